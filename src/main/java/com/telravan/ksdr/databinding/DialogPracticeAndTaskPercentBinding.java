/*
 * Holds direct references to the reward image, the accuracy text and the result button of the
 * percent dialog, so callers can fill them in and attach listeners without searching the view
 * tree. Every route in ends in the constructor. The inflate overloads either let DataBindingUtil
 * inflate and build the binding, or inflate the view themselves and pass it to bind, which first
 * checks the root's layout tag. The only mutable state is the dirty flag. invalidateAll raises it
 * and executeBindings clears it, both under the object's lock; with no variables, nothing is
 * written to the views.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

/**
 * Binding for R.layout.dialog_practice_and_task_percent, the dialog shown when answering ends:
 * reward icon, accuracy text and the button that opens the result. No variables.
 */
public class DialogPracticeAndTaskPercentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given the slot it fills in the array mapBindings returns; slot 0 is the root,
        // so the highest slot, 3, makes the array size 4 in the constructor.
        sViewsWithIds.put(R.id.iv_pactice_and_task_parcent_reward, 1);
        sViewsWithIds.put(R.id.tv_pactice_and_task_parcent_text, 2);
        sViewsWithIds.put(R.id.btn_pactice_and_task_parcent_check_result_btn, 3);
    }
    // views
    @NonNull
    public final Button btnPacticeAndTaskParcentCheckResultBtn;
    @NonNull
    public final ImageView ivPacticeAndTaskParcentReward;
    @NonNull
    public final TextView tvPacticeAndTaskParcentText;
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPracticeAndTaskPercentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, putting each view whose id is in sViewsWithIds at its slot and
        // the root at slot 0; the casts below depend on those slots matching the view types in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnPacticeAndTaskParcentCheckResultBtn = (Button) bindings[3];
        this.ivPacticeAndTaskParcentReward = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that the static bind checked, so calling bind again on the
        // same root finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.tvPacticeAndTaskParcentText = (TextView) bindings[2];
        // Stores this binding on the root so the library can hand it back later for that view.
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings reports true until the first
        // scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is refused; false tells the caller that nothing was
        // set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPracticeAndTaskPercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeAndTaskPercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil reads the inflated root and builds the binding for this layout id; when
        // attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.<DialogPracticeAndTaskPercentBinding>inflate(inflater, R.layout.dialog_practice_and_task_percent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPracticeAndTaskPercentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeAndTaskPercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout_width and layout_height are not applied until
        // the view is added to a container.
        return bind(inflater.inflate(R.layout.dialog_practice_and_task_percent, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPracticeAndTaskPercentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeAndTaskPercentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout and not yet bound carries this tag; any other view
        // is rejected here rather than being mapped into the wrong slots.
        if (!"layout/dialog_practice_and_task_percent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPracticeAndTaskPercentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
