/*
 * Links the write-mode result layout to one HistoryListEntity. setResultData, or setVariable with
 * id 13, stores the entity, sets bit 0x1 in mDirtyFlags and schedules a rebind. The next
 * executeBindings then copies the entity's homework time into the unnamed TextView in slot 1.
 * Writers set bits and executeBindings takes and clears them, always under the object's lock. The
 * answer list and redo text are only looked up and exposed.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HistoryListEntity;

/**
 * Binding for R.layout.action_task_write_result, the result page of the write mode: the time
 * comes from the resultData variable, the answer list and the redo button are exposed.
 */
public class ActionTaskWriteResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed here. The time TextView has none, yet mapBindings still
        // places it in slot 1, and the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_task_write_result_lists, 2);
        sViewsWithIds.put(R.id.tv_task_write_result_re, 3);
    }
    // views
    @NonNull
    public final ListView lvTaskWriteResultLists;
    @NonNull
    public final RelativeLayout rlTaskWriteResultAllLayout;
    @NonNull
    public final TextView tvTaskWriteResultRe;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private HistoryListEntity mResultData;

    public ActionTaskWriteResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: root 0, time text 1, answer list 2 and redo text 3. Each cast
        // below relies on this order and throws ClassCastException if the layout no longer matches
        // it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvTaskWriteResultLists = (ListView) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTaskWriteResultAllLayout = (RelativeLayout) bindings[0];
        this.rlTaskWriteResultAllLayout.setTag(null);
        this.tvTaskWriteResultRe = (TextView) bindings[3];
        // setRootTag ties the root view to this binding so DataBindingUtil can find it again.
        // invalidateAll then schedules the first pass, which writes the time text even before any
        // entity is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with the full-rebind bit 0x2. executeBindings
                // tests both bits together, so the time is still refreshed.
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
        // Only id 13 is accepted, the same id setResultData reports through notifyPropertyChanged.
        // An object of another type fails the cast with ClassCastException, and any other id
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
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
        // The entity is held by reference. Null is accepted, and the next pass then passes null to
        // the time text.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs afterwards
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultDataHomeworkTime = null;
        HistoryListEntity resultData = mResultData;

        // The mask 0x3 covers the resultData bit and the full-rebind bit. For example, after
        // setResultData alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the time is read. After
        // invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no entity the time stays null, and null is what reaches the TextView.
                if (resultData != null) {
                    // read resultData.homeworkTime
                    resultDataHomeworkTime = resultData.getHomeworkTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultDataHomeworkTime);
        }
    }

    @NonNull
    public static ActionTaskWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActionTaskWriteResultBinding>inflate(inflater, R.layout.action_task_write_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionTaskWriteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.action_task_write_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActionTaskWriteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskWriteResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. Any
        // tag other than this layout's marker fails with RuntimeException.
        if (!"layout/action_task_write_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionTaskWriteResultBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultData
        flag 1 (0x2L): null
    flag mapping end*/
}
