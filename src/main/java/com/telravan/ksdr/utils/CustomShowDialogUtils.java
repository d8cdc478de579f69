/*
 * Builds the app's AlertDialog and ProgressDialog objects without showing them, so the caller must
 * call show() and later dismiss them. Most prompt dialogs report the user's choice by having a
 * button post an empty message with a given what code to the caller's Handler through sendMessage.
 * The decision is then handled on that Handler's thread, not inside the click. Other dialogs take
 * plain click listeners, or pass null for a button that only closes the dialog. Dialogs built with
 * setCancelable(false) can be closed only through a button, so the caller always hears back
 * through a listener or code.
 */
package com.telravan.ksdr.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.telravan.ksdr.R;
import com.telravan.ksdr.constants.AppConfig;

/**
 * 常用提示框的创建工具类
 * 带Handler的提示框：点击按钮后向Handler发送对应的消息码，由调用方处理
 */
public class CustomShowDialogUtils {

    /**
     * 权限被拒绝的提示框
     * 确定按钮发送1014(去设置)，取消按钮发送1015
     */
    public static AlertDialog createPermissionHintDialog(Context context, Handler handler, String message,
                                                         String positiveName, String negativeName) {
        // Both codes are AppConfig constants, so the caller's Handler must switch on the same
        // constants. The dialog is not cancelable, so a back press cannot skip both messages.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage(message)
                .setPositiveButton(positiveName, sendMessage(handler, AppConfig.NO_PERMISSION_DIALOG_SURE_BTN))
                .setNegativeButton(negativeName, sendMessage(handler, AppConfig.NO_PERMISSION_DIALOG_CANCEL_BTN))
                .setCancelable(false)
                .create();
    }

    /**
     * 答题中返回的提示框
     *
     * @param exitWhat     退出答题时发送的消息码
     * @param continueWhat 继续答题时发送的消息码
     */
    public static AlertDialog creatIsAnsweringDialog(Context context, Handler handler, int exitWhat, int continueWhat) {
        // The caller chooses both what codes. If they are the same value, the Handler cannot tell
        // exit from continue.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("正在答题中，确定要退出吗？")
                .setPositiveButton("退出", sendMessage(handler, exitWhat))
                .setNegativeButton("继续答题", sendMessage(handler, continueWhat))
                .setCancelable(false)
                .create();
    }

