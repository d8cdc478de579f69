/*
 * Binds one practice list row to a PracticeEntity, showing its category name and short title in
 * two text views. Static inflate and bind factories create the object from the layout or from a
 * tagged view, and the constructor captures four views and queues a first pass. setPracticeEntity
 * records a dirty bit and requests a rebind. executeBindings later copies both strings under one
 * dirty check. The name layout is exposed to callers but not written here.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;

public class ItemPracticeListBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the name layout is found by id, into slot 3; slots 0 to 2 come from binding tags on
        // the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_question_item_name, 3);
    }
    // views
    public final android.widget.LinearLayout llQuestionItemName;
    public final android.widget.RelativeLayout rlPracticeListItemClickArea;
    public final android.widget.TextView tvQuestionItemName;
    public final android.widget.TextView tvQuestionItemShortTitle;
    // variables
    private com.telravan.ksdr.entity.PracticeEntity mPracticeEntity;

    public ItemPracticeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots, indexes 0 to 3, match the four public view fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llQuestionItemName = (android.widget.LinearLayout) bindings[3];
        this.rlPracticeListItemClickArea = (android.widget.RelativeLayout) bindings[0];
        this.rlPracticeListItemClickArea.setTag(null);
        this.tvQuestionItemName = (android.widget.TextView) bindings[1];
        this.tvQuestionItemName.setTag(null);
        this.tvQuestionItemShortTitle = (android.widget.TextView) bindings[2];
        this.tvQuestionItemShortTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-invalidate bit; it replaces any earlier bits and, under the
                // 0x3 mask, makes executeBindings rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or the setter, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 12 is accepted; other ids return false, and a value for id 12 that
            // is not a PracticeEntity fails the cast.
            case 12 :
                setPracticeEntity((com.telravan.ksdr.entity.PracticeEntity) variable);
                return true;
        }
        return false;
    }

    public void setPracticeEntity(com.telravan.ksdr.entity.PracticeEntity PracticeEntity) {
        this.mPracticeEntity = PracticeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.PracticeEntity getPracticeEntity() {
        return mPracticeEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to the base class,
        // so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one lock so a concurrent setter's bit is either seen now or
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String practiceEntityCategory_name = null;
        com.telravan.ksdr.entity.PracticeEntity practiceEntity = mPracticeEntity;
        java.lang.String practiceEntityShort_title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setPracticeEntity(null) gives flags 0x1, the 0x3 test passes, and both
                // strings stay null before reaching the text views.
                if (practiceEntity != null) {
                    // read practiceEntity.category_name
                    practiceEntityCategory_name = practiceEntity.getCategory_name();
                    // read practiceEntity.short_title
                    practiceEntityShort_title = practiceEntity.getShort_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionItemName, practiceEntityCategory_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionItemShortTitle, practiceEntityShort_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceEntity
        flag 1 (0x2L): null
        flag mapping end*/

    public static ItemPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPracticeListBinding) DataBindingUtil.inflate(inflater, R.layout.item_practice_list, root, attachToRoot, bindingComponent);
    }

    public static ItemPracticeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied, then goes through
        // bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_practice_list, null, false), bindingComponent);
    }

    public static ItemPracticeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, detected by its root tag.
        if (!"layout/item_practice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPracticeListBinding(bindingComponent, view);
    }
}
