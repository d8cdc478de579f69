/*
 * Binds the activity_grade layout to typed fields: a RecyclerView, three TextViews, two inner
 * LinearLayouts, the root and an included action_top bar. The constructor fills an eight-slot
 * array from layout tags and ids, keeps the root in llGradeAllLayout, and registers the bar as a
 * child binding. Invalidation, pending-work checks and rebinds are passed on to that bar, and the
 * class holds no bound variables. Every inflate overload ends in the tag check in bind or in
 * DataBindingUtil.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

public class ActivityGradeBinding extends ViewDataBinding {
    /**
     * Eight slots: 0 is the root, 1 the included title bar, and 2 to 7 the views mapped by id in
     * the static block.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llGradeAllLayout;
    public final LinearLayout llGradeChooseAndHint;
    public final LinearLayout rlGradeAllLayout;
    public final ActionTopBinding rlGradeTitleLayout;
    public final RecyclerView rvGradeRecycle;
    public final TextView tvGradeBtn;
    public final TextView tvGradeHintSubtitle;
    public final TextView tvGradeHintTitle;
    /**
     * All bits set until invalidateAll in the constructor resets the flags to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include declared under the root is keyed as action_top and lands in slot 1 as an
        // ActionTopBinding built from R.layout.action_top.
        ActivityGradeBinding.sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers given here are the indices that the constructor casts out of the array,
        // so the two must be changed together.
        ActivityGradeBinding.sViewsWithIds.put(R.id.rl_grade_all_layout, 2);
        ActivityGradeBinding.sViewsWithIds.put(R.id.ll_grade_choose_and_hint, 3);
        ActivityGradeBinding.sViewsWithIds.put(R.id.tv_grade_hint_title, 4);
        ActivityGradeBinding.sViewsWithIds.put(R.id.tv_grade_hint_subtitle, 5);
        ActivityGradeBinding.sViewsWithIds.put(R.id.rv_grade_recycle, 6);
        ActivityGradeBinding.sViewsWithIds.put(R.id.tv_grade_btn, 7);
    }

    public ActivityGradeBinding(final DataBindingComponent component, final View root) {
        // One observed local field, id 0, is reserved for the included title bar.
        super(component, root, 1);
        final Object[] binding = mapBindings(component, root, 8, ActivityGradeBinding.sIncludes, ActivityGradeBinding.sViewsWithIds);
        this.llGradeAllLayout = (LinearLayout) binding[0];
        // The root's layout tag is no longer needed once mapBindings has used it, so it is
        // cleared.
        this.llGradeAllLayout.setTag((Object) null);
        this.llGradeChooseAndHint = (LinearLayout) binding[3];
        this.rlGradeAllLayout = (LinearLayout) binding[2];
        this.rlGradeTitleLayout = (ActionTopBinding) binding[1];
        // Attaches the bar to this binding as a child.
        this.setContainedBinding(this.rlGradeTitleLayout);
        this.rvGradeRecycle = (RecyclerView) binding[6];
        this.tvGradeBtn = (TextView) binding[7];
        this.tvGradeHintSubtitle = (TextView) binding[5];
        this.tvGradeHintTitle = (TextView) binding[4];
        // Keeps this binding reachable from the root view for later lookups through
        // DataBindingUtil.
        this.setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.rlGradeTitleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.rlGradeTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeRlGradeTitleLayout((ActionTopBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * A change to field 0 of the bar sets bit 1 under the lock and returns true so that a rebind
     * is scheduled; any other field returns false.
     */
    private boolean onChangeRlGradeTitleLayout(final ActionTopBinding rlGradeTitleLayout, final int fieldId) {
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
        this.executeBindingsOn(this.rlGradeTitleLayout);
    }

    public static ActivityGradeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGradeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from R.layout.activity_grade; attachToRoot decides
        // whether the result is added to root.
        return (ActivityGradeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_grade, root, attachToRoot, bindingComponent);
    }

    public static ActivityGradeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGradeBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_grade, null, false), bindingComponent);
    }

    public static ActivityGradeBinding bind(final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGradeBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, or none, throws
        // a RuntimeException showing the tag it found.
        if (!"layout/activity_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGradeBinding(bindingComponent, view);
    }
}
