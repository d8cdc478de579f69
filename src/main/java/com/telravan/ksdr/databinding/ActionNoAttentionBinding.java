/*
 * Maps the inflated action_no_attention views into fields and keeps a one-bit dirty flag; with no
 * variables, a binding pass only clears that flag. The static inflate and bind methods all end in
 * the constructor, either directly or through DataBindingUtil. bind accepts only a view whose tag
 * marks it as this layout's root.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

/**
 * Binding for the action_no_attention layout (the "no grade followed" page inflated from a
 * ViewStub); it declares no variables and only exposes the attention button.
 */
public class ActionNoAttentionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton ibtnNoAttentionAttention;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtn_no_attention_attention, 1);
    }

    public ActionNoAttentionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root at 0 and the button at 1, matching the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ibtnNoAttentionAttention = (ImageButton) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings has run once.
        invalidateAll();
    }

    public void invalidateAll() {
        // Guarded by this object's lock, as are hasPendingBindings and executeBindings, so flag
        // changes made on different threads are seen consistently.
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable id, so every call reports false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActionNoAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionNoAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActionNoAttentionBinding) DataBindingUtil.<ActionNoAttentionBinding>inflate(inflater, R.layout.action_no_attention, root, attachToRoot, bindingComponent);
    }

    public static ActionNoAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActionNoAttentionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.action_no_attention, null, false), bindingComponent);
    }

    public static ActionNoAttentionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionNoAttentionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the root identifies the layout; any other view, including the root of a
        // different layout, throws.
        if("layout/action_no_attention_0".equals(view.getTag())) {
            return new ActionNoAttentionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
