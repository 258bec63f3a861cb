/*
 * Drives ShopActivity under Robolectric against TestServer: the user's own shop with its sell and
 * buy tabs, its background picture and description, and another user's shop reached from a device
 * detail. publish posts a device or buy request straight to the server and pays the fee order in
 * the store, so items exist without going through the release screens. Every shop controller is
 * kept in shops and destroyed in tearDown; other activities built in a test are destroyed in the
 * test itself. clickChild lays a RecyclerView out and clicks a row or a view inside it, and popup
 * clicks a view of the latest PopupWindow and by default the positive button of the latest
 * AlertDialog.
 */
package com.cn.caltetro

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.TestServer.post
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.activity.BuyDetailActivity
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.mine.MineFragment
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.activity.ShopDescSetActivity
import com.cn.caltetro.ui.msg.activity.ComplainActivity
import com.cn.caltetro.utils.PermissionHelper
import com.geetest.onelogin.OneLoginHelper
import java.nio.file.Files
import com.cn.caltetro.ui.mine.adapter.ShopBuyAdapter
import com.cn.caltetro.ui.mine.fragment.MyBuyFragment
import com.cn.caltetro.ui.mine.fragment.MySellFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.Store

/** The shop: my shop's devices and buy requests, another user's shop. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /**
     * A getter rather than a stored value, because Robolectric gives every test a fresh
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Shops stay subscribed to the app-wide RxBus (sign-in events) until destroyed. */
    private val shops = mutableListOf<ActivityController<ShopActivity>>()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        // Each controller is taken down in lifecycle order, pause, stop, destroy, so its destroy
        // step runs.
        shops.forEach { it.pause().stop().destroy() }
    }

    /** Publishes for [user] as the release screens do (a used device, or a buy request), the fee's order paid by test code. */
    private fun publish(user: Store.User, name: String, path: String = "device/add") {
        // The JSON body is built in two parts; the closing brace comes with payType, giving for
        // example {"productName":"车床A",…,"productNum":1,"payType":1}.
        val row = """{"productName":"$name","typeName":"T1","price":"1000","deviceType":2,"productNum":1"""
        post(user, path, "$row,\"payType\":1}")
        // Settles the fee by calling the store's pay on the user's last order, in place of a
        // payment flow in the app.
        TestServer.server.store().run { pay(orders(user).last()) }
    }

    /**
     * id names the shop's owner and sign picks the tab: the tests use 0 for the sell list and 1
     * for the buy list.
     */
    private fun openShop(id: Int, sign: Int = 0) = Robolectric.buildActivity(ShopActivity::class.java,
        Intent(app, ShopActivity::class.java).putExtra("id", id).putExtra("sign", sign)).setup().also { shops.add(it) }.get()

    /** Clicks the view [id] of a row, or the row itself for 0. */
    private fun RecyclerView.clickChild(position: Int, id: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        // The !! fails the test here when the row at that position was not bound by the layout.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
    }

    /** Clicks a row of the popup that opened last, then OK in the dialog it opens (if any). */
    private fun popup(id: Int, confirm: Boolean = true): String {
        val row = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)
        // The label is read before the click, because the click may close the popup; a row that is
        // not a TextView gives the string "null".
        val text = (row as? TextView)?.text.toString()
        row.performClick()
        if (confirm) ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return text
    }

    @Test
    fun myShopListsMyDevicesWhichDelistRelistEditAndDelete() {
        val me = TestServer.signIn("13800000161")
        publish(me, "车床A")
        publish(me, "车床B")
        val shop = openShop(me.id)
        val sell = shop.supportFragmentManager.fragments.filterIsInstance<MySellFragment>().single()
        val list = sell.binding.rvList
        val rows = { (list.adapter as com.cn.caltetro.ui.mine.adapter.ShopDeviceAdapter).data }
        TestServer.waitFor { rows().size == 2 }
        // Newest first: 车床B, published second, heads the list.
        assertEquals(listOf("车床B T1", "车床A T1"), rows().map { it.fullName })

        list.clickChild(0, R.id.iv_device_edit)
        // The share row reads "下架" while the device is listed; confirming moves it to status 6.
        assertEquals("下架", popup(R.id.ll_btn_share))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 6 }
        list.clickChild(0, R.id.iv_device_edit)
        // The same row now reads "上架", and confirming returns the device to status 5.
        assertEquals("上架", popup(R.id.ll_btn_share))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 5 }

        list.clickChild(0, R.id.iv_device_edit)
        popup(R.id.ll_btn_jubao, confirm = false)
        val edit = shadowOf(shop).nextStartedActivity
        assertEquals(ReleaseDeviceActivity::class.java.name, edit.component!!.className)
        // getIntExtra falls back to 0, so a missing sign, id or isNew extra fails the comparison.
        assertEquals(listOf(2, rows()[0].id, 2), listOf("sign", "id", "isNew").map { edit.getIntExtra(it, 0) })

        list.clickChild(0, R.id.iv_device_edit)
        // The delete row asks for confirmation, after which only 车床A remains.
        popup(R.id.ll_btn_lahei)
        TestServer.waitFor { rows().size == 1 }
        assertEquals("车床A T1", rows()[0].fullName)
    }

    @Test
    fun myShopListsMyBuyRequestsWhichDelistRelistEditDeleteAndOpen() {
        val me = TestServer.signIn("13800000165")
        publish(me, "求购车床", "demand/update")
        publish(me, "求购铣床", "demand/update")
        val shop = openShop(me.id, sign = 1)
        val buy = shop.supportFragmentManager.fragments.filterIsInstance<MyBuyFragment>().single()
        val list = buy.binding.rvList
        val rows = { (list.adapter as ShopBuyAdapter).data }
        TestServer.waitFor { rows().size == 2 }
        // Compared as a set because the test does not depend on the order of the buy requests.
        assertEquals(setOf("求购车床", "求购铣床"), rows().map { it.productName }.toSet())

        list.clickChild(0, R.id.iv_buy_edit)
        // Unlike the device list, delisting a buy request asks no confirmation; it moves between
        // status 4 and 2.
        assertEquals("下架", popup(R.id.ll_btn_share, confirm = false))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 4 }
        list.clickChild(0, R.id.iv_buy_edit)
        assertEquals("上架", popup(R.id.ll_btn_share, confirm = false))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 2 }

        list.clickChild(0, R.id.iv_buy_edit)
        popup(R.id.ll_btn_jubao, confirm = false)
        val edit = shadowOf(shop).nextStartedActivity
        assertEquals(ReleaseBuyActivity::class.java.name, edit.component!!.className)
        // Here the id travels as a String extra, not an Int as on the device edit.
        assertEquals(listOf(2, rows()[0].id), listOf(edit.getIntExtra("sign", 0), edit.getStringExtra("id")))
        // Passing 0 clicks the row itself, which opens the buy request's detail.
        list.clickChild(0, 0)
        assertEquals(BuyDetailActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)

        // Row 1's name is taken before row 0 is deleted, so it is the one expected to remain.
        val kept = rows()[1].productName
        list.clickChild(0, R.id.iv_buy_edit)
        popup(R.id.ll_btn_lahei)
        TestServer.waitFor { rows().size == 1 }
        assertEquals(kept, rows()[0].productName)
    }

    @Test
    fun myShopStoresANewBackgroundAndDescriptionAndShowsThemAgain() {
        val me = TestServer.signIn("13800000163")
        val dir = Files.createTempDirectory("shop")
        // Three known bytes let the upload be compared byte for byte after it reaches the server.
        Files.write(dir.resolve("bg.png"), byteArrayOf(1, 2, 3))
        System.setProperty("picture.dir", dir.toString())
        shadowOf(app).grantPermissions(*PermissionHelper.imagePermissions)
        val shop = openShop(me.id)
        // The try/finally clears the picture.dir property even when the wait fails, so later tests
        // do not pick up this folder.
        try {
            TestServer.waitFor { shop.bean != null }
            shop.getBinding().ivBgTop.performClick()
            popup(R.id.ll_modify, confirm = false)
            TestServer.waitFor { shop.mShopBackPic.isNotEmpty() }
        } finally {
            System.clearProperty("picture.dir")
        }
        // The stored upload is looked up by the part of the url after "/files/".
        val upload = TestServer.server.store().upload(shop.mShopBackPic.substringAfter("/files/"))
        assertEquals(listOf<Byte>(1, 2, 3), upload.bytes.toList())

        for (text in listOf("专营二手车床", "专营数控车床")) {
            shop.getBinding().commentContent.contentText.performClick()
            val edit = shadowOf(shop).nextStartedActivity
            assertEquals(ShopDescSetActivity::class.java.name, edit.component!!.className)
            // The edit screen is started with the shop's current description as its "msg" extra.
            assertEquals(shop.msgShop, edit.getStringExtra("msg"))
            val desc = Robolectric.buildActivity(ShopDescSetActivity::class.java, edit).setup().get()
            desc.getBinding().etHeight.setText(text)
            desc.getBinding().topRightText.performClick()
            TestServer.waitFor { desc.isFinishing }
            // shops[0] is this test's only shop; pausing and resuming it is what makes it show the
            // saved description again.
            shops[0].pause().resume()
            TestServer.waitFor { shop.msgShop == text }
        }
        // The description view shows the saved text followed by " 替换".
        assertEquals("专营数控车床 替换", shop.getBinding().commentContent.contentText.text.toString())
    }

    @Test
    fun aSellersShopOpensFromTheDeviceDetailAndIsFollowedReportedAndUnfollowed() {
        TestServer.signIn("13800000164")
        // A state of 3 makes this seller a VIP, which the badge check below relies on.
        TestServer.server.store().user("13800000002").userState = 3 // a VIP seller
        val controller = Robolectric.buildActivity(DeviceDetailActivity::class.java,
            Intent(app, DeviceDetailActivity::class.java).putExtra("productId", "1").putExtra("productname", "")).setup()
        val detail = controller.get()
        TestServer.waitFor { detail.beanDetails != null }
        detail.getBinding().linearGoShop.performClick()
        val toShop = shadowOf(detail).nextStartedActivity
        controller.pause().stop().destroy() // it too listens to the app-wide sign-in events
        // The detail opens the seller's shop by the seller's user id, 2.
        assertEquals(2, toShop.getIntExtra("id", 0))
        val shop = Robolectric.buildActivity(ShopActivity::class.java, toShop).setup().also { shops.add(it) }.get()
        TestServer.waitFor { shop.bean != null }
        assertEquals("华机设备", shop.getBinding().name.text.toString())
        // createdFromResId tells which drawable resource the badge view was set from.
        assertEquals(R.drawable.iv_user_vip, shadowOf(shop.getBinding().imgIsStart.drawable).createdFromResId)

        shop.getBinding().ivType2.performClick()
        TestServer.waitFor { shop.bean?.beFocus == 1 }
        // Following sets beFocus to 1, the fan count to "1", and shows tvType2, which is used
        // later to unfollow.
        assertEquals(listOf("1", View.VISIBLE), listOf(shop.getBinding().tvFlavorNum.text.toString(), shop.getBinding().tvType2.visibility))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.linearMine.performClick()
        TestServer.waitFor { main.get().supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The Mine tab of a fresh MainActivity counts the new follow too; that MainActivity is
        // destroyed before the test goes on.
        TestServer.waitFor { mine.binding.tvFollowNum.text.toString() == "1" }
        main.pause().stop().destroy()
        shop.getBinding().llFans.performClick()
        // The fans row opens the list for the shop owner's id.
        assertEquals(2, shadowOf(shop).nextStartedActivity.getIntExtra("userId", 0))

        shop.getBinding().relativeTopRight.performClick()
        popup(R.id.ll_btn_jubao, confirm = false)
        val report = shadowOf(shop).nextStartedActivity
        assertEquals(ComplainActivity::class.java.name, report.component!!.className)
        // Reporting from the shop popup hands the owner's id to ComplainActivity as targetId.
        assertEquals("2", report.getStringExtra("targetId"))

        shop.getBinding().tvType2.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Unfollowing asks for confirmation, then beFocus becomes 2 and the fan count drops back
        // to "0".
        TestServer.waitFor { shop.bean?.beFocus == 2 }
        assertEquals("0", shop.getBinding().tvFlavorNum.text.toString())
    }

    @Test
    fun aSignedOutFollowSignsInWithOneClickFirst() {
        // No user is signed in here, so the first follow tap has to sign in first.
        val shop = openShop(2)
        TestServer.waitFor { shop.bean != null }
        shop.getBinding().ivType2.performClick()
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "登录成功" }
        val me = TestServer.server.store().user(OneLoginHelper.DEMO_NUMBER)
        // The one-click sign-in stores that number's user id under user_id in app_prefs.
        assertEquals(me.id.toString(), app.getSharedPreferences("app_prefs", 0).getString("user_id", ""))
        shop.getBinding().ivType2.performClick()
        // Once signed in, a second tap follows the shop.
        TestServer.waitFor { shop.bean?.beFocus == 1 }
    }
}
