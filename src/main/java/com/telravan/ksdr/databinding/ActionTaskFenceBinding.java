/*
 * Exposes the nine ImageViews of action_task_fence, held in a FrameLayout root, as public final
 * fields so callers can change them directly. No values are bound, so the one dirty bit only
 * records whether a rebind is pending. The constructor maps the view tree into an array of ten
 * slots, copies each slot into its field, clears the root's tag and requests the first rebind. The
 * static inflate and bind overloads all end in bind's tag check or in DataBindingUtil.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.action_task_fence: the nine fence dots that the homework screens turn
 * over one by one while answering. No variables.
 */
public class ActionTaskFenceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each part id maps to the slot of the same number, 1 to 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_fence_part1, 1);
        sViewsWithIds.put(R.id.iv_task_fence_part2, 2);
        sViewsWithIds.put(R.id.iv_task_fence_part3, 3);
        sViewsWithIds.put(R.id.iv_task_fence_part4, 4);
        sViewsWithIds.put(R.id.iv_task_fence_part5, 5);
        sViewsWithIds.put(R.id.iv_task_fence_part6, 6);
        sViewsWithIds.put(R.id.iv_task_fence_part7, 7);
        sViewsWithIds.put(R.id.iv_task_fence_part8, 8);
        sViewsWithIds.put(R.id.iv_task_fence_part9, 9);
    }
    // views
    @NonNull
    public final ImageView ivTaskFencePart1;
    @NonNull
    public final ImageView ivTaskFencePart2;
    @NonNull
    public final ImageView ivTaskFencePart3;
    @NonNull
    public final ImageView ivTaskFencePart4;
    @NonNull
    public final ImageView ivTaskFencePart5;
    @NonNull
    public final ImageView ivTaskFencePart6;
    @NonNull
    public final ImageView ivTaskFencePart7;
    @NonNull
    public final ImageView ivTaskFencePart8;
    @NonNull
    public final ImageView ivTaskFencePart9;
    @NonNull
    private final FrameLayout mboundView0;

    public ActionTaskFenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root and the nine parts, so the array length is the table's highest slot
        // plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivTaskFencePart1 = (ImageView) bindings[1];
        this.ivTaskFencePart2 = (ImageView) bindings[2];
        this.ivTaskFencePart3 = (ImageView) bindings[3];
        this.ivTaskFencePart4 = (ImageView) bindings[4];
        this.ivTaskFencePart5 = (ImageView) bindings[5];
        this.ivTaskFencePart6 = (ImageView) bindings[6];
        this.ivTaskFencePart7 = (ImageView) bindings[7];
        this.ivTaskFencePart8 = (ImageView) bindings[8];
        this.ivTaskFencePart9 = (ImageView) bindings[9];
        // Only the root's tag is cleared; the parts are found by id.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and setting it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so no id is accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock; there are no expressions, so nothing else
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActionTaskFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActionTaskFenceBinding>inflate(inflater, R.layout.action_task_fence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionTaskFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind like any other view.
        return bind(inflater.inflate(R.layout.action_task_fence, null, false), bindingComponent);
    }
    @NonNull
    public static ActionTaskFenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionTaskFenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be the one this layout's root carries; otherwise a RuntimeException
        // names the tag found.
        if (!"layout/action_task_fence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionTaskFenceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
