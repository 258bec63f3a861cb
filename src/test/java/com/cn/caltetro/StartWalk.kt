/*
 * Walks the same first start as StartTest but asserts little, printing what each screen shows. It
 * covers the consent dialog's text, each guide page in index order, and then main with its
 * selected tab and customer-service data. Each activity is built from the intent the previous one
 * started.
 */
package com.cn.caltetro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.guide.GuideActivity
import com.cn.caltetro.ui.guide.fragment.GuideFragment
import com.cn.caltetro.ui.splash.SplashActivity
import com.cn.caltetro.utils.dialog.AgreementDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (`mvn -B test -Dtest=StartWalk`): starts the app from its launcher
 * activity against the replacement server and prints what each screen shows, consent -> guide -> main.
 */
@RunWith(RobolectricTestRunner::class)
class StartWalk {
    /**
     * Collects the non-blank text of shown TextViews depth-first, in child order, while other
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun walk() {
        println("server: ${TestServer.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        println("SplashActivity, consent dialog: ${texts(dialog.window!!.decorView)}")
        dialog.tv_btn_agree!!.performClick()
        val guide = Robolectric.buildActivity(GuideActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val pages = guide.supportFragmentManager.fragments.filterIsInstance<GuideFragment>()
        for (page in pages.sortedBy { it.index }) {
            // The pager is zero-based while page indices start at 1, and idling lets the selected
            // page lay out before isShown is read.
            guide.binding.vpType.currentItem = page.index - 1
            shadowOf(Looper.getMainLooper()).idle()
            println("GuideActivity, page ${page.index}: ${texts(page.binding.root)}")
        }
        pages.single { it.index == 3 }.binding.tvExperience.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        // Waits for main's customer-service request to come back from the server, since the value
        // is null until then.
        TestServer.waitFor { main.mViewModel.getCustomerTelData.value != null }
        println("MainActivity: ${texts(main.binding.root)}, selected tab: ${main.binding.tvHome.text}")
        println("customer service: ${main.mViewModel.getCustomerTelData.value?.data}")
    }
}
