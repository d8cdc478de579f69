/*
 * Shows one message row, writing a MessageInfo's title and push time into two TextViews. The root
 * LinearLayout is itself the public click-area field. setMessageInfo, or setVariable with id 8,
 * stores the message and sets bit 0x1. executeBindings takes and clears mDirtyFlags under the
 * object lock and writes both texts. The two ImageViews are reachable as fields but are not set
 * here.
 */
package com.telravan.ksdr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.MessageInfo;

public class ItemMessageRecyclerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two ImageViews, at slots 3 and 4, are located by id; slot 0 is the root and slots 1
     * and 2 are the title and push-time TextViews.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_item_icon, 3);
        sViewsWithIds.put(R.id.iv_message_item_to, 4);
    }
    // views
    public final ImageView ivMessageItemIcon;
    public final ImageView ivMessageItemTo;
    public final LinearLayout llMessageItemClickArea;
    public final TextView tvMessageItemName;
    public final TextView tvPushTime;
    // variables
    private MessageInfo mMessageInfo;

    public ItemMessageRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivMessageItemIcon = (ImageView) bindings[3];
        this.ivMessageItemTo = (ImageView) bindings[4];
        this.llMessageItemClickArea = (LinearLayout) bindings[0];
        this.llMessageItemClickArea.setTag(null);
        this.tvMessageItemName = (TextView) bindings[1];
        this.tvMessageItemName.setTag(null);
        this.tvPushTime = (TextView) bindings[2];
        this.tvPushTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules a rebind,
        // so both TextViews are set on the first pass even without a message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setMessageInfo((MessageInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setMessageInfo(MessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // No equality check is made, so setting the same message again still triggers a full
            // rebind; null is accepted and blanks both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public MessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so edits inside a
        // MessageInfo show only after setMessageInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Moving the flags into a local and zeroing them inside one lock means a setter that
            // runs mid-pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoMessageTitle = null;
        java.lang.String messageInfoPushTime = null;
        com.telravan.ksdr.entity.MessageInfo messageInfo = mMessageInfo;

        // Example: a new binding given a message holds 0x3, and 0x3 & 0x3 is 3; a later setter
        // alone gives 0x1, and 0x1 & 0x3 is 1; both paths read the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no message both strings remain null and both TextViews are emptied.
                if (messageInfo != null) {
                    // read messageInfo.messageTitle
                    messageInfoMessageTitle = messageInfo.getMessageTitle();
                    // read messageInfo.pushTime
                    messageInfoPushTime = messageInfo.getPushTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageItemName, messageInfoMessageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushTime, messageInfoPushTime);
        }
    }

    public static ItemMessageRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageRecyclerBinding>inflate(inflater, R.layout.item_message_recycler, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message_recycler, null, false), bindingComponent);
    }
    public static ItemMessageRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or not tagged at all, makes this throw
        // RuntimeException.
        if (!"layout/item_message_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageRecyclerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
