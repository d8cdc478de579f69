/*
 * Owns one CustomDownDialog and reuses it for several prompts: update failure, test-version
 * notice, no network, outdated version, and a generic alert. Each show method clears the dialog,
 * then sets the title, message and button texts and listeners. It also records a code in index and
 * returns the same dialog object. After release the dialog and context are null, so no show method
 * can be called again.
 */
package com.telravan.ksdr.utils;

import android.content.Context;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.customView.CustomDownDialog;

public class CustomDownDialogUtil {
    private Context context;
    public CustomDownDialog downDialog;
    public static final int DOWN_ERROR = 0;//更新失败
    public static final int DOWN_OVERDUE = 3;
    public static final int DOWN_UPDATE = 4;
    public static final int DOWN_FAILED = 2;
    public static final int DOWN_EDIT = 1;
    public static final int DOWN_OVERDUE_HIT = 5;//过期更新提示
    public static final int DOWN_SETTING = 6;
    /**
     * Codes set by the show methods: 0 for error, 1 for test version, 3 for no network, 5 for
     * outdated, 6 for alert. Each equals the DOWN_ constant with the same number. DOWN_FAILED and
     * DOWN_UPDATE are never assigned here.
     */
    public int index;

    public CustomDownDialogUtil(Context context) {
        downDialog = new CustomDownDialog(context);
        this.context = context;
    }

    /**
     * Unlike the other methods, this one neither clears the old content nor changes index. It
     * passes true to setVisibale and attaches the listener, keeping whatever text the previous
     * prompt set.
     */
    public CustomDownDialog showDownloadDialog(View.OnClickListener cilick) {
        downDialog.setVisibale(true).setClick(cilick);
        return downDialog;
    }

    /**
     * 更新失败
     */
    public CustomDownDialog showDownloadError(View.OnClickListener position) {
        index = 0;
        // The same listener goes to both buttons, so it must tell them apart by the clicked view,
        // and may use index to tell which prompt is showing.
        downDialog.clearALl()
                .setVisibale(false)
                .setTextViewTip(context.getString(R.string.prompt))
                .setTextViewContnt(context.getString(R.string.soft_version_update_fail))
                .setTextViewTop(context.getString(R.string.cancel))
                .setTextViewBot(context.getString(R.string.sure))
                .setTopClick(position)
                .setBotClick(position);
        return downDialog;
    }

    /**
     *测试版提示
     */
    public CustomDownDialog showTestVerError(View.OnClickListener position) {
        index = 1;
        // Only the bottom button gets text and a listener here.
        downDialog.clearALl()
                .setVisibale(false)
                .setTextViewTip(context.getString(R.string.prompt))
                .setTextViewContnt(context.getString(R.string.soft_test_version_update_tip))
                .setTextViewBot(context.getString(R.string.sure))
                .setHiddent()
                .setBotClick(position);
        return downDialog;
    }

    /**
     * 网络未连接
     */
    public CustomDownDialog showNetworkDisconnect(View.OnClickListener listener) {
        index = 3;
        downDialog.clearALl()
                .setVisibale(false)
                .setTextViewTip(context.getString(R.string.dialog_title))
                .setTextViewContnt(context.getString(R.string.toast_connect_internel_fail))
                .setTextViewTop(context.getString(R.string.retry_update))
                .setTextViewBot(context.getString(R.string.please_update_negative))
                .setTopClick(listener)
                .setBotClick(listener);
        return downDialog;
    }

    /**
     * 更新过低提示
     */
    public CustomDownDialog showOverdueUpdate(View.OnClickListener listener) {
        index = 5;
        downDialog.clearALl()
                .setVisibale(false)
                .setTextViewTip(context.getString(R.string.dialog_title))
                .setTextViewContnt(context.getString(R.string.please_update))
                .setTextViewTop(context.getString(R.string.please_update_postive))
                .setTextViewBot(context.getString(R.string.please_update_negative))
                .setTopClick(listener)
                .setBotClick(listener);
        return downDialog;
    }

    /**
     * A single-button prompt with caller-supplied text; no top-button text or listener is set.
     */
    public CustomDownDialog alertInfo(CharSequence title, CharSequence message, CharSequence positiveName, View.OnClickListener positiveListener){
        index = 6;
        downDialog.clearALl()
                .setVisibale(false)
                .setTextViewTip(title)
                .setTextViewContnt(message)
                .setTextViewBot(positiveName)
                .setBotClick(positiveListener);
        return downDialog;
    }

    /**
     * Only drops the references; the dialog is not dismissed here. Any later show call throws
     * NullPointerException.
     */
    public void release() {
        downDialog = null;
        context = null;
    }

}
