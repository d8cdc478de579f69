/*
 * Wraps the fragment_mistakes_choose_date layout, whose root is a RelativeLayout. It exposes ten
 * views with ids, among them the arrow images, the date, week and today texts, and a
 * MonthDateView, as public final fields. The root is kept only in a private field. The layout has
 * no variables or expressions, so setVariable rejects every id and a binding pass only reads and
 * clears the one dirty flag. Callers obtain an instance through an inflate overload or bind. Each
 * path ends in the constructor, which maps the tree, keys the binding to the root and calls
 * invalidateAll.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.calendarview.MonthDateView;

public class FragmentMistakesChooseDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dateOperatorLl;
    @NonNull
    public final ImageView ivMistakesChooseDateFragmentLeftArrow;
    @NonNull
    public final ImageView ivMistakesChooseDateFragmentRightArrow;
    @NonNull
    public final LinearLayout llMistakesChooseDateFragmentNextLayout;
    /**
     * The root view sits in slot 0; it is private because it is used here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvMistakesChooseDateFragmentDateText;
    @NonNull
    public final TextView tvMistakesChooseDateFragmentNext;
    @NonNull
    public final TextView tvMistakesChooseDateFragmentSelectCount;
    @NonNull
    public final TextView tvMistakesChooseDateFragmentToday;
    @NonNull
    public final TextView tvMistakesChooseDateFragmentWeekText;
    @NonNull
    public final MonthDateView vMistakesChooseDateFragmentMonthDateView;
    /**
     * Set to -1 so hasPendingBindings is true from the moment of construction; the mapping at the
     * end names only flag 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the ten views with ids slots 1 to 10; slot 0 is left for the root, which makes 11
        // slots in all. Any new view with an id needs a new slot, a higher count passed to
        // mapBindings, and a field that reads the same slot.
        sViewsWithIds.put(R.id.ll_mistakes_choose_date_fragment_next_layout, 1);
        sViewsWithIds.put(R.id.tv_mistakes_choose_date_fragment_select_count, 2);
        sViewsWithIds.put(R.id.tv_mistakes_choose_date_fragment_next, 3);
        sViewsWithIds.put(R.id.iv_mistakes_choose_date_fragment_left_arrow, 4);
        sViewsWithIds.put(R.id.iv_mistakes_choose_date_fragment_right_arrow, 5);
        sViewsWithIds.put(R.id.date_operator_ll, 6);
        sViewsWithIds.put(R.id.tv_mistakes_choose_date_fragment_date_text, 7);
        sViewsWithIds.put(R.id.tv_mistakes_choose_date_fragment_week_text, 8);
        sViewsWithIds.put(R.id.tv_mistakes_choose_date_fragment_today, 9);
        sViewsWithIds.put(R.id.v_mistakes_choose_date_fragment_monthDateView, 10);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a flag set on another thread cannot
        // fall between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x1 outright, which is also the only bit that matters here.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than running one now.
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
        // No case is declared, so any variable id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    public FragmentMistakesChooseDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 11; a wrong count or a wrong slot number would make
        // the casts below read the wrong view or fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fields are filled by slot, not in layout order: dateOperatorLl comes from slot 6 and the
        // arrows from slots 4 and 5, exactly as in the static map.
        this.dateOperatorLl = (android.widget.LinearLayout) bindings[6];
        this.ivMistakesChooseDateFragmentLeftArrow = (android.widget.ImageView) bindings[4];
        this.ivMistakesChooseDateFragmentRightArrow = (android.widget.ImageView) bindings[5];
        this.llMistakesChooseDateFragmentNextLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvMistakesChooseDateFragmentDateText = (android.widget.TextView) bindings[7];
        this.tvMistakesChooseDateFragmentNext = (android.widget.TextView) bindings[3];
        this.tvMistakesChooseDateFragmentSelectCount = (android.widget.TextView) bindings[2];
        this.tvMistakesChooseDateFragmentToday = (android.widget.TextView) bindings[9];
        this.tvMistakesChooseDateFragmentWeekText = (android.widget.TextView) bindings[8];
        // The month view is cast to its own class, so the view in that layout slot must be a
        // MonthDateView.
        this.vMistakesChooseDateFragmentMonthDateView = (com.telravan.ksdr.customView.calendarview.MonthDateView) bindings[10];
        // Keys this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the pending flag and schedules the first pass, after every field above has been
        // assigned.
        invalidateAll();
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentMistakesChooseDateBinding>inflate(inflater, com.telravan.ksdr.R.layout.fragment_mistakes_choose_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then applies the same tag check as bind.
        return bind(inflater.inflate(com.telravan.ksdr.R.layout.fragment_mistakes_choose_date, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMistakesChooseDateBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. Example: a root that was already bound has a null
        // tag, because the constructor cleared it, so binding it again throws "view tag isn't
        // correct on view:null".
        if (!"layout/fragment_mistakes_choose_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMistakesChooseDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
