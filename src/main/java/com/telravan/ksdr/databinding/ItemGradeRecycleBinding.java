/*
 * Gives a grade-grid cell direct access to its icon ImageView, so an adapter can set the image
 * without searching the view tree. The inflate and bind overloads all end in the constructor. It
 * resolves the icon from slot 1 and the root from slot 0, tags the root with this binding and
 * marks it dirty. No variables are bound, so the only state that changes is the dirty flag,
 * guarded by the object's lock.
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

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.item_grade_recycle, one cell of the grade grid in GradeRecyclerAdapter: the
 * grade icon, found by id; no variables.
 */
public class ItemGradeRecycleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one id maps to slot 1, so the array needs just two entries: the root at 0 and the
        // icon at 1.
        sViewsWithIds.put(R.id.iv_grade_recycle_item, 1);
    }
    public final ImageView ivGradeRecycleItem;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemGradeRecycleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast of slot 1 to ImageView depends on the layout's iv_grade_recycle_item actually
        // being an ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivGradeRecycleItem = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag, so this root fails the check in bind if it is passed in again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: the single bit 0x1 stands for "rebind everything".
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The layout has no expressions, so clearing the flags is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemGradeRecycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeRecycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the cell layout into the given parent (attached or not) and
        // returns its binding.
        return DataBindingUtil.<ItemGradeRecycleBinding>inflate(inflater, R.layout.item_grade_recycle, root, attachToRoot, bindingComponent);
    }
    public static ItemGradeRecycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeRecycleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the cell root's XML size is ignored until the adapter's container
        // adds it.
        return bind(inflater.inflate(R.layout.item_grade_recycle, null, false), bindingComponent);
    }
    public static ItemGradeRecycleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeRecycleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views already bound, which carry a null tag, before
        // the constructor casts anything.
        if (!"layout/item_grade_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGradeRecycleBinding(bindingComponent, view);
    }
}
