/*
 * Binds one row of the submitted-practice list by finding its views, holding a
 * SubmittedPracticeListEntity, and copying six of that entity's string getters into six text
 * views. Setting the entity marks bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock and, if either low bit is set, reads the
 * entity and writes all six texts. The static inflate and bind methods create instances, and bind
 * rejects a view whose tag is not this layout's. The views in slots 7 to 10 are exposed but never
 * written here.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telravan.ksdr.R;

public class ItemSubmittedPracticeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7 to 10 so mapBindings can find those views by id. Slots 0 to
     * 6 are the views whose tags the constructor clears after lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_submitted_practice_item_date_layout, 7);
        sViewsWithIds.put(R.id.cv_submitted_practice_list_click_area, 8);
        sViewsWithIds.put(R.id.rl_submitted_practice_item_click_area, 9);
        sViewsWithIds.put(R.id.ll_submitted_practice_item_score_layout, 10);
    }
    // views
    public final android.support.v7.widget.CardView cvSubmittedPracticeListClickArea;
    public final android.widget.LinearLayout llSubmittedPracticeItemScoreLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlSubmittedPracticeItemClickArea;
    public final android.widget.RelativeLayout rlSubmittedPracticeItemDateLayout;
    public final android.widget.TextView tvSubmittedPracticeItemDate;
    public final android.widget.TextView tvSubmittedPracticeItemFormStatus;
    public final android.widget.TextView tvSubmittedPracticeItemGrade;
    public final android.widget.TextView tvSubmittedPracticeItemScore;
    public final android.widget.TextView tvSubmittedPracticeItemSeconds;
    public final android.widget.TextView tvSubmittedPracticeItemTitle;
    // variables
    private com.telravan.ksdr.entity.SubmittedPracticeListEntity mSubmittedPracticeListEntity;

    /**
     * The 0 passed to super is the count of observed fields, since nothing inside the entity is
     * observed. mapBindings fills an 11-slot array, and each cast must match the layout's view
     * type or a ClassCastException is thrown.
     */
    public ItemSubmittedPracticeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cvSubmittedPracticeListClickArea = (android.support.v7.widget.CardView) bindings[8];
        this.llSubmittedPracticeItemScoreLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag after lookup drops its layout marker, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rlSubmittedPracticeItemClickArea = (android.widget.RelativeLayout) bindings[9];
        this.rlSubmittedPracticeItemDateLayout = (android.widget.RelativeLayout) bindings[7];
        this.tvSubmittedPracticeItemDate = (android.widget.TextView) bindings[1];
        this.tvSubmittedPracticeItemDate.setTag(null);
        this.tvSubmittedPracticeItemFormStatus = (android.widget.TextView) bindings[5];
        this.tvSubmittedPracticeItemFormStatus.setTag(null);
        this.tvSubmittedPracticeItemGrade = (android.widget.TextView) bindings[4];
        this.tvSubmittedPracticeItemGrade.setTag(null);
        this.tvSubmittedPracticeItemScore = (android.widget.TextView) bindings[2];
        this.tvSubmittedPracticeItemScore.setTag(null);
        this.tvSubmittedPracticeItemSeconds = (android.widget.TextView) bindings[6];
        this.tvSubmittedPracticeItemSeconds.setTag(null);
        this.tvSubmittedPracticeItemTitle = (android.widget.TextView) bindings[3];
        this.tvSubmittedPracticeItemTitle.setTag(null);
        setRootTag(root);
        // At this point the flags still hold all ones from the field initializer. invalidateAll
        // sets them to 0x2, so the first pass writes every text view as null until an entity is
        // set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which can drop a pending bit 0. This does no harm because bit 1
     * alone passes the 0x3 test and the entity is reread anyway.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is taken. Any other id returns false and changes nothing, and a
        // value of the wrong type for 14 fails the cast.
        boolean variableSet = true;
            switch (variableId) {
                case 14 :
                    setSubmittedPracticeListEntity((com.telravan.ksdr.entity.SubmittedPracticeListEntity) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Null is accepted and blanks all six texts on the next pass. The views do not change inside
     * this call, only when executeBindings runs after requestRebind.
     */
    public void setSubmittedPracticeListEntity(com.telravan.ksdr.entity.SubmittedPracticeListEntity SubmittedPracticeListEntity) {
        this.mSubmittedPracticeListEntity = SubmittedPracticeListEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.SubmittedPracticeListEntity getSubmittedPracticeListEntity() {
        return mSubmittedPracticeListEntity;
    }

    /**
     * With no observed fields this never triggers a rebind, so edits inside an already-set entity
     * reach the views only if the setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter call during the rest of
        // this pass sets a fresh bit and requests another pass instead of being lost. For example,
        // after the setter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the reads run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String submittedPracticeListEntityStuScore = null;
        java.lang.String submittedPracticeListEntityGradeName = null;
        java.lang.String submittedPracticeListEntityCategoryName = null;
        com.telravan.ksdr.entity.SubmittedPracticeListEntity submittedPracticeListEntity = mSubmittedPracticeListEntity;
        java.lang.String submittedPracticeListEntityFormStatusStr = null;
        java.lang.String submittedPracticeListEntityQsSubTime = null;
        java.lang.String submittedPracticeListEntityItemQuestionTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the entity is null every string stays null, and the text views below are
                // cleared.
                if (submittedPracticeListEntity != null) {
                    // read submittedPracticeListEntity.stuScore
                    submittedPracticeListEntityStuScore = submittedPracticeListEntity.getStuScore();
                    // read submittedPracticeListEntity.gradeName
                    submittedPracticeListEntityGradeName = submittedPracticeListEntity.getGradeName();
                    // read submittedPracticeListEntity.categoryName
                    submittedPracticeListEntityCategoryName = submittedPracticeListEntity.getCategoryName();
                    // read submittedPracticeListEntity.formStatusStr
                    submittedPracticeListEntityFormStatusStr = submittedPracticeListEntity.getFormStatusStr();
                    // read submittedPracticeListEntity.qsSubTime
                    submittedPracticeListEntityQsSubTime = submittedPracticeListEntity.getQsSubTime();
                    // read submittedPracticeListEntity.itemQuestionTime
                    submittedPracticeListEntityItemQuestionTime = submittedPracticeListEntity.getItemQuestionTime();
                }
        }
        // There is no per-view mask, so either bit rewrites all six text views.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemDate, submittedPracticeListEntityQsSubTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemFormStatus, submittedPracticeListEntityFormStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemGrade, submittedPracticeListEntityGradeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemScore, submittedPracticeListEntityStuScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemSeconds, submittedPracticeListEntityItemQuestionTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedPracticeItemTitle, submittedPracticeListEntityCategoryName);
        }
    }
    // dirty flag: bit 0 marks the entity as changed, bit 1 a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSubmittedPracticeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmittedPracticeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSubmittedPracticeListBinding>inflate(inflater, com.telravan.ksdr.R.layout.item_submitted_practice_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSubmittedPracticeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind so the tag check
     * still applies.
     */
    public static ItemSubmittedPracticeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.item_submitted_practice_list, null, false), bindingComponent);
    }
    public static ItemSubmittedPracticeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmittedPracticeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag differs, for example on a view inflated from
        // another layout.
        if (!"layout/item_submitted_practice_list_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemSubmittedPracticeListBinding(bindingComponent, view);
    }
}
