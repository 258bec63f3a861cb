/*
 * Publishes a used device from MainActivity's release button under Robolectric against the local
 * TestServer, covering the form, the listing fee and its payment, the shop's edit entry and the
 * saved draft. setUp signs a user in, sets a fixed location and a picture folder through system
 * properties, grants location and media permissions, and only then builds MainActivity. Each form
 * screen is rebuilt from its recorded start intent, and each picker hands its result back with
 * receiveResult. The main test goes from the filled form to an unpaid order, pays it in the
 * server's store, then finds the device on Home's hot list, in its detail screen and in the shop's
 * edit form.
 */
package com.cn.caltetro

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.HomeFragment
import com.cn.caltetro.ui.home.activity.ConfirmPayActivity
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.FenleiSetActivity
import com.cn.caltetro.ui.home.activity.OrderResultActivity
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.home.fragment.HomeAllDeviceFragment
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.adapter.ShopDeviceAdapter
import com.cn.caltetro.ui.mine.fragment.MySellFragment
import com.cn.caltetro.utils.dialog.SubDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Store
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.Duration
import javax.imageio.ImageIO

/** Publishing a used device from MainActivity's release button: the form, the fee and its payment, the draft. */
@RunWith(RobolectricTestRunner::class)
class PublishDeviceTest {
    /**
     * Each entry is set as a system property named location.<key> before MainActivity starts, and
     * cleared in tearDown.
     */
    private val location = mapOf("lat" to "39.96", "lng" to "116.30", "province" to "北京市", "city" to "北京市",
        "district" to "海淀区", "adcode" to "110108")
    private lateinit var user: Store.User
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Order matters: the user is signed in and the location, permissions and pictures are in
        // place before MainActivity is built at the end.
        TestServer.start()
        user = TestServer.signIn("13800000021")
        location.forEach { (key, value) -> System.setProperty("location.$key", value) }
        // Without these grants, the location lookup and the photo and video pickers would stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val pictures = Files.createTempDirectory("pictures").toFile()
        // Writes two real 8 by 8 PNG images so that the photo step has files to compress and
        // upload, and a 64-byte file named as a video for the video picker.
        listOf("a.png", "b.png").forEach { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", File(pictures, it)) }
        File(pictures, "c.mp4").writeBytes(ByteArray(64))
        System.setProperty("picture.dir", pictures.path)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Clears every property setUp set, so later tests do not see this location or picture
        // folder.
        location.keys.forEach { System.clearProperty("location.$it") }
        System.clearProperty("picture.dir")
    }

    /** MainActivity's release button, "发布设备": the form with its fee shown and the place located. */
    private fun openRelease(): ReleaseDeviceActivity {
        main.binding.ivShowRelease.performClick()
        // The release button opens a choice dialog, and item 0 opens the device release form.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val release = Robolectric.buildActivity(ReleaseDeviceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Returns only once the form shows the 30元 fee and pcode has been filled from the located
        // place, since both arrive asynchronously.
        TestServer.waitFor { release.binding.tvBottomPrice.text.toString() == "30元" && release.pcode == "110000" }
        return release
    }

    private fun RecyclerView.row(position: Int): View {
        // The measure and the 1000 by 3000 layout are what create view holders; without them the
        // !! fails.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The category picker: 机床设备 / 铣床 / 龙门铣床. */
    private fun pickCategory(release: ReleaseDeviceActivity) {
        release.binding.llType.performClick()
        val pick = shadowOf(release).nextStartedActivity
        val fenlei = Robolectric.buildActivity(FenleiSetActivity::class.java, pick).setup().get()
        // The first level is expected to load four rows; row 0 is 机床设备.
        TestServer.waitFor { fenlei.binding.rvListShen.adapter!!.itemCount == 4 }
        fenlei.binding.rvListShen.row(0).performClick()
        // Picking the first level loads its two second-level rows; row 1 is 铣床, and row 0 of the
        // third level is 龙门铣床.
        TestServer.waitFor { fenlei.binding.rvListShi.adapter!!.itemCount == 2 }
        fenlei.binding.rvListShi.row(1).performClick()
        fenlei.binding.rvListQu.row(0).performClick()
        // The form only sees the chosen category through this result.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, shadowOf(fenlei).resultIntent)
        assertEquals("龙门铣床", release.binding.typeSelect.text.toString())
    }

    /** Everything but the category and the photos; the condition from its picker (9成新). */
    private fun fillText(release: ReleaseDeviceActivity) {
        release.binding.etThirdCategoryName.setText("龙门铣床")
        release.binding.etTypeName.setText("XH2010")
        release.binding.etPrice.setText("120000")
        release.binding.deviceNum.setText("1")
        release.binding.llModel.performClick()
        // The condition picker is the latest dialog; its last button confirms the choice shown,
        // which sets 9成新.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        picker.buttons().last().performClick()
        assertEquals("9成新", release.binding.etModel.text.toString())
    }

    /**
     * Collects the Buttons under a view depth-first, in child order, so last() is the one furthest
     * down the tree.
     */
    private fun View.buttons(): List<Button> = when (this) {
        is Button -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons() }
        else -> emptyList()
    }

