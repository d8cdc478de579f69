/*
 * Binds the feedback submit form. The form has a root LinearLayout with an included top-bar
 * binding, two radio groups for the feedback kind, a FeedbackEditText for the text, two picture
 * slots with add and delete images, and a submit button. The layout has no variables or
 * expressions, so the binding resolves these 17 views once in the constructor and forwards rebinds
 * to the included title bar. Reading input and handling clicks is left to callers holding the
 * public fields. mDirtyFlags uses 0x1 for a title bar change and 0x2 for a full invalidation under
 * synchronized(this).
 */
package com.telravan.ksdr.databinding;

import android.view.View;

public class ActivityFeedbackSubmitBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the action_top include in slot 1, and fifteen id-only views in
        // slots 2 to 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        // Each id maps to the slot the constructor reads. Changing a slot here without changing
        // the matching cast below would hand a field the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.ll_feedback_submit_kind_layout, 2);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rg_feedback_submit_top_group, 3);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rb_feedback_submit_product_proposal, 4);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rb_feedback_submit_scan_error, 5);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rb_feedback_submit_practice_error, 6);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rg_feedback_submit_bottom_group, 7);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rb_feedback_submit_other_error, 8);
        sViewsWithIds.put(com.telravan.ksdr.R.id.btn_feedback_submit_btn, 9);
        sViewsWithIds.put(com.telravan.ksdr.R.id.et_feedback_submit_content, 10);
        sViewsWithIds.put(com.telravan.ksdr.R.id.fl_feedback_add_picture_one, 11);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_add_picture_one, 12);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_delete_picture_one, 13);
        sViewsWithIds.put(com.telravan.ksdr.R.id.fl_feedback_add_picture_two, 14);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_add_picture_two, 15);
        sViewsWithIds.put(com.telravan.ksdr.R.id.iv_feedback_delete_picture_two, 16);
    }
    // views
    public final android.widget.Button btnFeedbackSubmitBtn;
    public final com.telravan.ksdr.customView.FeedbackEditText etFeedbackSubmitContent;
    public final android.widget.FrameLayout flFeedbackAddPictureOne;
    public final android.widget.FrameLayout flFeedbackAddPictureTwo;
    public final android.widget.ImageView ivFeedbackAddPictureOne;
    public final android.widget.ImageView ivFeedbackAddPictureTwo;
    public final android.widget.ImageView ivFeedbackDeletePictureOne;
    public final android.widget.ImageView ivFeedbackDeletePictureTwo;
    public final android.widget.LinearLayout llFeedbackDetailAllLayout;
    public final android.widget.LinearLayout llFeedbackSubmitKindLayout;
    public final android.widget.RadioButton rbFeedbackSubmitOtherError;
    public final android.widget.RadioButton rbFeedbackSubmitPracticeError;
    public final android.widget.RadioButton rbFeedbackSubmitProductProposal;
    public final android.widget.RadioButton rbFeedbackSubmitScanError;
    public final android.widget.RadioGroup rgFeedbackSubmitBottomGroup;
    public final android.widget.RadioGroup rgFeedbackSubmitTopGroup;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlFeedbackDetailTitleLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnFeedbackSubmitBtn = (android.widget.Button) bindings[9];
        this.etFeedbackSubmitContent = (com.telravan.ksdr.customView.FeedbackEditText) bindings[10];
        this.flFeedbackAddPictureOne = (android.widget.FrameLayout) bindings[11];
        this.flFeedbackAddPictureTwo = (android.widget.FrameLayout) bindings[14];
        this.ivFeedbackAddPictureOne = (android.widget.ImageView) bindings[12];
        this.ivFeedbackAddPictureTwo = (android.widget.ImageView) bindings[15];
        this.ivFeedbackDeletePictureOne = (android.widget.ImageView) bindings[13];
        this.ivFeedbackDeletePictureTwo = (android.widget.ImageView) bindings[16];
        // The root LinearLayout fills slot 0 and is exposed as llFeedbackDetailAllLayout; the
        // lookup tag mapBindings used on it is cleared.
        this.llFeedbackDetailAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llFeedbackDetailAllLayout.setTag(null);
        this.llFeedbackSubmitKindLayout = (android.widget.LinearLayout) bindings[2];
        this.rbFeedbackSubmitOtherError = (android.widget.RadioButton) bindings[8];
        this.rbFeedbackSubmitPracticeError = (android.widget.RadioButton) bindings[6];
        this.rbFeedbackSubmitProductProposal = (android.widget.RadioButton) bindings[4];
        this.rbFeedbackSubmitScanError = (android.widget.RadioButton) bindings[5];
        this.rgFeedbackSubmitBottomGroup = (android.widget.RadioGroup) bindings[7];
        this.rgFeedbackSubmitTopGroup = (android.widget.RadioGroup) bindings[3];
        this.rlFeedbackDetailTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // Title bar changes reach onFieldChange as local field 0.
        setContainedBinding(this.rlFeedbackDetailTitleLayout);
        setRootTag(root);
        // Schedules the first pass, which binds the included title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidation bit.
                mDirtyFlags = 0x2L;
        }
        rlFeedbackDetailTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidation, until executeBindings clears the
            // bits.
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
        // The layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlFeedbackDetailTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlFeedbackDetailTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlFeedbackDetailTitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. It marks 0x1 and returns true so a rebind is
            // scheduled; other field ids are ignored.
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
        // Copy and clear happen under the lock, so hasPendingBindings turns false once this pass
        // starts, while bits set meanwhile survive for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included title bar has bindings to run.
        executeBindingsOn(rlFeedbackDetailTitleLayout);
    }
    public static ActivityFeedbackSubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackSubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Parent, attach flag and the chosen component pass through to DataBindingUtil together.
        return android.databinding.DataBindingUtil.<ActivityFeedbackSubmitBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_feedback_submit, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackSubmitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackSubmitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_feedback_submit, null, false), bindingComponent);
    }
    public static ActivityFeedbackSubmitBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackSubmitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout: the root must carry
        // "layout/activity_feedback_submit_0", or a RuntimeException is thrown.
        if (!"layout/activity_feedback_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackSubmitBinding(bindingComponent, view);
    }
}
