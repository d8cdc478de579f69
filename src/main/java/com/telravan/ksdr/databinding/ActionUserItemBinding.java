/*
 * Maps the action_user_item layout to typed fields: a root LinearLayout, five RelativeLayout rows
 * and six ImageViews. The constructor walks the inflated tree once through mapBindings, fills the
 * final fields from the resulting array, then marks the binding dirty. The layout declares no
 * variables and observes no fields, so executeBindings has nothing to write into the views and
 * only clears the dirty flag. Every inflate overload ends in DataBindingUtil.inflate or in bind,
 * and bind accepts only a view carrying this layout's root tag.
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

import com.telravan.ksdr.R;

public class ActionUserItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so every array slot is filled either by view id or by the
     * root's layout tag.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivUserAttentionGradeArrow;
    public final ImageView ivUserChangePasswordArrow;
    public final ImageView ivUserMistakesArrow;
    public final ImageView ivUserPersonalArrow;
    public final ImageView ivUserSettingArrow;
    public final ImageView ivUserSettingNewRed;
    public final RelativeLayout llUserAttentionGrade;
    public final RelativeLayout llUserChangePassword;
    public final RelativeLayout llUserMistakes;
    public final RelativeLayout llUserPersonal;
    public final RelativeLayout llUserSetting;
    private final LinearLayout mboundView0;
    /**
     * Holds pending-work bits. Any nonzero value means a rebind is still owed, and
     * hasPendingBindings reports exactly that.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_personal, 1);
        sViewsWithIds.put(R.id.iv_user_personal_arrow, 2);
        sViewsWithIds.put(R.id.ll_user_attention_grade, 3);
        sViewsWithIds.put(R.id.iv_user_attention_grade_arrow, 4);
        sViewsWithIds.put(R.id.ll_user_change_password, 5);
        sViewsWithIds.put(R.id.iv_user_change_password_arrow, 6);
        sViewsWithIds.put(R.id.ll_user_mistakes, 7);
        sViewsWithIds.put(R.id.iv_user_mistakes_arrow, 8);
        sViewsWithIds.put(R.id.ll_user_setting, 9);
        sViewsWithIds.put(R.id.iv_user_setting_arrow, 10);
        sViewsWithIds.put(R.id.iv_user_setting_new_red, 11);
    }

    public ActionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is 0 because this binding registers no observed fields, so
        // onFieldChange has nothing routed to it.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array has 12 slots: slot 0 is the root and slots 1 to 11 come from sViewsWithIds.
        // Each cast below must match the view type at its slot, or the constructor throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivUserAttentionGradeArrow = (ImageView) bindings[4];
        this.ivUserChangePasswordArrow = (ImageView) bindings[6];
        this.ivUserMistakesArrow = (ImageView) bindings[8];
        this.ivUserPersonalArrow = (ImageView) bindings[2];
        this.ivUserSettingArrow = (ImageView) bindings[10];
        this.ivUserSettingNewRed = (ImageView) bindings[11];
        this.llUserAttentionGrade = (RelativeLayout) bindings[3];
        this.llUserChangePassword = (RelativeLayout) bindings[5];
        this.llUserMistakes = (RelativeLayout) bindings[7];
        this.llUserPersonal = (RelativeLayout) bindings[1];
        this.llUserSetting = (RelativeLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. Because of this, calling bind a second time on
        // the same root view fails that check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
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
     * No variables exist in this layout, so every id is refused with false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a binding pass does here. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    public static ActionUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActionUserItemBinding) DataBindingUtil.<ActionUserItemBinding>inflate(inflater, R.layout.action_user_item, root, attachToRoot, bindingComponent);
    }

    public static ActionUserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActionUserItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, so no parent layout params are applied.
        // The result is then checked and mapped through bind.
        return bind(inflater.inflate(R.layout.action_user_item, null, false), bindingComponent);
    }

    public static ActionUserItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionUserItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is on the left, so a view with a null tag compares as false instead of
        // throwing NullPointerException.
        if("layout/action_user_item_0".equals(view.getTag())) {
            return new ActionUserItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
