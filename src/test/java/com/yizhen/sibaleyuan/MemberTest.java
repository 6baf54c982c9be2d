/*
 * Tests the member flow through the real screens and the test server. The two helpers register and
 * log in through the UI. The tests cover duplicate registration, wrong passwords, the order of the
 * login checks and the links. They also check that each request carries the stored token, and that
 * the user screen shows, copies, logs out and deletes. Each test that registers uses its own phone
 * number, so one test's members never clash with another's.
 */
package com.yizhen.sibaleyuan;

import static com.yizhen.sibaleyuan.AppTestSupport.agree;
import static com.yizhen.sibaleyuan.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.ApiClient;

import binding.LoginBinding;
import binding.RegisterBinding;

import com.pika.yxleyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, login, the token header and the user information screen. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private static String register(String phone, String password) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterBinding binding = activity.getBinding();
        binding.phoneInput.setText(phone);
        binding.passwordInput.setText(password);
        binding.agreementCheck.setChecked(true);
        binding.registerTv.performClick();
        // The toast list is not reset here, so a leftover toast from an earlier call would end the
        // wait at once; callers reset between calls.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static LoginActivity login(String phone, String password, boolean ticked) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding binding = activity.getBinding();
        binding.phoneEt.setText(phone);
        binding.passwordEt.setText(password);
        binding.tickCb.setChecked(ticked);
        // Resets toasts right before the click, so the latest toast is this click's; the helper
        // does not wait, and callers do.
        ShadowToast.reset();
        binding.loginBtn.performClick();
        return activity;
    }

    @Test
    public void aNewUserRegistersOnceThenLogsInAndTheTokenIsKept() throws Exception {
        agree();
        assertEquals("注册成功", register("13800000001", "secret"));
        // Without the reset, the second register would return the first call's message at once.
        // The second attempt with the same phone gets a different message from the server.
        ShadowToast.reset();
        assertEquals("该手机号已注册", register("13800000001", "other"));

        LoginActivity activity = login("13800000001", "secret", true);
        // A successful login closes the screen and stores both the phone and a non-empty token.
        idleUntil(activity::isFinishing);
        assertEquals("13800000001", SpUtil.get("phone"));
        assertFalse(SpUtil.get("token").isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        agree();
        register("13800000002", "secret");
        LoginActivity activity = login("13800000002", "wrong", true);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The refused login leaves the screen open and stores no token, so get still returns "".
        assertEquals("", SpUtil.get("token"));
    }

    @Test
    public void theChecksRunInOrderAndStopAtTheFirstFailure() throws Exception {
        agree();
        login("", "secret", true);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The empty phone fails first and only one toast is shown, so the checks stop at the first
        // failure.
        assertEquals(1, ShadowToast.shownToastCount());
        // 23800000003 has eleven digits but starts with 2, so the phone check still fails.
        login("23800000003", "secret", true);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        login("13800000003", "", true);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        login("13800000003", "secret", false);
        assertEquals("请同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        // None of them was sent: the phone never registered at the server.
        assertFalse(AppTestSupport.server.isMember("13800000003"));
    }

    @Test
    public void loginAndRegisterLinksOpenTheirScreens() {
        // No agreement is saved because these links only start screens and never reach the
        // network.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned text = (Spanned) activity.getBinding().tickCb.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second link in the login agreement text opens the protocol screen with type 2.
        links[1].onClick(activity.getBinding().tickCb);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        activity.getBinding().registerTv.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().backIv.performClick();
        assertTrue(activity.isFinishing());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Spanned registerText = (Spanned) register.getBinding().agreementCheck.getText();
        // The register screen's first link opens type 1; its login button then just closes the
        // screen.
        registerText.getSpans(0, registerText.length(), ClickableSpan.class)[0].onClick(register.getBinding().agreementCheck);
        assertEquals(1, shadowOf(register).getNextStartedActivity().getIntExtra("type", 0));
        register.getBinding().loginBtn.performClick();
        assertTrue(register.isFinishing());
    }

    @Test
    public void everyRequestCarriesTheStoredTokenWhileThereIsOne() throws Exception {
        agree();
        register("13800000004", "secret");
        login("13800000004", "secret", true);
        idleUntil(() -> !SpUtil.get("token").isEmpty());
        String token = SpUtil.get("token");
        String delete = "https://www.app-server.example/app/member/delete";

        // Blanking the stored token without rebuilding the client makes the next request fail with
        // 401 and leaves the member in place, so the client reads the token on every request.
        SpUtil.put("token", "");
        assertEquals(401, ApiClient.retrofit.getValue().deleteMember(delete).execute().body().code);
        assertTrue(AppTestSupport.server.isMember("13800000004"));
        SpUtil.put("token", token);
        // With the token restored, the same request returns 200 and the server forgets the member.
        assertEquals(200, ApiClient.retrofit.getValue().deleteMember(delete).execute().body().code);
        assertFalse(AppTestSupport.server.isMember("13800000004"));
    }

    @Test
    public void userInformationShowsAndCopiesThePhoneAndLogoutBlanksTheToken() {
        // The phone and token are written directly, with no login or network, since the screen
        // only reads them.
        SpUtil.put("phone", "13800000005");
        SpUtil.put("token", "some-token");
        UserInformation activity = Robolectric.buildActivity(UserInformation.class).setup().get();
        assertEquals("13800000005", ((TextView) activity.findViewById(R.id.phone_text)).getText().toString());
        activity.findViewById(R.id.copyuserbtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000005", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // logoffBtn clears the stored token to "" and closes the screen.
        activity.findViewById(R.id.logoffBtn).performClick();
        assertEquals("", SpUtil.get("token"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksThenTheServerForgetsTheMemberAndTheScreenCloses() throws Exception {
        agree();
        register("13800000006", "secret");
        login("13800000006", "secret", true);
        idleUntil(() -> !SpUtil.get("token").isEmpty());
        UserInformation activity = Robolectric.buildActivity(UserInformation.class).setup().get();
        // logoffBt only opens the confirmation dialog; the member still exists until its positive
        // button is pressed.
        activity.findViewById(R.id.logoffBt).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.server.isMember("13800000006"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the server forgets the member, the token is blanked and the screen
        // closes.
        idleUntil(activity::isFinishing);
        assertFalse(AppTestSupport.server.isMember("13800000006"));
        assertEquals("", SpUtil.get("token"));
    }

    @Test
    public void deleteWithAnUnknownTokenSaysWhyAndStays() throws Exception {
        agree();
        // A token the server does not know makes the delete fail; the screen shows the server's
        // reason and stays open.
        SpUtil.put("token", "unknown");
        UserInformation activity = Robolectric.buildActivity(UserInformation.class).setup().get();
        activity.findViewById(R.id.logoffBt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