    /** Two photos from the picker's folder, uploaded once compressed. */
    private fun addPhotos(release: ReleaseDeviceActivity) {
        // Tapping the image in the first row of the photo list picks from the picture folder.
        release.binding.recyclerPic.row(0).findViewById<View>(R.id.iv_img).performClick()
        // Two photos are selected, and the release button's alpha reaches 1 once the upload is
        // done.
        TestServer.waitFor { release.selectList.size == 2 && release.binding.tvRelease.alpha == 1f }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The shop row's menu, "重新编辑": the release form loading the first device of the list. */
    private fun editFromShop(shop: ShopActivity, sell: MySellFragment): ReleaseDeviceActivity {
        // Opens the row's menu; the popup's ll_btn_jubao item is the edit entry, and it starts the
        // release form from the shop.
        sell.binding.rvList.row(0).findViewById<View>(R.id.iv_device_edit).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_btn_jubao).performClick()
        return Robolectric.buildActivity(ReleaseDeviceActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
    }

    @Test
    fun feeIsPaidBeforeTheDeviceIsStoredAndListedOnHome() {
        val release = openRelease()
        // The button text asks for payment because the fee is due on a new device.
        assertEquals("支付并发布", release.binding.tvReleaseText.text.toString())
        fillText(release)
        pickCategory(release)
        addPhotos(release)
        release.binding.recyclerVideo.row(0).findViewById<View>(R.id.iv_img).performClick()
        // The video is uploaded by itself; strVideos gains its entry once that upload is done.
        TestServer.waitFor { release.strVideos.size == 1 }
        release.binding.tvRelease.performClick()
        TestServer.waitFor { shadowOf(release).peekNextStartedActivity() != null }
        val toPay = shadowOf(release).nextStartedActivity
        // The payment screen gets order type 1, and the info extra carries the device with its
        // uploaded video URL.
        assertEquals(1, toPay.getIntExtra("orderType", 0))
        assertTrue(toPay.getStringExtra("info")!!.contains("\"video\":\"${TestServer.server.baseUrl()}files/"))
        val pay = Robolectric.buildActivity(ConfirmPayActivity::class.java, toPay).setup().get()
        TestServer.waitFor { pay.binding.tvPrice.text.toString() == "30元" }
        assertEquals("龙门铣床", pay.binding.tvName.text.toString())

        pay.binding.tvConfirmPay.performClick() // WeChat, the default, is not installed
        assertEquals("请安装微信", toast())
        // Switching to Alipay gets past the WeChat check, but the payment fails here and the
        // result screen says so.
        pay.binding.linearPayZfb.performClick()
        pay.binding.tvConfirmPay.performClick()
        TestServer.waitFor { shadowOf(pay).peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(OrderResultActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        assertEquals("支付失败", result.binding.tvPayResult.text.toString())
        val store = TestServer.server.store()
        val order = store.orders(user).single()
        // The failed payment leaves one order, unpaid, for the 30 fee.
        assertEquals(0, order.payStatus)
        assertEquals("30", order.price)

        // publishing again while the order is unpaid still asks for payment
        release.binding.tvRelease.performClick()
        TestServer.waitFor { shadowOf(release).peekNextStartedActivity() != null }
        assertEquals(ConfirmPayActivity::class.java.name, shadowOf(release).nextStartedActivity.component!!.className)
        store.pay(order) // the payment's notice publishes what the order carried

        // the failed payment's screen returns to the user's shop after its countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val toShop = shadowOf(result).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, toShop.component!!.className)
        // The shop is opened for the signed-in user's own id.
        assertEquals(user.id, toShop.getIntExtra("id", 0))

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val hot = home.childFragmentManager.fragments.filterIsInstance<HomeAllDeviceFragment>().single()
        // The new device may be on a later page; each pass advances the clock a second and asks
        // for more only when the list is idle, then checks for the device.
        TestServer.waitFor { // the hot list, page by page
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (hot.binding.refreshLayout.state == RefreshState.None) hot.binding.refreshLayout.autoLoadMore()
            // A price of 120000 is shown as 12万, and the location set in setUp is shown as 北京市海淀区.
            hot.mAdapter.data.any { it.fullName == "龙门铣床 XH2010" && it.priceThousand == "12万" && it.address == "北京市海淀区" }
        }
        hot.binding.rvList.row(hot.mAdapter.data.indexOfFirst { it.fullName == "龙门铣床 XH2010" }).performClick()
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.waitFor { detail.binding.thirdCategoryName.text.toString() == "龙门铣床" }
        assertEquals("XH2010", detail.binding.xinghao.text.toString())
        assertEquals("12万", detail.binding.price.text.toString())
        assertEquals("1/3", detail.binding.tvTjppNum.text.toString()) // two photos and the video
        // Finishing the detail screen lets the shop be worked with next.
        detail.finish()

        // my shop's edit entry loads it into the form
        val shop = Robolectric.buildActivity(ShopActivity::class.java, toShop).setup().get()
        val sell = shop.supportFragmentManager.fragments.filterIsInstance<MySellFragment>().single()
        TestServer.waitFor { (sell.binding.rvList.adapter as ShopDeviceAdapter).data.isNotEmpty() }
        val edit = editFromShop(shop, sell)
        TestServer.waitFor { edit.binding.etTypeName.text.toString() == "XH2010" }
        assertEquals("龙门铣床", edit.binding.etThirdCategoryName.text.toString())

        // a new price, saved without a fee; the device, posted back with no invoice choice, opens again and edits again
        edit.binding.etPrice.setText("168000")
        edit.binding.tvRelease.performClick()
        // Saving an edit is expected to raise a dialog titled 提交成功 and no payment screen.
        TestServer.waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString() == "提交成功" }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog and idling lets the form finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(edit.isFinishing)
        sell.binding.rvList.row(0).findViewById<View>(R.id.linear_device).performClick()
        val again = Robolectric.buildActivity(DeviceDetailActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        // The new price 168000 is shown as 16.8万.
        TestServer.waitFor { again.binding.price.text.toString() == "16.8万" }
        assertEquals("XH2010", again.binding.xinghao.text.toString())
        again.finish()
        val second = editFromShop(shop, sell)
        // The second edit loads the two stored photos and the video again, and the price is
        // compared as a number since the field may not keep the typed text.
        TestServer.waitFor { second.selectList.size == 2 && second.strVideos.size == 1 }
        assertEquals(168000.0, second.binding.etPrice.text.toString().toDouble(), 0.0)
    }

    @Test
    fun releaseRefusesAMissingCategoryOrPhoto() {
        val release = openRelease()
        fillText(release)
        release.binding.tvRelease.performClick()
        // With no category, the form refuses with this toast.
        TestServer.waitFor { toast() == "请选择所属分类" }
        pickCategory(release)
        release.binding.tvRelease.performClick()
        TestServer.waitFor { toast() == "请选择图片" }
        // Neither refusal creates an order on the server.
        assertTrue(TestServer.server.store().orders(user).isEmpty())
    }

    @Test
    fun draftComesBackInTheNextForm() {
        val release = openRelease()
        fillText(release)
        pickCategory(release)
        // Leaving the filled form shows a SubDialog, and its next button closes the form.
        release.onBackPressed()
        (ShadowDialog.getLatestDialog() as SubDialog).tv_btn_next!!.performClick()
        assertTrue(release.isFinishing)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Home's add button opens a new release form.
        home.binding.ivAdd.performClick()
        val next = Robolectric.buildActivity(ReleaseDeviceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The new form asks whether to use the saved entry; confirming it and idling fills every
        // field with the earlier values.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("龙门铣床", next.binding.etThirdCategoryName.text.toString())
        assertEquals("XH2010", next.binding.etTypeName.text.toString())
        assertEquals("120000", next.binding.etPrice.text.toString())
        assertEquals("龙门铣床", next.binding.typeSelect.text.toString())
        assertEquals("9成新", next.binding.etModel.text.toString())
    }

    @Test
    fun editingLoadsTheStoredDevice() {
        // The seeded seller already has devices, so the shop list loads without publishing first.
        val seller = TestServer.signIn("13800000002")
        val shop = Robolectric.buildActivity(ShopActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("id", seller.id)).setup().get()
        val sell = shop.supportFragmentManager.fragments.filterIsInstance<MySellFragment>().single()
        val rows = sell.binding.rvList.adapter as ShopDeviceAdapter
        TestServer.waitFor { rows.data.isNotEmpty() }
        val edit = editFromShop(shop, sell)
        // The form is checked against the shop's own first row, which is the row editFromShop
        // opened.
        val device = rows.data[0]
        TestServer.waitFor { edit.binding.etTypeName.text.toString() == device.typeName }
        assertEquals(device.productName, edit.binding.etThirdCategoryName.text.toString())
        assertEquals(device.price, edit.binding.etPrice.text.toString().toDouble(), 0.0)
        // The title follows the device's type: type 1 is a new device, and any other value is an
        // idle device.
        assertEquals(if (device.deviceType == 1) "发布新设备" else "发布闲置", edit.binding.tvTopTitle.text.toString())
    }
}
