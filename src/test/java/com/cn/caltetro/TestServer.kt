package com.cn.caltetro

import android.content.Context
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import server.Store

/** One replacement server per test JVM; the app's base URL setting points at it. */
object TestServer {
    val server: ReplacementServer by lazy {
        ReplacementServer.start(0).also { System.setProperty("juu.api.base", it.baseUrl()) }
    }

    /** The server, started once, its store fresh from the seed for each test. */
    fun start() = server.also {
        it.reset()
        // The double-tap guard keeps its last tap across tests, while each test's clock starts again.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
    }

    /** Signs [mobile] in on the server and stores the session where the app keeps it (no IM login). */
    fun signIn(mobile: String): Store.User = server.store().signIn(mobile).also {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("token", it.token).putString("user_id", it.id.toString()).putString("isLogin", "1").commit()
    }

    /** Runs the main looper until [done] holds: the app's requests go over real sockets. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** Posts [json] for [user] as another screen of the app would; the reply's data. */
    fun post(user: Store.User, path: String, json: String = "{}"): JsonElement = OkHttpClient().newCall(Request.Builder()
        .url(server.baseUrl() + "juu-api/" + path).header("token", user.token)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.also { r -> assertEquals(r.toString(), 200, r["code"].asInt) }["data"] }
}
