/*
 * Binds the registration screen's layout to typed fields. A single mapBindings pass over the
 * inflated tree fills a slot array. The constructor casts each slot into a public view field, and
 * the included title bar becomes a nested ActionTopBinding. The layout declares no variables, so a
 * binding pass only runs the title bar's pending bindings. mDirtyFlags and the child's own state
 * together decide whether a pass is still owed. The static inflate and bind methods are the entry
 * points, and bind checks the root's tag before constructing.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRegistBinding extends ViewDataBinding {
    /**
     * Describes includes per slot: slot 0, the root, contains "action_top" placed in slot 1. Its
     * size of 7 matches the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 6 so mapBindings can place those views in the array. Views
     * whose ids are not listed get no slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.Button btnRegistFinish;
    public final com.telravan.ksdr.customView.ClearPasswordEdittext etRegistPassword;
    public final com.telravan.ksdr.customView.ClearEdittext etRegistUserName;
    public final android.widget.EditText etRegistVcode;
    public final android.widget.LinearLayout llRegistAllLayout;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlRegistTitleLayout;
    public final android.widget.TextView tvRegistGetVcode;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.et_regist_user_name, 2);
        sViewsWithIds.put(com.telravan.ksdr.R.id.tv_regist_get_vcode, 3);
        sViewsWithIds.put(com.telravan.ksdr.R.id.et_regist_vcode, 4);
        sViewsWithIds.put(com.telravan.ksdr.R.id.et_regist_password, 5);
        sViewsWithIds.put(com.telravan.ksdr.R.id.btn_regist_finish, 6);
    }

    public ActivityRegistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of locally observed fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRegistFinish = (android.widget.Button) bindings[6];
        this.etRegistPassword = (com.telravan.ksdr.customView.ClearPasswordEdittext) bindings[5];
        this.etRegistUserName = (com.telravan.ksdr.customView.ClearEdittext) bindings[2];
        this.etRegistVcode = (android.widget.EditText) bindings[4];
        this.llRegistAllLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag below can attach this binding to the
        // root view.
        this.llRegistAllLayout.setTag(null);
        this.rlRegistTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // Registers the title bar as a child binding so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.rlRegistTitleLayout);
        this.tvRegistGetVcode = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any smaller bits already set. The nonzero
                // 0x2 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        rlRegistTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set; otherwise the answer depends on the title
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRegistTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlRegistTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlRegistTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlRegistTitleLayout, int fieldId) {
        // Only field id 0 of the title bar sets a bit and returns true; other field ids return
        // false and request nothing.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set after this block survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this binding are updated; the pass only forwards to the title bar's pending
        // bindings.
        executeBindingsOn(rlRegistTitleLayout);
    }

    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding)android.databinding.DataBindingUtil.<ActivityRegistBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_regist, null, false), bindingComponent);
    }
    public static ActivityRegistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws with the found tag in the message.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
}
