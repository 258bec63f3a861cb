package com.cn.caltetro

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** One replacement server per test JVM; the app's base URL setting points at it. */
object TestServer {
    val server: ReplacementServer by lazy {
        ReplacementServer.start(0).also { System.setProperty("juu.api.base", it.baseUrl()) }
    }

    fun start() = server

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
