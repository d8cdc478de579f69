/*
 * Message list screen backed by SQLiteUtils. initData builds an adapter over an empty list and
 * wires it to a swipe helper and this activity's handler. pushListIsChanged refills the list from
 * the database and swaps between the empty-state background and a white one. Deleting one message
 * takes two handler steps: message 1013 records the position and shows a confirmation dialog, and
 * confirming posts DELETE_SINGLE_MESSAGE, which removes the row and asks the presenter to delete
 * it. The title-bar delete icon asks before deleting all messages through the presenter.
 */
package com.telravan.ksdr.activity.Message;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.adapter.MessageRecyclerAdapter;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.MyItemTouchCallback;
import com.telravan.ksdr.common.OnRecyclerItemClickListener;
import com.telravan.ksdr.databinding.ActivityMessageListBinding;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.MessageInfo;
import com.telravan.ksdr.interfaces.message.DaggerMessageListContract_MessageListComponent;
import com.telravan.ksdr.interfaces.message.MessageListContract;
import com.telravan.ksdr.module.practice.message.MessageListModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity implements View.OnClickListener,
        MessageListContract.IMessageListView {

    //UI
    ActivityMessageListBinding mMessageLiatBinding;

    //Data
    public static final String INTENT_EXTRA_NAME_FROMNOTIFICATION = "FromNotification";
    @Inject
    MessageListContract.IMessageListPresenter mMessageListPresenter;
    private List<MessageInfo> mMessageList;
    private MessageRecyclerAdapter mAdapter;
    private boolean mFromNotification = false;//判断是否是从消息推送通知进入的此界面
    /**
     * what-code for the confirmed delete step; the request step that opens the dialog uses 1013.
     */
    private static final int DELETE_SINGLE_MESSAGE = 0;
    /**
     * Built once and reused; its listeners read mPosition when clicked, so a reused dialog acts on
     * the latest requested position.
     */
    private AlertDialog mDeleteSingleDialog;
    /**
     * Written by the 1013 case and read by the DELETE_SINGLE_MESSAGE case, so the confirmed delete
     * uses the position of the last request.
     */
    private int mPosition;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DELETE_SINGLE_MESSAGE:
                    // The id is read before the row is removed, because removal shifts the later
                    // items down one place.
                    int messageId = mMessageList.get(mPosition).getMessageId();
                    mAdapter.getDataList().remove(mPosition);//删除数据
                    mAdapter.notifyItemRemoved(mPosition);//删除动画
                    mMessageListPresenter.deleteSingleMessage(messageId);//删除该条消息
                    // Pointing mMessageList at the adapter's list keeps later position lookups
                    // matching the rows shown.
                    mMessageList=mAdapter.getDataList();
                    // An empty list shows the no-message background and hides the delete icon;
                    // otherwise the background is white and the icon is shown.
                    if(mMessageList.size()==0){
                        mMessageLiatBinding.llMessageListDataLayout.setBackgroundResource(R.mipmap.bg_no_message);
                        mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setVisibility(View.INVISIBLE);
                    }else{
                        mMessageLiatBinding.llMessageListDataLayout.setBackgroundColor(Color.WHITE);
                        mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1013://请求删除单条消息，obj为列表位置
                    // The unboxing cast needs obj to be an Integer; any other type throws
                    // ClassCastException and a null throws NullPointerException.
                    mPosition = (int) msg.obj;
                    if(mDeleteSingleDialog ==null){
                        mDeleteSingleDialog = CustomShowDialogUtils.alertInfo(getContext(), getResources().getString(R.string.prompt),
                                getResources().getString(R.string.ask_to_delete_single_message), getResources().getString(R.string.delete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mHandler.sendEmptyMessage(DELETE_SINGLE_MESSAGE);
                                    }
                                }, getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mDeleteSingleDialog.dismiss();
                                        // Cancel reloads every message from the database, bringing
                                        // the shown rows back in line with the stored ones.
                                        pushListIsChanged();
                                    }
                                });
                    }
                    mDeleteSingleDialog.show();
                    break;
            }
        }
    };

    @Override
    protected void initActivity() {
        mMessageLiatBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        mMessageListPresenter = DaggerMessageListContract_MessageListComponent.builder().messageListModule(new MessageListModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mMessageLiatBinding.rvMessageList.setHasFixedSize(true);
        // A vertical LinearLayoutManager gives the list one message per row.
        mMessageLiatBinding.rvMessageList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Without the extra the flag stays false and the back icon just finishes the screen.
        mFromNotification = getIntent().getBooleanExtra(INTENT_EXTRA_NAME_FROMNOTIFICATION, false);
        mMessageLiatBinding.rlMessageListTitleLayout.tvTopTitle.setText(getResources().getString(R.string.message));
        mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete));
        // The adapter starts on this empty list, and the rows stay empty until pushListIsChanged
        // refills them.
        mMessageList = new ArrayList<>();
        mAdapter = new MessageRecyclerAdapter(mMessageList, getContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped message is marked read both in the database (its id passed as a
                // string) and in memory with state 1, so the row redraws as read before the detail
                // screen opens with the same id.
                SQLiteUtils.getInstance().updateNoticeStatus(mAdapter.getDataList().get(position).getMessageId()+"");
                mAdapter.getDataList().get(position).setState(1);
                mAdapter.notifyDataSetChanged();
                Bundle mBundle = new Bundle();
                mBundle.putInt(MessageDetailActivity.INTENT_EXTRA_NAME_MESSAGEID,mAdapter.getDataList().get(position).getMessageId());
                SkipActivityUtils.skipActivity(getContext(), MessageDetailActivity.class, mBundle);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }, mHandler);
        // MyItemTouchCallback receives the adapter, so gestures on rows act on the same data list
        // that the handler edits.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mAdapter));
        itemTouchHelper.attachToRecyclerView(mMessageLiatBinding.rvMessageList);
        mMessageLiatBinding.rvMessageList.setAdapter(mAdapter);
        mMessageListPresenter.getPushList();
    }

    @Override
    protected void initListener() {
        mMessageLiatBinding.rlMessageListTitleLayout.ivTopLeft.setOnClickListener(this);
        mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                // When opened from a push notification, back starts MainActivity instead of
                // closing the screen.
                if(mFromNotification)
                    SkipActivityUtils.skipActivity(getContext(), MainActivity.class);
                else
                    this.finish();
                break;
            case R.id.iv_top_right:
                // With no stored messages, no dialog appears; the icon is hidden and made
                // unclickable.
                if(SQLiteUtils.getInstance().getMessageCount()==0){//当前数据库没有消息记录时
                    mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setVisibility(View.INVISIBLE);
                    mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setClickable(false);
                    return;
                }
                mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setImageResource(R.mipmap.icon_delete);
                new AlertDialog.Builder(getContext())
                        .setMessage(getResources().getString(R.string.ask_to_delete_all_message))
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setImageResource(R.mipmap.icon_delete);
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mMessageListPresenter.deleteAllMessage();
                            }
                        })
                        .setCancelable(false).show();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Request failures are ignored on this screen, and the list keeps what it last showed.
     */
    @Override
    public void httpConnectFailure(String url, String message) {

    }

    @Override
    public void pushListIsChanged() {
        mMessageList = SQLiteUtils.getInstance().getAllNotice();
        if(mMessageList.size()==0){
            mMessageLiatBinding.llMessageListDataLayout.setBackgroundResource(R.mipmap.bg_no_message);
            mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setVisibility(View.INVISIBLE);
        }else{
            mMessageLiatBinding.llMessageListDataLayout.setBackgroundColor(Color.WHITE);
            mMessageLiatBinding.rlMessageListTitleLayout.ivTopRight.setVisibility(View.VISIBLE);
        }
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter and
        // swipe helper keep using the same list object.
        mAdapter.getDataList().clear();
        mAdapter.getDataList().addAll(mMessageList);
        mAdapter.notifyDataSetChanged();
    }
}
