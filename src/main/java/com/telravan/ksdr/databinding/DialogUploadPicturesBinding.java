/*
 * Exposes the photograph, album and cancel text views of the picture source dialog, so that code
 * can attach click listeners. The static inflate and bind overloads all finish in the constructor.
 * It maps the three views from the slot table, clears the root's marker tag, stores itself on the
 * root and schedules a rebind. The only shared state is the dirty flag, read and written under the
 * object's lock.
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
 * Binding for R.layout.dialog_upload_pictures (UploadPicturesDialog): the photograph, album and
 * cancel buttons, found by id; no variables.
 */
public class DialogUploadPicturesBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the photograph view, slot 2 to album and slot 3 to cancel; the
        // constructor casts those slots in that order.
        sViewsWithIds.put(R.id.tv_upload_pictures_photograph_btn, 1);
        sViewsWithIds.put(R.id.tv_upload_pictures_album_btn, 2);
        sViewsWithIds.put(R.id.tv_upload_pictures_cancel_btn, 3);
    }
    private final LinearLayout mboundView0;
    public final TextView tvUploadPicturesAlbumBtn;
    public final TextView tvUploadPicturesCancelBtn;
    public final TextView tvUploadPicturesPhotographBtn;
    /**
     * -1 has all 64 bits set, so the binding counts as dirty from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;

    public DialogUploadPicturesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 receives the root; the three ids fill slots 1 to 3, which sets the array length
        // of 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout marker, so another static bind on it
        // fails.
        this.mboundView0.setTag(null);
        this.tvUploadPicturesAlbumBtn = (TextView) bindings[2];
        this.tvUploadPicturesCancelBtn = (TextView) bindings[3];
        this.tvUploadPicturesPhotographBtn = (TextView) bindings[1];
        // Links the root view to this binding object for later lookup.
        setRootTag(root);
        // Narrows the dirty flags from all bits to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: the single bit 0x1 stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The layout has no expressions, so clearing the flags is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogUploadPicturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUploadPicturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which inflates it into root if asked and builds
        // this binding from the new view.
        return DataBindingUtil.<DialogUploadPicturesBinding>inflate(inflater, R.layout.dialog_upload_pictures, root, attachToRoot, bindingComponent);
    }
    public static DialogUploadPicturesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUploadPicturesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent drops the root's XML layout size until the view is placed in a
        // container.
        return bind(inflater.inflate(R.layout.dialog_upload_pictures, null, false), bindingComponent);
    }
    public static DialogUploadPicturesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUploadPicturesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its tag now null), is rejected here
        // with a RuntimeException.
        if (!"layout/dialog_upload_pictures_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUploadPicturesBinding(bindingComponent, view);
    }
}
