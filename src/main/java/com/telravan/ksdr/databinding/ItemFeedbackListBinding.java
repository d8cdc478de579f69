/*
 * Shows one feedback row: it holds the row's views and writes the advice content of a
 * FeedbackListEntity into the name TextView. An instance comes from inflate or bind, and its
 * constructor pulls the views out of the inflated tree and calls invalidateAll.
 * setFeedbackListEntity, or setVariable with id 4, stores the entity and sets a bit in
 * mDirtyFlags. The next executeBindings pass reads and clears those bits under the object lock
 * before writing the text. The arrow, click-area and reply views are exposed as fields but never
 * written here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.FeedbackListEntity;

public class ItemFeedbackListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views that carry no binding expression to their slots, 2 to 4, in the
     * array built by mapBindings; slots 0 and 1 hold the root and the name TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_feedback_item_click_area_layout, 2);
        sViewsWithIds.put(R.id.iv_feedback_item_arrow, 3);
        sViewsWithIds.put(R.id.tv_feedback_item_reply, 4);
    }
    // views
    public final ImageView ivFeedbackItemArrow;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlFeedbackItemClickAreaLayout;
    public final TextView tvFeedbackItemName;
    public final TextView tvFeedbackItemReply;
    // variables
    private FeedbackListEntity mFeedbackListEntity;

    public ItemFeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivFeedbackItemArrow = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFeedbackItemClickAreaLayout = (RelativeLayout) bindings[2];
        this.tvFeedbackItemName = (TextView) bindings[1];
        this.tvFeedbackItemName.setTag(null);
        this.tvFeedbackItemReply = (TextView) bindings[4];
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x2 and asks for a
        // rebind, so the first pass sets the text even if no entity is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit without loss, because
                // executeBindings rebinds everything when either bit is set.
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
            // A value that is not a FeedbackListEntity throws ClassCastException here; any other
            // id returns false and changes nothing.
            case 4 :
                setFeedbackListEntity((FeedbackListEntity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setFeedbackListEntity(FeedbackListEntity FeedbackListEntity) {
        this.mFeedbackListEntity = FeedbackListEntity;
        synchronized(this) {
            // The bit is set even when the same entity is passed again, so each call triggers a
            // rebind; passing null is allowed and empties the text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public FeedbackListEntity getFeedbackListEntity() {
        return mFeedbackListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock lets a setter running during this pass set
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackListEntityAdviceContent = null;
        com.telravan.ksdr.entity.FeedbackListEntity feedbackListEntity = mFeedbackListEntity;

        // Example: after construction the flags are 0x2, and a setter adds 0x1 for 0x3; 0x3 & 0x3
        // is 3, so the entity is read and the text rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feedbackListEntity != null) {
                    // read feedbackListEntity.adviceContent
                    feedbackListEntityAdviceContent = feedbackListEntity.getAdviceContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackItemName, feedbackListEntityAdviceContent);
        }
    }

    public static ItemFeedbackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackListBinding>inflate(inflater, R.layout.item_feedback_list, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_feedback_list, null, false), bindingComponent);
    }
    public static ItemFeedbackListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or one from any other layout, fails this check and throws RuntimeException
        // instead of building a binding.
        if (!"layout/item_feedback_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
