/*
 * Drives the launch path through Robolectric: the splash's consent dialog, the three-page guide,
 * and the main screen. Each activity is built from the intent the previous one started. The
 * Preference-backed fields read the flags the app writes at each step, or preset them to skip
 * steps. Robolectric gives each test fresh preferences, so the flags begin at their defaults.
 */
package com.cn.caltetro

import android.os.Looper
import android.view.View
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.guide.GuideActivity
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.guide.fragment.GuideFragment
import com.cn.caltetro.ui.splash.SplashActivity
import com.cn.caltetro.utils.dialog.AgreementDialog
import com.cxz.kotlin.mvvm.utils.Preference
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The first start (consent, guide, main), a refusal, and the start after that. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * These use the app's own keys, and the defaults "0" and "" stand for not yet agreed, first
     * start, and signed out.
     */
    private var isAgreed: String by Preference("is_agreed", "0")
    private var isFirstStart: String by Preference("is_first_start", "")
    private var isLogin: String by Preference("isLogin", "")

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun firstStartGoesFromConsentThroughTheGuideToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        // Agreeing stores "1", finishes the splash and starts the guide.
        dialog.tv_btn_agree!!.performClick()
        assertEquals("1", isAgreed)
        assertTrue(splash.isFinishing)
        val toGuide = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        // currentItem is zero-based, so 2 selects the page whose fragment index is 3, and idling
        // lets the pager attach it before the fragments are read.
        guide.binding.vpType.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val pages = guide.supportFragmentManager.fragments.filterIsInstance<GuideFragment>()
        assertEquals(3, pages.size)
        val last = pages.single { it.index == 3 }
        // Only the last page shows the way out.
        assertFalse(pages.single { it.index == 1 }.binding.tvExperience.isShown)
        last.binding.tvExperience.performClick()
        val toMain = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(guide.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertTrue(main.binding.linearHome.isSelected)
        // By the time main is set up, the first start has been recorded as "1".
        assertEquals("1", isFirstStart)
    }

    @Test
    fun guideRebuiltByAndroidKeepsItsLastPageAndItsWayOut() {
        // recreate rebuilds the activity as after a configuration change, and the restored
        // fragments come back in no fixed order, hence the sort.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = guide.supportFragmentManager.fragments.filterIsInstance<GuideFragment>()
        assertEquals(listOf(1, 2, 3), pages.map { it.index }.sorted())
        assertEquals(View.VISIBLE, pages.single { it.index == 3 }.binding.tvExperience.visibility)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AgreementDialog).tv_btn_disagree!!.performClick()
        // Refusing keeps "0" and finishes without starting anything.
        assertEquals("0", isAgreed)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondStartCountsDownStraightToMain() {
        // With both flags preset, no dialog appears. At 1.5 s the countdown shows "跳过", and 2 s
        // later, 3.5 s in all, the splash has started main and finished.
        isAgreed = "1"
        isFirstStart = "1"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(splash.binding.tvCountDown.text.startsWith("跳过"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun releaseButtonAsksForSignInThenOffersDeviceOrBuyRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivShowRelease.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Signed out, the release button starts LoginActivity; once signed in it offers two
        // choices, and item 1, the second, starts ReleaseBuyActivity.
        isLogin = "1"
        main.binding.ivShowRelease.performClick()
        val choice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("发布设备", "发布求购"), shadowOf(choice).items.map { it.toString() })
        shadowOf(choice).clickOnItem(1)
        assertEquals(ReleaseBuyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
