/*
 * Shows one help-center row, writing a HelpCenterInfo's question and answer into two TextViews.
 * The constructor takes the views from a seven-slot array and calls invalidateAll.
 * setHelpCenterInfo, or setVariable with id 6, stores the info and sets bit 0x1. executeBindings
 * then reads and clears mDirtyFlags under the object lock and writes both texts together. The two
 * arrows and two RelativeLayouts are handed out as fields and get no values here.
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
import com.telravan.ksdr.entity.HelpCenterInfo;

public class ItemHelpCenterListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are the id-only views listed here; slot 0 is the root, slot 1 the question text
     * and slot 2 the answer text, and those three are the ones whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_help_center_item_question_layout, 3);
        sViewsWithIds.put(R.id.iv_help_center_item_question_arrow, 4);
        sViewsWithIds.put(R.id.rl_help_center_answer_layout, 5);
        sViewsWithIds.put(R.id.iv_help_center_item_answer_arrow, 6);
    }
    // views
    public final ImageView ivHelpCenterItemAnswerArrow;
    public final ImageView ivHelpCenterItemQuestionArrow;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlHelpCenterAnswerLayout;
    public final RelativeLayout rlHelpCenterItemQuestionLayout;
    public final TextView tvHelpCenterItemAnswerText;
    public final TextView tvHelpCenterItemQuestionText;
    // variables
    private HelpCenterInfo mHelpCenterInfo;

    public ItemHelpCenterListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHelpCenterItemAnswerArrow = (ImageView) bindings[6];
        this.ivHelpCenterItemQuestionArrow = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHelpCenterAnswerLayout = (RelativeLayout) bindings[5];
        this.rlHelpCenterItemQuestionLayout = (RelativeLayout) bindings[3];
        this.tvHelpCenterItemAnswerText = (TextView) bindings[2];
        this.tvHelpCenterItemAnswerText.setTag(null);
        this.tvHelpCenterItemQuestionText = (TextView) bindings[1];
        this.tvHelpCenterItemQuestionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first pass runs even if setHelpCenterInfo is never called.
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
            // Any id other than 6 makes this return false with no state change; a value that is
            // not a HelpCenterInfo, given with id 6, throws ClassCastException.
            case 6 :
                setHelpCenterInfo((HelpCenterInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setHelpCenterInfo(HelpCenterInfo HelpCenterInfo) {
        this.mHelpCenterInfo = HelpCenterInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full rebind that has not yet run
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public HelpCenterInfo getHelpCenterInfo() {
        return mHelpCenterInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags into a local and zeroing them under the same lock means a setter
        // racing with this pass leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpCenterInfoAnswer = null;
        java.lang.String helpCenterInfoQuestion = null;
        com.telravan.ksdr.entity.HelpCenterInfo helpCenterInfo = mHelpCenterInfo;

        // Example: a fresh binding with info set has flags 0x3, and 0x3 & 0x3 is 3; with only the
        // setter bit, 0x1 & 0x3 is 1; both cases read the info.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings stay null when no info is set, which clears both TextViews instead
                // of leaving earlier text.
                if (helpCenterInfo != null) {
                    // read helpCenterInfo.answer
                    helpCenterInfoAnswer = helpCenterInfo.getAnswer();
                    // read helpCenterInfo.question
                    helpCenterInfoQuestion = helpCenterInfo.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpCenterItemAnswerText, helpCenterInfoAnswer);
            // The question and answer are always written together, since one dirty bit covers the
            // whole HelpCenterInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpCenterItemQuestionText, helpCenterInfoQuestion);
        }
    }

    public static ItemHelpCenterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHelpCenterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHelpCenterListBinding>inflate(inflater, R.layout.item_help_center_list, root, attachToRoot, bindingComponent);
    }
    public static ItemHelpCenterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHelpCenterListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_help_center_list, null, false), bindingComponent);
    }
    public static ItemHelpCenterListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHelpCenterListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names a different layout, throwing RuntimeException
        // with that tag in the message.
        if (!"layout/item_help_center_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHelpCenterListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpCenterInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
