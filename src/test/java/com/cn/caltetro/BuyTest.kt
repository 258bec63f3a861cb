/*
 * Drives the buy-request screens under Robolectric against TestServer and its seeded store. Each
 * test starts the server, builds real activities, taps their views, and checks lists, started
 * intents and toasts. Robolectric only records the activities a screen starts, so the tests build
 * the next screen from the intent the last one started. The helpers lay out a RecyclerView before
 * picking a row. System properties set for location and pictures are cleared after each test.
 */
package com.cn.caltetro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.buy.BuyListFragment
import com.cn.caltetro.ui.home.activity.BuyDetailActivity
import com.cn.caltetro.ui.home.activity.ConfirmPayActivity
import com.cn.caltetro.ui.home.activity.ReleaseBuyActivity
import com.cn.caltetro.ui.home.activity.SendMailActivity
import com.cn.caltetro.ui.home.activity.ShowWxActivity
import com.cn.caltetro.ui.home.adapter.BuyListAdapter
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.mine.MineFragment
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.adapter.ShopBuyAdapter
import com.cn.caltetro.ui.mine.fragment.MyBuyFragment
import com.cn.caltetro.ui.mine.activity.IndustrySetActivity
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.test.platform.app.InstrumentationRegistry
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Buy requests: the Buy tab and its filters, a request's detail and its contacts, publishing and editing one. */
@RunWith(RobolectricTestRunner::class)
class BuyTest {
    /**
     * These are getters, so each use reads the application and the store of the server that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = TestServer.server.store()
    /**
     * The place where the publish test is located. Its request is later asserted to have the city
     * plus district as its address, and the form waits for the province code 320000 for this
     * adcode.
     */
    private val location = mapOf("lat" to "31.32", "lng" to "120.59", "province" to "江苏省", "city" to "苏州市",
        "district" to "虎丘区", "adcode" to "320505")

    @Before
    fun setUp() {
        TestServer.start()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // as a finger leaves a phone
    }

    @After
    fun tearDown() {
        // System properties live for the whole JVM, so values a test sets are removed here and
        // cannot reach the next test.
        location.keys.forEach { System.clearProperty("location.$it") }
        System.clearProperty("picture.dir")
    }

    /**
     * The default builds a fresh MainActivity; passing one in reuses the screen a test already has
     * open.
     */
    private fun openBuyTab(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): BuyListFragment {
        main.binding.linearBuy.performClick()
        // Idling the main looper lets the tab switch commit its fragment before single() demands
        // exactly one BuyListFragment.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BuyListFragment>().single()
    }

    private val BuyListFragment.names get() = (binding.rvList.adapter as BuyListAdapter).data.map { it.productName }

