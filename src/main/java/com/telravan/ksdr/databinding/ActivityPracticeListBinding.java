/*
 * Connects the practice-list layout to typed fields: an included title bar, a grade list, a
 * question list, an add button and two ViewStubs, with no bindable variables. The constructor
 * casts the seven slots filled by mapBindings, wraps the stubs in ViewStubProxy objects and
 * registers the title include as a child. Invalidating, or a change reported by the title binding,
 * sets a dirty bit and asks for a rebind. executeBindings clears the bits, then runs the title
 * binding and the binding of any stub that has been inflated.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;

public class ActivityPracticeListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: the root at 0, the action_top include at 1, and the id-tagged views
        // at 2 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {R.layout.action_top});
        // These indexes must match the slots the constructor casts for each field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_question_list_grade, 2);
        sViewsWithIds.put(R.id.ibtn_question_list_add_grade, 3);
        sViewsWithIds.put(R.id.lv_question_list_question, 4);
        sViewsWithIds.put(R.id.vs_no_question_stub, 5);
        sViewsWithIds.put(R.id.vs_no_attention_stub, 6);
    }
    public final android.widget.ImageButton ibtnQuestionListAddGrade;
    public final android.widget.LinearLayout llPracticeListAllLayout;
    public final com.telravan.ksdr.customView.NoScrollListView lvQuestionListGrade;
    public final android.widget.ListView lvQuestionListQuestion;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlPracticeListTitleLayout;
    public final android.databinding.ViewStubProxy vsNoAttentionStub;
    public final android.databinding.ViewStubProxy vsNoQuestionStub;

    public ActivityPracticeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, the title binding, which is localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ibtnQuestionListAddGrade = (android.widget.ImageButton) bindings[3];
        this.llPracticeListAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llPracticeListAllLayout.setTag(null);
        this.lvQuestionListGrade = (com.telravan.ksdr.customView.NoScrollListView) bindings[2];
        this.lvQuestionListQuestion = (android.widget.ListView) bindings[4];
        this.rlPracticeListTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        setContainedBinding(this.rlPracticeListTitleLayout);
        // The proxy holds the stub until it is inflated. Until then getBinding returns null, which
        // is why executeBindings checks it.
        this.vsNoAttentionStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[6]);
        // Naming this as the containing binding ties the stub's binding, once created, to this
        // binding.
        this.vsNoAttentionStub.setContainingBinding(this);
        this.vsNoQuestionStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[5]);
        this.vsNoQuestionStub.setContainingBinding(this);
        setRootTag(root);
        // invalidate all to evaluate expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the all-values flag. No expression reads it, so it only marks the
            // binding as pending.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its expressions are evaluated again.
        rlPracticeListTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlPracticeListTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field; any other id returns false.
                return onChangeRlPracticeListTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlPracticeListTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlPracticeListTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a change to the whole child, sets bit 0x1 and asks for a
                        // rebind.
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
        synchronized(this) {
            // The bits are read and cleared but never tested. Clearing them lets
            // hasPendingBindings report false once the child has no pending work either.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlPracticeListTitleLayout);
        // Each stub's binding runs only once the stub has been inflated and has produced a
        // binding.
        if (vsNoAttentionStub.getBinding() != null) {
            executeBindingsOn(vsNoAttentionStub.getBinding());
        }
        if (vsNoQuestionStub.getBinding() != null) {
            executeBindingsOn(vsNoQuestionStub.getBinding());
        }
    }

    public static ActivityPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityPracticeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_list, null, false), bindingComponent);
    }
    public static ActivityPracticeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name activity_practice_list. A view from another layout, or one already
        // bound, throws.
        if (!"layout/activity_practice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlPracticeListTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
