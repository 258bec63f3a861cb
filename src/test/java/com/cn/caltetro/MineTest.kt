/*
 * Drives MainActivity's Mine tab under Robolectric against the local TestServer, checking what a
 * signed-in or signed-out user sees and which screen each entry opens. Each test starts the
 * server, may sign a phone number in, then calls openMine so the MineFragment exists before any of
 * its bindings are read. A screen started by a click is rebuilt from its recorded start intent,
 * and its result is handed back with receiveResult, so a whole chain of screens runs inside one
 * test. The saved values are then read from the server's user record, and the tab is paused and
 * resumed so it loads them again.
 */
package com.cn.caltetro

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.MineFragment
import com.cn.caltetro.ui.mine.activity.AuthLicenseActivity
import com.cn.caltetro.ui.mine.activity.CompanySetActivity
import com.cn.caltetro.ui.mine.activity.ContactInfoActivity
import com.cn.caltetro.ui.mine.activity.IndustrySetActivity
import com.cn.caltetro.ui.mine.activity.MyAuthActivity
import com.cn.caltetro.ui.mine.activity.MyCollectionActivity
import com.cn.caltetro.ui.mine.activity.MyFansActivity
import com.cn.caltetro.ui.mine.activity.ScanActivity
import com.cn.caltetro.ui.mine.activity.SetActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.activity.UserAuthActivity
import com.cn.caltetro.ui.mine.activity.UserBaseInfoActivity
import com.cn.caltetro.utils.PermissionHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The Mine tab: profile, counts and menu, basic info with contact info, and the company form. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The application is used to grant permissions and to reach the latest popup window; main and
     * mine stay unset until openMine runs, so every test must call it before touching either.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        // Every test needs the server running before it signs in or builds an activity, because
        // those steps talk to the server.
        TestServer.start()
    }

    @After
    fun tearDown() {
        // Only pictureToPick sets this property; clearing it here keeps its temporary folder from
        // reaching the next test.
        System.clearProperty("picture.dir")
    }

    /**
     * Builds MainActivity, taps the Mine entry and sets mine, which every assertion on the tab
     * reads.
     */
    private fun openMine() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.linearMine.performClick()
        // Idling the main looper lets the fragment transaction started by the click run; without
        // it the fragment list can still lack MineFragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() throws when there is no MineFragment or more than one, so a tab switch that
        // failed shows up here.
        mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The picture picker stand-in picks this one small PNG; reading pictures is allowed. */
    private fun pictureToPick() {
        val dir = Files.createTempDirectory("pictures").toFile()
        File(dir, "a.png").writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        // The picture picker reads its files from the folder named by this property, so the one
        // file written above is what it offers.
        System.setProperty("picture.dir", dir.path)
        // Grants every permission PermissionHelper lists for images, so the pick goes ahead
        // without a permission prompt.
        shadowOf(app).grantPermissions(*PermissionHelper.getImagePermissions())
    }

    /**
     * Returns the screen that from started, built from the recorded intent so that it gets that
     * intent's extras.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // A click may start its screen only after a server reply, so this waits for a recorded
        // start before reading it.
        TestServer.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so each call to next needs a start of
        // its own.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Robolectric does not lay out this list unless asked; without the measure and the 1000 by
        // 3000 layout, no view holders exist and the lookup below returns null, so the !! fails.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun mineTabShowsTheSignedInUser() {
        val user = TestServer.signIn("13900001401")
        // Runs the repository calls as the signed-in user before the tab opens, so the follow
        // count and scan count it loads are expected as 1 and "1".
        runBlocking {
            MainRepository().followUserData(2)
            MainRepository().saveScanData("1")
        }
        openMine()
        // The profile and the counts come from separate async replies, so this waits for all three
        // fields before reading any of them.
        TestServer.waitFor { mine.binding.tvUserName.text.toString() == user.name && mine.binding.tvScan.text.toString() == "1" && mine.binding.tvFansNum.text.isNotEmpty() }
        assertEquals(listOf("13900001401", "1", "0"), listOf(mine.binding.tvUserPhone, mine.binding.tvFollowNum, mine.binding.tvFansNum).map { it.text.toString() })
        // A user who has not filled in the company form gets no user-type badge; the company-form
        // test expects it to be visible after the form.
        assertEquals(View.GONE, mine.binding.ivUserType.visibility)
        val entries = mapOf(mine.binding.linearFans to MyFansActivity::class.java, mine.binding.linearScan to ScanActivity::class.java,
            mine.binding.llBtnColl to MyCollectionActivity::class.java, mine.binding.linearMyShop to ShopActivity::class.java,
            mine.binding.llBtnMyAuth to MyAuthActivity::class.java, mine.binding.ivMineSet to SetActivity::class.java)
        // Each click must start exactly the paired screen; because nextStartedActivity removes
        // what it reads, every pass checks only the start from its own click.
        for ((entry, screen) in entries) {
            entry.performClick()
            assertEquals(screen.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun signedOutEntriesAskToSignIn() {
        openMine()
        // The tab shows this placeholder name while no user is signed in.
        assertEquals("目前暂未登录", mine.binding.tvUserName.text.toString())
        // With no user signed in, each of these four entries must lead to LoginActivity instead of
        // its own screen.
        for (entry in listOf(mine.binding.ivUserHead, mine.binding.linearFans, mine.binding.llBtnMyAuth, mine.binding.linearMyShop)) {
            entry.performClick()
            next(main.get(), LoginActivity::class.java)
        }
    }

    @Test
    fun avatarNameAndContactAreStoredAndShownAgain() {
        val user = TestServer.signIn("13900001402")
        openMine()
        mine.binding.ivUserHead.performClick()
        val info = next(main.get(), UserBaseInfoActivity::class.java)
        TestServer.waitFor { info.binding.etName.text.toString() == user.name }
        // The picture folder and the permissions have to be ready before the avatar tap, because
        // the picker reads them when the popup's choice is made.
        pictureToPick()
        info.binding.userImgUrl.performClick()
        // Picks from the popup that the avatar tap opened; the chosen file is then uploaded.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sel_pic1).performClick()
        // The avatar URL changes to one on the test server only once the upload has answered, so
        // this waits for that prefix.
        TestServer.waitFor { info.userImgUrl.startsWith(TestServer.server.baseUrl()) }
        info.binding.etName.setText("华机老王")

        info.binding.linearContactInfo.performClick()
        // The contact screen is built by hand from the intent that info recorded, so its result
        // can be passed back to info later.
        val toContact = shadowOf(info).nextStartedActivity
        val contact = Robolectric.buildActivity(ContactInfoActivity::class.java, toContact).setup().get()
        contact.binding.etPhone.setText("13912345678")
        contact.binding.etWxNum.setText("wx_hj")
        // A mail address with no domain is refused with a toast and nothing is saved; the valid
        // address is set after that check.
        contact.binding.etMail.setText("wang@")
        contact.binding.tvSave.performClick()
        assertEquals("请输入正确邮箱", ShadowToast.getTextOfLatestToast())
        contact.binding.etMail.setText("wang@example.com")
        contact.binding.ivWxImg.performClick()
        // Tapping the WeChat image picks and uploads the same test picture; wxCode stays empty
        // until that upload answers.
        TestServer.waitFor { contact.wxCode.isNotEmpty() }
        contact.binding.tvSave.performClick()
        // Hands the contact screen's result intent to info as if the screen had closed, so info's
        // save includes the contact fields.
        shadowOf(info).receiveResult(toContact, Activity.RESULT_OK, shadowOf(contact).resultIntent)
        info.binding.tvSave.performClick()
        // info finishes only after its save has answered, which is why the stored record is read
        // only after this wait.
        TestServer.waitFor { info.isFinishing }

        // The first list holds what was entered or uploaded, and the second holds the server's
        // record for this user after the save.
        assertEquals(listOf("华机老王", info.userImgUrl, "13912345678", "wx_hj", contact.wxCode, "wang@example.com"),
            listOf(user.name, user.userImgUrl, user.phone, user.weChat, user.wxImg, user.mail))
        // A fresh screen with no extras loads its data from the server again, which shows the
        // values were stored and not just kept in the first screen.
        val again = Robolectric.buildActivity(UserBaseInfoActivity::class.java).setup().get()
        TestServer.waitFor { again.binding.etName.text.toString() == "华机老王" }
        assertEquals("手机号码：13912345678", again.binding.tvPhone.text.toString())
        assertEquals("wang@example.com", again.binding.tvMail.text.toString())
        assertEquals("wx_hj", again.binding.tvWxNum.text.toString())
        // Pausing and resuming MainActivity makes the Mine tab load the profile again and show the
        // new name.
        main.pause().resume()
        TestServer.waitFor { mine.binding.tvUserName.text.toString() == "华机老王" }
    }

    @Test
    fun companyFormIsStoredAndNamedOnTheMineTab() {
        val user = TestServer.signIn("13900001403")
        openMine()
        mine.binding.linearUserInfo.performClick()
        val form = next(main.get(), UserAuthActivity::class.java)
        // Submitting the empty form is refused with a toast that asks for the company name first.
        form.binding.tvSubmit.performClick()
        assertEquals("请先选择企业全称", ShadowToast.getTextOfLatestToast())

        form.binding.llCompany.performClick()
        val toCompany = shadowOf(form).nextStartedActivity
        val company = Robolectric.buildActivity(CompanySetActivity::class.java, toCompany).setup().get()
        company.binding.etSearch.setText("华机")
        company.binding.tvBtnRight.performClick()
        // Searching "华机" is expected to give two rows; row 0 is the company the later assertion
        // expects.
        TestServer.waitFor { company.binding.rvListSearch.adapter!!.itemCount == 2 }
        company.binding.rvListSearch.clickRow(0)
        // The picked company comes back to the form only through this result.
        shadowOf(form).receiveResult(toCompany, Activity.RESULT_OK, shadowOf(company).resultIntent)
        form.binding.llPinpai.performClick()
        val toIndustry = shadowOf(form).nextStartedActivity
        val industry = Robolectric.buildActivity(IndustrySetActivity::class.java, toIndustry).setup().get()
        // The industry list loads by itself with three rows; row 0 gives the industry name and id
        // asserted below.
        TestServer.waitFor { industry.binding.rvListSearch.adapter!!.itemCount == 3 }
        industry.binding.rvListSearch.clickRow(0)
        shadowOf(form).receiveResult(toIndustry, Activity.RESULT_OK, shadowOf(industry).resultIntent)
        form.binding.etRegisteredCapital.setText("500万")
        form.binding.etStaffNum.setText("35")
        form.binding.etWebsite.setText("https://hj.example")
        form.binding.tvSubmit.performClick()
        // A complete form is accepted and moves on to the license screen.
        next(form, AuthLicenseActivity::class.java)

        // Checks that the server's record holds the picked company and industry (industry id 1),
        // the typed capital, staff count and site, and user state 2.
        assertEquals(listOf("苏州华机设备有限公司", "机械制造", 1, "500万", 35, "https://hj.example", 2),
            listOf(user.companyName, user.industryName, user.industry, user.registeredCapital, user.staffNum, user.website, user.userState))
        main.pause().resume()
        // After the reload, the tab shows the company name and the user-type badge.
        TestServer.waitFor { mine.binding.tvUserAuthInfo.text.toString() == "苏州华机设备有限公司" }
        assertEquals(View.VISIBLE, mine.binding.ivUserType.visibility)
    }
}
