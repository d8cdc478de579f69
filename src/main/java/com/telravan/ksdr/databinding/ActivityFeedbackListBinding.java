/*
 * Binds the feedback list screen: a root LinearLayout with an included top-bar binding, a no-data
 * hint, a SwipeRefreshLayout and a RecyclerView. No variables exist, so setVariable always returns
 * false and executeBindings only forwards to the included binding. The remaining views are looked
 * up by id in the constructor for callers to drive through the public fields. mDirtyFlags uses 0x1
 * for a change in the included binding and 0x2 for a full invalidation, both guarded by
 * synchronized(this).
 */
package com.telravan.ksdr.databinding;

import android.view.View;

public class ActivityFeedbackListBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 holds the action_top include in slot 1, and the three id-only
        // views below take slots 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.tv_feedback_list_no_data_hint, 2);
        sViewsWithIds.put(com.telravan.ksdr.R.id.srl_feedback_list, 3);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rv_feedback_list, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlFeedbackListTitleLayout;
    public final android.support.v7.widget.RecyclerView rvFeedbackList;
    public final android.support.v4.widget.SwipeRefreshLayout srlFeedbackList;
    public final android.widget.TextView tvFeedbackListNoDataHint;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFeedbackListTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // Forwards change notifications from the title bar into onFieldChange as local field 0.
        setContainedBinding(this.rlFeedbackListTitleLayout);
        this.rvFeedbackList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.srlFeedbackList = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.tvFeedbackListNoDataHint = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass, which is what gets the included title bar bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidation bit.
                mDirtyFlags = 0x2L;
        }
        rlFeedbackListTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlFeedbackListTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id is rejected and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlFeedbackListTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlFeedbackListTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlFeedbackListTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting 0x1 and returning true makes the base class schedule a rebind,
                        // which here reaches only the included binding.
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
        // Clearing the bits under the lock is what lets hasPendingBindings report false
        // afterwards, apart from the included binding's own state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work on this screen is the included title bar's.
        executeBindingsOn(rlFeedbackListTitleLayout);
    }
    public static ActivityFeedbackListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeedbackListBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_feedback_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_feedback_list, null, false), bindingComponent);
    }
    public static ActivityFeedbackListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_feedback_list_0" is accepted; any other view throws
        // a RuntimeException.
        if (!"layout/activity_feedback_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackListBinding(bindingComponent, view);
    }
}
