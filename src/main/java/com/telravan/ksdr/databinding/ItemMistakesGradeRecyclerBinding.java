/*
 * Binds one list row to a MistakesGradeEntity, showing the grade name and the wrong-count string
 * in two text views. Static inflate and bind factories build the object from the layout or from a
 * view that already carries the layout's tag, and the constructor captures six views and queues a
 * full first pass. setMistakesGradeEntity sets a dirty bit and requests a rebind, after which
 * executeBindings copies both strings under one shared dirty check. The two icons and the inner
 * row layout are exposed to callers but not written by this code.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;

public class ItemMistakesGradeRecyclerBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3, 4 and 5 are filled by looking up these layout ids; slots 0 to 2 come from
        // binding tags on the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_mistakes_grade_item_layout, 3);
        sViewsWithIds.put(R.id.iv_mistakes_grade_item_grade_icon, 4);
        sViewsWithIds.put(R.id.iv_mistakes_grade_item_arrow_icon, 5);
    }
    // views
    public final android.widget.ImageView ivMistakesGradeItemArrowIcon;
    public final android.widget.ImageView ivMistakesGradeItemGradeIcon;
    public final android.widget.LinearLayout llMistakesGradeRecyclerItemAllLayout;
    public final android.widget.RelativeLayout rlMistakesGradeItemLayout;
    public final android.widget.TextView tvMistakesGradeItemGradeText;
    public final android.widget.TextView tvMistakesGradeItemWrongCount;
    // variables
    private com.telravan.ksdr.entity.MistakesGradeEntity mMistakesGradeEntity;

    public ItemMistakesGradeRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5, one for each public view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMistakesGradeItemArrowIcon = (android.widget.ImageView) bindings[5];
        this.ivMistakesGradeItemGradeIcon = (android.widget.ImageView) bindings[4];
        this.llMistakesGradeRecyclerItemAllLayout = (android.widget.LinearLayout) bindings[0];
        this.llMistakesGradeRecyclerItemAllLayout.setTag(null);
        this.rlMistakesGradeItemLayout = (android.widget.RelativeLayout) bindings[3];
        this.tvMistakesGradeItemGradeText = (android.widget.TextView) bindings[1];
        this.tvMistakesGradeItemGradeText.setTag(null);
        this.tvMistakesGradeItemWrongCount = (android.widget.TextView) bindings[2];
        this.tvMistakesGradeItemWrongCount.setTag(null);
        setRootTag(root);
        // Makes sure both text views are written at least once, with null when no entity has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 overwrites any pending bits; since executeBindings tests the mask 0x3,
                // either bit leads to the same full write.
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
        // Only variable id 10 is accepted; any other id returns false so the caller can tell this
        // layout lacks that variable.
        switch(variableId) {
            case 10 :
                setMistakesGradeEntity((com.telravan.ksdr.entity.MistakesGradeEntity) variable);
                return true;
        }
        return false;
    }

    public void setMistakesGradeEntity(com.telravan.ksdr.entity.MistakesGradeEntity MistakesGradeEntity) {
        this.mMistakesGradeEntity = MistakesGradeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told of the change now, while the text views
        // change only once executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.MistakesGradeEntity getMistakesGradeEntity() {
        return mMistakesGradeEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setter on another thread either
        // lands before the copy or sets a fresh bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mistakesGradeEntityWscountStr = null;
        com.telravan.ksdr.entity.MistakesGradeEntity mistakesGradeEntity = mMistakesGradeEntity;
        java.lang.String mistakesGradeEntityGradeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null. Example: setMistakesGradeEntity(null)
                // gives flags 0x1, 0x1 & 0x3 is nonzero, and null reaches both text views.
                if (mistakesGradeEntity != null) {
                    // read mistakesGradeEntity.wscountStr
                    mistakesGradeEntityWscountStr = mistakesGradeEntity.getWscountStr();
                    // read mistakesGradeEntity.gradeName
                    mistakesGradeEntityGradeName = mistakesGradeEntity.getGradeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because they share one dirty check; a new value from
            // either getter only shows after the entity is set again, as no field is observed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMistakesGradeItemGradeText, mistakesGradeEntityGradeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMistakesGradeItemWrongCount, mistakesGradeEntityWscountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mistakesGradeEntity
        flag 1 (0x2L): null
        flag mapping end*/

    public static ItemMistakesGradeRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesGradeRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMistakesGradeRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mistakes_grade_recycler, root, attachToRoot, bindingComponent);
    }

    public static ItemMistakesGradeRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesGradeRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mistakes_grade_recycler, null, false), bindingComponent);
    }

    public static ItemMistakesGradeRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesGradeRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException rather than
        // bound to the wrong views.
        if (!"layout/item_mistakes_grade_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMistakesGradeRecyclerBinding(bindingComponent, view);
    }
}
