/*
 * Binds the views of the activity_forget_pwd layout, including an included action_top bar, to
 * typed public fields. The static block assigns each view a slot in the bindings array, and the
 * constructor reads those slots and registers the included bar as a child binding. The dirty-flag
 * methods pass invalidation, pending checks and rebinds on to that bar. The layout takes no
 * variables, so a rebind only clears this class's flags and runs the bar's own bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.ClearEdittext;
import com.telravan.ksdr.customView.ClearPasswordEdittext;

public class ActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * Seven slots: index 0 is the root LinearLayout, 1 is the included action_top binding, and 2
     * to 6 are the views found by id below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    /**
     * Maps each view id to its slot in the array that mapBindings fills; a view that is neither
     * listed here nor included gets no field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnForgetCommit;
    public final EditText etForgetAuthCode;
    public final ClearPasswordEdittext etForgetPassword;
    public final ClearEdittext etForgetUserName;
    public final LinearLayout llForgetPwdAllLayout;
    public final ActionTopBinding rlForgetPwdTitleLayout;
    public final TextView tvForgetGetCode;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 0 contains one include tagged action_top, whose binding
        // is built from R.layout.action_top and stored in slot 1.
        ActivityForgetPwdBinding.sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        ActivityForgetPwdBinding.sViewsWithIds.put(R.id.et_forget_user_name, 2);
        ActivityForgetPwdBinding.sViewsWithIds.put(R.id.tv_forget_get_code, 3);
        ActivityForgetPwdBinding.sViewsWithIds.put(R.id.et_forget_auth_code, 4);
        ActivityForgetPwdBinding.sViewsWithIds.put(R.id.et_forget_password, 5);
        ActivityForgetPwdBinding.sViewsWithIds.put(R.id.btn_forget_commit, 6);
    }

    public ActivityForgetPwdBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the included
        // title bar.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 7-element array; the casts below depend on the slot numbers
        // set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityForgetPwdBinding.sIncludes, ActivityForgetPwdBinding.sViewsWithIds);
        this.btnForgetCommit = (Button) bindings[6];
        this.etForgetAuthCode = (EditText) bindings[4];
        this.etForgetPassword = (ClearPasswordEdittext) bindings[5];
        this.etForgetUserName = (ClearEdittext) bindings[2];
        this.llForgetPwdAllLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has read it.
        this.llForgetPwdAllLayout.setTag((Object) null);
        this.rlForgetPwdTitleLayout = (ActionTopBinding) bindings[1];
        // Registers the included bar as a child binding of this one.
        this.setContainedBinding(this.rlForgetPwdTitleLayout);
        this.tvForgetGetCode = (TextView) bindings[3];
        // Stores this binding on the root view so that DataBindingUtil can later look it up from
        // that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.rlForgetPwdTitleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.rlForgetPwdTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeRlForgetPwdTitleLayout((ActionTopBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Field id 0 of the bar sets bit 1 and returns true so that a rebind follows; any other field
     * id changes nothing and returns false.
     */
    private boolean onChangeRlForgetPwdTitleLayout(final ActionTopBinding rlForgetPwdTitleLayout, final int fieldId) {
        switch (fieldId) {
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
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.rlForgetPwdTitleLayout);
    }

    public static ActivityForgetPwdBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil selects this class from R.layout.activity_forget_pwd; with attachToRoot true
     * the inflated layout is added to root.
     */
    public static ActivityForgetPwdBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityForgetPwdBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPwdBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the inflated root must carry the
        // expected layout tag.
        return bind(inflater.inflate(R.layout.activity_forget_pwd, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityForgetPwdBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPwdBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's root marker; any other tag, including
        // none, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
}
