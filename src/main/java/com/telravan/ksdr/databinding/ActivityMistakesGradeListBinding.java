/*
 * Wraps the inflated mistakes grade list screen so callers reach its root layout, no-data views,
 * title bar and RecyclerView through typed fields. The static tables tell mapBindings where each
 * view lands: slot 2 holds the included action_top layout as its own binding, and slots 3 and 4
 * are found by view id. No variables are bound here, so a binding pass only clears mDirtyFlags and
 * forwards to the title binding. The inflate and bind factories are the ways to build an instance,
 * and both end in the constructor.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telravan.ksdr.R;

public class ActivityMistakesGradeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llMistakesGradeListAllLayout;
    public final LinearLayout llMistakesGradeListNoDataLayout;
    public final View rlMistakesGradeListNoData;
    public final ActionTopBinding rlMistakesGradeListTitleLayout;
    public final RecyclerView rvMistakesGradeList;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 at once.
     * Bit value 1 marks a change reported by the title binding, and bit value 2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Included layout under root slot 0. action_top fills slot 2 of the bindings array, which
        // is why the constructor casts bindings[2] to ActionTopBinding rather than to a View.
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{2}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_mistakes_grade_list, 3);
        sViewsWithIds.put(R.id.rl_mistakes_grade_list_no_data, 4);
    }

    public ActivityMistakesGradeListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field. Its id 0 is the title binding, matching the
        // only case in onFieldChange.
        super(bindingComponent, root, 1);
        // The 5 must cover every slot index used below (0 to 4). A slot added without raising it
        // would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llMistakesGradeListAllLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's slot marker once the view has been mapped.
        this.llMistakesGradeListAllLayout.setTag(null);
        this.llMistakesGradeListNoDataLayout = (LinearLayout) bindings[1];
        this.llMistakesGradeListNoDataLayout.setTag(null);
        this.rlMistakesGradeListNoData = (View) bindings[4];
        this.rlMistakesGradeListNoData.setTag(null);
        this.rlMistakesGradeListTitleLayout = (ActionTopBinding) bindings[2];
        // Registering it as contained makes the title bar a child binding of this one.
        setContainedBinding(this.rlMistakesGradeListTitleLayout);
        this.rvMistakesGradeList = (RecyclerView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending title-change bit is replaced. The title still
            // rebinds because its own invalidateAll is called next.
            this.mDirtyFlags = 2;
        }
        this.rlMistakesGradeListTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work if only the included title bar has unbound changes.
        return this.rlMistakesGradeListTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlMistakesGradeListTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlMistakesGradeListTitleLayout(ActionTopBinding RlMistakesGradeListTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 of the title binding changed. Recording it in bit 1 and returning
                    // true lets the base class request a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs even when nothing here is dirty, so the title bar's own pending bindings are
        // flushed on every pass.
        executeBindingsOn(this.rlMistakesGradeListTitleLayout);
    }

    public static ActivityMistakesGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout and, when attachToRoot is true, adds it to root.
        return (ActivityMistakesGradeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mistakes_grade_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMistakesGradeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesGradeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_mistakes_grade_list, null, false), bindingComponent);
    }

    public static ActivityMistakesGradeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMistakesGradeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from any other layout throws
        // instead of being cast blindly.
        if ("layout/activity_mistakes_grade_list_0".equals(view.getTag())) {
            return new ActivityMistakesGradeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
