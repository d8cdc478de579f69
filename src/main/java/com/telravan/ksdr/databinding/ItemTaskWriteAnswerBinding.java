/*
 * Binds one answer row by copying a HistoryDetailEntity's question name and answer into two text
 * views under a LinearLayout root. Setting the detail marks bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the object lock and writes both texts
 * when bit 0 or bit 1 is set. All three views are found through their layout tags, and bind
 * rejects a view lacking this layout's tag.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemTaskWriteAnswerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view is located by tag, so mapBindings only needs three slots,
     * indexes 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout llItemPracticeAllLayout;
    public final android.widget.TextView tvTaskWriteResultQuestion;
    public final android.widget.TextView tvTaskWriteResultRightAnswer;
    // variables
    private com.telravan.ksdr.entity.HistoryDetailEntity mTaskWriteResultDetail;

    public ItemTaskWriteAnswerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llItemPracticeAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llItemPracticeAllLayout.setTag(null);
        this.tvTaskWriteResultQuestion = (android.widget.TextView) bindings[1];
        this.tvTaskWriteResultQuestion.setTag(null);
        this.tvTaskWriteResultRightAnswer = (android.widget.TextView) bindings[2];
        this.tvTaskWriteResultRightAnswer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both text views
        // as null until a detail is set.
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

    /**
     * Accepts only variable id 15. Other ids return false without touching state, and a value for
     * 15 that is not a HistoryDetailEntity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 15 :
                    setTaskWriteResultDetail((com.telravan.ksdr.entity.HistoryDetailEntity) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Null is allowed and clears both texts on the next pass. The views update only when
     * executeBindings runs after requestRebind, not inside this call.
     */
    public void setTaskWriteResultDetail(com.telravan.ksdr.entity.HistoryDetailEntity TaskWriteResultDetail) {
        this.mTaskWriteResultDetail = TaskWriteResultDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.HistoryDetailEntity getTaskWriteResultDetail() {
        return mTaskWriteResultDetail;
    }

    /**
     * Nothing is observed, so edits inside the current detail object do not reach the views until
     * setTaskWriteResultDetail is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter call during
            // this pass leaves a new bit and causes another rebind rather than being lost. For
            // example, 0x1 & 0x3 is 0x1, which passes the check below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskWriteResultDetailAnswer = null;
        java.lang.String taskWriteResultDetailQuestionName = null;
        com.telravan.ksdr.entity.HistoryDetailEntity taskWriteResultDetail = mTaskWriteResultDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                if (taskWriteResultDetail != null) {
                    // read taskWriteResultDetail.answer
                    taskWriteResultDetailAnswer = taskWriteResultDetail.getAnswer();
                    // read taskWriteResultDetail.question_name
                    taskWriteResultDetailQuestionName = taskWriteResultDetail.getQuestion_name();
                }
        }
        // Both views are rewritten whenever either bit is set, and they get null strings when the
        // detail is null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskWriteResultQuestion, taskWriteResultDetailQuestionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskWriteResultRightAnswer, taskWriteResultDetailAnswer);
        }
    }
    // dirty flag: bit 0 marks the detail as changed, bit 1 a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemTaskWriteAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskWriteAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTaskWriteAnswerBinding>inflate(inflater, com.telravan.ksdr.R.layout.item_task_write_answer, root, attachToRoot, bindingComponent);
    }
    public static ItemTaskWriteAnswerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskWriteAnswerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.item_task_write_answer, null, false), bindingComponent);
    }
    public static ItemTaskWriteAnswerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskWriteAnswerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException if the tag differs, for example when the view came from another
        // layout.
        if (!"layout/item_task_write_answer_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemTaskWriteAnswerBinding(bindingComponent, view);
    }
}
