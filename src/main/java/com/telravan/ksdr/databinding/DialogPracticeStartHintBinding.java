/*
 * Wraps the dialog_practice_start_hint layout by inflating it, or by accepting an inflated tree,
 * and then checking its root tag. It collects the root and six views that have ids into public
 * final fields, so callers reach them directly. The layout binds no variables, so setVariable
 * always reports false and executeBindings only reads and clears the dirty flags. The constructor
 * runs mapBindings and then keys this binding to the root with setRootTag. It then calls
 * invalidateAll, which sets the single flag and schedules a rebind; hasPendingBindings stays true
 * until that pass clears the flag.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;

public class DialogPracticeStartHintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnswerStartHintDialogAllLayout;
    @NonNull
    public final LinearLayout llPracticeStartHintListen;
    @NonNull
    public final LinearLayout llPracticeStartHintLook;
    @NonNull
    public final LinearLayout llPracticeStartHintMistakesListen;
    @NonNull
    public final LinearLayout llPracticeStartHintMistakesLook;
    @NonNull
    public final TextView tvPracticeStartHintDialogCancleBtn;
    @NonNull
    public final TextView tvPracticeStartHintDialogSureBtn;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs; the mapping at the end lists 0x1 as the only flag.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these six ids take slots 1 to 6 and the constructor asks for 7 slots. The slot
        // numbers, not the order of the fields, decide which cast reads which view.
        sViewsWithIds.put(R.id.ll_practice_start_hint_listen, 1);
        sViewsWithIds.put(R.id.ll_practice_start_hint_look, 2);
        sViewsWithIds.put(R.id.ll_practice_start_hint_mistakes_look, 3);
        sViewsWithIds.put(R.id.ll_practice_start_hint_mistakes_listen, 4);
        sViewsWithIds.put(R.id.tv_practice_start_hint_dialog_cancle_btn, 5);
        sViewsWithIds.put(R.id.tv_practice_start_hint_dialog_sure_btn, 6);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under one lock, so a flag that another thread sets between
        // the read and the reset is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x1 is the only flag and one value already covers
                // every binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable ids, so every id is rejected whatever its value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogPracticeStartHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array from the tree under root: the root goes into slot 0 and each id
        // listed in sViewsWithIds goes into its mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llAnswerStartHintDialogAllLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served its purpose once the views are mapped, so it is cleared here.
        this.llAnswerStartHintDialogAllLayout.setTag(null);
        this.llPracticeStartHintListen = (android.widget.LinearLayout) bindings[1];
        this.llPracticeStartHintLook = (android.widget.LinearLayout) bindings[2];
        // Slot 4 holds the mistakes-listen id and slot 3 the mistakes-look id, which matches the
        // static map even though these two lines take the slots in reverse order.
        this.llPracticeStartHintMistakesListen = (android.widget.LinearLayout) bindings[4];
        this.llPracticeStartHintMistakesLook = (android.widget.LinearLayout) bindings[3];
        this.tvPracticeStartHintDialogCancleBtn = (android.widget.TextView) bindings[5];
        this.tvPracticeStartHintDialogSureBtn = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs last so that every field is set before the first pass is scheduled.
        invalidateAll();
    }
    @NonNull
    public static DialogPracticeStartHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeStartHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding built for it.
        return android.databinding.DataBindingUtil.<DialogPracticeStartHintBinding>inflate(inflater, com.telravan.ksdr.R.layout.dialog_practice_start_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPracticeStartHintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeStartHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind for the
        // tag check.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.dialog_practice_start_hint, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPracticeStartHintBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPracticeStartHintBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this exact string, so a view from another layout
        // fails here. Example: passing a root that was already bound fails, because its
        // constructor set the tag to null, and the message ends in "null".
        if (!"layout/dialog_practice_start_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPracticeStartHintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
