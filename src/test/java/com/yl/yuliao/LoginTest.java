/*
 * Covers login through the phone-and-code screen, how the third-party login buttons look, and
 * refusal of a wrong code. The code flow asks the backend for a code, reads that code back out of
 * the backend's state, submits it and checks that the next screen is MainActivity. It also checks
 * that the saved login info and ApiUtil's session id agree. Robolectric toasts and
 * UserInfoHelper's stored info show the outcome of a refused login.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.login.LoginActivity;
import com.yl.yuliao.activity.login.PassWordActivity;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.user.UserInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Screens.resetRouter();
    }

    @Test
    public void phoneAndSmsCodeLogInAndOpenMain() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The password-login entry must open PassWordActivity, which is asserted by class
            // after it is launched.
            login.findViewById(R.id.rl_password_login).performClick();
            Activity password = Screens.launch(Screens.waitForNextActivity(login, 3000));
            assertEquals(PassWordActivity.class, password.getClass());

            ((EditText) password.findViewById(R.id.edit)).setText("13800000001");
            password.findViewById(R.id.tv_get_code).performClick();
            // The wait result is not asserted; the next line reads the issued code from the
            // backend's authcodes object, keyed by mobile number.
            Screens.waitFor(() -> backend.state().getAsJsonObject("authcodes").has("13800000001"), 5000);
            String code = backend.state().getAsJsonObject("authcodes").get("13800000001").getAsString();
            ((EditText) password.findViewById(R.id.edit_code)).setText(code);
            password.findViewById(R.id.btn_login).performClick();

            Intent next = Screens.waitForNextActivity(password, 5000);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The stored login info must hold the seeded user's nickname and the same session id
            // that ApiUtil now sends.
            LoginInfoBean.InfoBean saved = UserInfoHelper.getLoginUserInfo(password);
            assertNotNull(saved);
            assertEquals("小语", saved.getUser_nicename());
            assertEquals(saved.getSession_id(), ApiUtil.getSessionId());
        }
    }

    /** The WeChat and QQ login buttons show, each in its own colour. */
    @Test
    public void thirdPartyLoginButtonsShow() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        android.widget.ImageView weChat = login.findViewById(R.id.iv_we_chat);
        android.widget.ImageView qq = login.findViewById(R.id.iv_qq);
        // Each button must be visible and carry a drawable.
        assertTrue(weChat.isShown() && weChat.getDrawable() != null && qq.isShown() && qq.getDrawable() != null);
        // The casts need both drawables to be BitmapDrawable; sameAs compares pixel content, so
        // the two icons must differ in their pixels.
        assertFalse(((android.graphics.drawable.BitmapDrawable) weChat.getDrawable()).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) qq.getDrawable()).getBitmap()));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            PassWordActivity password = Robolectric.buildActivity(PassWordActivity.class).setup().get();
            ((EditText) password.findViewById(R.id.edit)).setText("13800000001");
            password.findViewById(R.id.tv_get_code).performClick();
            Screens.waitFor(() -> backend.state().getAsJsonObject("authcodes").has("13800000001"), 5000);
            ((EditText) password.findViewById(R.id.edit_code)).setText("99999");
            password.findViewById(R.id.btn_login).performClick();

            // The wait only lets the toast arrive; the separate assertEquals reports the actual
            // toast text if it differs.
            Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            // A refused login must leave no stored login info.
            assertEquals(null, UserInfoHelper.getLoginUserInfo(password));
        }
    }
}
