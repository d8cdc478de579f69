/*
 * Binds a UserInfo to the personal info screen. setPersonInfo stores it and schedules a pass in
 * which executeBindings copies its nickname, sex, birthday, area and grade strings into five
 * TextViews. The static tables place the root at slot 0, the five bound text views at slots 1 to
 * 5, the included action_top title bar at slot 6, and id-located rows, arrows, scroll view and
 * avatar at slots 7 to 21. mDirtyFlags uses bit value 1 for title changes, 2 for a new UserInfo
 * and 4 for full invalidation. Only values 2 and 4 cause the text views to be rewritten, while the
 * title binding is executed on every pass.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView civPersonInfoHead;
    public final ImageView ivPersonInfoBirthdayArrow;
    public final ImageView ivPersonInfoGradeArrow;
    public final ImageView ivPersonInfoHeadArrow;
    public final ImageView ivPersonInfoLoctionArrow;
    public final ImageView ivPersonInfoNicknameArrow;
    public final ImageView ivPersonInfoSexArrow;
    public final LinearLayout llPersonInfoAllLayout;
    public final RelativeLayout llPersonInfoBirthdayLayout;
    public final RelativeLayout llPersonInfoGradeLayout;
    public final RelativeLayout llPersonInfoHeadLayout;
    public final RelativeLayout llPersonInfoLoctionLayout;
    public final RelativeLayout llPersonInfoNicknameLayout;
    public final RelativeLayout llPersonInfoSexLayout;
    public final ActionTopBinding rlPersonInfoTitleLayout;
    public final ScrollView svPersonInfoScrollview;
    public final TextView tvPersonInfoArea;
    public final TextView tvPersonInfoBirthday;
    public final TextView tvPersonInfoGrade;
    public final TextView tvPersonInfoHead;
    public final TextView tvPersonInfoNickname;
    public final TextView tvPersonInfoSex;
    /**
     * Read only inside executeBindings, so replacing it changes nothing on screen until the next
     * binding pass.
     */
    private UserInfo mPersonInfo;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        // 22 slots cover indices 0 to 21. The include at 6 and every id entry up to 21 must stay
        // below this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"action_top"}, new int[]{6}, new int[]{R.layout.action_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_person_info_scrollview, 7);
        sViewsWithIds.put(R.id.ll_person_info_head_layout, 8);
        sViewsWithIds.put(R.id.iv_person_info_head_arrow, 9);
        sViewsWithIds.put(R.id.tv_person_info_head, 10);
        sViewsWithIds.put(R.id.civ_person_info_head, 11);
        sViewsWithIds.put(R.id.ll_person_info_nickname_layout, 12);
        sViewsWithIds.put(R.id.iv_person_info_nickname_arrow, 13);
        sViewsWithIds.put(R.id.ll_person_info_sex_layout, 14);
        sViewsWithIds.put(R.id.iv_person_info_sex_arrow, 15);
        sViewsWithIds.put(R.id.ll_person_info_birthday_layout, 16);
        sViewsWithIds.put(R.id.iv_person_info_birthday_arrow, 17);
        sViewsWithIds.put(R.id.ll_person_info_loction_layout, 18);
        sViewsWithIds.put(R.id.iv_person_info_loction_arrow, 19);
        sViewsWithIds.put(R.id.ll_person_info_grade_layout, 20);
        sViewsWithIds.put(R.id.iv_person_info_grade_arrow, 21);
    }

    public ActivityPersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the included title binding.
        super(bindingComponent, root, 1);
        // Slots 1 to 5 have no id entry, so mapBindings locates them through the layout's own
        // markers. These are the five text views executeBindings writes.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.civPersonInfoHead = (CircleImageView) bindings[11];
        this.ivPersonInfoBirthdayArrow = (ImageView) bindings[17];
        this.ivPersonInfoGradeArrow = (ImageView) bindings[21];
        this.ivPersonInfoHeadArrow = (ImageView) bindings[9];
        this.ivPersonInfoLoctionArrow = (ImageView) bindings[19];
        this.ivPersonInfoNicknameArrow = (ImageView) bindings[13];
        this.ivPersonInfoSexArrow = (ImageView) bindings[15];
        this.llPersonInfoAllLayout = (LinearLayout) bindings[0];
        // Only the root and slots 1 to 5 get their tag cleared. The id-located views keep whatever
        // tag the layout gave them.
        this.llPersonInfoAllLayout.setTag(null);
        this.llPersonInfoBirthdayLayout = (RelativeLayout) bindings[16];
        this.llPersonInfoGradeLayout = (RelativeLayout) bindings[20];
        this.llPersonInfoHeadLayout = (RelativeLayout) bindings[8];
        this.llPersonInfoLoctionLayout = (RelativeLayout) bindings[18];
        this.llPersonInfoNicknameLayout = (RelativeLayout) bindings[12];
        this.llPersonInfoSexLayout = (RelativeLayout) bindings[14];
        this.rlPersonInfoTitleLayout = (ActionTopBinding) bindings[6];
        // Makes the title bar a child binding that this binding invalidates, checks and executes.
        setContainedBinding(this.rlPersonInfoTitleLayout);
        this.svPersonInfoScrollview = (ScrollView) bindings[7];
        this.tvPersonInfoArea = (TextView) bindings[4];
        this.tvPersonInfoArea.setTag(null);
        this.tvPersonInfoBirthday = (TextView) bindings[3];
        this.tvPersonInfoBirthday.setTag(null);
        this.tvPersonInfoGrade = (TextView) bindings[5];
        this.tvPersonInfoGrade.setTag(null);
        this.tvPersonInfoHead = (TextView) bindings[10];
        this.tvPersonInfoNickname = (TextView) bindings[1];
        this.tvPersonInfoNickname.setTag(null);
        this.tvPersonInfoSex = (TextView) bindings[2];
        this.tvPersonInfoSex.setTag(null);
        setRootTag(root);
        // Sets full invalidation and schedules the first pass, so the five texts are written once
        // even if no UserInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit value 4, which passes the mask of 6 in executeBindings and forces all
            // five texts to be rewritten. Any pending title bit is dropped, but the title's own
            // invalidateAll below covers it.
            this.mDirtyFlags = 4;
        }
        this.rlPersonInfoTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero or the title bar still has work.
        return this.rlPersonInfoTitleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 11 is routed to setPersonInfo, the same id that setPersonInfo reports through
            // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
            // handled.
            case 11:
                setPersonInfo((UserInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPersonInfo(UserInfo personInfo) {
        // The reference is kept, not copied, and this binding registers no listener on it. Later
        // edits inside the same UserInfo show only after another setPersonInfo call or
        // invalidateAll.
        this.mPersonInfo = personInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property listeners on this binding that variable 11 changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public UserInfo getPersonInfo() {
        // Returns whatever was last set, null until setPersonInfo is first called.
        return this.mPersonInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field. It is the included title binding.
                return onChangeRlPersonInfoTitleLayout((ActionTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlPersonInfoTitleLayout(ActionTopBinding RlPersonInfoTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A title field change sets bit value 1 only, so the next pass executes the
                    // title without touching the five text views.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String personInfoGradeName;
        String personInfoSexStr;
        String personInfoBirthDay;
        String personInfoNickName;
        String personInfoLoctionStr;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All five values start null, so a null UserInfo under a full invalidation still reaches
        // the setText calls with null values.
        personInfoGradeName = null;
        UserInfo personInfo = this.mPersonInfo;
        personInfoSexStr = null;
        personInfoBirthDay = null;
        personInfoNickName = null;
        personInfoLoctionStr = null;
        // 2 = personInfo changed, 4 = full invalidation
        if ((dirtyFlags & 6) != 0 && personInfo != null) {
            personInfoGradeName = personInfo.getGradeName();
            personInfoSexStr = personInfo.getSexStr();
            personInfoBirthDay = personInfo.getBirthDay();
            personInfoNickName = personInfo.getNickName();
            personInfoLoctionStr = personInfo.getLoctionStr();
        }
        // Example: setPersonInfo from a clean state leaves flags at 2, and 2 & 6 is 2, so the
        // texts are set. A title-only change leaves flags at 1, and 1 & 6 is 0, so the text views
        // are skipped.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonInfoArea, personInfoLoctionStr);
            TextViewBindingAdapter.setText(this.tvPersonInfoBirthday, personInfoBirthDay);
            TextViewBindingAdapter.setText(this.tvPersonInfoGrade, personInfoGradeName);
            TextViewBindingAdapter.setText(this.tvPersonInfoNickname, personInfoNickName);
            TextViewBindingAdapter.setText(this.tvPersonInfoSex, personInfoSexStr);
        }
        // Flushes the title bar on every pass, whichever bits were set.
        executeBindingsOn(this.rlPersonInfoTitleLayout);
    }

    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout and attaches it to root only when attachToRoot is true.
        return (ActivityPersonInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_person_info, null, false), bindingComponent);
    }

    public static ActivityPersonInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. Any other view throws, with the tag it carried
        // in the message.
        if ("layout/activity_person_info_0".equals(view.getTag())) {
            return new ActivityPersonInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
