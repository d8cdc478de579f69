/*
 * Binds the activity_task_history layout, which declares no variables: it only exposes the root
 * LinearLayout and two included bindings, the top bar and the no-history hint. The constructor
 * maps three slots and links both includes. invalidateAll and the child change callbacks set bits
 * in mDirtyFlags, and executeBindings clears them and runs each child's pending bindings.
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

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;

public class
ActivityTaskHistoryBinding
extends ViewDataBinding 
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, which holds both includes, placed in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"action_top", "action_no_history_hint"}, 
    new int[] {1, 2}, 
    new int[] {com.telravan.ksdr.R.layout.action_top, com.telravan.ksdr.R.layout.action_no_history_hint});
    // No views are looked up by id, so only the root and the two includes are mapped.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final com.telravan.ksdr.databinding.ActionNoHistoryHintBinding llNoHistoryHomeworkLayout;
  /**
   * The root is held privately; it is read from slot 0 only so its binding tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.telravan.ksdr.databinding.ActionTopBinding rlTaskHistoryTitleLayout;

  public ActivityTaskHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observed local fields, one for each included binding, matching the
    // ids handled in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.llNoHistoryHomeworkLayout = (com.telravan.ksdr.databinding.ActionNoHistoryHintBinding) bindings[2];
    setContainedBinding(this.llNoHistoryHomeworkLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlTaskHistoryTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[1];
    setContainedBinding(this.rlTaskHistoryTitleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; the children are invalidated separately below before the
        // rebind is requested.
        mDirtyFlags = 0x4L;
    }
    rlTaskHistoryTitleLayout.invalidateAll();
    llNoHistoryHomeworkLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first; any dirty child then also counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rlTaskHistoryTitleLayout.hasPendingBindings()) {
        return true;
    }
    if (llNoHistoryHomeworkLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected with false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the top bar and 1 the hint; each handler sets its own bit only for BR._all
    // and returns false otherwise.
    switch (localFieldId) {
        case 0 :
            return onChangeRlTaskHistoryTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
        case 1 :
            return onChangeLlNoHistoryHomeworkLayout((com.telravan.ksdr.databinding.ActionNoHistoryHintBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTaskHistoryTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlTaskHistoryTitleLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLlNoHistoryHomeworkLayout(com.telravan.ksdr.databinding.ActionNoHistoryHintBinding LlNoHistoryHomeworkLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are cleared but not tested, since this binding has nothing of its own to update;
    // only the children are rebound.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(rlTaskHistoryTitleLayout);
    executeBindingsOn(llNoHistoryHomeworkLayout);
  }

  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_task_history into the given parent and returns the binding
    // it creates.
    return (ActivityTaskHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then relies on bind to check the root tag.
    return bind(inflater.inflate(R.layout.activity_task_history, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTaskHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root without the tag "layout/activity_task_history_0", including a null tag, is rejected
    // with a RuntimeException.
    if (!"layout/activity_task_history_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTaskHistoryBinding(bindingComponent, view);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTaskHistoryTitleLayout
      flag 1 (0x2L): llNoHistoryHomeworkLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
