/*
 * Binds one HistoryDetailEntity to a list-item layout and shows its question name, its stored
 * answer and its student answer in three text views. The checkbox, the judge image and the
 * checkbox layout are only exposed as fields. Calling setAnswerResultDetail, or setVariable with
 * id 1, stores the entity, ORs flag 0x1 and schedules a rebind. invalidateAll sets flag 0x2.
 * executeBindings takes the flags under the lock, and if either bit is set it reads the three
 * strings from the entity and writes them to the views. A null entity leaves all three strings
 * null.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

public class ItemAnswerResultDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbItemPracticeCheckbox;
    @NonNull
    public final ImageView ivItemPracticeJudge;
    @NonNull
    public final LinearLayout llItemPracticeAllLayout;
    @NonNull
    public final LinearLayout llItemPracticeCheckboxLayout;
    @NonNull
    public final TextView tvItemPracticeAnswer;
    @NonNull
    public final TextView tvItemPracticeQuestion;
    @NonNull
    public final TextView tvItemPracticeRightAnswer;
    /**
     * Holds the entity bound to this row; it may be null, and is read only inside executeBindings.
     */
    @Nullable

    private com.telravan.ksdr.entity.HistoryDetailEntity mAnswerResultDetail;
    /**
     * Starts with every bit set, which includes both flags the mapping lists: 0x1 for the entity
     * and 0x2 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these three views are found by id, in slots 4 to 6. Slots 1 to 3, the three bound
        // texts, are not listed, so mapBindings fills them from the views' own tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.ll_item_practice_checkbox_layout, 4);
        sViewsWithIds.put(R.id.cb_item_practice_checkbox, 5);
        sViewsWithIds.put(R.id.iv_item_practice_judge, 6);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that ORs 0x1 on another
        // thread either lands before the read or triggers its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewTextString = null;
        java.lang.String stringAnswer = null;
        java.lang.String stringStuAnswer = null;
        // Copies the field once, so every read below uses the same entity even if the setter runs
        // during the pass.
        com.telravan.ksdr.entity.HistoryDetailEntity answerResultDetail = mAnswerResultDetail;

        // 0x3 covers both flags. Example: right after construction the flags are 0x2, 0x2 & 0x3 =
        // 2, so the texts are read; after setAnswerResultDetail the flags hold at least 0x1, so
        // the texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null and are written to the views as
                // null.
                if (answerResultDetail != null) {
                    // read answerResultDetail.question_name
                    androidTextViewTextString = answerResultDetail.getQuestion_name();
                    // read answerResultDetail.answer
                    stringAnswer = answerResultDetail.getAnswer();
                    // read answerResultDetail.stuAnswer
                    stringStuAnswer = answerResultDetail.getStuAnswer();
                }
        }
        // Uses the same mask as the read above, so the views are written only when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The student answer goes to tvItemPracticeAnswer, while the entity's answer field
            // goes to tvItemPracticeRightAnswer below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPracticeAnswer, stringStuAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPracticeQuestion, androidTextViewTextString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPracticeRightAnswer, stringAnswer);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, which drops a pending 0x1; 0x2 alone still passes the 0x3 test, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true but is set on every branch of the switch below, so only the case decides the
        // result.
        boolean variableSet = true;
        switch(variableId) {
            // Id 1 is the only accepted id; the value is cast to HistoryDetailEntity, so an object
            // of another type throws ClassCastException.
            case 1 :
                setAnswerResultDetail((com.telravan.ksdr.entity.HistoryDetailEntity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAnswerResultDetail(@Nullable com.telravan.ksdr.entity.HistoryDetailEntity AnswerResultDetail) {
        // Stores the entity before setting the flag, so the pass that the flag triggers reads the
        // new value.
        this.mAnswerResultDetail = AnswerResultDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 1 as changed to any property listeners, then schedules a pass rather than
        // binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.telravan.ksdr.entity.HistoryDetailEntity getAnswerResultDetail() {
        return mAnswerResultDetail;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is held as a plain field and not observed, so changes inside it never cause a
        // rebind; callers must set it again.
        return false;
    }

    public ItemAnswerResultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 7-slot array: slot 0 is the root, slots 1 to 3 the tagged texts, and slots 4 to
        // 6 the views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbItemPracticeCheckbox = (android.widget.CheckBox) bindings[5];
        this.ivItemPracticeJudge = (android.widget.ImageView) bindings[6];
        this.llItemPracticeAllLayout = (android.widget.LinearLayout) bindings[0];
        // Each view found by its tag has that tag cleared once it is mapped, so later tag reads on
        // these views return null.
        this.llItemPracticeAllLayout.setTag(null);
        this.llItemPracticeCheckboxLayout = (android.widget.LinearLayout) bindings[4];
        this.tvItemPracticeAnswer = (android.widget.TextView) bindings[2];
        this.tvItemPracticeAnswer.setTag(null);
        this.tvItemPracticeQuestion = (android.widget.TextView) bindings[1];
        this.tvItemPracticeQuestion.setTag(null);
        this.tvItemPracticeRightAnswer = (android.widget.TextView) bindings[3];
        this.tvItemPracticeRightAnswer.setTag(null);
        // Keys this binding to the root so it can be found from that view later.
        setRootTag(root);
        // Marks the binding fully dirty with 0x2, so the first pass writes the texts even before
        // any entity is set.
        invalidateAll();
    }
    @NonNull
    public static ItemAnswerResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which attaches the view to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemAnswerResultDetailBinding>inflate(inflater, com.telravan.ksdr.R.layout.item_answer_result_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnswerResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.item_answer_result_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAnswerResultDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerResultDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string. Example: a root that was already
        // bound now has a null tag, so binding it again throws.
        if (!"layout/item_answer_result_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnswerResultDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): answerResultDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
