/*
 * Binds one GradeInfo to a single checkbox inside a LinearLayout root. The grade name becomes the
 * checkbox's text, and the unboxed selection flag becomes its checked state. setGradeInfo, or
 * setVariable with id 5, stores the object, ORs flag 0x1 and schedules a rebind. invalidateAll
 * sets flag 0x2. executeBindings writes both properties whenever either flag is set. A null
 * GradeInfo, or a null selection, yields a null name and an unchecked box.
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
import android.widget.LinearLayout;

public class ItemAttentionGradeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAttentionGradeOne;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the bound grade. It may be null, and it is copied into a local at the start of each
     * pass.
     */
    @Nullable

    private com.telravan.ksdr.entity.GradeInfo mGradeInfo;
    /**
     * Starts at -1 so both listed flags, 0x1 for gradeInfo and 0x2 for full invalidation, count as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both views are mapped from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so a concurrent setGradeInfo is not lost between the
        // read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingDynamicUtilSafeUnboxGradeInfoIsSelect = false;
        java.lang.String gradeInfoGradeName = null;
        // isSelect returns a boxed Boolean here, so it can be null and is unboxed further down.
        java.lang.Boolean gradeInfoIsSelect = null;
        com.telravan.ksdr.entity.GradeInfo gradeInfo = mGradeInfo;

        // Either flag triggers the reads. Example: a fresh binding holds 0x2, 0x2 & 0x3 = 2, so
        // the texts are read; after setGradeInfo the 0x1 bit does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // When gradeInfo is null, both locals stay null.
                if (gradeInfo != null) {
                    // read gradeInfo.isSelect
                    gradeInfoIsSelect = gradeInfo.isSelect();
                    // read gradeInfo.gradeName
                    gradeInfoGradeName = gradeInfo.getGradeName();
                }


            // read android.databinding.DynamicUtil.safeUnbox(gradeInfo.isSelect)
            androidDatabindingDynamicUtilSafeUnboxGradeInfoIsSelect = android.databinding.DynamicUtil.safeUnbox(gradeInfoIsSelect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A CheckBox is a TextView, so the grade name is set as the checkbox's own label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbAttentionGradeOne, gradeInfoGradeName);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAttentionGradeOne, androidDatabindingDynamicUtilSafeUnboxGradeInfoIsSelect);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 and may overwrite a pending 0x1, but 0x2 alone still passes the 0x3
                // mask.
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
        boolean variableSet = true;
        switch(variableId) {
            // Id 5 is the only accepted id, the same one setGradeInfo passes to
            // notifyPropertyChanged. Any other id returns false, and a value of the wrong type
            // throws ClassCastException.
            case 5 :
                setGradeInfo((com.telravan.ksdr.entity.GradeInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGradeInfo(@Nullable com.telravan.ksdr.entity.GradeInfo GradeInfo) {
        // Stores the value before flagging, so the scheduled pass reads the new grade.
        this.mGradeInfo = GradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 5, then schedules the pass instead of binding
        // immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.telravan.ksdr.entity.GradeInfo getGradeInfo() {
        return mGradeInfo;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // GradeInfo is not observed, so later changes to the same object reach the view only after
        // setGradeInfo or invalidateAll.
        return false;
    }

    public ItemAttentionGradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 2-slot array, with the root in slot 0 and the checkbox in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbAttentionGradeOne = (android.widget.CheckBox) bindings[1];
        // Clears each mapped view's tag once it has been used to find the view.
        this.cbAttentionGradeOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass after both fields are set, so the checkbox shows a null name
        // and is unchecked until a grade is supplied.
        invalidateAll();
    }
    @NonNull
    public static ItemAttentionGradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttentionGradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemAttentionGradeBinding>inflate(inflater, com.telravan.ksdr.R.layout.item_attention_grade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAttentionGradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttentionGradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then applies the tag check in bind.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.item_attention_grade, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAttentionGradeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttentionGradeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string. Example: a root that was already bound has a null
        // tag after the constructor, so a second bind throws.
        if (!"layout/item_attention_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttentionGradeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): gradeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