    /**
     * 未登录时提交的提示框，去登录时发送loginWhat
     */
    public static AlertDialog creatSubmitTaskWithoutLoginDialog(Context context, Handler handler, int loginWhat) {
        // Cancel has a null listener, so it only closes the dialog. The dialog also stays
        // cancelable, so a back press closes it and sends no message. Only the login button
        // reaches the Handler.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("登录后才能提交，是否去登录？")
                .setPositiveButton("去登录", sendMessage(handler, loginWhat))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * 未设置年级班级时提交的提示框，去设置时发送settingWhat
     */
    public static AlertDialog creatSubmitTaskWithoutGradeIdDialog(Context context, Handler handler, int settingWhat) {
        // Built the same way as the login prompt: it is cancelable and Cancel has a null listener,
        // so only the 去设置 button posts settingWhat.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("还没有设置年级和班级，请先到个人信息中设置")
                .setPositiveButton("去设置", sendMessage(handler, settingWhat))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * 答题中提前交卷的提示框
     *
     * @param submitWhat   交卷时发送的消息码
     * @param continueWhat 继续答题时发送的消息码
     */
    public static AlertDialog creatSubmitHintDialog(Context context, Handler handler, int submitWhat, int continueWhat) {
        // Built like the answering dialog: both buttons post and the dialog is not cancelable, so
        // the caller always receives either submitWhat or continueWhat.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("还没有答完，确定要提前交卷吗？")
                .setPositiveButton("交卷", sendMessage(handler, submitWhat))
                .setNegativeButton("继续答题", sendMessage(handler, continueWhat))
                .setCancelable(false)
                .create();
    }

    /**
     * 只有一个按钮的信息框，不可取消，只能点按钮关闭(保证按钮回调一定执行)
     */
    public static AlertDialog alertInfo(Context context, String title, String message, String positiveName,
                                        DialogInterface.OnClickListener positiveListener) {
        // A null positiveListener is allowed; the button then only dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveName, positiveListener)
                .setCancelable(false)
                .create();
    }

    /**
     * 两个按钮的信息框，不可取消
     */
    public static AlertDialog alertInfo(Context context, String title, String message,
                                        String positiveName, DialogInterface.OnClickListener positiveListener,
                                        String negativeName, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveName, positiveListener)
                .setNegativeButton(negativeName, negativeListener)
                .setCancelable(false)
                .create();
    }

    /**
     * 请求网络时的加载框
     */
    public static ProgressDialog loading(Context context) {
        // Only touches outside the dialog are blocked, so a back press can still cancel it, unlike
        // showLoadingDialog.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 提交作业的确认框，确定时发送submitWhat
     */
    public static AlertDialog creatSubmitTaskDialog(Context context, Handler handler, int submitWhat) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("确定要提交作业吗？")
                .setPositiveButton(R.string.sure, sendMessage(handler, submitWhat))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * 确认框，按钮文字为字符串资源
     */
    public static AlertDialog alertConfirm(Context context, String title, String message, int positiveId, int negativeId,
                                           DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener) {
        // positiveId and negativeId must be string resource ids, because the builder resolves them
        // as text while the dialog is being built.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveId, positiveListener)
                .setNegativeButton(negativeId, negativeListener)
                .setCancelable(false)
                .create();
    }

    /**
     * 确认框，按钮文字为字符串
     */
    public static AlertDialog alertConfirm(Context context, String title, String message, String positiveName,
                                           String negativeName, DialogInterface.OnClickListener positiveListener,
                                           DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveName, positiveListener)
                .setNegativeButton(negativeName, negativeListener)
                .setCancelable(false)
                .create();
    }

    /**
     * 带提示文字的等待框，不可取消，由调用方关闭
     */
    public static Dialog showLoadingDialog(Context context, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        // messageId is resolved here through getString, so it must be a valid string resource.
        dialog.setMessage(context.getString(messageId));
        // Blocks both back press and outside touch, so the caller must dismiss this dialog when
        // the work ends.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 网络请求失败的提示框
     */
    public static Dialog loadingFail(Context context) {
        // Returned as a plain Dialog. The OK button has no listener and just closes it.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("网络请求失败，请稍后重试")
                .setPositiveButton(R.string.sure, null)
                .create();
    }

    /**
     * 手机号未注册的提示框
     * 去注册发送1019，取消发送1020
     */
    public static AlertDialog createNotRegistHintDialog(Context context, Handler handler) {
        // Here Cancel also posts a code, but a back press still closes the dialog without sending
        // anything.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("该手机号还未注册，是否去注册？")
                .setPositiveButton("去注册", sendMessage(handler, AppConfig.NOT_REGIST_DIALOG_REGIST_BTN))
                .setNegativeButton(R.string.cancel, sendMessage(handler, AppConfig.NOT_REGIST_DIALOG_CANCEL_BTN))
                .create();
    }

    /**
     * 未登录扫码答作业的提示框
     * 直接答题发送1016，去登录发送1017
     */
    public static AlertDialog createNotLoginToTaskHintDialog(Context context, Handler handler) {
        // Both choices post to the Handler. Dismissing the dialog with a back press sends neither.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.prompt)
                .setMessage("还没有登录，答题结果将不能提交给老师，是否先去登录？")
                .setPositiveButton("去登录", sendMessage(handler, AppConfig.NOT_LOGIN_TO_TASK_DIALOG_LOGIN_BTN))
                .setNegativeButton("直接答题", sendMessage(handler, AppConfig.NOT_LOGIN_TO_TASK_DIALOG_ANSWER_BTN))
                .create();
    }

    /**
     * 点击按钮时向handler发送消息码what
     */
    private static DialogInterface.OnClickListener sendMessage(final Handler handler, final int what) {
        // Each call makes a listener that captures its own handler and what, so one Handler can
        // receive different codes from different buttons. The handler is not checked here, so a
        // null one fails only when the button is clicked.
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posting the message instead of acting directly means the work runs after onClick
                // returns, on the Handler's looper thread.
                handler.sendEmptyMessage(what);
            }
        };
    }
}
