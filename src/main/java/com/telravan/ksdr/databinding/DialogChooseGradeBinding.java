/*
 * Turns an inflated dialog_choose_grade view into a binding object that holds just its root
 * LinearLayout. The constructor hands mapBindings a one-slot array with no include or id table. It
 * then clears the root tag, stores the binding on the root and asks for the first rebind.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it, all under the same lock.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.dialog_choose_grade; the layout has no ids and no variables, so only the
 * root is held.
 */
public class DialogChooseGradeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseGradeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange never has a case.
        super(bindingComponent, root, 0);
        // One slot, for the root only.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for later lookup from the view.
        setRootTag(root);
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
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static DialogChooseGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogChooseGradeBinding>inflate(inflater, R.layout.dialog_choose_grade, root, attachToRoot, bindingComponent);
    }
    public static DialogChooseGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseGradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is returned detached.
        return bind(inflater.inflate(R.layout.dialog_choose_grade, null, false), bindingComponent);
    }
    public static DialogChooseGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseGradeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null or foreign tag, because the view must come from dialog_choose_grade.
        if (!"layout/dialog_choose_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseGradeBinding(bindingComponent, view);
    }
}
