/*
 * Holds the views of activity_mistakes_choose_min after inflation: the included title bar binding,
 * the TabLayout and the ViewPager. mapBindings fills a four-slot array using the static include
 * and id tables. The constructor casts each slot into its field before invalidateAll requests the
 * first rebind. The title bar is a contained binding, so invalidation, pending checks and
 * executeBindings each pass through to it. A change it reports sets bit 0x1 through onFieldChange.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

/**
 * Binding for activity_mistakes_choose_min: the included title bar, the tab strip and the pager of
 * the two chooser fragments; it declares no variables.
 */
public class ActivityMistakesChooseMinBinding extends ViewDataBinding {
    /**
     * Describes the one include. It is read only by mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ActionTopBinding rlMistakesChooseMainTitleLayout;
    public final TabLayout tlMistakesChooseMainTab;
    public final ViewPager vpMistakesChooseMainPager;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, the action_top include directly under it is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        // The tab strip and pager have ids only, so they take slots 2 and 3 after the include.
        sViewsWithIds.put(R.id.tl_mistakes_choose_main_tab, 2);
        sViewsWithIds.put(R.id.vp_mistakes_choose_main_pager, 3);
    }

    public ActivityMistakesChooseMinBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included title binding.
        super(bindingComponent, root, 1);
        // The size 4 covers the root, the include, the tab strip and the pager, matching the
        // include table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once the root is mapped.
        this.mboundView0.setTag(null);
        this.rlMistakesChooseMainTitleLayout = (ActionTopBinding) bindings[1];
        // Registers the title binding as a child so it is rebound along with this one.
        setContainedBinding(this.rlMistakesChooseMainTitleLayout);
        this.tlMistakesChooseMainTab = (TabLayout) bindings[2];
        this.vpMistakesChooseMainPager = (ViewPager) bindings[3];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Called last so all fields exist before a rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; 0x1 tracks the title include.
            this.mDirtyFlags = 2;
        }
        // The title binding has separate flags and must be invalidated on its own.
        this.rlMistakesChooseMainTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, since executeBindings flushes it.
        return this.rlMistakesChooseMainTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding. Other ids are unknown and ignored.
                return onChangeRlMistakesChooseMainTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlMistakesChooseMainTitleLayout(ActionTopBinding RlMistakesChooseMainTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, meaning the whole object changed, sets bit 0x1 and asks for a
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken and cleared under the lock, so a change made during the rebind sets the flags
            // again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only work is running the title binding's pending bindings.
        executeBindingsOn(this.rlMistakesChooseMainTitleLayout);
    }

    public static ActivityMistakesChooseMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesChooseMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMistakesChooseMinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mistakes_choose_min, root, attachToRoot, bindingComponent);
    }

    public static ActivityMistakesChooseMinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesChooseMinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, so the view is left detached.
        return bind(inflater.inflate(R.layout.activity_mistakes_choose_min, null, false), bindingComponent);
    }

    public static ActivityMistakesChooseMinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesChooseMinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_mistakes_choose_min_0 is accepted. A null or foreign
        // tag falls through to the exception.
        if ("layout/activity_mistakes_choose_min_0".equals(view.getTag())) {
            return new ActivityMistakesChooseMinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
