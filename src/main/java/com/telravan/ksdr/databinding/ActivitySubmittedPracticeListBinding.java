/*
 * Connects the submitted-practice list layout. Its root LinearLayout holds an included title bar
 * (slot 2) and a RelativeLayout (slot 1) that wraps an included no-history hint (slot 3), along
 * with a SwipeRefreshLayout and a RecyclerView (slots 4 and 5). It declares no variables. Its only
 * state is one long: bit 1 for the hint binding, bit 2 for the title binding and bit 4 for a full
 * refresh. A rebind clears that long and runs the pending work of both nested bindings, and the
 * factories check the root's layout tag before building an instance.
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

public class ActivitySubmittedPracticeListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActionNoHistoryHintBinding actionNoHistoryPractice;
    private long mDirtyFlags;
    /**
     * Root view, held so its tag can be cleared in the constructor; it is not exposed to callers.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlNoHistoryPractice;
    public final ActionTopBinding rlSubmittedPracticeListTitleLayout;
    public final RecyclerView rvSubmittedPracticeList;
    public final SwipeRefreshLayout srlSubmittedPracticeList;

    static {
        // Six slots: 0 root, 1 the hint container, 2 and 3 the included bindings, 4 and 5 the
        // id-only views.
        sIncludes = new IncludedLayouts(6);
        // Includes are keyed by their parent's slot: action_top sits directly in the root (slot
        // 0).
        sIncludes.setIncludes(0, new String[] { "action_top" }, new int[] { 2 }, new int[] { R.layout.action_top });
        // action_no_history_hint sits inside rlNoHistoryPractice (slot 1), which is why that
        // RelativeLayout gets a slot of its own.
        sIncludes.setIncludes(1, new String[] { "action_no_history_hint" }, new int[] { 3 }, new int[] { R.layout.action_no_history_hint });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_submitted_practice_list, 4);
        sViewsWithIds.put(R.id.rv_submitted_practice_list, 5);
    }

    public ActivitySubmittedPracticeListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, numbered as onFieldChange dispatches them: 0 is the hint
        // binding and 1 is the title binding.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionNoHistoryPractice = (ActionNoHistoryHintBinding) bindings[3];
        setContainedBinding(this.actionNoHistoryPractice);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNoHistoryPractice = (RelativeLayout) bindings[1];
        // Its tag is cleared after mapping, just as the root's is.
        this.rlNoHistoryPractice.setTag(null);
        this.rlSubmittedPracticeListTitleLayout = (ActionTopBinding) bindings[2];
        setContainedBinding(this.rlSubmittedPracticeListTitleLayout);
        this.rvSubmittedPracticeList = (RecyclerView) bindings[5];
        this.srlSubmittedPracticeList = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 4, replacing any bits already set.
            this.mDirtyFlags = 4;
        }
        // Nested bindings keep their own flags, so both are invalidated; the order matches
        // executeBindings.
        this.rlSubmittedPracticeListTitleLayout.invalidateAll();
        this.actionNoHistoryPractice.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags, then the title binding, then the hint binding, and returns at
     * the first with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rlSubmittedPracticeListTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.actionNoHistoryPractice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables in this layout, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Numbering differs from the detail screen: here 0 is the hint binding and 1 is the title
     * binding, so bits 1 and 2 follow that order.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionNoHistoryPractice((ActionNoHistoryHintBinding) object, fieldId);
            case 1:
                return onChangeRlSubmittedPracticeListTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 1 and asks for a rebind; other property ids are ignored.
     */
    private boolean onChangeActionNoHistoryPractice(ActionNoHistoryHintBinding ActionNoHistoryPractice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRlSubmittedPracticeListTitleLayout(ActionTopBinding RlSubmittedPracticeListTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * This binding sets no view values itself, so the pass only resets the flags under the lock
     * and forwards to the nested bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.rlSubmittedPracticeListTitleLayout);
        executeBindingsOn(this.actionNoHistoryPractice);
    }

    public static ActivitySubmittedPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySubmittedPracticeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submitted_practice_list, root, attachToRoot, bindingComponent);
    }

    public static ActivitySubmittedPracticeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_submitted_practice_list, null, false), bindingComponent);
    }

    public static ActivitySubmittedPracticeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmittedPracticeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag falls through to the exception, so only a root inflated from
        // activity_submitted_practice_list is accepted.
        if ("layout/activity_submitted_practice_list_0".equals(view.getTag())) {
            return new ActivitySubmittedPracticeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
