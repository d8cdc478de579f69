/*
 * Exposes the two radio buttons and the cancel and finish TextViews of dialog_choose_sex as fields
 * after inflation. Their ids map to slots 1 to 4 in the static table. mapBindings fills a
 * five-slot array from that table, and the constructor casts each slot before requesting the first
 * rebind. With no variables or includes, the dirty flag is the only state, and a rebind just
 * clears it. The buttons are exposed as views only: this class sets no listeners or checked state.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.dialog_choose_sex (ChooseSexDialog): the man and women radio buttons and
 * the cancel and finish buttons, found by id; no variables.
 */
public class DialogChooseSexBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in this order, and slot 0 is the root.
        sViewsWithIds.put(R.id.rb_choose_sex_man_checkbox, 1);
        sViewsWithIds.put(R.id.rb_choose_sex_women_checkbox, 2);
        sViewsWithIds.put(R.id.tv_choose_sex_cancel_btn, 3);
        sViewsWithIds.put(R.id.tv_choose_sex_finish_btn, 4);
    }
    private final LinearLayout mboundView0;
    public final RadioButton rbChooseSexManCheckbox;
    public final RadioButton rbChooseSexWomenCheckbox;
    public final TextView tvChooseSexCancelBtn;
    public final TextView tvChooseSexFinishBtn;
    /**
     * All bits are set at the start, so the binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseSexBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to match.
        super(bindingComponent, root, 0);
        // The size 5 covers the root and the four id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag once the root is mapped.
        this.mboundView0.setTag(null);
        this.rbChooseSexManCheckbox = (RadioButton) bindings[1];
        this.rbChooseSexWomenCheckbox = (RadioButton) bindings[2];
        this.tvChooseSexCancelBtn = (TextView) bindings[3];
        this.tvChooseSexFinishBtn = (TextView) bindings[4];
        // Stores the binding on the root for lookup from the view.
        setRootTag(root);
        // Runs after every field is cast, so the first rebind sees a complete binding.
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
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static DialogChooseSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogChooseSexBinding>inflate(inflater, R.layout.dialog_choose_sex, root, attachToRoot, bindingComponent);
    }
    public static DialogChooseSexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseSexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is returned detached.
        return bind(inflater.inflate(R.layout.dialog_choose_sex, null, false), bindingComponent);
    }
    public static DialogChooseSexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChooseSexBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, since only a dialog_choose_sex root is guaranteed to fill
        // slots 1 to 4 for the casts.
        if (!"layout/dialog_choose_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseSexBinding(bindingComponent, view);
    }
}
