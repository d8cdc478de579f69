/*
 * Binds the dialog_practice_mode layout, which has no includes and no variables: the constructor
 * maps six slots found by id, exposes the close layout, the close button and the write, look and
 * listen buttons, and keeps the root private. The dirty set therefore has one bit, and
 * executeBindings only clears it; no view is written.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;

public class DialogPracticeModeBinding extends ViewDataBinding {
    /**
     * Null because the layout contains no included layouts, so mapBindings gets nothing to nest.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_practice_mode_dialog_close_layout, 1);
        sViewsWithIds.put(R.id.tv_practice_mode_dialog_close_btn, 2);
        sViewsWithIds.put(R.id.tv_practice_mode_dialog_write_btn, 3);
        sViewsWithIds.put(R.id.tv_practice_mode_dialog_look_btn, 4);
        sViewsWithIds.put(R.id.tv_practice_mode_dialog_listen_btn, 5);
    }
    public final android.widget.LinearLayout llPracticeModeDialogCloseLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView tvPracticeModeDialogCloseBtn;
    public final android.widget.TextView tvPracticeModeDialogListenBtn;
    public final android.widget.TextView tvPracticeModeDialogLookBtn;
    public final android.widget.TextView tvPracticeModeDialogWriteBtn;
    /**
     * Only bit 0x1, a full invalidation, is ever set; -1L keeps the binding pending until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public DialogPracticeModeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so there is nothing for this binding to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llPracticeModeDialogCloseLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast requires this id to be an ImageView in the layout; a different widget type
        // fails construction with ClassCastException.
        this.tvPracticeModeDialogCloseBtn = (android.widget.ImageView) bindings[2];
        this.tvPracticeModeDialogListenBtn = (android.widget.TextView) bindings[5];
        this.tvPracticeModeDialogLookBtn = (android.widget.TextView) bindings[4];
        this.tvPracticeModeDialogWriteBtn = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit and schedules a rebind; with no child bindings there is nothing else to
     * invalidate.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        }
        return false;
    }

    /**
     * With nothing observed, every local field id falls through to false, so no change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is the whole pass; it is still needed so that
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogPracticeModeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPracticeModeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogPracticeModeBinding)DataBindingUtil.<DialogPracticeModeBinding>inflate(inflater, R.layout.dialog_practice_mode, root, attachToRoot, bindingComponent);
    }
    public static DialogPracticeModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPracticeModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_practice_mode, null, false), bindingComponent);
    }
    public static DialogPracticeModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root's tag first; a mismatched or missing tag throws RuntimeException instead of
     * building a binding.
     */
    public static DialogPracticeModeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_practice_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPracticeModeBinding(bindingComponent, view);
    }
}
