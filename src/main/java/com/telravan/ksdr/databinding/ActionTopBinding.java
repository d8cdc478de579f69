/*
 * Looks up the views of the shared title bar once and tracks whether a rebind is pending. There is
 * no variable, so a pass only clears mDirtyFlags. Including bindings call invalidateAll,
 * hasPendingBindings and executeBindingsOn on it, so the flag protocol matters even though nothing
 * is written to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

/**
 * Binding for the action_top layout, the title bar that most screens include: a back icon, the
 * title and a right-hand icon. It declares no variables.
 */
public class ActionTopBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivTopLeft;
    public final ImageView ivTopRight;
    public final RelativeLayout rlTopAllLayout;
    public final TextView tvTopTitle;
    private long mDirtyFlags;

    static {
        // Slots 1 to 3 hold the left icon, title and right icon. Slot 0 is the root
        // RelativeLayout, the only view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_left, 1);
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.iv_top_right, 3);
    }

    public ActionTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is no field initializer, so the all-ones value is set here. invalidateAll below
        // lowers it to 1 straight away.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTopLeft = (ImageView) bindings[1];
        this.ivTopRight = (ImageView) bindings[3];
        this.rlTopAllLayout = (RelativeLayout) bindings[0];
        this.rlTopAllLayout.setTag(null);
        this.tvTopTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, which parents consult
                // through their own hasPendingBindings. No bit is ever tested on its own.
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

    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so any variable set here reports false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // stays false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static ActionTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActionTopBinding) DataBindingUtil.<ActionTopBinding>inflate(inflater, R.layout.action_top, root, attachToRoot, bindingComponent);
    }

    public static ActionTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActionTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.action_top, null, false), bindingComponent);
    }

    public static ActionTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException. Any
        // other tag falls through to the RuntimeException.
        if("layout/action_top_0".equals(view.getTag())) {
            return new ActionTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
