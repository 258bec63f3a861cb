/*
 * Tests the reply-code branching in the network layer, a sign-in over the DES-encrypted SMS-code
 * protocol, and the jobs MainActivity runs at start-up. The Preference-delegated fields read and
 * write the same stored keys the app uses, so a test can sign the app in by writing a token and
 * read what the start-up jobs saved. Version checks work by changing the server's seeded version
 * and restoring it afterwards.
 */
package com.cn.caltetro

import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.login.bean.LoginDataBean
import com.cn.caltetro.utils.jms.Des
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The result-code rules, the encrypted sign-in with the server, and MainActivity's start-up jobs. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * Each field stores under the same key the app reads, so assigning here changes what
     * MainActivity sees when it starts.
     */
    private var token: String by Preference("token", "")
    private var userId: String by Preference("user_id", "")
    private var isLogin: String by Preference("isLogin", "")
    private var imAppId: String by Preference("tx_im_app_id", "")
    private var phone: String by Preference("customer_service_phone", "")

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun resultCodesPickTheirBranch() = runBlocking {
        val gson = Gson()
        // Each code is paired with the callback it must reach: 200 and 10036 succeed, 10020 and
        // 10021 send the user to sign in, and 500 is an error.
        for ((code, branch) in listOf(200 to "success", 10036 to "success", 10020 to "login", 10021 to "login", 500 to "error")) {
            var hit = ""
            gson.fromJson("{\"code\":$code}", BaseResponse::class.java)
                .executeResponse({ hit = "success" }, { hit = "login" }, { hit = "error" })
            assertEquals("code $code", branch, hit)
        }
        var hit = ""
        // The list reply is handled by a separate function, and it treats 10036 as an error, not
        // as a success.
        executeListResponse(gson.fromJson("{\"code\":10036}", BaseListResponse::class.java), { hit = "success" }, { hit = "login" }, { hit = "error" })
        assertEquals("a list reply counts 10036 as an error", "error", hit)
    }

    /** Signs [mobile] in by SMS code with the DES-encrypted protocol and returns the decoded reply. */
    private fun signIn(mobile: String): LoginDataBean = runBlocking {
        val repository = MainRepository()
        // Every request body carries the JSON encrypted under Des.RENNIYONG_KEY in encryptData,
        // with an empty sign field.
        fun body(json: String) = Gson().toJson(mapOf("sign" to "", "encryptData" to Des.encode(Des.RENNIYONG_KEY, json)))
        assertEquals(200, repository.phoneCodeMethod(body("{\"mobile\":\"$mobile\"}")).code)
        // A code that does not match the one the server sent must not give a 200 reply.
        val wrong = repository.loginCodeMethod(body("{\"mobile\":\"$mobile\",\"code\":\"000000x\"}"))
        assertNotEquals(200, wrong.code)
        // Reads the code the server stored when it sent the SMS, so the next request uses the
        // valid code.
        val code = TestServer.server.store().smsCode(mobile)
        val reply = repository.loginCodeMethod(body("{\"mobile\":\"$mobile\",\"code\":\"$code\"}"))
        assertEquals(200, reply.code)
        // The reply's data field is encrypted with the same key, and decoding it gives the login
        // bean with the token and user id.
        Gson().fromJson(Des.decode(Des.RENNIYONG_KEY, reply.data), LoginDataBean::class.java)
    }

    @Test
    fun mainRunsItsStartUpJobsAndSignsTheUserInToIm() {
        val login = signIn("13912345678")
        // Storing the token, user id and login flag before MainActivity is built makes it start as
        // this signed-in user.
        token = login.accessToken
        userId = login.userId.toString()
        isLogin = "1"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start-up jobs fetch the IM app id and the service phone, store them under these
        // keys, and then log in to IM; this waits for all three.
        TestServer.waitFor { imAppId == "1400000000" && phone == "400-000-0000" && TUILogin.isUserLogined() }
        assertNull("no newer version on the server", ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun newerVersionIsOffered() {
        // The seed is shared by every test, so the version is changed in place and reset in
        // finally even if an assertion fails.
        val version = TestServer.server.store().seed.getAsJsonObject("version")
        version.addProperty("editNo", "1.0.10")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // A server version above the app's makes MainActivity show an update dialog whose
            // title names that version.
            TestServer.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.contains("1.0.10"))
        } finally {
            version.addProperty("editNo", "1.0.0")
        }
    }

    @Test
    fun expiredTokenSendsTheUserToSignIn() {
        // The server does not know this token, so MainActivity's first call gets a reply that
        // sends the user to sign in.
        token = "expired"
        isLogin = "1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Being sent to sign in clears the stored login flag.
        assertEquals("", isLogin)
    }
}
