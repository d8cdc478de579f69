/*
 * Maps the activity_bind_thirdparty layout to typed fields: a root LinearLayout, an included
 * action_top header as an ActionTopBinding, and three groups of four views. Each group has a
 * RelativeLayout row, an arrow ImageView and two TextViews, one for bind text and one for a name.
 * The constructor maps the whole tree once through mapBindings, registers the header as a child,
 * and invalidates everything. No variables are declared, so each binding pass clears mDirtyFlags
 * and forwards to the header. Change tracking works through two bits: bit 1 comes from the header
 * reporting a change and bit 2 from invalidateAll.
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

public class ActivityBindThirdpartyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBindThirdPartyQqArrow;
    public final ImageView ivBindThirdPartyWbArrow;
    public final ImageView ivBindThirdPartyWxArrow;
    public final LinearLayout llBindThirdpartyAllLayout;
    public final RelativeLayout rlBindThirdPartyQqLayout;
    public final RelativeLayout rlBindThirdPartyWbLayout;
    public final RelativeLayout rlBindThirdPartyWxLayout;
    public final ActionTopBinding rlBindThirdpartyTitleLayout;
    public final TextView tvBindThirdPartyQqBindText;
    public final TextView tvBindThirdPartyQqName;
    public final TextView tvBindThirdPartyWbBindText;
    public final TextView tvBindThirdPartyWbName;
    public final TextView tvBindThirdPartyWxBindText;
    public final TextView tvBindThirdPartyWxName;
    private long mDirtyFlags;

    static {
        // The array has 14 slots: slot 0 is the root, slot 1 is the action_top include, and slots
        // 2 to 13 are the twelve id-mapped views.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        // Each group takes four consecutive slots in the order row, arrow, bind text, name: wx
        // uses 2 to 5, wb uses 6 to 9 and qq uses 10 to 13. For example, tvBindThirdPartyQqName is
        // read from slot 13.
        sViewsWithIds.put(R.id.rl_bind_third_party_wx_layout, 2);
        sViewsWithIds.put(R.id.iv_bind_third_party_wx_arrow, 3);
        sViewsWithIds.put(R.id.tv_bind_third_party_wx_bind_text, 4);
        sViewsWithIds.put(R.id.tv_bind_third_party_wx_name, 5);
        sViewsWithIds.put(R.id.rl_bind_third_party_wb_layout, 6);
        sViewsWithIds.put(R.id.iv_bind_third_party_wb_arrow, 7);
        sViewsWithIds.put(R.id.tv_bind_third_party_wb_bind_text, 8);
        sViewsWithIds.put(R.id.tv_bind_third_party_wb_name, 9);
        sViewsWithIds.put(R.id.rl_bind_third_party_qq_layout, 10);
        sViewsWithIds.put(R.id.iv_bind_third_party_qq_arrow, 11);
        sViewsWithIds.put(R.id.tv_bind_third_party_qq_bind_text, 12);
        sViewsWithIds.put(R.id.tv_bind_third_party_qq_name, 13);
    }

    public ActivityBindThirdpartyBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the included header binding, tracked as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. Each cast must match the view type at
        // the slot listed in sViewsWithIds.
        this.ivBindThirdPartyQqArrow = (ImageView) bindings[11];
        this.ivBindThirdPartyWbArrow = (ImageView) bindings[7];
        this.ivBindThirdPartyWxArrow = (ImageView) bindings[3];
        this.llBindThirdpartyAllLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched against, so this root cannot be passed to bind a
        // second time.
        this.llBindThirdpartyAllLayout.setTag(null);
        this.rlBindThirdPartyQqLayout = (RelativeLayout) bindings[10];
        this.rlBindThirdPartyWbLayout = (RelativeLayout) bindings[6];
        this.rlBindThirdPartyWxLayout = (RelativeLayout) bindings[2];
        this.rlBindThirdpartyTitleLayout = (ActionTopBinding) bindings[1];
        // Without this registration, changes inside the header would never reach onFieldChange.
        setContainedBinding(this.rlBindThirdpartyTitleLayout);
        this.tvBindThirdPartyQqBindText = (TextView) bindings[12];
        this.tvBindThirdPartyQqName = (TextView) bindings[13];
        this.tvBindThirdPartyWbBindText = (TextView) bindings[8];
        this.tvBindThirdPartyWbName = (TextView) bindings[9];
        this.tvBindThirdPartyWxBindText = (TextView) bindings[4];
        this.tvBindThirdPartyWxName = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 2 and clears bit 1. The header is invalidated on the next line,
                // so its own pending work is kept there.
                this.mDirtyFlags = 2;
        }
        this.rlBindThirdpartyTitleLayout.invalidateAll();
        // Schedules the rebind after both this binding and its child are marked.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may have work pending even when this binding has none, so it is checked too.
        if(this.rlBindThirdpartyTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        // Only local field 0 is registered. Any other id falls through and returns false.
        case 0 :
            return onChangeRlBindThirdpartyTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBindThirdpartyTitleLayout(ActionTopBinding RlBindThirdpartyTitleLayout, int fieldId) {
        switch(fieldId) {
        // Field id 0 sets bit 1 under the lock and returns true, so the base class schedules a
        // rebind. Other field ids leave the flags unchanged.
        case 0 :
            synchronized(this) {
                    this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // This binding has nothing of its own to write into the views, so it only pushes the
        // header's pending bindings through.
        executeBindingsOn(this.rlBindThirdpartyTitleLayout);
    }

    public static ActivityBindThirdpartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindThirdpartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (ActivityBindThirdpartyBinding) DataBindingUtil.<ActivityBindThirdpartyBinding>inflate(inflater, R.layout.activity_bind_thirdparty, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindThirdpartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindThirdpartyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then hands the view
        // to bind for the tag check and mapping.
        return bind(inflater.inflate(R.layout.activity_bind_thirdparty, null, false), bindingComponent);
    }

    public static ActivityBindThirdpartyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindThirdpartyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag compares as false here, and that case ends in the exception below.
        if("layout/activity_bind_thirdparty_0".equals(view.getTag())) {
            return new ActivityBindThirdpartyBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, which shows what the rejected view carried.
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
