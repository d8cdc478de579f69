/*
 * Binds the about-us screen, where the only bound piece is the included title bar. This binding
 * holds the child, passes invalidation and pending checks down to it, and on each pass runs the
 * child through executeBindingsOn. The version text is looked up and exposed but never written.
 * mDirtyFlags uses bit 0x1 for changes reported by the child and 0x2 for a full invalidation, and
 * executeBindings clears both under the object's lock.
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
import android.widget.TextView;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.activity_about_us: the included action_top title bar and the version text;
 * it has no variables. The root LinearLayout has no id and is held privately.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, the title include 1 and the version text 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"action_top"},
            new int[] {1},
            new int[] {R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_about_us_version, 2);
    }
    private final LinearLayout mboundView0;
    public final ActionTopBinding rlAboutUsTitleLayout;
    public final TextView tvAboutUsVersion;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAboutUsTitleLayout = (ActionTopBinding) bindings[1];
        // setContainedBinding makes this binding the child's container, so the title bar's rebinds
        // run as part of this binding's passes.
        setContainedBinding(this.rlAboutUsTitleLayout);
        this.tvAboutUsVersion = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 tracks the title include.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps a full rebind here from leaving the title bar's own
        // state stale.
        rlAboutUsTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so anything waiting on this
        // binding also waits for the child.
        return rlAboutUsTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlAboutUsTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlAboutUsTitleLayout(ActionTopBinding RlAboutUsTitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the 0x1 bit and reports the change. Other ids return false without
            // touching the flags.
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
        // Every pass runs the child whichever bit was set. Clearing the flags under the lock is
        // what ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlAboutUsTitleLayout);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }
    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails with RuntimeException rather than NullPointerException,
        // because equals is called on the literal.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
}
