/*
 * Wires the feedback detail screen's views to one FeedbackDetailEntity and to an included top-bar
 * binding. The constructor resolves every view into a 13-slot array with mapBindings, keeps typed
 * references to them, then invalidates so the first pass binds everything. setFeedbackDetailEntity
 * stores the entity, sets a dirty bit and schedules a rebind. executeBindings later snapshots and
 * clears the bits, copies five entity values into five TextViews, and forwards to the included
 * binding on every pass. The bits in mDirtyFlags are shared state guarded by synchronized(this):
 * 0x1 marks a change in the included binding, 0x2 a new entity, and 0x4 a full invalidation.
 */
package com.telravan.ksdr.databinding;

import android.view.View;

public class ActivityFeedbackDetailBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include named action_top, whose binding lands
        // in slot 6. The 13 must match the count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {6},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        // Views that carry an id but no binding expression are mapped to slots 7 to 12, so
        // mapBindings can still place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.ll_feedback_detail_kind_layout, 7);
        sViewsWithIds.put(com.telravan.ksdr.R.id.ll_feedback_detail_picture_layout, 8);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_detail_picture_one, 9);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_detail_picture_two, 10);
        sViewsWithIds.put(com.telravan.ksdr.R.id.ll_feedback_detail_reply_layout, 11);
        sViewsWithIds.put(com.telravan.ksdr.R.id.tv_feedback_detail_reply_title, 12);
    }
    // views
    public final android.widget.ImageView ivFeedbackDetailPictureOne;
    public final android.widget.ImageView ivFeedbackDetailPictureTwo;
    public final android.widget.RelativeLayout llFeedbackDetailKindLayout;
    public final android.widget.LinearLayout llFeedbackDetailPictureLayout;
    public final android.widget.LinearLayout llFeedbackDetailReplyLayout;
    private final android.widget.LinearLayout mboundView0;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlFeedbackDetailTitleLayout;
    public final android.widget.TextView tvFeedbackDetailContent;
    public final android.widget.TextView tvFeedbackDetailReplyContent;
    public final android.widget.TextView tvFeedbackDetailReplyTime;
    public final android.widget.TextView tvFeedbackDetailReplyTitle;
    public final android.widget.TextView tvFeedbackDetailSubmitTime;
    public final android.widget.TextView tvFeedbackDetailTypeText;
    // variables
    private com.telravan.ksdr.entity.FeedbackDetailEntity mFeedbackDetailEntity;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which is the included title binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the root's view tree once and returns 13 entries indexed as in the static tables:
        // slot 0 is the root, slots 1 to 5 are the text views that hold expressions, slot 6 is the
        // include and 7 to 12 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivFeedbackDetailPictureOne = (android.widget.ImageView) bindings[9];
        this.ivFeedbackDetailPictureTwo = (android.widget.ImageView) bindings[10];
        this.llFeedbackDetailKindLayout = (android.widget.RelativeLayout) bindings[7];
        this.llFeedbackDetailPictureLayout = (android.widget.LinearLayout) bindings[8];
        this.llFeedbackDetailReplyLayout = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views holding expressions carry a lookup tag that mapBindings used to find them; it is
        // cleared here and on the five text views below, which frees the tag for app code.
        this.mboundView0.setTag(null);
        this.rlFeedbackDetailTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[6];
        // Registers the included binding as local field 0, so its change notifications reach
        // onFieldChange and set bit 0x1.
        setContainedBinding(this.rlFeedbackDetailTitleLayout);
        this.tvFeedbackDetailContent = (android.widget.TextView) bindings[3];
        this.tvFeedbackDetailContent.setTag(null);
        this.tvFeedbackDetailReplyContent = (android.widget.TextView) bindings[4];
        this.tvFeedbackDetailReplyContent.setTag(null);
        this.tvFeedbackDetailReplyTime = (android.widget.TextView) bindings[5];
        this.tvFeedbackDetailReplyTime.setTag(null);
        this.tvFeedbackDetailReplyTitle = (android.widget.TextView) bindings[12];
        this.tvFeedbackDetailSubmitTime = (android.widget.TextView) bindings[2];
        this.tvFeedbackDetailSubmitTime.setTag(null);
        this.tvFeedbackDetailTypeText = (android.widget.TextView) bindings[1];
        this.tvFeedbackDetailTypeText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Without this call no rebind would be scheduled until a setter runs, leaving the text
        // views and title bar unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial all-ones value;
                // executeBindings tests bit 0x4 together with 0x2 through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The included title binding is invalidated too, so a full refresh reaches its views as
        // well.
        rlFeedbackDetailTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; if none is set,
            // the answer depends on the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlFeedbackDetailTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id passed to notifyPropertyChanged for the entity. Any other id leaves
        // state untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 3 :
                setFeedbackDetailEntity((com.telravan.ksdr.entity.FeedbackDetailEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFeedbackDetailEntity(com.telravan.ksdr.entity.FeedbackDetailEntity FeedbackDetailEntity) {
        // The reference is written outside the lock and only the dirty bit is guarded;
        // executeBindings reads this field once into a local.
        this.mFeedbackDetailEntity = FeedbackDetailEntity;
        synchronized(this) {
            // OR keeps bits already pending; for example, 0x1 from the title bar becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 3 first; requestRebind then schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.FeedbackDetailEntity getFeedbackDetailEntity() {
        return mFeedbackDetailEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlFeedbackDetailTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlFeedbackDetailTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlFeedbackDetailTitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notification. Marking 0x1 and returning true
            // makes the base class schedule a rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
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
        // Copy and clear happen under one lock, so bits set by another thread while this pass runs
        // stay in mDirtyFlags and cause a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence feedbackDetailEntityFeedTime = null;
        java.lang.String feedbackDetailEntityAdviceResult = null;
        java.lang.String feedbackDetailEntitySubTime = null;
        // Read once so that a concurrent setter cannot swap the entity halfway through the five
        // reads below.
        com.telravan.ksdr.entity.FeedbackDetailEntity feedbackDetailEntity = mFeedbackDetailEntity;
        java.lang.String feedbackDetailEntityAdviceContent = null;
        java.lang.String feedbackDetailEntityAdviceTypeStr = null;

        // Mask 0x6 matches a new entity (0x2) or a full invalidation (0x4). Example: if only the
        // title bar changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the text views are skipped
        // and only the included binding runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity all five locals stay null, and the next block passes null to
                // every text view.
                if (feedbackDetailEntity != null) {
                    // read feedbackDetailEntity.feedTime
                    feedbackDetailEntityFeedTime = feedbackDetailEntity.getFeedTime();
                    // read feedbackDetailEntity.adviceResult
                    feedbackDetailEntityAdviceResult = feedbackDetailEntity.getAdviceResult();
                    // read feedbackDetailEntity.subTime
                    feedbackDetailEntitySubTime = feedbackDetailEntity.getSubTime();
                    // read feedbackDetailEntity.adviceContent
                    feedbackDetailEntityAdviceContent = feedbackDetailEntity.getAdviceContent();
                    // read feedbackDetailEntity.adviceTypeStr
                    feedbackDetailEntityAdviceTypeStr = feedbackDetailEntity.getAdviceTypeStr();
                }
        }
        // Uses the same mask as the read block, so the text views are written exactly when the
        // values were read. feedTime goes through as a CharSequence and the rest as String.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackDetailContent, feedbackDetailEntityAdviceContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackDetailReplyContent, feedbackDetailEntityAdviceResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackDetailReplyTime, feedbackDetailEntityFeedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackDetailSubmitTime, feedbackDetailEntitySubTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackDetailTypeText, feedbackDetailEntityAdviceTypeStr);
        }
        // Runs the included binding's own pending work on every pass, independent of this
        // binding's dirty mask.
        executeBindingsOn(rlFeedbackDetailTitleLayout);
    }
    public static ActivityFeedbackDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Hands the parent, the attach flag and the chosen component to DataBindingUtil, which
        // inflates the layout and creates the binding.
        return android.databinding.DataBindingUtil.<ActivityFeedbackDetailBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_feedback_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_feedback_detail, null, false), bindingComponent);
    }
    public static ActivityFeedbackDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_feedback_detail_0" is accepted; any other view, such
        // as the root of a different layout, throws a RuntimeException before any slot is cast.
        if (!"layout/activity_feedback_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackDetailBinding(bindingComponent, view);
    }
}
