/*
 * Drives LoginActivity and MainActivity against TestServer and checks the outcome through the
 * app's preferences, the Tencent IM login state and the started activities. requestCode types a
 * number and solves the captcha dialog. signIn then types a code and submits it, with the SMS code
 * read from the server's store. assertSignedIn waits for the preferences and the IM login, then
 * checks that they match the store's user and that LoginActivity hands over to MainActivity.
 */
package com.cn.caltetro

import android.os.Looper
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.utils.dialog.DisableDialog
import com.cn.caltetro.utils.dialog.LoginCodeDialog
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.Preference
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sign-in by SMS code and by one click, the rules of the form, a disabled account, and MainActivity's "login needed". */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * These delegates read the same preference keys the app writes on sign-in, so the tests see
     * its saved token, user id and login flag.
     */
    private var token: String by Preference("token", "")
    private var userId: String by Preference("user_id", "")
    private var isLogin: String by Preference("isLogin", "")

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Opens LoginActivity, types [mobile], solves the slider and waits for the countdown; returns the screen. */
    private fun requestCode(mobile: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText(mobile)
        login.binding.tvBtnCode.performClick()
        // The code button first shows a captcha dialog; clicking the dialog's first child solves
        // it.
        val captcha = ShadowDialog.getLatestDialog() as LoginCodeDialog
        assertTrue(captcha.isShowing)
        captcha.captcha_container!!.getChildAt(0).performClick()
        // The countdown text appears only after the code is sent. By then the captcha is closed
        // and the code button is hidden.
        TestServer.waitFor { login.binding.tvBtnSecond.text.contains("秒后重新获取") }
        assertFalse(captcha.isShowing || login.binding.tvBtnCode.isShown)
        return login
    }

    private fun signIn(login: LoginActivity, code: String) {
        login.binding.etCode.setText(code)
        login.binding.tvBtnLogin.performClick()
    }

    private fun assertSignedIn(login: LoginActivity, mobile: String) {
        // For a new number the store has no user until sign-in creates one, so the expected IM id
        // reads juunull and the wait keeps polling. Afterwards the expected id is juu plus the
        // user id.
        TestServer.waitFor { isLogin == "1" && V2TIMManager.getInstance().loginUser == "juu${TestServer.server.store().user(mobile)?.id}" }
        val user = TestServer.server.store().user(mobile)!!
        assertTrue(TUILogin.isUserLogined())
        assertEquals(user.token, token)
        assertEquals(user.id.toString(), userId)
        assertEquals("1", isLogin)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun newNumberSignsInBySmsCode() {
        val mobile = "13912340001"
        val login = requestCode(mobile)
        // Ticks the agreement checkbox before signing in.
        login.binding.ivCheck.performClick()
        signIn(login, TestServer.server.store().smsCode(mobile)!!)
        assertSignedIn(login, mobile)
    }

    @Test
    fun emptyPhoneMissingAgreementAndWrongCodeAreRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With no phone number, the code button only shows a toast and no captcha.
        login.binding.tvBtnCode.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        val mobile = "13912340002"
        requestCode(mobile).let {
            signIn(it, TestServer.server.store().smsCode(mobile)!!)
            // A correct code is refused until the agreement is ticked.
            assertEquals("请阅读同意服务协议", ShadowToast.getTextOfLatestToast())
            it.binding.ivCheck.performClick()
            // Runs pending main-looper work for one second before the next attempt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A wrong code is refused with a toast, and the login flag stays empty.
            signIn(it, "000000x")
            TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        }
        assertEquals("", isLogin)
    }

    @Test
    fun oneClickSignsInTheSimNumber() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // One-click login needs no code and ends signed in as 13800000000.
        login.binding.tvPhoneLogin.performClick()
        assertSignedIn(login, "13800000000")
    }

    @Test
    fun disabledAccountShowsTheNotice() {
        // A seeded account whose sign-in ends in a DisableDialog, with no login saved.
        val mobile = "13800000005"
        val login = requestCode(mobile)
        login.binding.ivCheck.performClick()
        signIn(login, TestServer.server.store().smsCode(mobile)!!)
        TestServer.waitFor { ShadowDialog.getLatestDialog() is DisableDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", isLogin)
    }

    @Test
    fun mainOpensSignInWhenAScreenAsksForIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Posting this RxBus event makes MainActivity start LoginActivity.
        RxBus.getDefault().post(RxBusBean(100, 100))
        TestServer.waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }
}
