/*
 * Binds the history detail layout: a root LinearLayout holding two included layouts, a title bar
 * and a result panel, each with its own nested binding. Its one variable, a HistoryListEntity, is
 * stored by setListData, or by setVariable with id 7; either marks it dirty and requests a rebind.
 * executeBindings then hands the entity to the result panel's setResultData and runs both nested
 * bindings. In mDirtyFlags, 0x1 is a result panel change, 0x2 a title bar change, 0x4 new list
 * data and 0x8 a full invalidation.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityScanHistoryDetailBinding extends ViewDataBinding {
    /**
     * Slot 0 includes "action_top" at slot 1 and "action_task_result" at slot 2, giving 3 slots in
     * all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout llScanHistoryDetailAllLayouyt;
    public final com.telravan.ksdr.databinding.ActionTaskResultBinding rlScanHistoryDetailResultLayout;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlScanHistoryDetailTitleLayout;
    // variables
    private com.telravan.ksdr.entity.HistoryListEntity mListData;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_top","action_task_result"},
            new int[] {1,2},
            new int[] {com.telravan.ksdr.R.layout.action_top,com.telravan.ksdr.R.layout.action_task_result});
        // No plain view needs its own field, so the id map is null and only the root and include
        // slots are filled.
        sViewsWithIds = null;
    }

    public ActivityScanHistoryDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the result panel is local id 0 and the title bar is local id
        // 1, as onFieldChange dispatches.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llScanHistoryDetailAllLayouyt = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.llScanHistoryDetailAllLayouyt.setTag(null);
        this.rlScanHistoryDetailResultLayout = (com.telravan.ksdr.databinding.ActionTaskResultBinding) bindings[2];
        setContainedBinding(this.rlScanHistoryDetailResultLayout);
        this.rlScanHistoryDetailTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        setContainedBinding(this.rlScanHistoryDetailTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-invalidation bit. It is one of the two bits that make
                // executeBindings push list data again.
                mDirtyFlags = 0x8L;
        }
        // Both children keep separate dirty state, so each is invalidated here as well.
        rlScanHistoryDetailTitleLayout.invalidateAll();
        rlScanHistoryDetailResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, else if either child still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlScanHistoryDetailTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (rlScanHistoryDetailResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 7 is the one setListData notifies with. Any other id returns false and leaves the
            // binding unchanged.
            case 7 :
                setListData((com.telravan.ksdr.entity.HistoryListEntity) variable);
                return true;
        }
        return false;
    }

    public void setListData(com.telravan.ksdr.entity.HistoryListEntity ListData) {
        // Stored before the flag is raised, so a pass triggered by that flag reads the new value;
        // null is stored as is.
        this.mListData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding under id 7, then schedules a pass that will see bit
        // 0x4.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.HistoryListEntity getListData() {
        return mListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the result panel and 1 is the title bar; unknown ids report no change.
            case 0 :
                return onChangeRlScanHistoryDetailResultLayout((com.telravan.ksdr.databinding.ActionTaskResultBinding) object, fieldId);
            case 1 :
                return onChangeRlScanHistoryDetailTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlScanHistoryDetailResultLayout(com.telravan.ksdr.databinding.ActionTaskResultBinding RlScanHistoryDetailResultLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the result panel sets 0x1; other field ids return false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlScanHistoryDetailTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlScanHistoryDetailTitleLayout, int fieldId) {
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
        // Snapshot and clear happen under one lock, so flags set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once so the check and the call below use the same value.
        com.telravan.ksdr.entity.HistoryListEntity listData = mListData;
        // 0xc is 0x4 | 0x8, so data is pushed after setListData or a full invalidation. After
        // setListData the flags are 0x4, and 0x4 & 0xc = 4, so it is pushed. A lone result panel
        // change gives 0x1 & 0xc = 0, so it is skipped. A null entity is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            rlScanHistoryDetailResultLayout.setResultData(listData);
        }
        // Runs after setResultData, so the result panel's pass sees the data just handed to it.
        executeBindingsOn(rlScanHistoryDetailTitleLayout);
        executeBindingsOn(rlScanHistoryDetailResultLayout);
    }

    public static ActivityScanHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityScanHistoryDetailBinding)android.databinding.DataBindingUtil.<ActivityScanHistoryDetailBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_scan_history_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanHistoryDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_scan_history_detail, null, false), bindingComponent);
    }
    public static ActivityScanHistoryDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHistoryDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged with this layout's tag; otherwise a RuntimeException carries the
        // tag found.
        if (!"layout/activity_scan_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanHistoryDetailBinding(bindingComponent, view);
    }
}
