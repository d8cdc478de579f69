/*
 * Gives typed access to the confirm button of activity_scan_hint after inflation. The constructor
 * lets mapBindings place the root and the button into a two-slot array, casts them into fields and
 * then marks the binding dirty. There is nothing to bind, so a rebind only clears the dirty bit.
 * hasPendingBindings is therefore true from construction or invalidateAll until the next
 * executeBindings.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

/**
 * Binds activity_scan_hint: the root LinearLayout and the confirm button, with no includes and no
 * variables.
 */
public class ActivityScanHintBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Two slots: root 0 and the confirm button 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan_hint_btn_sure, 1);
    }
    // views
    public final Button btnScanHintBtnSure;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityScanHintBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The size 2 covers the root and the button slot from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnScanHintBtnSure = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag once the root is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Called after the fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as there are no variables or includes to track
                // separately.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityScanHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScanHintBinding)DataBindingUtil.<ActivityScanHintBinding>inflate(inflater, R.layout.activity_scan_hint, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, leaving the view detached.
        return bind(inflater.inflate(R.layout.activity_scan_hint, null, false), bindingComponent);
    }
    public static ActivityScanHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanHintBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/activity_scan_hint_0, including a null tag, so
        // a view from another layout cannot be bound.
        if (!"layout/activity_scan_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanHintBinding(bindingComponent, view);
    }
}
