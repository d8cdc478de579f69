/*
 * Exposes the modify password screen's views as typed fields: three ClearPasswordEdittext inputs
 * for the old, new and confirm passwords, a save TextView, the root layout and the included
 * action_top title bar. mapBindings fills a six-slot array from the static tables, with the
 * included layout at slot 1 and the four id-located views at slots 2 to 5. No values are bound, so
 * each binding pass only resets mDirtyFlags and forwards to the title binding.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.ClearPasswordEdittext;

public class ActivityModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClearPasswordEdittext etModifyPwdConfirm;
    public final ClearPasswordEdittext etModifyPwdNew;
    public final ClearPasswordEdittext etModifyPwdOld;
    public final LinearLayout llModifyPwdAllLayout;
    public final ActionTopBinding rlModifyPwdTitleLayout;
    public final TextView tvModifyPwdSaveBtn;
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 2. Bit value 1 records a
     * title change, and bit value 2 records a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots cover indices 0 to 5. The root sits at 0, the include at 1 and the ids at 2 to
        // 5, so any new entry needs a larger count here and in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_modify_pwd_old, 2);
        sViewsWithIds.put(R.id.et_modify_pwd_new, 3);
        sViewsWithIds.put(R.id.et_modify_pwd_confirm, 4);
        sViewsWithIds.put(R.id.tv_modify_pwd_save_btn, 5);
    }

    public ActivityModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: id 0 is the title binding that onFieldChange handles.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The inputs and save button come from id lookups, so unlike the root their tags are left
        // as they are.
        this.etModifyPwdConfirm = (ClearPasswordEdittext) bindings[4];
        this.etModifyPwdNew = (ClearPasswordEdittext) bindings[3];
        this.etModifyPwdOld = (ClearPasswordEdittext) bindings[2];
        this.llModifyPwdAllLayout = (LinearLayout) bindings[0];
        this.llModifyPwdAllLayout.setTag(null);
        this.rlModifyPwdTitleLayout = (ActionTopBinding) bindings[1];
        // Makes the title bar a child binding, which invalidateAll, hasPendingBindings and
        // executeBindings all reach through this field.
        setContainedBinding(this.rlModifyPwdTitleLayout);
        this.tvModifyPwdSaveBtn = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending title bit. The title rebinds anyway through its own
            // invalidateAll.
            this.mDirtyFlags = 2;
        }
        this.rlModifyPwdTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still be pending because of its included title bar.
        return this.rlModifyPwdTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlModifyPwdTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlModifyPwdTitleLayout(ActionTopBinding RlModifyPwdTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records the title change in bit 1. The true result tells the base class to
                    // schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title is executed on every pass, so its pending changes are applied even when this
        // binding's flags were zero.
        executeBindingsOn(this.rlModifyPwdTitleLayout);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Routes through the library, which attaches to root when attachToRoot is true.
        return (ActivityModifyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is never attached, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }

    public static ActivityModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, throwing with the tag found.
        if ("layout/activity_modify_password_0".equals(view.getTag())) {
            return new ActivityModifyPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
