/*
 * Gives the mistakes screen direct handles on its refresh container, its list and the layout shown
 * when there is no data. Callers get it through the static inflate or bind methods. All of them
 * build it in the constructor from the three-slot id table plus the root. Nothing is ever bound to
 * these views; the dirty flag exists only to satisfy the rebind cycle of the base class and is
 * guarded by the object's lock.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telravan.ksdr.R;

/**
 * Binding for fragment_mistakes_choose_kind: the pull-to-refresh list of mistake kinds and its
 * no-data view; it declares no variables.
 */
public class FragmentMistakesChooseKindBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llMistakesChooseKindNoDataLayout;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvMistakesChooseKindRecycler;
    public final SwipeRefreshLayout srlMistakesChooseKindRefreshlayout;
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the three id'd views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_mistakes_choose_kind_refreshlayout, 1);
        sViewsWithIds.put(R.id.rv_mistakes_choose_kind_recycler, 2);
        sViewsWithIds.put(R.id.ll_mistakes_choose_kind_no_data_layout, 3);
    }

    public FragmentMistakesChooseKindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns the views by slot, so slot 1 must be the SwipeRefreshLayout, slot 2 the
        // RecyclerView and slot 3 the LinearLayout, or the casts below throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llMistakesChooseKindNoDataLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root RelativeLayout loses its marker tag here, so the same view cannot pass bind
        // again.
        this.mboundView0.setTag(null);
        this.rvMistakesChooseKindRecycler = (RecyclerView) bindings[2];
        this.srlMistakesChooseKindRefreshlayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Called last, once every final field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the single flag a layout without variables needs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the synchronized block still releases the lock, so the read is
            // consistent with writers.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen together under the lock, so a concurrent invalidateAll
            // is never lost between the two.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentMistakesChooseKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMistakesChooseKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast replaces the explicit type argument that the other overloads use.
        return (FragmentMistakesChooseKindBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mistakes_choose_kind, root, attachToRoot, bindingComponent);
    }

    public static FragmentMistakesChooseKindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMistakesChooseKindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then defers to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_mistakes_choose_kind, null, false), bindingComponent);
    }

    public static FragmentMistakesChooseKindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMistakesChooseKindBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding is built only when the tag matches; a null or foreign tag falls through to
        // the exception below.
        if ("layout/fragment_mistakes_choose_kind_0".equals(view.getTag())) {
            return new FragmentMistakesChooseKindBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
