/*
 * Binds the activity_loading layout, whose only mapped view is its root LinearLayout, so there are
 * no includes, id mappings, observed fields or variables. The constructor fills a one-slot array,
 * clears the root's layout tag and schedules a rebind. A rebind does nothing beyond clearing the
 * dirty flags, and the static inflate and bind methods create instances as in the other layout
 * bindings.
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

public class ActivityLoadingBinding extends ViewDataBinding {
    /**
     * Null because the layout has no includes; mapBindings then treats every slot as an ordinary
     * view.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no views are mapped by id; only the tagged root is bound.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout llLoadingLayout;
    private long mDirtyFlags;

    public ActivityLoadingBinding(final DataBindingComponent component, final View root) {
        // Zero observed local fields, so onFieldChange never receives an id to handle.
        super(component, root, 0);
        // Set to all bits here, though invalidateAll below replaces it with 1 straight away.
        this.mDirtyFlags = -1;
        // A single slot, index 0, which holds the root.
        final Object[] binding = mapBindings(component, root, 1, ActivityLoadingBinding.sIncludes, ActivityLoadingBinding.sViewsWithIds);
        this.llLoadingLayout = (LinearLayout) binding[0];
        // Clears the layout tag that mapBindings has already read.
        this.llLoadingLayout.setTag((Object) null);
        this.setRootTag(root);
        // Bit 1 is the only dirty bit, and this schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityLoadingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from R.layout.activity_loading.
        return (ActivityLoadingBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_loading, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoadingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_loading, null, false), bindingComponent);
    }

    public static ActivityLoadingBinding bind(final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoadingBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's marker tag.
        if (!"layout/activity_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadingBinding(bindingComponent, view);
    }
}
