/*
 * Binds the activity_task layout. It maps the inflated view tree to typed fields, holds a nullable
 * HistoryListEntity, and forwards that entity to the two included result layouts. Views are found
 * once in the constructor through mapBindings, using sIncludes for the four included layouts and
 * sViewsWithIds for views found by id. Setting the entity or invalidating ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits under the
 * lock and pushes the entity only when its bit or the full-invalidate bit is set. Changes reported
 * by any included binding set their own bit, so pending checks and rebinds also cover the
 * children.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.BR;
import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HistoryListEntity;

public class
ActivityTaskBinding
extends ViewDataBinding 
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 35 slots: index 0 is the root, 1–3 are the containers of includes, 4–7 the
    // included bindings and 8–34 the views found by id; the constructor passes the same count to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // The first argument is the index of the parent view that holds the include, and the arrays
    // give the slot for its binding and the layout to inflate; for example,
    // action_task_write_result sits inside view 3 and lands in slot 7, which the constructor reads
    // as actionTaskWriteResultLayout.
    sIncludes.setIncludes(3, 
    new String[] {"action_task_write_result"}, 
    new int[] {7}, 
    new int[] {com.telravan.ksdr.R.layout.action_task_write_result});
    sIncludes.setIncludes(0, 
    new String[] {"action_top"}, 
    new int[] {4}, 
    new int[] {com.telravan.ksdr.R.layout.action_top});
    sIncludes.setIncludes(1, 
    new String[] {"action_task_fence"}, 
    new int[] {5}, 
    new int[] {com.telravan.ksdr.R.layout.action_task_fence});
    sIncludes.setIncludes(2, 
    new String[] {"action_task_result"}, 
    new int[] {6}, 
    new int[] {com.telravan.ksdr.R.layout.action_task_result});
    // Maps each resource id to its slot in the bindings array; these views have no bound
    // expression here and are only exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telravan.ksdr.R.id.rl_task_question_layout, 8);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_task_number, 9);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_task_subject, 10);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_time, 11);
    sViewsWithIds.put(com.telravan.ksdr.R.id.ll_task_write_menu_layout, 12);
    sViewsWithIds.put(com.telravan.ksdr.R.id.rl_practice_write_pause, 13);
    sViewsWithIds.put(com.telravan.ksdr.R.id.iv_practice_write_pause, 14);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_write_pause, 15);
    sViewsWithIds.put(com.telravan.ksdr.R.id.rl_practice_write_reduce, 16);
    sViewsWithIds.put(com.telravan.ksdr.R.id.iv_practice_write_reduce, 17);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_write_reduce, 18);
    sViewsWithIds.put(com.telravan.ksdr.R.id.rl_practice_write_add, 19);
    sViewsWithIds.put(com.telravan.ksdr.R.id.iv_practice_write_add, 20);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_write_add, 21);
    sViewsWithIds.put(com.telravan.ksdr.R.id.ll_task_bottom_second, 22);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second0, 23);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second1, 24);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second2, 25);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second3, 26);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second4, 27);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second5, 28);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_practice_second6, 29);
    sViewsWithIds.put(com.telravan.ksdr.R.id.ll_task_hint_layout, 30);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_task_hint, 31);
    sViewsWithIds.put(com.telravan.ksdr.R.id.ll_task_look_or_listen_menu_layout, 32);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_task_pause_and_continue, 33);
    sViewsWithIds.put(com.telravan.ksdr.R.id.tv_task_submit, 34);
  }
  // views
  @NonNull
  public final com.telravan.ksdr.databinding.ActionTaskResultBinding actionTaskResultLayout;
  /**
   * Included layouts are typed as their own binding classes, not as views; their changes come back
   * through onFieldChange.
   */
  @NonNull
  public final com.telravan.ksdr.databinding.ActionTaskWriteResultBinding actionTaskWriteResultLayout;
  @NonNull
  public final com.telravan.ksdr.databinding.ActionTaskFenceBinding flTaskFenceLayout;
  @NonNull
  public final ImageView ivPracticeWriteAdd;
  @NonNull
  public final ImageView ivPracticeWritePause;
  @NonNull
  public final ImageView ivPracticeWriteReduce;
  @NonNull
  public final LinearLayout llTaskBottomSecond;
  @NonNull
  public final LinearLayout llTaskHintLayout;
  @NonNull
  public final LinearLayout llTaskLookAllLayout;
  @NonNull
  public final LinearLayout llTaskLookOrListenMenuLayout;
  @NonNull
  public final LinearLayout llTaskWriteMenuLayout;
  @NonNull
  public final RelativeLayout rlPracticeWriteAdd;
  @NonNull
  public final RelativeLayout rlPracticeWritePause;
  @NonNull
  public final RelativeLayout rlPracticeWriteReduce;
  @NonNull
  public final RelativeLayout rlTaskFenceLayout;
  @NonNull
  public final com.telravan.ksdr.databinding.ActionTopBinding rlTaskLookTitleLayout;
  @NonNull
  public final RelativeLayout rlTaskQuestionLayout;
  @NonNull
  public final RelativeLayout rlTaskResultLayout;
  @NonNull
  public final RelativeLayout rlTaskWriteResultLayout;
  @NonNull
  public final TextView tvPracticeSecond0;
  @NonNull
  public final TextView tvPracticeSecond1;
  @NonNull
  public final TextView tvPracticeSecond2;
  @NonNull
  public final TextView tvPracticeSecond3;
  @NonNull
  public final TextView tvPracticeSecond4;
  @NonNull
  public final TextView tvPracticeSecond5;
  @NonNull
  public final TextView tvPracticeSecond6;
  @NonNull
  public final TextView tvPracticeWriteAdd;
  @NonNull
  public final TextView tvPracticeWritePause;
  @NonNull
  public final TextView tvPracticeWriteReduce;
  @NonNull
  public final TextView tvTaskHint;
  @NonNull
  public final TextView tvTaskNumber;
  @NonNull
  public final TextView tvTaskPauseAndContinue;
  @NonNull
  public final TextView tvTaskSubject;
  @NonNull
  public final TextView tvTaskSubmit;
  @NonNull
  public final TextView tvTime;
  // variables
  @Nullable
  private HistoryListEntity mListData;

  /**
   * The 4 passed up is the number of observed local fields, matching ids 0–3 in onFieldChange.
   * mapBindings fills the 35-slot array from the root, and each slot is cast to its field's type,
   * so a layout whose views differ in type makes these casts throw ClassCastException.
   */
  public ActivityTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
    this.actionTaskResultLayout = (com.telravan.ksdr.databinding.ActionTaskResultBinding) bindings[6];
    // Links the child to this binding so that its rebind requests and change callbacks are routed
    // through this one.
    setContainedBinding(this.actionTaskResultLayout);
    this.actionTaskWriteResultLayout = (com.telravan.ksdr.databinding.ActionTaskWriteResultBinding) bindings[7];
    setContainedBinding(this.actionTaskWriteResultLayout);
    this.flTaskFenceLayout = (com.telravan.ksdr.databinding.ActionTaskFenceBinding) bindings[5];
    setContainedBinding(this.flTaskFenceLayout);
    this.ivPracticeWriteAdd = (android.widget.ImageView) bindings[20];
    this.ivPracticeWritePause = (android.widget.ImageView) bindings[14];
    this.ivPracticeWriteReduce = (android.widget.ImageView) bindings[17];
    this.llTaskBottomSecond = (android.widget.LinearLayout) bindings[22];
    this.llTaskHintLayout = (android.widget.LinearLayout) bindings[30];
    this.llTaskLookAllLayout = (android.widget.LinearLayout) bindings[0];
    // mapBindings located slots 0–3 by their binding tag; the tag is cleared once the view is held
    // in a field.
    this.llTaskLookAllLayout.setTag(null);
    this.llTaskLookOrListenMenuLayout = (android.widget.LinearLayout) bindings[32];
    this.llTaskWriteMenuLayout = (android.widget.LinearLayout) bindings[12];
    this.rlPracticeWriteAdd = (android.widget.RelativeLayout) bindings[19];
    this.rlPracticeWritePause = (android.widget.RelativeLayout) bindings[13];
    this.rlPracticeWriteReduce = (android.widget.RelativeLayout) bindings[16];
    this.rlTaskFenceLayout = (android.widget.RelativeLayout) bindings[1];
    this.rlTaskFenceLayout.setTag(null);
    this.rlTaskLookTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[4];
    setContainedBinding(this.rlTaskLookTitleLayout);
    this.rlTaskQuestionLayout = (android.widget.RelativeLayout) bindings[8];
    this.rlTaskResultLayout = (android.widget.RelativeLayout) bindings[2];
    this.rlTaskResultLayout.setTag(null);
    this.rlTaskWriteResultLayout = (android.widget.RelativeLayout) bindings[3];
    this.rlTaskWriteResultLayout.setTag(null);
    this.tvPracticeSecond0 = (android.widget.TextView) bindings[23];
    this.tvPracticeSecond1 = (android.widget.TextView) bindings[24];
    this.tvPracticeSecond2 = (android.widget.TextView) bindings[25];
    this.tvPracticeSecond3 = (android.widget.TextView) bindings[26];
    this.tvPracticeSecond4 = (android.widget.TextView) bindings[27];
    this.tvPracticeSecond5 = (android.widget.TextView) bindings[28];
    this.tvPracticeSecond6 = (android.widget.TextView) bindings[29];
    this.tvPracticeWriteAdd = (android.widget.TextView) bindings[21];
    this.tvPracticeWritePause = (android.widget.TextView) bindings[15];
    this.tvPracticeWriteReduce = (android.widget.TextView) bindings[18];
    this.tvTaskHint = (android.widget.TextView) bindings[31];
    this.tvTaskNumber = (android.widget.TextView) bindings[9];
    this.tvTaskPauseAndContinue = (android.widget.TextView) bindings[33];
    this.tvTaskSubject = (android.widget.TextView) bindings[10];
    this.tvTaskSubmit = (android.widget.TextView) bindings[34];
    this.tvTime = (android.widget.TextView) bindings[11];
    // Stores this binding on the root so DataBindingUtil can find it again; invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing 0x20 replaces earlier bits with the full-invalidate bit,
        // which executeBindings treats like a listData change so the entity is pushed again.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated as well, because their content is rebound from inside
    // executeBindings through executeBindingsOn.
    rlTaskLookTitleLayout.invalidateAll();
    flTaskFenceLayout.invalidateAll();
    actionTaskResultLayout.invalidateAll();
    actionTaskWriteResultLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the same lock that writes them; each included binding is
        // then asked in turn, so any dirty include makes this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rlTaskLookTitleLayout.hasPendingBindings()) {
        return true;
    }
    if (flTaskFenceLayout.hasPendingBindings()) {
        return true;
    }
    if (actionTaskResultLayout.hasPendingBindings()) {
        return true;
    }
    if (actionTaskWriteResultLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 7 is recognised and goes to setListData with an unchecked cast, so a value of
    // another type throws ClassCastException; any other id returns false, telling the caller the
    // value was not used.
    boolean variableSet = true;
    switch (variableId) {
        case 7 :
            setListData((HistoryListEntity) variable);
            return true;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  public void setListData(@Nullable HistoryListEntity ListData) {
    this.mListData = ListData;
    synchronized(this) {
        // Bit 0x10 marks listData dirty; ORing keeps bits already pending for the children.
        // notifyPropertyChanged then informs observers of this binding, and requestRebind
        // schedules executeBindings.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public HistoryListEntity getListData() {
    return mListData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one included binding: 0 fence, 1 result, 2 write result, 3 top
    // bar; any other id is reported as unhandled.
    switch (localFieldId) {
        case 0 :
            return onChangeFlTaskFenceLayout((com.telravan.ksdr.databinding.ActionTaskFenceBinding) object, fieldId);
        case 1 :
            return onChangeActionTaskResultLayout((com.telravan.ksdr.databinding.ActionTaskResultBinding) object, fieldId);
        case 2 :
            return onChangeActionTaskWriteResultLayout((com.telravan.ksdr.databinding.ActionTaskWriteResultBinding) object, fieldId);
        case 3 :
            return onChangeRlTaskLookTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlTaskFenceLayout(com.telravan.ksdr.databinding.ActionTaskFenceBinding FlTaskFenceLayout, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
      // leaves the flags untouched.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeActionTaskResultLayout(com.telravan.ksdr.databinding.ActionTaskResultBinding ActionTaskResultLayout, int fieldId) {
    switch (fieldId) {
      // Same rule as the fence handler, with bit 0x2.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeActionTaskWriteResultLayout(com.telravan.ksdr.databinding.ActionTaskWriteResultBinding ActionTaskWriteResultLayout, int fieldId) {
    switch (fieldId) {
      // Same rule, with bit 0x4.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRlTaskLookTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlTaskLookTitleLayout, int fieldId) {
    switch (fieldId) {
      // Same rule, with bit 0x8.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared in one locked step, so a change arriving during the bind
        // sets fresh bits and leads to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HistoryListEntity listData = mListData;

    // 0x30 covers listData (0x10) and full invalidate (0x20). For example, after setListData alone
    // the flags are 0x10, and 0x10 & 0x30 is nonzero, so both result layouts receive the entity.
    // If only the fence child changed, the flags are 0x1, the test fails and only the children
    // rebind. A null entity is passed on as null.
    if ((dirtyFlags & 0x30L) != 0) {
        actionTaskResultLayout.setResultData(listData);
        actionTaskWriteResultLayout.setResultData(listData);
    }
    // Each included binding now runs its own pending bindings, after it has received any new data
    // above.
    executeBindingsOn(rlTaskLookTitleLayout);
    executeBindingsOn(flTaskFenceLayout);
    executeBindingsOn(actionTaskResultLayout);
    executeBindingsOn(actionTaskWriteResultLayout);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into the given parent and builds the binding; attachToRoot decides
    // whether the view is added to root.
    return (ActivityTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then relies on bind to check the root tag.
    return bind(inflater.inflate(R.layout.activity_task, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of activity_task carries the tag "layout/activity_task_0"; any other view,
    // including one with a null tag, makes this throw instead of mapping wrong slots.
    if (!"layout/activity_task_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTaskBinding(bindingComponent, view);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flTaskFenceLayout
      flag 1 (0x2L): actionTaskResultLayout
      flag 2 (0x4L): actionTaskWriteResultLayout
      flag 3 (0x8L): rlTaskLookTitleLayout
      flag 4 (0x10L): listData
      flag 5 (0x20L): null
    flag mapping end*/
}
