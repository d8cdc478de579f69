/*
 * Binds the activity_task_main layout to fields: the constructor maps the view tree once into four
 * slots, keeps two images and the root, and wraps the included action_top layout as a child
 * binding. Pending work lives in a lock-guarded bit set. invalidateAll and changes reported by the
 * child raise bits in it, and executeBindings clears them before running the child.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;

public class ActivityTaskMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the root, slot 0, holds the action_top include, which fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_main_daily_homework, 2);
        sViewsWithIds.put(R.id.iv_task_main_history_homework, 3);
    }
    public final android.widget.ImageView ivTaskMainDailyHomework;
    public final android.widget.ImageView ivTaskMainHistoryHomework;
    public final android.widget.LinearLayout llTaskMainAllLayout;
    public final ActionTopBinding rlTaskMainTitleLayout;
    /**
     * Bit 0x1 means the title include changed and 0x2 means a full invalidation; the -1L start
     * keeps everything pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTaskMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTaskMainDailyHomework = (android.widget.ImageView) bindings[2];
        this.ivTaskMainHistoryHomework = (android.widget.ImageView) bindings[3];
        this.llTaskMainAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llTaskMainAllLayout.setTag(null);
        this.rlTaskMainTitleLayout = (ActionTopBinding) bindings[1];
        setContainedBinding(this.rlTaskMainTitleLayout);
        setRootTag(root);
        // Runs last because it calls rlTaskMainTitleLayout.invalidateAll, which needs that field
        // already assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlTaskMainTitleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTaskMainTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTaskMainTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it ORs in 0x1 and returns true so the base class schedules a rebind,
     * and any other id returns false. Example: flags of 0 become 0x1, or 0x3 if a full
     * invalidation is still pending.
     */
    private boolean onChangeRlTaskMainTitleLayout(ActionTopBinding RlTaskMainTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so a change that lands during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTaskMainTitleLayout);
    }

    public static ActivityTaskMainBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskMainBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskMainBinding)DataBindingUtil.<ActivityTaskMainBinding>inflate(inflater, R.layout.activity_task_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes through bind so the root's tag is still checked.
     */
    public static ActivityTaskMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_main, null, false), bindingComponent);
    }
    public static ActivityTaskMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must name this layout; any other tag, including none, throws a
     * RuntimeException naming the tag found.
     */
    public static ActivityTaskMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskMainBinding(bindingComponent, view);
    }
}
