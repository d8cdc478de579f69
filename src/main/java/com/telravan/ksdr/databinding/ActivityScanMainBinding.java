/*
 * Binds the main scan screen's layout to fields: a capture button, a history RelativeLayout, and
 * an included title bar with its own nested binding. No variables are declared, so a binding pass
 * only forwards to the title bar. In mDirtyFlags, bit 0x1 is a title bar change and 0x2 a full
 * invalidation.
 */
package com.telravan.ksdr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityScanMainBinding extends ViewDataBinding {
    /**
     * Slot 0 includes "action_top" at slot 1. The table is sized to the 4 slots passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the capture button in slot 2 and the history layout in slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.Button btnScanMainCapture;
    public final android.widget.LinearLayout llScanMainAllLayout;
    public final android.widget.RelativeLayout rlScanMainHistory;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlScanMainTitleLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {com.telravan.ksdr.R.layout.action_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telravan.ksdr.R.id.btn_scan_main_capture, 2);
        sViewsWithIds.put(com.telravan.ksdr.R.id.rl_scan_main_history, 3);
    }

    public ActivityScanMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title bar is local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnScanMainCapture = (android.widget.Button) bindings[2];
        this.llScanMainAllLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.llScanMainAllLayout.setTag(null);
        this.rlScanMainHistory = (android.widget.RelativeLayout) bindings[3];
        this.rlScanMainTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
        // Registers the title bar as a child binding tied to this one.
        setContainedBinding(this.rlScanMainTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing older bits, so a pass is still owed until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, because its dirty state is kept separately.
        rlScanMainTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if an own bit is set, otherwise whatever the title bar reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlScanMainTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlScanMainTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlScanMainTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlScanMainTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the title bar sets 0x1 and asks for a rebind; others return
            // false.
            case 0 : {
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
            // Snapshot and clear share one lock, so concurrent flags survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass updates no own views and only runs the title bar's pending bindings.
        executeBindingsOn(rlScanMainTitleLayout);
    }

    public static ActivityScanMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityScanMainBinding)android.databinding.DataBindingUtil.<ActivityScanMainBinding>inflate(inflater, com.telravan.ksdr.R.layout.activity_scan_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.activity_scan_main, null, false), bindingComponent);
    }
    public static ActivityScanMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScanMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged for this layout; any other or missing tag throws, with the tag
        // in the message.
        if (!"layout/activity_scan_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanMainBinding(bindingComponent, view);
    }
}
