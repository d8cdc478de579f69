/*
 * Binds the scan history list layout to fields. The root LinearLayout holds an included title bar
 * and an inner LinearLayout, which in turn holds an included "no history" hint. A
 * SwipeRefreshLayout and a RecyclerView get their own slots. No variables are declared, so a
 * binding pass only forwards to the two nested bindings. In mDirtyFlags, bit 0x1 is a hint change,
 * 0x2 a title bar change and 0x4 a full invalidation.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityScanHistoryListBinding extends ViewDataBinding {
    /**
     * Slot 0 includes the title bar at slot 2. Slot 1, the inner LinearLayout, includes the hint
     * layout at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the refresh layout slot 4 and the RecyclerView slot 5, so the count passed to
     * mapBindings is 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final com.telravan.ksdr.databinding.ActionNoHistoryHintBinding actionNoHistoryHint;
    public final android.widget.LinearLayout llNoHistoryHomeworkLayout;
    public final android.widget.LinearLayout llScanHistoryAllLayout;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlScanHistoryTitleLayout;
    public final android.support.v7.widget.RecyclerView rvScanHistoryListRecyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout srlScanHistoryList;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {2},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        sIncludes.setIncludes(1, 
            new String[] {"action_no_history_hint"},
            new int[] {3},
            new int[] {com.telravan.ksdr.R.layout.action_no_history_hint});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.srl_scan_history_list, 4);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rv_scan_history_list_recyclerview, 5);
    }

    public ActivityScanHistoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two observed local fields: the hint is local id 0 and the title bar is
        // local id 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionNoHistoryHint = (com.telravan.ksdr.databinding.ActionNoHistoryHintBinding) bindings[3];
        setContainedBinding(this.actionNoHistoryHint);
        this.llNoHistoryHomeworkLayout = (android.widget.LinearLayout) bindings[1];
        // Both LinearLayouts have their layout tags cleared. Only the root then receives this
        // binding through setRootTag.
        this.llNoHistoryHomeworkLayout.setTag(null);
        this.llScanHistoryAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llScanHistoryAllLayout.setTag(null);
        this.rlScanHistoryTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[2];
        setContainedBinding(this.rlScanHistoryTitleLayout);
        this.rvScanHistoryListRecyclerview = (android.support.v7.widget.RecyclerView) bindings[5];
        this.srlScanHistoryList = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so hasPendingBindings stays true until the next pass
                // clears it.
                mDirtyFlags = 0x4L;
        }
        // Each child binding is invalidated too, since it tracks its own dirty state.
        rlScanHistoryTitleLayout.invalidateAll();
        actionNoHistoryHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if an own bit is set, then if the title bar, then if the hint has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlScanHistoryTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (actionNoHistoryHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are ordered hint first, then title bar, which is the reverse of their slot
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeActionNoHistoryHint((com.telravan.ksdr.databinding.ActionNoHistoryHintBinding) object, fieldId);
            case 1 :
                return onChangeRlScanHistoryTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionNoHistoryHint(com.telravan.ksdr.databinding.ActionNoHistoryHintBinding ActionNoHistoryHint, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the hint sets 0x1; other field ids return false and trigger no
            // rebind.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlScanHistoryTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlScanHistoryTitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the title bar sets 0x2; other field ids return false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps any flag set after this point for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No own views are updated here; the pass runs the title bar's pending bindings, then the
        // hint's.
        executeBindingsOn(rlScanHistoryTitleLayout);
        executeBindingsOn(actionNoHistoryHint);
    }

    public static ActivityScanHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityScanHistoryListBinding)android.databinding.DataBindingUtil.<ActivityScanHistoryListBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_scan_history_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanHistoryListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then bind enforces the tag check.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_scan_history_list, null, false), bindingComponent);
    }
    public static ActivityScanHistoryListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a different or missing tag throws, with the tag
        // in the message.
        if (!"layout/activity_scan_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanHistoryListBinding(bindingComponent, view);
    }
}
