/*
 * Maps the activity_capture layout to typed fields: a root LinearLayout, an included action_top
 * header as an ActionTopBinding, a SurfaceView, a ViewfinderView, a RelativeLayout and two
 * ImageViews. The constructor maps the tree once, registers the header as a child, and calls
 * invalidateAll. The layout has no variables, so executeBindings only clears mDirtyFlags and then
 * runs the header's pending bindings. Bit 1 of mDirtyFlags records header changes and bit 2
 * records a full invalidate.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telravan.ksdr.R;
import com.telravan.zxing.view.ViewfinderView;

public class ActivityCaptureBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivCaptureAlbum;
    public final ImageView ivCaptureSwitchLight;
    public final LinearLayout llCaptureAllLayout;
    public final ActionTopBinding rlCaptureTitleLayout;
    public final RelativeLayout rlCuptureBtnLayout;
    public final SurfaceView svCapturePreviewView;
    public final ViewfinderView viewfinderView;
    private long mDirtyFlags;

    static {
        // The array has 7 slots: slot 0 is the root, slot 1 is the action_top include, and slots 2
        // to 6 are the id-mapped views below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{1}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        // The SurfaceView takes slot 2 and the ViewfinderView takes slot 3. The RelativeLayout in
        // slot 4 is followed by the two ImageViews in slots 5 and 6.
        sViewsWithIds.put(R.id.sv_capture_preview_view, 2);
        sViewsWithIds.put(R.id.viewfinder_view, 3);
        sViewsWithIds.put(R.id.rl_cupture_btn_layout, 4);
        sViewsWithIds.put(R.id.iv_capture_album, 5);
        sViewsWithIds.put(R.id.iv_capture_switch_light, 6);
    }

    public ActivityCaptureBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; the included header is that single field, with id
        // 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCaptureAlbum = (ImageView) bindings[5];
        this.ivCaptureSwitchLight = (ImageView) bindings[6];
        this.llCaptureAllLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, so a later bind on this same view fails the
        // tag check.
        this.llCaptureAllLayout.setTag(null);
        this.rlCaptureTitleLayout = (ActionTopBinding) bindings[1];
        // Makes the header a child binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.rlCaptureTitleLayout);
        this.rlCuptureBtnLayout = (RelativeLayout) bindings[4];
        this.svCapturePreviewView = (SurfaceView) bindings[2];
        this.viewfinderView = (ViewfinderView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidate. Bit 1 is dropped because the header is
                // invalidated directly on the next line.
                this.mDirtyFlags = 2;
        }
        this.rlCaptureTitleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the header has work pending, even if this binding's own flags are
        // clear.
        if(this.rlCaptureTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            // Any local field id other than 0 returns false and triggers no rebind.
            return onChangeRlCaptureTitleLayout((ActionTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlCaptureTitleLayout(ActionTopBinding RlCaptureTitleLayout, int fieldId) {
        switch(fieldId) {
        // Sets bit 1 and returns true so the base class schedules a rebind. Other field ids are
        // ignored.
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
        // Clears the flags first, then makes the header execute its own pending bindings before
        // returning.
        executeBindingsOn(this.rlCaptureTitleLayout);
    }

    public static ActivityCaptureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaptureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCaptureBinding) DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, R.layout.activity_capture, root, attachToRoot, bindingComponent);
    }

    public static ActivityCaptureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaptureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, then validates and maps the view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_capture, null, false), bindingComponent);
    }

    public static ActivityCaptureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaptureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view reaches the exception,
        // with its tag in the message.
        if("layout/activity_capture_0".equals(view.getTag())) {
            return new ActivityCaptureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
