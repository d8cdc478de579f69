/*
 * Drives the account-binding flows through the UI and checks the results in the server state the
 * test host exposes and in ProjectApplication's static login fields. openSettings is the shared
 * entry: it grants permissions, launches the app and walks from the main screen through the user
 * center into settings. The bind entry opens a different screen depending on the saved login. A
 * WeChat login gets BindAccountActivity, to attach a phone account. A phone login gets
 * BindThirdPartyActivity, listing its third-party bindings.
 */
package com.telravan.ksdr.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.telravan.ksdr.HostedTest;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.userCenter.SettingActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindThirdPartyActivity;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Binding a phone account, and the third-party accounts bound to one. */
public class BindingTest extends HostedTest {

    private void openSettings() {
        mHost.grantPermissions();
        mHost.launch();
        click(R.id.iv_main_user_btn);
        click(R.id.ll_user_setting);
        assertTrue(mHost.current() instanceof SettingActivity);
    }

    @Test
    public void aWeChatAccountIsBoundToAPhoneAccount() {
        saveWeChatLogin("wx-union-new");
        openSettings();
        click(R.id.rl_setting_bind_account_layout);
        assertTrue(mHost.current() instanceof BindAccountActivity);

        type(R.id.et_bind_account_user_name, "13800000002");
        type(R.id.et_bind_account_password, "abc123");
        click(R.id.btn_bind_account_bind_btn);
        // The wrong password is refused with a snackbar and the bind screen stays open, so only
        // the password field is retyped before the second try.
        assertEquals("手机号或密码错误", snackbar());
        type(R.id.et_bind_account_password, "xyz789");
        click(R.id.btn_bind_account_bind_btn);
        // A successful bind returns to settings. The WeChat union id is then bound to user 8, and
        // the app's static phone number becomes the one just bound.
        assertTrue(mHost.current() instanceof SettingActivity);
        State.Oauth weChat = mHost.server.state.oauthBinding("10", "wx-union-new");
        assertEquals(8, weChat.userId);
        assertEquals("13800000002", ProjectApplication.mTelNum);
    }

    @Test
    public void aBoundWeChatAccountIsShownAndUnbound() {
        saveLogin("13800000001", "abc123");
        openSettings();
        click(R.id.rl_setting_bind_account_layout);
        assertTrue(mHost.current() instanceof BindThirdPartyActivity);
        TextView weChat = mHost.current().findViewById(R.id.tv_bind_third_party_wx_bind_text);
        TextView qq = mHost.current().findViewById(R.id.tv_bind_third_party_qq_bind_text);
        assertEquals(mHost.app.getString(R.string.binded), weChat.getText().toString());
        assertEquals(mHost.app.getString(R.string.unbind), qq.getText().toString());

        click(R.id.rl_bind_third_party_wx_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling after the positive button lets the unbind finish before the label and the
        // stored binding are checked.
        mHost.settle();
        assertEquals(mHost.app.getString(R.string.unbind), weChat.getText().toString());
        State.Oauth binding = mHost.server.state.oauthBinding("10", "wx-union-xiaoming");
        // After unbinding, the binding's userId is reset to its originUserId, and that is no
        // longer 7, the logged-in user.
        assertEquals(binding.originUserId, binding.userId);
        assertFalse(binding.userId == 7);
    }
}
