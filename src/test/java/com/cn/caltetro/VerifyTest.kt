/*
 * Drives the app's verification and VIP screens end to end under Robolectric against TestServer.
 * Each test signs in its own phone number, reaches MyAuth or the VIP screen from the Mine tab,
 * fills in forms, and follows every screen change by building the next activity from the intent
 * the previous one started. Server state is staged and checked through the user object that signIn
 * returns, and the UI through binding views and the latest toast. openMine must run before
 * anything reads main or mine, and submitLicence leaves the picture.dir property set until
 * tearDown clears it.
 */
package com.cn.caltetro

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.mine.MineFragment
import com.cn.caltetro.ui.mine.activity.AuthFaceActivity
import com.cn.caltetro.ui.mine.activity.AuthIdActivity
import com.cn.caltetro.ui.mine.activity.AuthLegalActivity
import com.cn.caltetro.ui.mine.activity.AuthLicenseActivity
import com.cn.caltetro.ui.mine.activity.AuthResultActivity
import com.cn.caltetro.ui.mine.activity.MyAuthActivity
import com.cn.caltetro.ui.mine.activity.SeeFaceAuthActivity
import com.cn.caltetro.ui.mine.activity.SeeIdAuthActivity
import com.cn.caltetro.ui.mine.activity.SeeLegalAuthActivity
import com.cn.caltetro.ui.mine.activity.SeeLicenseAuthActivity
import com.cn.caltetro.ui.mine.activity.UpgradeVipActivity
import com.cn.caltetro.ui.mine.activity.UserAuthActivity
import com.cn.caltetro.utils.PermissionHelper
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

