package com.cn.caltetro

import android.content.Context
import android.os.Looper
import com.luck.picture.lib.utils.DoubleUtils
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
}
