/*
 * Connects the settings screen layout to typed view fields. The constructor maps the inflated view
 * tree into a 16-slot array, guided by the static id table, and casts each slot into a public
 * field; slot 1 holds the nested action_top binding. One long tracks pending work: bit 2 means a
 * full refresh and bit 1 means a change reported by the title binding. executeBindings clears that
 * long and then forwards to the title binding. The static inflate and bind factories produce
 * instances, and bind accepts only a view tagged with this layout's marker.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivSettingAboutUsArrow;
    public final ImageView ivSettingBindAccountArrow;
    public final ImageView ivSettingCheckVersionArrow;
    public final ImageView ivSettingCleanCacheArrow;
    public final ImageView ivSettingFeedbackArrow;
    public final ImageView ivSettingFeedbackNewRed;
    public final ImageView ivSettingHelpCenterArrow;
    public final LinearLayout llSettingAllLayout;
    /**
     * Pending-rebind bits: 1 is a change reported by the title binding, 2 is a full invalidation.
     * Outside the constructor it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    public final RelativeLayout rlSettingAboutUsLayout;
    public final RelativeLayout rlSettingBindAccountLayout;
    public final RelativeLayout rlSettingCheckVersionLayout;
    public final RelativeLayout rlSettingCleanCacheLayout;
    public final RelativeLayout rlSettingFeedbackLayout;
    public final RelativeLayout rlSettingHelpCenterLayout;
    public final ActionTopBinding rlSettingTitleLayout;
    public final TextView tvSettingBindAccount;

    static {
        // Sixteen slots: 0 is the root, 1 is the included title bar, and 2 to 15 are the views
        // listed in sViewsWithIds below.
        sIncludes = new IncludedLayouts(16);
        // The include is registered under slot 0, the root, so the action_top layout inside the
        // root becomes the ActionTopBinding stored in slot 1.
        sIncludes.setIncludes(0, new String[] { "action_top" }, new int[] { 1 }, new int[] { R.layout.action_top });
        // Maps each view id to its slot index, so mapBindings knows where to place views that have
        // an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_setting_clean_cache_layout, 2);
        sViewsWithIds.put(R.id.iv_setting_clean_cache_arrow, 3);
        sViewsWithIds.put(R.id.rl_setting_feedback_layout, 4);
        sViewsWithIds.put(R.id.iv_setting_feedback_arrow, 5);
        sViewsWithIds.put(R.id.iv_setting_feedback_new_red, 6);
        sViewsWithIds.put(R.id.rl_setting_help_center_layout, 7);
        sViewsWithIds.put(R.id.iv_setting_help_center_arrow, 8);
        sViewsWithIds.put(R.id.rl_setting_about_us_layout, 9);
        sViewsWithIds.put(R.id.iv_setting_about_us_arrow, 10);
        sViewsWithIds.put(R.id.rl_setting_check_version_layout, 11);
        sViewsWithIds.put(R.id.iv_setting_check_version_arrow, 12);
        sViewsWithIds.put(R.id.rl_setting_bind_account_layout, 13);
        sViewsWithIds.put(R.id.iv_setting_bind_account_arrow, 14);
        sViewsWithIds.put(R.id.tv_setting_bind_account, 15);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the title binding is local field 0,
        // matching onFieldChange.
        super(bindingComponent, root, 1);
        // -1 sets every bit, so nothing counts as clean yet; invalidateAll at the end of the
        // constructor then replaces it with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivSettingAboutUsArrow = (ImageView) bindings[10];
        this.ivSettingBindAccountArrow = (ImageView) bindings[14];
        this.ivSettingCheckVersionArrow = (ImageView) bindings[12];
        this.ivSettingCleanCacheArrow = (ImageView) bindings[3];
        this.ivSettingFeedbackArrow = (ImageView) bindings[5];
        this.ivSettingFeedbackNewRed = (ImageView) bindings[6];
        this.ivSettingHelpCenterArrow = (ImageView) bindings[8];
        this.llSettingAllLayout = (LinearLayout) bindings[0];
        this.llSettingAllLayout.setTag(null);
        this.rlSettingAboutUsLayout = (RelativeLayout) bindings[9];
        this.rlSettingBindAccountLayout = (RelativeLayout) bindings[13];
        this.rlSettingCheckVersionLayout = (RelativeLayout) bindings[11];
        this.rlSettingCleanCacheLayout = (RelativeLayout) bindings[2];
        this.rlSettingFeedbackLayout = (RelativeLayout) bindings[4];
        this.rlSettingHelpCenterLayout = (RelativeLayout) bindings[7];
        this.rlSettingTitleLayout = (ActionTopBinding) bindings[1];
        // Makes this binding the container of the title binding, so rebinds of the title are
        // coordinated through this one.
        setContainedBinding(this.rlSettingTitleLayout);
        this.tvSettingBindAccount = (TextView) bindings[15];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind for this binding and its nested
        // title binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are replaced by the full-refresh bit 2.
            this.mDirtyFlags = 2;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        this.rlSettingTitleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, otherwise defers to the title binding; the
     * lock is released before the nested check.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rlSettingTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlSettingTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 1 and returns true so a rebind follows; any other property id is ignored
     * and returns false.
     */
    private boolean onChangeRlSettingTitleLayout(ActionTopBinding RlSettingTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshot and reset happen under the lock, so changes that arrive during the pass stay set
     * for the next one.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.rlSettingTitleLayout);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root marker; a null or different tag falls through to
        // the exception.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
