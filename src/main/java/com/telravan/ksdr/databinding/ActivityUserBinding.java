/*
 * Binds the activity_user layout: the constructor maps ten slots, keeps the header images, name,
 * log-off button, scroll view and layouts as fields, and wraps two included layouts, action_top
 * and action_user_item, as child bindings. Each child has its own bit in a lock-guarded dirty set,
 * beside a full-invalidation bit. invalidateAll, hasPendingBindings and executeBindings each visit
 * both children, title first.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.telravan.ksdr.R;

public class ActivityUserBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, with includes registered per containing view: slot 1, a LinearLayout, holds
        // action_user_item in slot 3, and the root, slot 0, holds action_top in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"action_user_item"},
            new int[] {3},
            new int[] {R.layout.action_user_item});
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {2},
            new int[] {R.layout.action_top});
        // Views found by id take slots 4 to 9, after the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_exit_layout, 4);
        sViewsWithIds.put(R.id.tv_user_logoff_btn, 5);
        sViewsWithIds.put(R.id.sv_user_scrollview, 6);
        sViewsWithIds.put(R.id.iv_user_head_bg, 7);
        sViewsWithIds.put(R.id.iv_user_head, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
    }
    public final de.hdodenhof.circleimageview.CircleImageView ivUserHead;
    public final android.widget.ImageView ivUserHeadBg;
    public final android.widget.RelativeLayout llUserAllLayout;
    public final android.widget.LinearLayout llUserExitLayout;
    public final ActionUserItemBinding llUserItemLayout;
    private final android.widget.LinearLayout mboundView1;
    public final ActionTopBinding rlUserTitleLayout;
    public final android.widget.ScrollView svUserScrollview;
    public final android.widget.TextView tvUserLogoffBtn;
    public final android.widget.TextView tvUserName;
    /**
     * Bit 0x1 is the title include, 0x2 the user item include and 0x4 a full invalidation; -1L
     * leaves all bits set until the constructor resets them.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the title include is local field 0 and the user item include
        // is local field 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivUserHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.ivUserHeadBg = (android.widget.ImageView) bindings[7];
        this.llUserAllLayout = (android.widget.RelativeLayout) bindings[0];
        this.llUserAllLayout.setTag(null);
        this.llUserExitLayout = (android.widget.LinearLayout) bindings[4];
        this.llUserItemLayout = (ActionUserItemBinding) bindings[3];
        setContainedBinding(this.llUserItemLayout);
        // The inner LinearLayout is kept private; it is mapped only because it contains the user
        // item include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlUserTitleLayout = (ActionTopBinding) bindings[2];
        setContainedBinding(this.rlUserTitleLayout);
        this.svUserScrollview = (android.widget.ScrollView) bindings[6];
        this.tvUserLogoffBtn = (android.widget.TextView) bindings[5];
        this.tvUserName = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Must follow both setContainedBinding calls, since invalidateAll calls into both child
        // bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlUserTitleLayout.invalidateAll();
        llUserItemLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then the title child, then the user item child, and
     * stops at the first true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlUserTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (llUserItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Routes by local field: 0 goes to the title handler and 1 to the user item handler; an
     * unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlUserTitleLayout((ActionTopBinding) object, fieldId);
            case 1 :
                return onChangeLlUserItemLayout((ActionUserItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlUserTitleLayout(ActionTopBinding RlUserTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler but with bit 0x2: a field id 0 change from the user item
     * include, with flags at 0x1, leaves them at 0x3 and returns true.
     */
    private boolean onChangeLlUserItemLayout(ActionUserItemBinding LlUserItemLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all three bits at once under the lock, then runs the title include's bindings
        // before the user item's.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlUserTitleLayout);
        executeBindingsOn(llUserItemLayout);
    }

    public static ActivityUserBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserBinding)DataBindingUtil.<ActivityUserBinding>inflate(inflater, R.layout.activity_user, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user, null, false), bindingComponent);
    }
    public static ActivityUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag names activity_user; otherwise it throws RuntimeException
     * before any mapping.
     */
    public static ActivityUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBinding(bindingComponent, view);
    }
}
