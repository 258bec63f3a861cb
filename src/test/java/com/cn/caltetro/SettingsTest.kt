/*
 * Drives the settings screen and the web page screen under Robolectric against TestServer. The
 * four Preference-delegated fields read and write the preference keys the app keeps its session
 * under, so tests can assert on the session directly and set kicked_offline before a screen opens.
 * confirm taps a button, accepts the AlertDialog it raises and idles the main looper so the
 * confirmed work's main-thread steps finish before any assertion. assertSignedOut checks that
 * token, user id and login flag are empty, that settings finished, and that the MainActivity it
 * started sends the release button to LoginActivity.
 */
package com.cn.caltetro

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.cn.caltetro.base.database.dao.DaoSearchHistory
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.activity.BlackListActivity
import com.cn.caltetro.ui.mine.activity.NewFeedbackActivity
import com.cn.caltetro.ui.mine.activity.SetActivity
import com.cn.caltetro.ui.web.TextWebActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.Preference
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The settings screen (version, cache, pages, log out, delete the account, one-click switch) and the web page screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The delegates are evaluated on each access, so a read after an action always reflects what
     * the app last stored.
     */
    private var token: String by Preference("token", "")
    private var userId: String by Preference("user_id", "")
    private var isLogin: String by Preference("isLogin", "")
    private var kickedOffline: String by Preference("kicked_offline", "")

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun openSet() = Robolectric.buildActivity(SetActivity::class.java).setup().get()

    /** Taps the button and says yes in the dialog it asks. */
    private fun confirm(button: View) {
        button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the tasks the confirmation posted, such as clearing the
        // session and finishing the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The signed-out app: the session is gone and MainActivity's release button asks for a sign-in. */
    private fun assertSignedOut(set: SetActivity) {
        assertEquals(listOf("", "", ""), listOf(token, userId, isLogin))
        assertTrue(set.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        main.binding.ivShowRelease.performClick()
        // peekNextStartedActivity leaves the intent in place, so the wait can check it repeatedly
        // until the sign-in screen is requested.
        TestServer.waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun settingsShowTheVersionAndTheCacheThatClearingEmpties() {
        // 2048 bytes in the cache directory is 2048 / 1024 = 2 KB, which the screen shows as
        // "2.00KB".
        File(RuntimeEnvironment.getApplication().cacheDir, "picture.jpg").writeBytes(ByteArray(2048))
        val set = openSet()
        assertEquals("V1.0.0", set.binding.tvVersion.text)
        assertEquals("2.00KB", set.binding.tvClearSize.text)
        set.binding.linearClear.performClick()
        // After clearing, the size is shown as "0K", not "0.00KB".
        assertEquals("0K", set.binding.tvClearSize.text)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun blacklistOpensAndLogOutClearsTheSessionAndTheSearchHistory() {
        TestServer.signIn("13900019001")
        // A history entry written before logging out, so the test can show that logging out
        // deletes it.
        DaoSearchHistory().addData("挖掘机")
        val set = openSet()
        // The exit row shows only when a user is signed in.
        assertEquals(View.VISIBLE, set.binding.linearExit.visibility)
        set.binding.linearBlackList.performClick()
        assertEquals(BlackListActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        confirm(set.binding.tvExitLogin)
        assertTrue(DaoSearchHistory().queryAll().isEmpty())
        assertSignedOut(set)
    }

    @Test
    fun deletingTheAccountSignsOutAndTheServerRefusesItsToken() {
        // The token is kept before deletion clears it from the preferences.
        val old = TestServer.signIn("13900019002").token
        val set = openSet()
        confirm(set.binding.tvLogOffUser)
        TestServer.waitFor { set.isFinishing }
        assertSignedOut(set)
        // A raw POST outside the app with the deleted account's token in the token header, so the
        // check covers the server and not only the cleared preferences.
        val call = URL(TestServer.server.baseUrl() + "juu-api/user/detail").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.setRequestProperty("token", old)
        assertTrue(call.inputStream.reader().readText().contains("\"code\":10020"))
    }

    @Test
    fun switchingSignsTheSimNumberInAndHomeRefreshes() {
        val events = mutableListOf<Int>()
        // Subscribing before the screen opens makes sure no event posted during the switch is
        // missed; the subscription is disposed once the switch is done.
        val watch = RxBus.getDefault().toObservable(RxBusBean::class.java).subscribe { events.add(it.id) }
        // With kicked_offline set, tapping the blacklist row signs the one-click number in instead
        // of opening the blacklist, and clears the flag when done.
        kickedOffline = "1"
        val set = openSet()
        set.binding.linearBlackList.performClick()
        TestServer.waitFor { kickedOffline == "" }
        watch.dispose()
        val user = TestServer.server.store().user("13800000000")!!
        // The IM login user is "juu" followed by the user's id, for example "juu7" for id 7.
        assertEquals("juu${user.id}", V2TIMManager.getInstance().loginUser)
        assertEquals(listOf(user.token, user.id.toString(), "1"), listOf(token, userId, isLogin))
        // Home reacts to the RxBus event with id 102, which the switch is expected to post.
        assertTrue(102 in events)
    }

    @Test
    fun aWebPageShowsItsTitleAndItsJsCallsDialAndOpenFeedback() {
        // commit returns only after the write, so the dial number is stored before the screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("customer_service_phone", "400-800-1234").commit()
        val set = openSet()
        set.binding.linearAboutUs.performClick()
        val web = Robolectric.buildActivity(TextWebActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        assertEquals("关于我们", web.binding.includeBar.tvTopTitle.text)
        val page = web.binding.webView.view as WebView
        assertEquals("https://app.example/aboutUsText/", shadowOf(page).lastLoadedUrl)
        // The page's JavaScript bridge is registered under the name "luckDraw"; its methods are
        // called directly here as page script would call them.
        val bridge = shadowOf(page).getJavascriptInterface("luckDraw") as TextWebActivity.AndroidInterface
        bridge.callPhone()
        val dial = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the stored customer service number as a tel: uri.
        assertEquals(Uri.parse("tel:400-800-1234"), dial.data)
        bridge.freeback()
        // Signed out, the feedback call sends the user to the sign-in screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        TestServer.signIn("13900019003")
        bridge.freeback()
        // Once signed in, the same call opens the new feedback screen.
        assertEquals(NewFeedbackActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
    }
}