/** Verifying the ID card, the face, the legal person and the business licence from MyAuth, and applying for VIP. */
@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    /**
     * The Robolectric application, whose shadow grants permissions and whose package manager
     * shadow reports device features.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * lateinit: openMine assigns both this and mine, so any read before openMine throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        // System properties are JVM-wide and outlive a test, so the temp folder that submitLicence
        // named would otherwise be seen by the next test.
        System.clearProperty("picture.dir")
    }

    private fun openMine() {
        // setup() takes MainActivity through create, start and resume, so its views and click
        // handlers exist before the Mine tab is tapped.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.linearMine.performClick()
        // Runs the main-looper tasks posted by the tab click, so the fragment transaction is
        // committed; single() then throws if there are zero or several MineFragments.
        shadowOf(Looper.getMainLooper()).idle()
        mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** MyAuth as the Mine tab opens it, once it shows the server's four states. */
    private fun openMyAuth(): ActivityController<MyAuthActivity> {
        openMine()
        mine.binding.llBtnMyAuth.performClick()
        // nextStartedActivity removes the intent MineFragment started, and building MyAuth from it
        // passes along its extras.
        val auth = Robolectric.buildActivity(MyAuthActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        TestServer.waitFor { auth.get().binding.tvGoFaceAuth.text.isNotEmpty() }
        return auth
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The intent may only be started after a server reply, so this waits; peek leaves it
        // queued, and the following nextStartedActivity consumes it so a later call sees the next
        // one.
        TestServer.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Fails with both class names when a different screen opened; the !! throws if the intent
        // names no component.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Resumes the screen again and waits until its button reads [text]. */
    private fun ActivityController<*>.refreshUntil(button: () -> CharSequence, text: String) {
        // Pausing and resuming runs onResume again, so anything the screen reloads there is
        // fetched anew.
        pause().resume()
        TestServer.waitFor { button().toString() == text }
    }

    /** Taps the add tile of a photo or video grid. */
    private fun RecyclerView.tapAdd() {
        // A RecyclerView that was never measured and laid out has no attached children, so the
        // lookup below would find no holder at position 0.
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_img).performClick()
    }

    /** Picks a small PNG as the licence photo, agrees and submits; returns the result screen. */
    private fun submitLicence(licence: AuthLicenseActivity): AuthResultActivity {
        // The file holds just eight bytes; picture.dir names its folder before submit is tapped.
        val dir = Files.createTempDirectory("pictures").toFile()
        File(dir, "licence.png").writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        System.setProperty("picture.dir", dir.path)
        // Robolectric answers permission checks from these grants, so image access is granted
        // without any prompt.
        shadowOf(app).grantPermissions(*PermissionHelper.getImagePermissions())
        // The first tap comes before the agreement box is ticked; the code waits for isUpload,
        // then ticks the box and taps submit again.
        licence.binding.tvSubmit.performClick()
        TestServer.waitFor { licence.isUpload }
        licence.binding.ivCheck.performClick()
        licence.binding.tvSubmit.performClick()
        return next(licence, AuthResultActivity::class.java)
    }

    @Test
    fun idCardAndFaceAreVerifiedFromMyAuthAndShown() {
        TestServer.signIn("13900001501")
        val auth = openMyAuth()
        auth.get().binding.tvGoIdAuth.performClick()
        val id = next(auth.get(), AuthIdActivity::class.java)
        // The phone field is filled from the server, so the form is filled only once it shows the
        // signed-in number.
        TestServer.waitFor { id.binding.tvPhone.text.toString() == "13900001501" }
        id.binding.ivCheck.performClick()
        id.binding.etName.setText("王华")
        id.binding.etId.setText("11010519491231002X")
        id.binding.tvSubmit.performClick()
        assertEquals("恭喜你，认证完成", next(id, AuthResultActivity::class.java).binding.tvAuthResult.text.toString())
        // The ID button changes from "Go verify" to "View" once the server reports the check done.
        auth.refreshUntil({ auth.get().binding.tvGoIdAuth.text }, "查看")
        auth.get().binding.tvGoIdAuth.performClick()
        val seeId = next(auth.get(), SeeIdAuthActivity::class.java)
        TestServer.waitFor { seeId.binding.tvId.text.toString() == "11010519491231002X" }
        assertEquals("王华 13900001501", "${seeId.binding.tvName.text} ${seeId.binding.tvPhone.text}")

        // The face screen is given a front camera and camera and storage grants before it opens.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *PermissionHelper.getStoragePermissions())
        auth.get().binding.tvGoFaceAuth.performClick()
        val face = next(auth.get(), AuthFaceActivity::class.java)
        face.binding.ivCheck.performClick()
        face.binding.etName.setText("王华")
        face.binding.etId.setText("11010519491231002X")
        face.binding.tvSubmit.performClick()
        val result = next(face, AuthResultActivity::class.java)
        assertEquals("人脸认证 恭喜你，认证完成", "${result.binding.includeBar.tvTopTitle.text} ${result.binding.tvAuthResult.text}")
        auth.refreshUntil({ auth.get().binding.tvGoFaceAuth.text }, "查看")
        auth.get().binding.tvGoFaceAuth.performClick()
        val seeFace = next(auth.get(), SeeFaceAuthActivity::class.java)
        TestServer.waitFor { seeFace.binding.tvName.text.toString() == "王华" }
        assertEquals("11010519491231002X", seeFace.binding.tvId.text.toString())
    }

    @Test
    fun legalPersonAndLicenceNeedTheCompanyThenAreShown() {
        val user = TestServer.signIn("13900001502")
        var auth = openMyAuth()
        auth.get().binding.tvGoLegalAuth.performClick()
        // Without a company name the tap only toasts "Please select the full company name first"
        // and opens UserAuth; the next line consumes that intent.
        assertEquals("请先选择企业全称", ShadowToast.getTextOfLatestToast())
        next(auth.get(), UserAuthActivity::class.java)
        // Setting the field on the user object stages the server state directly instead of going
        // through UserAuth.
        user.companyName = "南京包达机械有限公司"

        // Here the wait is on MyAuth's companyName property rather than on a button label.
        auth.refreshUntil({ auth.get().companyName.toString() }, "南京包达机械有限公司")
        auth.get().binding.tvGoLegalAuth.performClick()
        val legal = next(auth.get(), AuthLegalActivity::class.java)
        assertEquals("南京包达机械有限公司", legal.binding.tvBusinessName.text.toString())
        legal.binding.ivCheck.performClick()
        legal.binding.etBusinessCode.setText("91320505MA1X0000A5")
        legal.binding.etLegalName.setText("李包达")
        legal.binding.etLegalId.setText("32050519900307123X")
        legal.binding.tvSubmit.performClick()
        assertEquals("营业执照法人认证", next(legal, AuthResultActivity::class.java).binding.includeBar.tvTopTitle.text.toString())
        auth.refreshUntil({ auth.get().binding.tvGoLegalAuth.text }, "查看")
        auth.get().binding.tvGoLegalAuth.performClick()
        val seeLegal = next(auth.get(), SeeLegalAuthActivity::class.java)
        TestServer.waitFor { seeLegal.binding.tvLegalId.text.toString() == "32050519900307123X" }
        assertEquals("91320505MA1X0000A5 李包达", "${seeLegal.binding.tvBusinessCode.text} ${seeLegal.binding.tvLegalName.text}")

        auth.get().binding.tvGoLicenseAuth.performClick()
        val licence = next(auth.get(), AuthLicenseActivity::class.java)
        assertEquals("恭喜你，认证完成", submitLicence(licence).binding.tvAuthResult.text.toString())
        // After the licence result MyAuth finishes, so openMyAuth builds a fresh MainActivity,
        // Mine tab and MyAuth, reassigning main and mine.
        TestServer.waitFor { auth.get().isFinishing }
        auth = openMyAuth()
        TestServer.waitFor { auth.get().binding.tvGoLicenseAuth.text.toString() == "查看" }
        auth.get().binding.tvGoLicenseAuth.performClick()
        val seeLicence = next(auth.get(), SeeLicenseAuthActivity::class.java)
        TestServer.waitFor { seeLicence.binding.tvBusinessName.text.toString() == "南京包达机械有限公司" }
        assertEquals("91320505MA1X0000A5 李包达", "${seeLicence.binding.tvBusinessCode.text} ${seeLicence.binding.tvLegalName.text}")
        // The stored licence is a URL on the test server, showing that the picked file was
        // uploaded rather than kept as a local path.
        assertTrue(user.license.startsWith(TestServer.server.baseUrl()))
    }

    @Test
    fun malformedNumbersAreRefused() {
        val user = TestServer.signIn("13900001503")
        user.companyName = "苏州华机设备有限公司"
        val auth = openMyAuth()
        auth.get().binding.tvGoIdAuth.performClick()
        val id = next(auth.get(), AuthIdActivity::class.java)
        TestServer.waitFor { id.binding.tvPhone.text.isNotEmpty() }
        id.binding.etName.setText("王华")
        // The same 17 leading digits as the accepted number, with the last character changed from
        // X to 1, so only the check character is wrong.
        id.binding.etId.setText("110105194912310021")
        id.binding.tvSubmit.performClick()
        // With the agreement unticked, submit only toasts "Please read and agree to the service
        // agreement" and starts no screen.
        assertEquals("请阅读同意服务协议", ShadowToast.getTextOfLatestToast())
        id.binding.ivCheck.performClick()
        id.binding.tvSubmit.performClick()
        assertEquals("认证失败", next(id, AuthResultActivity::class.java).binding.tvAuthResult.text.toString())
        assertEquals("身份证号校验位不正确", ShadowToast.getTextOfLatestToast())
        // Ten characters instead of 18 fail the format check ("ID number format is incorrect")
        // before the check character is ever considered.
        id.binding.etId.setText("1101051949")
        id.binding.tvSubmit.performClick()
        // Consumes the failure screen's intent so the later next call on MyAuth does not find it.
        next(id, AuthResultActivity::class.java)
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())

        auth.get().binding.tvGoLegalAuth.performClick()
        val legal = next(auth.get(), AuthLegalActivity::class.java)
        legal.binding.ivCheck.performClick()
        // Same code as the accepted one but ending A6 instead of A5, refused as an incorrect
        // unified social credit code.
        legal.binding.etBusinessCode.setText("91320505MA1X0000A6")
        legal.binding.etLegalName.setText("李包达")
        legal.binding.etLegalId.setText("32050519900307123X")
        legal.binding.tvSubmit.performClick()
        assertEquals("认证失败", next(legal, AuthResultActivity::class.java).binding.tvAuthResult.text.toString())
        assertEquals("统一社会信用代码不正确", ShadowToast.getTextOfLatestToast())
        // After the refusals both the ID and the legal-person buttons still read "Go verify".
        auth.refreshUntil({ auth.get().binding.tvGoIdAuth.text }, "去认证")
        assertEquals("去认证", auth.get().binding.tvGoLegalAuth.text.toString())
    }

    @Test
    fun vipIsSavedOnlyOnceTheLicenceIsVerified() {
        val user = TestServer.signIn("13900001504")
        user.companyName = "苏州华机设备有限公司"
        // userState is staged as 2 together with a company name; the test then waits until the
        // Mine page shows the company and exactly one banner entry.
        user.userState = 2
        openMine()
        TestServer.waitFor { mine.companyName.isNotEmpty() && mine.binding.bannerView1.list.size == 1 }
        val banner = (mine.binding.bannerView1.getChildAt(0) as ViewGroup)
        // The first banner page is tapped, which starts UpgradeVipActivity from MainActivity.
        banner.getChildAt(0).performClick()
        var vip = next(main.get(), UpgradeVipActivity::class.java)
        // "Awaiting verification" and a non-empty licence button mark the point where the server
        // reply has been shown.
        TestServer.waitFor { vip.binding.vipStatus.text.toString() == "待认证" && vip.binding.tvGoLicenseAuth.text.isNotEmpty() }
        vip.binding.edDetail.setText("专营二手数控机床")
        vip.binding.tvSave.performClick()
        // Saving before the licence is verified only toasts "Please verify the business licence
        // first".
        assertEquals("请先进行营业执照认证", ShadowToast.getTextOfLatestToast())

        vip.binding.tvGoLicenseAuth.performClick()
        submitLicence(next(vip, AuthLicenseActivity::class.java))
        // The VIP screen finishes once the licence is verified, so the banner is tapped again for
        // a fresh one.
        TestServer.waitFor { vip.isFinishing }
        banner.getChildAt(0).performClick()
        vip = next(main.get(), UpgradeVipActivity::class.java)
        TestServer.waitFor { vip.binding.tvGoLicenseAuth.text.toString() == "查看" }
        vip.binding.edDetail.setText("专营二手数控机床")
        // Reuses the picture.dir folder that submitLicence set in this test, now adding a 64-byte
        // video file.
        File(System.getProperty("picture.dir"), "shop.mp4").writeBytes(ByteArray(64))
        shadowOf(app).grantPermissions(*PermissionHelper.getVideoPermissions())
        vip.binding.recyclerPic.tapAdd()
        vip.binding.recyclerVideo.tapAdd()
        // Each grid gets one upload; saving waits until both paths are known.
        TestServer.waitFor { vip.strPics.size == 1 && vip.strVideos.size == 1 }
        vip.binding.tvSave.performClick()
        TestServer.waitFor { vip.isFinishing }

        // The server's description, image and video fields equal the typed text and the two
        // uploaded paths.
        assertEquals(listOf("专营二手数控机床", vip.strPics[0], vip.strVideos[0]), listOf(user.companyDesc, user.imgs, user.videos))
        // Built with no intent, so it reloads all its state from the server, now "Under review".
        vip = Robolectric.buildActivity(UpgradeVipActivity::class.java).setup().get()
        TestServer.waitFor { vip.binding.vipStatus.text.toString() == "审核中" }
        assertEquals("专营二手数控机床", vip.binding.edDetail.text.toString())
        assertEquals(listOf(1, 1), listOf(vip.selectList.size, vip.selectListVideo.size))
    }
}
