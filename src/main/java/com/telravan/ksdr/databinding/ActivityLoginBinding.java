/*
 * Connects the login screen's views to fields once and keeps the included title bar's binding in
 * step with this one. The layout has no variables, so nothing is written to the views here. The
 * static block fills sIncludes and sViewsWithIds, mapBindings uses them to fill the eleven slots,
 * and the constructor casts each slot to its field. After that, invalidateAll, hasPendingBindings
 * and executeBindings each act on mDirtyFlags under the object's lock and pass the same call on to
 * the title binding.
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

/**
 * Binds the activity_login layout: the included action_top title bar, the account fields and
 * buttons, and the third-party login entries, all found by id. The layout declares no variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Gives each id'd view a slot from 2 to 10. Slot 0 is the root and slot 1 the include, so
     * neither appears here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnLoginLoginBtn;
    public final ClearPasswordEdittext etLoginPassword;
    public final ClearEdittext etLoginUserName;
    public final LinearLayout llLoginAllLayout;
    public final LinearLayout llLoginBot;
    public final LinearLayout llLoginQq;
    public final LinearLayout llLoginRegistLayout;
    public final LinearLayout llLoginSina;
    public final LinearLayout llLoginWx;
    public final ActionTopBinding rlLoginTitleLayout;
    public final TextView tvLoginForgetPassword;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // action_top is a direct child of the root (index 0) and lands in slot 1.
        ActivityLoginBinding.sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        ActivityLoginBinding.sViewsWithIds.put(R.id.et_login_user_name, 2);
        ActivityLoginBinding.sViewsWithIds.put(R.id.et_login_password, 3);
        ActivityLoginBinding.sViewsWithIds.put(R.id.tv_login_forget_password, 4);
        ActivityLoginBinding.sViewsWithIds.put(R.id.btn_login_login_btn, 5);
        ActivityLoginBinding.sViewsWithIds.put(R.id.ll_login_regist_layout, 6);
        ActivityLoginBinding.sViewsWithIds.put(R.id.ll_login_bot, 7);
        ActivityLoginBinding.sViewsWithIds.put(R.id.ll_login_wx, 8);
        ActivityLoginBinding.sViewsWithIds.put(R.id.ll_login_qq, 9);
        ActivityLoginBinding.sViewsWithIds.put(R.id.ll_login_sina, 10);
    }

    public ActivityLoginBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1);
        // Eleven slots: the root, the include and the nine id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        // Each cast must match the slot numbers in the static block. A mismatch throws
        // ClassCastException during construction.
        this.btnLoginLoginBtn = (Button) bindings[5];
        this.etLoginPassword = (ClearPasswordEdittext) bindings[3];
        this.etLoginUserName = (ClearEdittext) bindings[2];
        this.llLoginAllLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views were found by id and keep whatever tag
        // the layout gave them.
        this.llLoginAllLayout.setTag((Object) null);
        this.llLoginBot = (LinearLayout) bindings[7];
        this.llLoginQq = (LinearLayout) bindings[9];
        this.llLoginRegistLayout = (LinearLayout) bindings[6];
        this.llLoginSina = (LinearLayout) bindings[10];
        this.llLoginWx = (LinearLayout) bindings[8];
        this.rlLoginTitleLayout = (ActionTopBinding) bindings[1];
        // Registering this binding as the title bar's container makes the child's rebinds part of
        // this binding's passes.
        this.setContainedBinding(this.rlLoginTitleLayout);
        this.tvLoginForgetPassword = (TextView) bindings[4];
        // setRootTag lets DataBindingUtil map the root view back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; 0x1 belongs to the title binding.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind here also reaches the title bar.
        this.rlLoginTitleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending here.
        return this.rlLoginTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the title binding. Other ids are ignored.
                return this.onChangeRlLoginTitleLayout((ActionTopBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeRlLoginTitleLayout(final ActionTopBinding rlLoginTitleLayout, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is what turns hasPendingBindings false until the
            // next change.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title bar's bindings run inside this pass, so parent and child settle together.
        this.executeBindingsOn(this.rlLoginTitleLayout);
    }

    public static ActivityLoginBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params on the XML root are dropped, and then
        // applies bind's tag check.
        return bind(inflater.inflate(R.layout.activity_login, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag leads to the RuntimeException rather than
        // a NullPointerException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