    private fun RecyclerView.row(position: Int): View {
        // A spec of 0 measures with no size limit. Laying the list out at 1000 by 3000 then binds
        // its rows, because findViewHolderForAdapterPosition returns nothing for rows that were
        // never laid out.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        // !! fails the test when the position has no laid-out row.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads a list from whichever popup opened last; !! fails when that popup has no view with
     * this id.
     */
    private fun popupList(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(id)!!

    @Test
    fun buyTabPagesAndFiltersTheRequestsOnSale() {
        val buy = openBuyTab()
        // The first page holds 10 requests, with 压路机 first.
        TestServer.waitFor { buy.names.size == 10 }
        assertEquals("压路机", buy.names.first())
        TestServer.waitFor {
            // The main looper advances a second at a time until the refresh animation is over.
            // autoLoadMore is asserted to return true, which it does only from the idle state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            buy.binding.refreshLayout.state == RefreshState.None
        }
        assertTrue(buy.binding.refreshLayout.autoLoadMore())
        // One more page brings the total to 11.
        TestServer.waitFor { buy.names.size == 11 } // the delisted 贴标机 is not among them

        buy.binding.linearType.performClick()
        // The type popup is checked once its adapter holds 4 entries.
        TestServer.waitFor { popupList(R.id.rv_list).adapter!!.itemCount == 4 }
        popupList(R.id.rv_list).row(3).performClick() // 食品包装
        // The type filter leaves three names in this order.
        TestServer.waitFor { buy.names == listOf("封箱机", "灌装机", "真空封口机") }

        buy.binding.linearLocation.performClick()
        popupList(R.id.rv_list_shen).row(2).performClick() // 江苏省
        popupList(R.id.rv_list_shi).row(0).performClick() // 不限: the whole province
        // The province filter keeps two of the three rows left by the type filter, and the
        // location label shows the province.
        TestServer.waitFor { buy.names == listOf("封箱机", "真空封口机") }
        assertEquals("江苏省", buy.binding.tvLocation.text.toString())

        // Row 1 is 真空封口机; its detail opens with its id "7" passed as a String extra.
        buy.binding.rvList.row(1).performClick()
        val detail = shadowOf(buy.requireActivity()).nextStartedActivity
        assertEquals(BuyDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("7", detail.getStringExtra("id"))
    }

    private fun openDetail(id: String) =
        Robolectric.buildActivity(BuyDetailActivity::class.java, Intent(app, BuyDetailActivity::class.java).putExtra("id", id)).setup().get()

    @Test
    fun detailShowsTheRequestAndContactsTheBuyer() {
        // The contact actions need a signed-in user.
        TestServer.signIn("13800000031")
        // User 2 owns request 1, as the chatId juu2 below shows. Setting its contact fields gives
        // the WeChat, mail and call intents known values.
        store.user(2).apply { weChat = "huaji01"; mail = "buy@huaji.example"; phone = "010-88886666" }
        val detail = openDetail("1")
        // The test waits for the list of related requests before it reads the header fields.
        TestServer.waitFor { (detail.binding.rvList.adapter as BuyListAdapter).data.isNotEmpty() }
        assertEquals("数控车床", detail.binding.tvProductName.text.toString())
        assertEquals("想买2台", detail.binding.tvProductNum.text.toString())
        assertEquals("5万~8万", detail.binding.tvBudget.text.toString())
        assertEquals("北京市朝阳区", detail.binding.tvAddress.text.toString())
        assertEquals("华机设备", detail.binding.userName.text.toString())
        // the other requests of its industry
        assertEquals(listOf("摇臂钻床", "普通车床", "龙门铣床"), (detail.binding.rvList.adapter as BuyListAdapter).data.map { it.productName })

        // Following swaps ivType2 for tvType2 and shows the 关注成功 toast.
        assertEquals(View.VISIBLE, detail.binding.ivType2.visibility)
        detail.binding.ivType2.performClick()
        TestServer.waitFor { detail.binding.tvType2.visibility == View.VISIBLE }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())

        detail.binding.linearFindHe.performClick()
        // Opening the chat is awaited, unlike the later contacts, which start at once on click.
        // peek leaves the intent in place for nextStartedActivity.
        TestServer.waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // chatId joins juu with the owner's id 2, and the other extras copy the request.
        assertEquals(listOf("juu2", "1", "数控车床", "2", "北京市朝阳区", "1"),
            listOf("chatId", "idStr", "fullName", "deviceNum", "address", "goodtype").map { chat.getStringExtra(it) })

        detail.binding.linearSendWx.performClick()
        val wx = shadowOf(detail).nextStartedActivity
        assertEquals(ShowWxActivity::class.java.name, wx.component!!.className)
        assertEquals("huaji01", wx.getStringExtra("weChat"))

        detail.binding.linearSendMail.performClick()
        // Mail asks for a choice in a popup first; tv_default is the choice that opens
        // SendMailActivity.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_default).performClick()
        val mail = shadowOf(detail).nextStartedActivity
        assertEquals(SendMailActivity::class.java.name, mail.component!!.className)
        assertEquals("buy@huaji.example", mail.getStringExtra("mail"))

        detail.binding.linearSendCall.performClick()
        val dial = shadowOf(detail).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:010-88886666", dial.dataString)
    }

    @Test
    fun signedOutContactOpensSignIn() {
        // Nobody is signed in here.
        val detail = openDetail("1")
        TestServer.waitFor { detail.binding.tvProductName.text.isNotEmpty() }
        detail.binding.linearFindHe.performClick()
        // With no user signed in, the tap starts LoginActivity straight away, so no wait comes
        // first.
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun requestIsPaidForThenListedOnTheBuyTab() {
        // The returned user is kept so that its single order can be found and paid later.
        val user = TestServer.signIn("13800000032")
        location.forEach { (key, value) -> System.setProperty("location.$key", value) }
        // Location and image reading are granted up front, so the form can fill in its place and
        // pick pictures without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivShowRelease.performClick()
        // Item 1 of the release dialog is the choice that opens ReleaseBuyActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val release = Robolectric.buildActivity(ReleaseBuyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The form is ready once the fee text arrives and the location has produced the province
        // code.
        TestServer.waitFor { release.binding.tvAmount.text.toString() == "注：每发布一条信息，需支付费用10元。" && release.pcode == "320000" }
        release.binding.tvRelease.performClick()
        // Publishing an empty form stops at the first required field, the device name.
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "请输入设备名称" }

        release.binding.etName.setText("枕式包装机")
        release.binding.deviceNum.setText("0") // a count of 0 is replaced with 1
        release.binding.llTrade.performClick()
        val pick = shadowOf(release).nextStartedActivity
        // Robolectric does not run the picker it started, so the test builds it from that intent
        // and then feeds its result back with receiveResult.
        val industry = Robolectric.buildActivity(IndustrySetActivity::class.java, pick).setup().get()
        TestServer.waitFor { industry.binding.rvListSearch.adapter!!.itemCount == 3 }
        // Row 2 of the three industries is the one shown as 食品包装 on the form.
        industry.binding.rvListSearch.row(2).performClick()
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, shadowOf(industry).resultIntent)
        assertEquals("食品包装", release.binding.tvTradeEd.text.toString())
        release.binding.edDetail.setText("求购枕式包装机，速度每分钟一百包以上。")
        val pictures = java.nio.file.Files.createTempDirectory("pictures").toFile()
        // Two small PNG files in a temporary directory, which picture.dir points at, are what the
        // picture picker finds.
        listOf("a.png", "b.png").forEach { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", java.io.File(pictures, it)) }
        System.setProperty("picture.dir", pictures.path)
        // Tapping the image in the first cell of the picture grid starts the upload.
        release.binding.recyclerPic.row(0).findViewById<View>(R.id.iv_img).performClick()
        TestServer.waitFor { release.strPics.size == 2 } // both uploads reach the form, and the upload dialog closes
        // ?. together with != true accepts either no dialog at all or one that has been dismissed.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
        release.binding.tvRelease.performClick()
        TestServer.waitFor { shadowOf(release).peekNextStartedActivity() != null }
        val toPay = shadowOf(release).nextStartedActivity
        assertEquals(ConfirmPayActivity::class.java.name, toPay.component!!.className)
        // The default 0 makes a missing extra fail; 2 is the order type a buy request carries.
        assertEquals(2, toPay.getIntExtra("orderType", 0))
        val pay = Robolectric.buildActivity(ConfirmPayActivity::class.java, toPay).setup().get()
        // Chooses the linearPayZfb option and then confirms the payment.
        pay.binding.linearPayZfb.performClick()
        pay.binding.tvConfirmPay.performClick()
        TestServer.waitFor { shadowOf(pay).peekNextStartedActivity() != null } // the unpaid order's result
        // single() fails unless this user has exactly one order.
        store.pay(store.orders(user).single()) // the payment's notice publishes what the order carried

        // Reuses main, so its later clicks start from the same screen.
        val buy = openBuyTab(main)
        TestServer.waitFor { buy.names.firstOrNull() == "枕式包装机" }
        // The address joins the city and district set above. The count typed as 0 arrives as 1.
        assertEquals("苏州市虎丘区", (buy.binding.rvList.adapter as BuyListAdapter).data.first().address)
        assertEquals(1, (buy.binding.rvList.adapter as BuyListAdapter).data.first().productNum)
        buy.binding.rvList.row(0).performClick()
        // The row's click is recorded on main, the fragment's activity, so the detail is built
        // from main's next intent.
        val detail = Robolectric.buildActivity(BuyDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.waitFor { detail.binding.tvProductName.text.toString() == "枕式包装机" }
        assertEquals("1/2", detail.binding.tvTjppNum.text.toString())
        // Closes the detail before the test moves on to the Mine tab.
        detail.finish()

        // Mine -> my buy requests -> edit loads it into the form
        main.binding.linearMine.performClick()
        // Lets the switch to the Mine tab commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.linearMyShop1.performClick()
        val shop = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // ShopActivity hosts exactly one MyBuyFragment, which lists the user's own requests.
        val mine = shop.supportFragmentManager.fragments.filterIsInstance<MyBuyFragment>().single()
        TestServer.waitFor { (mine.binding.rvList.adapter as ShopBuyAdapter).data.isNotEmpty() }
        mine.binding.rvList.row(0).findViewById<View>(R.id.iv_buy_edit).performClick()
        // The edit icon opens a popup, and its ll_btn_jubao entry is the one that starts the edit
        // form.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_btn_jubao).performClick()
        val edit = Robolectric.buildActivity(ReleaseBuyActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        TestServer.waitFor { edit.binding.etName.text.toString() == "枕式包装机" }
        assertEquals("食品包装", edit.binding.tvTradeEd.text.toString())
        // Editing loads the name, the industry and both uploaded pictures back into the form.
        assertEquals(2, edit.strPics.size)
    }

    @Test
    fun editingLoadsTheRequest() {
        TestServer.signIn("13800000002") // the buyer
        // sign 2 together with id "4" opens the release form in edit mode for request 4.
        val edit = Intent(app, ReleaseBuyActivity::class.java).putExtras(Bundle().apply { putInt("sign", 2); putString("id", "4") })
        val release = Robolectric.buildActivity(ReleaseBuyActivity::class.java, edit).setup().get()
        // The form's name, industry, budget and brand come from request 4.
        TestServer.waitFor { release.binding.etName.text.toString() == "履带挖掘机" }
        assertEquals("建筑工程", release.binding.tvTradeEd.text.toString())
        assertEquals("300000", release.binding.etBudgetname2.text.toString())
        assertEquals("三力", release.binding.etPpname.text.toString())
    }
}
