/*
 * Shows one history row, copying six string properties of a HistoryListEntity into six TextViews.
 * The constructor pulls ten views out of the layout and calls invalidateAll. setData, or
 * setVariable with id 2, stores the entity and sets bit 0x1 in mDirtyFlags. executeBindings later
 * swaps those bits out under the object lock, reads all six getters in one go and writes all six
 * views. The card, date layout and score layout are exposed for callers and receive no values
 * here.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HistoryListEntity;

public class ItemHistoryListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 are the three views that have only an id; slots 1 to 6 are the six bound
     * TextViews and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_history_list_item_date_layout, 7);
        sViewsWithIds.put(R.id.cv_history_list_item_click_area, 8);
        sViewsWithIds.put(R.id.ll_history_list_item_score_layout, 9);
    }
    // views
    public final CardView cvHistoryListItemClickArea;
    public final LinearLayout llHistoryListItemScoreLayout;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlHistoryListItemDateLayout;
    public final TextView tvHistoryListItemDate;
    public final TextView tvHistoryListItemFormStatus;
    public final TextView tvHistoryListItemGrade;
    public final TextView tvHistoryListItemScore;
    public final TextView tvHistoryListItemSeconds;
    public final TextView tvHistoryListItemTitle;
    // variables
    private HistoryListEntity mData;

    public ItemHistoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cvHistoryListItemClickArea = (CardView) bindings[8];
        this.llHistoryListItemScoreLayout = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHistoryListItemDateLayout = (RelativeLayout) bindings[7];
        this.tvHistoryListItemDate = (TextView) bindings[1];
        this.tvHistoryListItemDate.setTag(null);
        this.tvHistoryListItemFormStatus = (TextView) bindings[5];
        this.tvHistoryListItemFormStatus.setTag(null);
        this.tvHistoryListItemGrade = (TextView) bindings[4];
        this.tvHistoryListItemGrade.setTag(null);
        this.tvHistoryListItemScore = (TextView) bindings[2];
        this.tvHistoryListItemScore.setTag(null);
        this.tvHistoryListItemSeconds = (TextView) bindings[6];
        this.tvHistoryListItemSeconds.setTag(null);
        this.tvHistoryListItemTitle = (TextView) bindings[3];
        // Tags are cleared only on the root and the six TextViews, slots 0 to 6; the card and the
        // two layouts keep theirs.
        this.tvHistoryListItemTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with all bits set; this call sets it to exactly 0x2 and requests a
        // rebind, so the first pass fills the TextViews even if setData never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2 is accepted; any other id returns false, and a value that is not a
            // HistoryListEntity throws ClassCastException.
            case 2 :
                setData((HistoryListEntity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(HistoryListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit does not compare with the old value, so passing the same entity
            // again still rebinds all six views; null is allowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public HistoryListEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the superclass, so changes inside the entity
        // show only after setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a concurrent setData bit for the
        // next pass rather than erasing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHomeWorkSubTime = null;
        java.lang.String dataItemHomeworkTime = null;
        java.lang.String dataGradeName = null;
        java.lang.String dataHomeworkName = null;
        com.telravan.ksdr.entity.HistoryListEntity data = mData;
        java.lang.String dataFormStatusStr = null;
        java.lang.String dataResult = null;

        // Example: right after setData on a new binding the flags are 0x3; 0x3 & 0x3 is 3, so all
        // six getters are read; flags of 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all six strings null, so every TextView is emptied rather
                // than showing an earlier entity's values.
                if (data != null) {
                    // read data.homeWorkSubTime
                    dataHomeWorkSubTime = data.getHomeWorkSubTime();
                    // read data.itemHomeworkTime
                    dataItemHomeworkTime = data.getItemHomeworkTime();
                    // read data.gradeName
                    dataGradeName = data.getGradeName();
                    // read data.homeworkName
                    dataHomeworkName = data.getHomeworkName();
                    // read data.formStatusStr
                    dataFormStatusStr = data.getFormStatusStr();
                    // read data.result
                    dataResult = data.getResult();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date view shows homeWorkSubTime, the score view result, the title view
            // homeworkName and the seconds view itemHomeworkTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemDate, dataHomeWorkSubTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemFormStatus, dataFormStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemGrade, dataGradeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemScore, dataResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemSeconds, dataItemHomeworkTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryListItemTitle, dataHomeworkName);
        }
    }

    public static ItemHistoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHistoryListBinding>inflate(inflater, R.layout.item_history_list, root, attachToRoot, bindingComponent);
    }
    public static ItemHistoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_history_list, null, false), bindingComponent);
    }
    public static ItemHistoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or the tag of any other layout throws RuntimeException, so only roots of
        // item_history_list are accepted.
        if (!"layout/item_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
