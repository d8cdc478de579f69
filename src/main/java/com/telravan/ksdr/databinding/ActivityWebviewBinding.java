/*
 * Binds the activity_webview layout: the constructor maps four slots, exposes the progress bar,
 * the web view and the included action_top layout as a child binding, and keeps the root private.
 * No variables are bound here, so after clearing its dirty bits executeBindings only runs the
 * child's bindings.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;

public class ActivityWebviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which contains the action_top include placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {1},
            new int[] {R.layout.action_top});
        // The progress bar and web view are found by id into slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_webview_progressBar, 2);
        sViewsWithIds.put(R.id.wv_webview, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar pbWebviewProgressBar;
    public final ActionTopBinding rlWebviewTitleLayout;
    public final android.webkit.WebView wvWebview;
    /**
     * Bit 0x1 records a change reported by the title include and 0x2 a full invalidation; -1L
     * keeps every bit pending until construction finishes.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root stays private; its tag is cleared after mapBindings has returned.
        this.mboundView0.setTag(null);
        this.pbWebviewProgressBar = (android.widget.ProgressBar) bindings[2];
        this.rlWebviewTitleLayout = (ActionTopBinding) bindings[1];
        setContainedBinding(this.rlWebviewTitleLayout);
        this.wvWebview = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2 rather than ORing, so earlier bits are absorbed into the full
     * invalidation, then marks the child dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlWebviewTitleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlWebviewTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable ids exist for this layout, so every call returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlWebviewTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id 0 change from the title include sets bit 0x1 and returns true, asking for a
     * rebind; any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeRlWebviewTitleLayout(ActionTopBinding RlWebviewTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so no bit set by another thread
        // is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlWebviewTitleLayout);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding)DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the view's tag before constructing; a tag that is not this layout's throws
     * RuntimeException with the tag found.
     */
    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
