/*
 * Connects the home screen's four entry buttons and its included title bar to fields once. There
 * are no variables, so nothing is written to the views. mapBindings fills six slots from the
 * static include and id tables, and the constructor casts them. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings update or read mDirtyFlags under the object's lock and
 * forward the same request to the title binding.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

/**
 * Binds the activity_main layout: the included action_top title bar and the four entry buttons
 * found by id. The layout declares no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    /**
     * Slots 2 to 5 are the practice, task, user and ksdr buttons. Slot 0 is the root and slot 1
     * the include.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivMainKsdrBtn;
    public final ImageView ivMainPracticeBtn;
    public final ImageView ivMainTaskBtn;
    public final ImageView ivMainUserBtn;
    public final LinearLayout llMainAllLayout;
    public final ActionTopBinding rlMainTitle;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // action_top is a direct child of the root (index 0) and lands in slot 1.
        ActivityMainBinding.sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        ActivityMainBinding.sViewsWithIds.put(R.id.iv_main_practice_btn, 2);
        ActivityMainBinding.sViewsWithIds.put(R.id.iv_main_task_btn, 3);
        ActivityMainBinding.sViewsWithIds.put(R.id.iv_main_user_btn, 4);
        ActivityMainBinding.sViewsWithIds.put(R.id.iv_main_ksdr_btn, 5);
    }

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1);
        // Six slots: the root, the include and the four buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        // The slots are not cast in order. What matters is that each index matches its entry in
        // the static block.
        this.ivMainKsdrBtn = (ImageView) bindings[5];
        this.ivMainPracticeBtn = (ImageView) bindings[2];
        this.ivMainTaskBtn = (ImageView) bindings[3];
        this.ivMainUserBtn = (ImageView) bindings[4];
        this.llMainAllLayout = (LinearLayout) bindings[0];
        this.llMainAllLayout.setTag((Object) null);
        this.rlMainTitle = (ActionTopBinding) bindings[1];
        // As container of the title binding, this binding runs the child's rebinds within its own
        // passes.
        this.setContainedBinding(this.rlMainTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; 0x1 belongs to the title binding.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child too means the full rebind also covers the title bar.
        this.rlMainTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title bar is reported as pending here.
        return this.rlMainTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the title include. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeRlMainTitle((ActionTopBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeRlMainTitle(final ActionTopBinding rlMainTitle, final int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change. Any other id leaves the flags alone.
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
            // Clearing the flag under the lock is what ends the pending state until the next
            // change.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the title bar's bindings as part of this pass.
        this.executeBindingsOn(this.rlMainTitle);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // A null parent means the XML root's layout params are not applied before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Calling equals on the literal turns a null tag into the RuntimeException instead of a
        // NullPointerException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
