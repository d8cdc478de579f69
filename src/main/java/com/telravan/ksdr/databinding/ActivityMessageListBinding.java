/*
 * Wraps the inflated activity_message_list view tree so callers can reach three things as fields:
 * the data LinearLayout, the RecyclerView and the included action_top header's own binding. The
 * static tables tell mapBindings which array slot each view lands in. The constructor casts those
 * slots into the final fields, and invalidateAll then marks the binding dirty and schedules a
 * rebind. Because the header is registered as a contained binding, invalidation, pending checks
 * and executeBindings all pass through to it. The static inflate and bind factories are the entry
 * points, and bind rejects views whose tag does not match this layout.
 */
package com.telravan.ksdr.databinding;

import android.view.View;

/**
 * Binding for activity_message_list. It declares no variables: it maps the data area and the list
 * by id and drives the included action_top header.
 */
public class ActivityMessageListBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: root 0, header include 1, data layout 2, list 3. The count matches
        // the size passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0), carries the tag name action_top, fills slot 1
        // and is inflated from R.layout.action_top.
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        // Maps view ids to slots, so views that have an id but no binding expression are still
        // captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.ll_message_list_data_layout, 2);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rv_message_list, 3);
    }
    // views
    public final android.widget.LinearLayout llMessageListDataLayout;
    /**
     * The root is kept private because no expression is bound on it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlMessageListTitleLayout;
    public final android.support.v7.widget.RecyclerView rvMessageList;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the header binding, which onFieldChange handles
        // as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMessageListDataLayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that mapping is done.
        this.mboundView0.setTag(null);
        this.rlMessageListTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // Registers the header as a child binding, so it is treated as part of this one.
        setContainedBinding(this.rlMessageListTitleLayout);
        this.rvMessageList = (android.support.v7.widget.RecyclerView) bindings[3];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The 0x1 bit is set only when the header reports a
                // change through onChangeRlMessageListTitleLayout.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it must be invalidated as well.
        rlMessageListTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings flushes it.
        if (rlMessageListTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header binding reserved by super(..., 1). Any other slot is
                // ignored.
                return onChangeRlMessageListTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlMessageListTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlMessageListTitleLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed. It sets bit 0x1 and returns true so a
            // rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change flagged during the rebind
            // sets them again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is running the header's pending
        // bindings.
        executeBindingsOn(rlMessageListTitleLayout);
    }
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result at once, so the returned view is not
        // attached anywhere.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_message_list, null, false), bindingComponent);
    }
    public static ActivityMessageListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_message_list_0 is accepted. A null tag or any other
        // tag means the view came from another layout, and the method throws.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListBinding(bindingComponent, view);
    }
}
