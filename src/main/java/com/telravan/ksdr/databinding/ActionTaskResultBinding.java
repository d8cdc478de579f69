/*
 * Binds a HistoryListEntity to the action_task_result page. setResultData stores the entity, marks
 * dirty bit 0x1 and asks for a rebind. executeBindings later copies the entity's result text to
 * tvTaskResultScore and its homework time to the private text view in slot 2. invalidateAll marks
 * bit 0x2 instead, which forces the same copy. The other views are only mapped and exposed for
 * callers to wire up, and every static inflate and bind overload ends in bind's tag check or
 * DataBindingUtil.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HistoryListEntity;

/**
 * Binding for R.layout.action_task_result, the answer result page of the look and listen modes:
 * score and time come from the resultData variable, the list, select-all box and buttons are
 * exposed for the screens that include it.
 */
public class ActionTaskResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id to slot for the views found by id, slots 3 to 10; slots 1 and 2 have no entry and are
        // located through their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_task_result_hint, 3);
        sViewsWithIds.put(R.id.lv_task_result_listview, 4);
        sViewsWithIds.put(R.id.v_task_result_white_space, 5);
        sViewsWithIds.put(R.id.rl_task_result_btn_layout, 6);
        sViewsWithIds.put(R.id.tv_task_result_reform_text, 7);
        sViewsWithIds.put(R.id.rl_task_result_submit_layout, 8);
        sViewsWithIds.put(R.id.cb_task_result_checkbox, 9);
        sViewsWithIds.put(R.id.tv_task_result_submit_text, 10);
    }
    // views
    @NonNull
    public final CheckBox cbTaskResultCheckbox;
    @NonNull
    public final LinearLayout llTaskResultHint;
    @NonNull
    public final ListView lvTaskResultListview;
    @NonNull
    public final RelativeLayout rlTaskResultAllLayout;
    @NonNull
    public final RelativeLayout rlTaskResultBtnLayout;
    @NonNull
    public final RelativeLayout rlTaskResultSubmitLayout;
    @NonNull
    public final TextView tvTaskResultReformText;
    @NonNull
    public final TextView tvTaskResultScore;
    @NonNull
    public final TextView tvTaskResultSubmitText;
    @NonNull
    public final View vTaskResultWhiteSpace;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private HistoryListEntity mResultData;

    public ActionTaskResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10; the views at 0, 1 and 2 have their tags cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbTaskResultCheckbox = (CheckBox) bindings[9];
        this.llTaskResultHint = (LinearLayout) bindings[3];
        this.lvTaskResultListview = (ListView) bindings[4];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTaskResultAllLayout = (RelativeLayout) bindings[0];
        this.rlTaskResultAllLayout.setTag(null);
        this.rlTaskResultBtnLayout = (RelativeLayout) bindings[6];
        this.rlTaskResultSubmitLayout = (RelativeLayout) bindings[8];
        this.tvTaskResultReformText = (TextView) bindings[7];
        this.tvTaskResultScore = (TextView) bindings[1];
        this.tvTaskResultScore.setTag(null);
        this.tvTaskResultSubmitText = (TextView) bindings[10];
        this.vTaskResultWhiteSpace = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests 0x3, so it rewrites both
                // texts even if setResultData was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 13 is the only variable this binding takes; any other id returns false without
            // changing anything.
            case 13 :
                setResultData((HistoryListEntity) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResultData(@Nullable HistoryListEntity ResultData) {
        // Stores the entity, sets bit 0x1, notifies observers of id 13 and schedules a rebind, so
        // the texts change on the next pass rather than here.
        this.mResultData = ResultData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public HistoryListEntity getResultData() {
        return mResultData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the entity updates nothing until
        // setResultData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setResultData during the pass leaves
            // a new bit and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultDataResult = null;
        java.lang.String resultDataHomeworkTime = null;
        // Works on a local copy of the entity, so both texts come from the same object.
        HistoryListEntity resultData = mResultData;

        // Either bit triggers the read; a null entity leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (resultData != null) {
                    // read resultData.result
                    resultDataResult = resultData.getResult();
                    // read resultData.homeworkTime
                    resultDataHomeworkTime = resultData.getHomeworkTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together; e.g. after setResultData(null) they both receive
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskResultScore, resultDataResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultDataHomeworkTime);
        }
    }

    @NonNull
    public static ActionTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActionTaskResultBinding>inflate(inflater, R.layout.action_task_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.action_task_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActionTaskResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag found.
        if (!"layout/action_task_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionTaskResultBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultData
        flag 1 (0x2L): null
    flag mapping end*/
}
