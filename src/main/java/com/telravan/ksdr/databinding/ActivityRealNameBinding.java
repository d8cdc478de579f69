/*
 * Connects the real-name layout to typed fields for an included title bar, a ClearEdittext input
 * and a save TextView, with no bindable variables. The constructor casts the four slots filled by
 * mapBindings and registers the title include as a child. Invalidating, or a change in the title
 * binding, sets a dirty bit and asks for a rebind. executeBindings clears the bits and runs only
 * the title binding.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;

public class ActivityRealNameBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: the root at 0, the action_top include at 1, the input at 2 and the
        // save button at 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 2);
        sViewsWithIds.put(R.id.tv_real_name_btn_save, 3);
    }
    public final com.telravan.ksdr.customView.ClearEdittext etRealName;
    public final android.widget.LinearLayout llRealNameAllLayout;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlRealNameTitleLayout;
    public final android.widget.TextView tvRealNameBtnSave;

    public ActivityRealNameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, the title binding at localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etRealName = (com.telravan.ksdr.customView.ClearEdittext) bindings[2];
        this.llRealNameAllLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag makes a later bind on the same view fail the tag check.
        this.llRealNameAllLayout.setTag(null);
        this.rlRealNameTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        setContainedBinding(this.rlRealNameTitleLayout);
        this.tvRealNameBtnSave = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // invalidate all to evaluate expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the all-values flag. It only marks this binding pending, since no
            // expression reads it.
            mDirtyFlags = 0x2L;
        }
        rlRealNameTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRealNameTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlRealNameTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlRealNameTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlRealNameTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change in the title binding (fieldId 0) sets bit 0x1.
                        // That bit is cleared in executeBindings without being tested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child always runs here, so its own pending changes apply on each pass.
        executeBindingsOn(rlRealNameTitleLayout);
    }

    public static ActivityRealNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRealNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_real_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityRealNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_real_name, null, false), bindingComponent);
    }
    public static ActivityRealNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_real_name carries this tag. Anything else throws a
        // RuntimeException.
        if (!"layout/activity_real_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlRealNameTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
