/*
 * Binds the message detail screen. The WebView and root are looked up once, and the included title
 * bar binding is kept in step through invalidateAll, hasPendingBindings and executeBindings. No
 * variables exist, so a pass only clears mDirtyFlags and runs the child. Bit 0x1 records a change
 * reported by the title binding and 0x2 a full invalidation.
 */
package com.telravan.ksdr.databinding;

import android.view.View;

/**
 * Binding for activity_message_detail. It declares no variables: the root (used as the snackbar
 * anchor) and the WebView are exposed, and the included action_top header is driven from here.
 */
public class ActivityMessageDetailBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root 0, the action_top include 1 (a direct child of the root at
        // index 0) and the WebView 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.wv_message_detail, 2);
    }
    // views
    public final android.widget.LinearLayout llMessageDetailAllLayout;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlMessageDetailTitleLayout;
    public final android.webkit.WebView wvMessageDetail;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields. The title include is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llMessageDetailAllLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the WebView keeps its own.
        this.llMessageDetailAllLayout.setTag(null);
        this.rlMessageDetailTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // With this binding as its container, the title bar's rebinds run inside this binding's
        // passes.
        setContainedBinding(this.rlMessageDetailTitleLayout);
        this.wvMessageDetail = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. The child is invalidated next so the title bar is
                // refreshed too.
                mDirtyFlags = 0x2L;
        }
        rlMessageDetailTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding pending as well.
        if (rlMessageDetailTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id reports false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeRlMessageDetailTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlMessageDetailTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlMessageDetailTitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change. Other ids return false.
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
            // Clearing under the lock ends the pending state. Bits set afterwards lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings as part of this pass.
        executeBindingsOn(rlMessageDetailTitleLayout);
    }
    public static ActivityMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params on the XML root are dropped, before bind
        // checks the tag.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_message_detail, null, false), bindingComponent);
    }
    public static ActivityMessageDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag reach the RuntimeException rather than a
        // NullPointerException.
        if (!"layout/activity_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageDetailBinding(bindingComponent, view);
    }
}
