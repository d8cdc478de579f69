/*
 * Binds the activity_help_center layout, which holds a ListView, an included action_top bar and a
 * root LinearLayout kept in a private field. The constructor fills a three-slot array, with the
 * root in slot 0, the bar in slot 1 and the list in slot 2, and registers the bar as a child
 * binding. No variables are bound, so the dirty flags only track a full refresh and changes
 * reported by the bar.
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
import android.widget.ListView;

import com.telravan.ksdr.R;

public class ActivityHelpCenterBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 the included bar and 2 the ListView.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ListView lvHelpCenterList;
    public final ActionTopBinding rlHelpCenterTitleLayout;
    /**
     * The root has no id mapping, so it is reached only through slot 0 and stays private.
     */
    private final LinearLayout mboundView0;
    /**
     * Begins with all bits set and is reset to 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(3);
        // Records that slot 0 holds one include tagged action_top, whose binding is built from
        // R.layout.action_top and placed in slot 1.
        ActivityHelpCenterBinding.sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        ActivityHelpCenterBinding.sViewsWithIds.put(R.id.lv_help_center_list, 2);
    }

    public ActivityHelpCenterBinding(final DataBindingComponent component, final View root) {
        // Reserves local field 0 for the included title bar.
        super(component, root, 1);
        final Object[] binding = mapBindings(component, root, 3, ActivityHelpCenterBinding.sIncludes, ActivityHelpCenterBinding.sViewsWithIds);
        this.lvHelpCenterList = (ListView) binding[2];
        this.mboundView0 = (LinearLayout) binding[0];
        // Clears the root's layout tag after mapBindings has consumed it.
        this.mboundView0.setTag((Object) null);
        this.rlHelpCenterTitleLayout = (ActionTopBinding) binding[1];
        // Makes the included bar a child of this binding.
        this.setContainedBinding(this.rlHelpCenterTitleLayout);
        this.setRootTag(root);
        // Marks everything dirty and queues the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.rlHelpCenterTitleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.rlHelpCenterTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeRlHelpCenterTitleLayout((ActionTopBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Field 0 of the bar sets bit 1 and returns true so that a rebind is requested; any other
     * field returns false.
     */
    private boolean onChangeRlHelpCenterTitleLayout(final ActionTopBinding rlHelpCenterTitleLayout, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.rlHelpCenterTitleLayout);
    }

    public static ActivityHelpCenterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpCenterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class from R.layout.activity_help_center.
        return (ActivityHelpCenterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_help_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelpCenterBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpCenterBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflation without a parent still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_help_center, null, false), bindingComponent);
    }

    public static ActivityHelpCenterBinding bind(final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpCenterBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, including a missing one, throws a
        // RuntimeException that reports the tag.
        if (!"layout/activity_help_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpCenterBinding(bindingComponent, view);
    }
}
