/*
 * Binds one list row to a MistakesEntity, showing its category name in a single text view. The
 * static inflate and bind factories create the object from the layout or from an existing view,
 * and the constructor captures the views and marks everything dirty. setMistakesEntity sets a
 * dirty bit and requests a rebind. executeBindings, run later by the framework, takes and clears
 * the bits under a lock and writes the text. The short-title view and the name layout are exposed
 * to callers but never written here.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;

public class ItemMistakesChooseKindRecyclerBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by layout id go to the slot given here; slots 0 and 1 are filled from
        // binding tags on the root and the name view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mistakes_choose_kind_item_name, 2);
        sViewsWithIds.put(R.id.tv_mistakes_choose_kind_item_short_title, 3);
    }
    // views
    public final android.widget.LinearLayout llMistakesChooseKindItemName;
    public final android.widget.RelativeLayout rlMistakesChooseKindItemClickArea;
    public final android.widget.TextView tvMistakesChooseKindItemName;
    public final android.widget.TextView tvMistakesChooseKindItemShortTitle;
    // variables
    private com.telravan.ksdr.entity.MistakesEntity mMistakesEntity;

    public ItemMistakesChooseKindRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array has four slots, indexes 0 to 3, one for each captured view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMistakesChooseKindItemName = (android.widget.LinearLayout) bindings[2];
        this.rlMistakesChooseKindItemClickArea = (android.widget.RelativeLayout) bindings[0];
        // Binding tags exist only to locate views, so they are cleared once the view is captured.
        this.rlMistakesChooseKindItemClickArea.setTag(null);
        this.tvMistakesChooseKindItemName = (android.widget.TextView) bindings[1];
        this.tvMistakesChooseKindItemName.setTag(null);
        this.tvMistakesChooseKindItemShortTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces any earlier bits; executeBindings still writes the text because
                // its mask 0x3 covers both bits.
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
        // Only variable id 9 is accepted; other ids return false, and an object of the wrong type
        // for id 9 fails the cast.
        switch(variableId) {
            case 9 :
                setMistakesEntity((com.telravan.ksdr.entity.MistakesEntity) variable);
                return true;
        }
        return false;
    }

    public void setMistakesEntity(com.telravan.ksdr.entity.MistakesEntity MistakesEntity) {
        this.mMistakesEntity = MistakesEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.MistakesEntity getMistakesEntity() {
        return mMistakesEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter on another thread after this point
        // sets its bit again and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object mistakesEntityCategoryName = null;
        com.telravan.ksdr.entity.MistakesEntity mistakesEntity = mMistakesEntity;

        // Example: after setMistakesEntity alone the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // name is read; with a null entity the name stays null and null goes to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mistakesEntity != null) {
                    // read mistakesEntity.categoryName
                    mistakesEntityCategoryName = mistakesEntity.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMistakesChooseKindItemName, (CharSequence) mistakesEntityCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mistakesEntity
        flag 1 (0x2L): null
        flag mapping end*/

    public static ItemMistakesChooseKindRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesChooseKindRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMistakesChooseKindRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mistakes_choose_kind_recycler, root, attachToRoot, bindingComponent);
    }

    public static ItemMistakesChooseKindRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesChooseKindRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mistakes_choose_kind_recycler, null, false), bindingComponent);
    }

    public static ItemMistakesChooseKindRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMistakesChooseKindRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged by this layout's inflation passes; any other tag, or none, throws.
        if (!"layout/item_mistakes_choose_kind_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMistakesChooseKindRecyclerBinding(bindingComponent, view);
    }
}
