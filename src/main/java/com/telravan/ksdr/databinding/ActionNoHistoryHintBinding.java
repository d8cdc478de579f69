/*
 * Maps the action_no_history_hint views into final fields and tracks a single dirty bit; with no
 * variables, executeBindings only clears that bit and writes nothing to the views. The constructor
 * maps the tree, clears the root's tag, registers the binding on the root and calls invalidateAll.
 * A new instance therefore reports pending bindings until its first rebind. Every static inflate
 * and bind overload ends in bind's tag check or in DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.action_no_history_hint, the empty-list hint of the history screens; the
 * hint text is exposed so each screen can set its own wording. No variables.
 */
public class ActionNoHistoryHintBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings-array slot; only the hint text has an id, at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_history_hint_text, 1);
    }
    // views
    @NonNull
    public final TextView tvNoHistoryHintText;
    @NonNull
    private final LinearLayout mboundView0;

    public ActionNoHistoryHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the hint text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoHistoryHintText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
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
            // Read and reset under the lock, so a rebind requested meanwhile sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActionNoHistoryHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionNoHistoryHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActionNoHistoryHintBinding>inflate(inflater, R.layout.action_no_history_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionNoHistoryHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionNoHistoryHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.action_no_history_hint, null, false), bindingComponent);
    }
    @NonNull
    public static ActionNoHistoryHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActionNoHistoryHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag doesn't mark it as this layout's root, naming the tag it found.
        if (!"layout/action_no_history_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionNoHistoryHintBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
