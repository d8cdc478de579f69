/*
 * Connects the submitted-practice detail layout, whose root holds two included layouts: a title
 * bar (action_top, slot 1) and a task result panel (action_task_result, slot 2). It carries one
 * variable, a HistoryListEntity set through setListData or setVariable with id 7. On rebind it
 * passes that value to the result panel's setResultData. One long holds the dirty bits: 1 for the
 * title binding, 2 for the result binding, 4 for the list data and 8 for a full refresh. Instances
 * come from the inflate and bind factories, and bind accepts only a view tagged with this layout's
 * marker.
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

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HistoryListEntity;

public class ActivitySubmittedPracticeDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llSubmittedPracticeDetailAllLayouyt;
    /**
     * Last value given to setListData; it is read at bind time and passed on to the result panel
     * as is, null included.
     */
    private HistoryListEntity mListData;
    private long mDirtyFlags;
    public final ActionTaskResultBinding rlSubmittedPracticeDetailResultLayout;
    public final ActionTopBinding rlSubmittedPracticeDetailTitleLayout;

    static {
        // Three slots: 0 is the root, and 1 and 2 are the included bindings; no other views are
        // mapped, so sViewsWithIds is null.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "action_top", "action_task_result" }, new int[] { 1, 2 }, new int[] { R.layout.action_top, R.layout.action_task_result });
        sViewsWithIds = null;
    }

    public ActivitySubmittedPracticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the title binding and 1 is the result binding.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llSubmittedPracticeDetailAllLayouyt = (LinearLayout) bindings[0];
        this.llSubmittedPracticeDetailAllLayouyt.setTag(null);
        this.rlSubmittedPracticeDetailResultLayout = (ActionTaskResultBinding) bindings[2];
        setContainedBinding(this.rlSubmittedPracticeDetailResultLayout);
        this.rlSubmittedPracticeDetailTitleLayout = (ActionTopBinding) bindings[1];
        setContainedBinding(this.rlSubmittedPracticeDetailTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 8. executeBindings tests it together with bit 4 through mask 12, so
            // the list data is pushed again after any invalidation.
            this.mDirtyFlags = 8;
        }
        // Each nested binding keeps its own flags, so both must be invalidated here.
        this.rlSubmittedPracticeDetailTitleLayout.invalidateAll();
        this.rlSubmittedPracticeDetailResultLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first, then the title, then the result binding, and returns at
     * the first one with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rlSubmittedPracticeDetailTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.rlSubmittedPracticeDetailResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 7 is the id of the listData variable; setListData reports the change under the same
            // id.
            case 7:
                setListData((HistoryListEntity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the value before setting bit 4 and requesting a rebind, so the scheduled pass reads
     * the new value from the field.
     */
    public void setListData(HistoryListEntity ListData) {
        this.mListData = ListData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public HistoryListEntity getListData() {
        return this.mListData;
    }

    /**
     * Local field ids follow constructor order: 0 is the title binding, 1 is the result binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlSubmittedPracticeDetailTitleLayout((ActionTopBinding) object, fieldId);
            case 1:
                return onChangeRlSubmittedPracticeDetailResultLayout((ActionTaskResultBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlSubmittedPracticeDetailTitleLayout(ActionTopBinding RlSubmittedPracticeDetailTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 when the result binding reports change 0; other property ids return false and
     * cause no rebind.
     */
    private boolean onChangeRlSubmittedPracticeDetailResultLayout(ActionTaskResultBinding RlSubmittedPracticeDetailResultLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryListEntity listData = this.mListData;
        // Mask 12 combines bits 4 and 8, so data is pushed only after setListData or a full
        // invalidation. Example: after construction the flags are 8, and 8 & 12 = 8, so
        // setResultData runs. If only the title binding changed, 1 & 12 = 0 and the push is
        // skipped.
        if ((dirtyFlags & 12) != 0) {
            this.rlSubmittedPracticeDetailResultLayout.setResultData(listData);
        }
        // The nested bindings run after the data is handed over, so the result panel binds the new
        // value in this same pass.
        executeBindingsOn(this.rlSubmittedPracticeDetailTitleLayout);
        executeBindingsOn(this.rlSubmittedPracticeDetailResultLayout);
    }

    public static ActivitySubmittedPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySubmittedPracticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submitted_practice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySubmittedPracticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_submitted_practice_detail, null, false), bindingComponent);
    }

    public static ActivitySubmittedPracticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag falls through to the exception, so only a root inflated from
        // activity_submitted_practice_detail is accepted.
        if ("layout/activity_submitted_practice_detail_0".equals(view.getTag())) {
            return new ActivitySubmittedPracticeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
