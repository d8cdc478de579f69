/*
 * Maps the activity_bind_account layout to typed fields: a root LinearLayout, two Buttons, a
 * ClearEdittext, a ClearPasswordEdittext, two TextViews, and an included action_top layout exposed
 * as its own ActionTopBinding. The constructor maps the tree once, registers the included binding
 * as a child, and invalidates both. Pending work is tracked in mDirtyFlags with two bits: bit 1 is
 * set when the child reports a change, and bit 2 is set by invalidateAll. The layout has no
 * variables of its own, so executeBindings clears the bits and then runs only the child's pending
 * bindings.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.ClearEdittext;
import com.telravan.ksdr.customView.ClearPasswordEdittext;

public class ActivityBindAccountBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnBindAccountBindBtn;
    public final Button btnBindAccountRegistBtn;
    public final ClearPasswordEdittext etBindAccountPassword;
    public final ClearEdittext etBindAccountUserName;
    public final LinearLayout llBindAccountAllLayout;
    public final ActionTopBinding rlBindAccountTitleLayout;
    public final TextView tvBindAccountHint;
    public final TextView tvBindAccountSkipBtn;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        // The root in slot 0 holds one include of action_top, whose binding goes into slot 1. The
        // views in sViewsWithIds fill slots 2 to 7, for 8 slots in all.
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_account_skip_btn, 2);
        sViewsWithIds.put(R.id.tv_bind_account_hint, 3);
        sViewsWithIds.put(R.id.et_bind_account_user_name, 4);
        sViewsWithIds.put(R.id.et_bind_account_password, 5);
        sViewsWithIds.put(R.id.btn_bind_account_bind_btn, 6);
        sViewsWithIds.put(R.id.btn_bind_account_regist_btn, 7);
    }

    public ActivityBindAccountBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed field, the included ActionTopBinding, and it is watched as local
        // field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBindAccountBindBtn = (Button) bindings[6];
        this.btnBindAccountRegistBtn = (Button) bindings[7];
        this.etBindAccountPassword = (ClearPasswordEdittext) bindings[5];
        this.etBindAccountUserName = (ClearEdittext) bindings[4];
        this.llBindAccountAllLayout = (LinearLayout) bindings[0];
        this.llBindAccountAllLayout.setTag(null);
        this.rlBindAccountTitleLayout = (ActionTopBinding) bindings[1];
        // Registers the include as a child binding, so changes to it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.rlBindAccountTitleLayout);
        this.tvBindAccountHint = (TextView) bindings[3];
        this.tvBindAccountSkipBtn = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the value to exactly 2, which drops bit 1. Nothing is lost, because the
                // next line invalidates the child itself.
                this.mDirtyFlags = 2;
        }
        // Without this call, the included header would keep its old values after a full
        // invalidate.
        this.rlBindAccountTitleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the child alone, for example after the child was invalidated
        // directly, so the child is checked as well.
        if(this.rlBindAccountTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. Any other id is not observed, so it returns false.
        switch(localFieldId) {
        case 0 :
            return onChangeRlBindAccountTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBindAccountTitleLayout(ActionTopBinding RlBindAccountTitleLayout, int fieldId) {
        switch(fieldId) {
        // Field id 0 marks bit 1 and returns true, which tells the base class to schedule a
        // rebind. Any other field id is ignored.
        case 0 :
            synchronized(this) {
                    this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right after clearing this binding's flags, so both
        // are current when the call returns.
        executeBindingsOn(this.rlBindAccountTitleLayout);
    }

    public static ActivityBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBindAccountBinding) DataBindingUtil.<ActivityBindAccountBinding>inflate(inflater, R.layout.activity_bind_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attach set to false, the inflated root gets no layout params from a
     * container.
     */
    public static ActivityBindAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_account, null, false), bindingComponent);
    }

    public static ActivityBindAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout tag is accepted. The constructor clears that tag,
        // so binding the same root twice throws.
        if("layout/activity_bind_account_0".equals(view.getTag())) {
            return new ActivityBindAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
