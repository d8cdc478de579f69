/*
 * Connects the practice screen layout to typed view fields and passes one HistoryListEntity into
 * two included result layouts. The static tables give three include slots and 29 id-tagged views
 * fixed indexes, and the constructor reads each view from the array that mapBindings fills at
 * those indexes. The constructor also registers the three included bindings as children. Setting
 * the entity, invalidating, or a change reported by a child sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, hands the entity to
 * both result bindings when bit 3 or 4 is set, and runs every child binding. The bind and inflate
 * factories need a root view whose tag names this layout.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.TaskSpringProgressView;

public class ActivityPracticeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total number of binding slots, indexes 0 to 34, and it must equal the count
        // passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        // The action_task_result include sits inside the view at index 1 (rlTaskResultLayout), and
        // its binding is stored at slot 4. The two calls below place action_top from the root
        // (index 0) at slot 3, and action_task_write_result from index 2 at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"action_task_result"},
            new int[] {4},
            new int[] {R.layout.action_task_result});
        sIncludes.setIncludes(0, 
            new String[] {"action_top"},
            new int[] {3},
            new int[] {R.layout.action_top});
        sIncludes.setIncludes(2, 
            new String[] {"action_task_write_result"},
            new int[] {5},
            new int[] {R.layout.action_task_write_result});
        // Views located by resource id get slots 6 to 34. Each index here must match the slot the
        // constructor casts for that field, or the wrong view or a ClassCastException results.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_practice_question, 6);
        sViewsWithIds.put(R.id.tv_practice_number, 7);
        sViewsWithIds.put(R.id.tv_practice_down_time, 8);
        sViewsWithIds.put(R.id.pg_practice, 9);
        sViewsWithIds.put(R.id.ll_practice_hint_layout, 10);
        sViewsWithIds.put(R.id.tv_practice_hint, 11);
        sViewsWithIds.put(R.id.tv_practice_subject, 12);
        sViewsWithIds.put(R.id.tv_practice_user_answer, 13);
        sViewsWithIds.put(R.id.ll_practice_look_or_listen_menu_layout, 14);
        sViewsWithIds.put(R.id.tv_practice_pause_and_continue, 15);
        sViewsWithIds.put(R.id.tv_practice_submit, 16);
        sViewsWithIds.put(R.id.ll_practice_write_menu_layout, 17);
        sViewsWithIds.put(R.id.rl_practice_write_pause, 18);
        sViewsWithIds.put(R.id.iv_practice_write_pause, 19);
        sViewsWithIds.put(R.id.tv_practice_write_pause, 20);
        sViewsWithIds.put(R.id.rl_practice_write_reduce, 21);
        sViewsWithIds.put(R.id.iv_practice_write_reduce, 22);
        sViewsWithIds.put(R.id.tv_practice_write_reduce, 23);
        sViewsWithIds.put(R.id.rl_practice_write_add, 24);
        sViewsWithIds.put(R.id.iv_practice_write_add, 25);
        sViewsWithIds.put(R.id.tv_practice_write_add, 26);
        sViewsWithIds.put(R.id.ll_practice_bottom_second, 27);
        sViewsWithIds.put(R.id.tv_practice_second0, 28);
        sViewsWithIds.put(R.id.tv_practice_second1, 29);
        sViewsWithIds.put(R.id.tv_practice_second2, 30);
        sViewsWithIds.put(R.id.tv_practice_second3, 31);
        sViewsWithIds.put(R.id.tv_practice_second4, 32);
        sViewsWithIds.put(R.id.tv_practice_second5, 33);
        sViewsWithIds.put(R.id.tv_practice_second6, 34);
    }
    /**
     * This is the child binding for the task result include. It receives listData in
     * executeBindings and is re-executed on every pass.
     */
    public final com.telravan.ksdr.databinding.ActionTaskResultBinding actionTaskResultLayout;
    public final com.telravan.ksdr.databinding.ActionTaskWriteResultBinding actionTaskWriteResultLayout;
    public final android.widget.ImageView ivPracticeWriteAdd;
    public final android.widget.ImageView ivPracticeWritePause;
    public final android.widget.ImageView ivPracticeWriteReduce;
    /**
     * This is the layout root, at slot 0.
     */
    public final android.widget.LinearLayout llPracticeAllLayout;
    public final android.widget.LinearLayout llPracticeBottomSecond;
    public final android.widget.LinearLayout llPracticeHintLayout;
    public final android.widget.LinearLayout llPracticeLookOrListenMenuLayout;
    public final android.widget.LinearLayout llPracticeWriteMenuLayout;
    public final TaskSpringProgressView pgPractice;
    public final android.widget.RelativeLayout rlPracticeQuestion;
    public final com.telravan.ksdr.databinding.ActionTopBinding rlPracticeTitleLayout;
    public final android.widget.RelativeLayout rlPracticeWriteAdd;
    public final android.widget.RelativeLayout rlPracticeWritePause;
    public final android.widget.RelativeLayout rlPracticeWriteReduce;
    public final android.widget.RelativeLayout rlTaskResultLayout;
    public final android.widget.RelativeLayout rlTaskWriteResultLayout;
    public final android.widget.TextView tvPracticeDownTime;
    public final android.widget.TextView tvPracticeHint;
    public final android.widget.TextView tvPracticeNumber;
    public final android.widget.TextView tvPracticePauseAndContinue;
    public final android.widget.TextView tvPracticeSecond0;
    public final android.widget.TextView tvPracticeSecond1;
    public final android.widget.TextView tvPracticeSecond2;
    public final android.widget.TextView tvPracticeSecond3;
    public final android.widget.TextView tvPracticeSecond4;
    public final android.widget.TextView tvPracticeSecond5;
    public final android.widget.TextView tvPracticeSecond6;
    public final android.widget.TextView tvPracticeSubject;
    public final android.widget.TextView tvPracticeSubmit;
    public final android.widget.TextView tvPracticeUserAnswer;
    public final android.widget.TextView tvPracticeWriteAdd;
    public final android.widget.TextView tvPracticeWritePause;
    public final android.widget.TextView tvPracticeWriteReduce;
    /**
     * The only bindable variable, set through setListData or setVariable(7, ...). It is null until
     * set, and executeBindings passes it to the children as it is, null included.
     */
    private com.telravan.ksdr.entity.HistoryListEntity mListData;

    public ActivityPracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, which are the three child bindings,
        // matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.actionTaskResultLayout = (com.telravan.ksdr.databinding.ActionTaskResultBinding) bindings[4];
        // Registering the include as a contained binding links it to this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.actionTaskResultLayout);
        this.actionTaskWriteResultLayout = (com.telravan.ksdr.databinding.ActionTaskWriteResultBinding) bindings[5];
        setContainedBinding(this.actionTaskWriteResultLayout);
        this.ivPracticeWriteAdd = (android.widget.ImageView) bindings[25];
        this.ivPracticeWritePause = (android.widget.ImageView) bindings[19];
        this.ivPracticeWriteReduce = (android.widget.ImageView) bindings[22];
        this.llPracticeAllLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/activity_practice_0" marker. A second bind
        // call on the same view therefore sees a null tag and throws.
        this.llPracticeAllLayout.setTag(null);
        this.llPracticeBottomSecond = (android.widget.LinearLayout) bindings[27];
        this.llPracticeHintLayout = (android.widget.LinearLayout) bindings[10];
        this.llPracticeLookOrListenMenuLayout = (android.widget.LinearLayout) bindings[14];
        this.llPracticeWriteMenuLayout = (android.widget.LinearLayout) bindings[17];
        this.pgPractice = (TaskSpringProgressView) bindings[9];
        this.rlPracticeQuestion = (android.widget.RelativeLayout) bindings[6];
        this.rlPracticeTitleLayout = (com.telravan.ksdr.databinding.ActionTopBinding) bindings[3];
        setContainedBinding(this.rlPracticeTitleLayout);
        this.rlPracticeWriteAdd = (android.widget.RelativeLayout) bindings[24];
        this.rlPracticeWritePause = (android.widget.RelativeLayout) bindings[18];
        this.rlPracticeWriteReduce = (android.widget.RelativeLayout) bindings[21];
        this.rlTaskResultLayout = (android.widget.RelativeLayout) bindings[1];
        // The include containers at slots 1 and 2 carried binding tags as well, and these are
        // cleared the same way.
        this.rlTaskResultLayout.setTag(null);
        this.rlTaskWriteResultLayout = (android.widget.RelativeLayout) bindings[2];
        this.rlTaskWriteResultLayout.setTag(null);
        this.tvPracticeDownTime = (android.widget.TextView) bindings[8];
        this.tvPracticeHint = (android.widget.TextView) bindings[11];
        this.tvPracticeNumber = (android.widget.TextView) bindings[7];
        this.tvPracticePauseAndContinue = (android.widget.TextView) bindings[15];
        this.tvPracticeSecond0 = (android.widget.TextView) bindings[28];
        this.tvPracticeSecond1 = (android.widget.TextView) bindings[29];
        this.tvPracticeSecond2 = (android.widget.TextView) bindings[30];
        this.tvPracticeSecond3 = (android.widget.TextView) bindings[31];
        this.tvPracticeSecond4 = (android.widget.TextView) bindings[32];
        this.tvPracticeSecond5 = (android.widget.TextView) bindings[33];
        this.tvPracticeSecond6 = (android.widget.TextView) bindings[34];
        this.tvPracticeSubject = (android.widget.TextView) bindings[12];
        this.tvPracticeSubmit = (android.widget.TextView) bindings[16];
        this.tvPracticeUserAnswer = (android.widget.TextView) bindings[13];
        this.tvPracticeWriteAdd = (android.widget.TextView) bindings[26];
        this.tvPracticeWritePause = (android.widget.TextView) bindings[20];
        this.tvPracticeWriteReduce = (android.widget.TextView) bindings[23];
        // The root now records this binding, so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // invalidate all to evaluate expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, the all-values flag. It is assigned rather than ORed, yet it alone
            // still passes the 0x18 test in executeBindings, so the entity is pushed again.
            mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own expressions are re-evaluated on the next pass.
        rlPracticeTitleLayout.invalidateAll();
        actionTaskResultLayout.invalidateAll();
        actionTaskWriteResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings is the only
        // place this binding runs its children.
        if (rlPracticeTitleLayout.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 7 is listData, the same id passed to notifyPropertyChanged. Any other id
            // returns false, telling the caller the variable is not handled here.
            case 7 :
                setListData((com.telravan.ksdr.entity.HistoryListEntity) variable);
                return true;
        }
        return false;
    }

    public void setListData(com.telravan.ksdr.entity.HistoryListEntity ListData) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mListData = ListData;
        synchronized(this) {
            // 0x8 is flag 3, listData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        // The rebind is only requested here. The children receive the new entity when
        // executeBindings runs.
        super.requestRebind();
    }
    public com.telravan.ksdr.entity.HistoryListEntity getListData() {
        return mListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the task result binding, slot 1 the title binding and slot 2 the write result
        // binding, matching flags 0 to 2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionTaskResultLayout((com.telravan.ksdr.databinding.ActionTaskResultBinding) object, fieldId);
            case 1 :
                return onChangeRlPracticeTitleLayout((com.telravan.ksdr.databinding.ActionTopBinding) object, fieldId);
            case 2 :
                return onChangeActionTaskWriteResultLayout((com.telravan.ksdr.databinding.ActionTaskWriteResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionTaskResultLayout(com.telravan.ksdr.databinding.ActionTaskResultBinding ActionTaskResultLayout, int fieldId) {
        // Only fieldId 0, a change to the whole child, marks this binding dirty. Returning true
        // asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is recorded, but executeBindings does not test it. Children are
                        // re-run on every pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlPracticeTitleLayout(com.telravan.ksdr.databinding.ActionTopBinding RlPracticeTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Flags are copied and zeroed together under the lock. A change that arrives during
            // this pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravan.ksdr.entity.HistoryListEntity listData = mListData;
        // The mask 0x18 covers flags 3 and 4. After setListData the flags are 0x8, and 0x8 & 0x18
        // is nonzero, so both children receive listData. After only a child change the flags are
        // 0x1, and 0x1 & 0x18 is 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionTaskResultLayout.setResultData(listData);
            this.actionTaskWriteResultLayout.setResultData(listData);
        }
        // Each child is executed on every pass, whatever bits were set, so its own pending changes
        // apply.
        executeBindingsOn(rlPracticeTitleLayout);
        executeBindingsOn(actionTaskResultLayout);
        executeBindingsOn(actionTaskWriteResultLayout);
    }

    /**
     * This overload uses the default binding component and leaves attaching to the parent to the
     * caller's flag.
     */
    public static ActivityPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice, root, attachToRoot, bindingComponent);
    }
    public static ActivityPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and without attaching, and bind then checks its
        // root tag.
        return bind(inflater.inflate(R.layout.activity_practice, null, false), bindingComponent);
    }
    public static ActivityPracticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPracticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of activity_practice carries this tag. Any other view, or a root
        // already bound (its tag cleared to null), throws a RuntimeException.
        if (!"layout/activity_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionTaskResultLayout
        flag 1 (0x2L): rlPracticeTitleLayout
        flag 2 (0x4L): actionTaskWriteResultLayout
        flag 3 (0x8L): listData
        flag 4 (0x10L): null
    flag mapping end*/
}
