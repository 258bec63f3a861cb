/*
 * Drives the device detail screen and the screens it opens under Robolectric against TestServer,
 * then checks both the views and the server's store. Each test signs in a seeded account and opens
 * DeviceDetailActivity, either through open or from a Home row. It then clicks views and waits
 * with TestServer.waitFor until the asynchronous responses have been applied. Popups are read from
 * the application's latest popup window, and list rows only become clickable after row forces a
 * layout. Results are read back through stored, which copies rows out of the store while holding
 * its lock.
 */
package com.cn.caltetro

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.HomeFragment
import com.cn.caltetro.ui.home.activity.AuthInfoActivity
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.JubaoActivity
import com.cn.caltetro.ui.home.activity.SendMailActivity
import com.cn.caltetro.ui.home.fragment.HomeAllDeviceFragment
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.Store

/** Device detail: the device, collect, follow, message board, Q&A, report, share, mail, sign-in and chat. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    /**
     * The Robolectric application, used to build intents and to reach the popup shadow, the
     * package manager and shared preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** A copy of the store's rows of one kind of posted data, or of one of its relation lists. */
    @Suppress("UNCHECKED_CAST")
    private fun stored(field: String, kind: String? = null): List<JsonObject> = TestServer.server.store().let { store ->
        synchronized(store) {
            // Store keeps these collections in private fields, so the field is read by reflection
            // while holding the store's monitor. With a kind, the field is a map of lists keyed by
            // kind; for example, stored("kept", "remark") gives the message-board rows, and an
            // absent kind gives an empty list. toList copies the rows, so later store writes don't
            // change what a test asserts on.
            val value = Store::class.java.getDeclaredField(field).apply { isAccessible = true }.get(store)
            (if (kind == null) value as List<JsonObject> else (value as Map<String, List<JsonObject>>)[kind].orEmpty()).toList()
        }
    }

    /** Opens the device's detail as a Home list item does and waits for it. */
    private fun open(productId: String): DeviceDetailActivity {
        // The detail screen takes the device id from the productId extra; productname is sent
        // empty.
        val intent = Intent(app, DeviceDetailActivity::class.java).putExtra("productId", productId).putExtra("productname", "")
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java, intent).setup().get()
        // beanDetails is set only once the detail response has been applied, so the returned
        // screen already shows the device.
        TestServer.waitFor { detail.beanDetails != null }
        return detail
    }

    private fun RecyclerView.row(position: Int): View {
        // Robolectric doesn't lay views out by itself, so a view holder for a position exists only
        // after this measure and layout. Zero is an unspecified measure spec. The 1000 by 3000 box
        // leaves room for the first rows, and the !! fails the test if the requested row is still
        // unbound.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Content of the most recently shown popup window; the reply, long-click and share popups are
     * all found this way. It must therefore be called after the click that opens one.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    /** Types into the reply popup and taps send. */
    private fun reply(text: String) {
        // Looks up the popup afresh on every call, so it targets whichever reply popup the
        // previous click opened.
        val popup = popup()
        popup.findViewById<EditText>(R.id.et_search).setText(text)
        popup.findViewById<TextView>(R.id.tv_btn_right).performClick()
    }

    /**
     * Number of rows on the message board list.
     */
    private fun DeviceDetailActivity.messages() = binding.rvList.adapter!!.itemCount

    @Test
    fun detailFromHomeShowsTheDeviceSellerAndRecommendationsAndRecordsTheView() {
        // Here the detail screen is entered from the Home list rather than through open, so the
        // intent the Home row actually builds is what gets tested.
        val buyer = TestServer.signIn("13800000041")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HomeAllDeviceFragment>().single()
        TestServer.waitFor { hot.mAdapter.data.isNotEmpty() }
        // Device 4 is clicked at whatever position it holds in the loaded hot list.
        hot.binding.rvList.row(hot.mAdapter.data.indexOfFirst { it.id == 4 }).performClick()
        val detail = Robolectric.buildActivity(DeviceDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Also waits for the recommendation list, which loads separately from the details.
        TestServer.waitFor { detail.beanDetails != null && detail.mAdapter.data.isNotEmpty() }
        assertEquals("42万", detail.binding.price.text.toString())
        assertEquals("SY215", detail.binding.xinghao.text.toString())
        assertEquals("华机设备", detail.binding.userName.text.toString())
        assertEquals("三力", detail.binding.brand.text.toString())
        assertEquals(View.VISIBLE, detail.binding.linearBottom.visibility)
        assertEquals("QY50", detail.mAdapter.data.first { it.id <= 12 }.typeName) // the most viewed other seeded 工程机械
        // Recommendations leave out the device being viewed.
        assertFalse(detail.mAdapter.data.any { it.id == 4 })
        // Opening the detail writes a footprint row for this buyer and device asynchronously,
        // hence the wait.
        TestServer.waitFor { stored("footprints").any { it["userId"].asInt == buyer.id && it["productId"].asInt == 4 } }

        // Signed in as the account that answers as seller in the Q&A test, the same device opens
        // with its bottom bar hidden.
        TestServer.signIn("13800000002")
        assertEquals(View.GONE, open("4").binding.linearBottom.visibility)
    }

    @Test
    fun aParameterOfOneCharacterIsShown() {
        val seller = TestServer.signIn("13800000050")
        // extraField holds one name-value pair as a JSON string nested inside the JSON body.
        TestServer.post(seller, "device/add",
            """{"productName":"参数机","typeName":"T1","price":"1000","deviceType":2,"productNum":1,"extraField":"{\"颜色\":\"红\"}","payType":1}""")
        // Pays the seller's last order, the one this add created, before the new device is looked
        // up in the store.
        TestServer.server.store().run { pay(orders(seller).last()) }
        val id = stored("devices").single { it["productName"].asString == "参数机" }["id"].asString
        // The parameter block shows the value followed by a line break, even when the value is a
        // single character.
        assertEquals("红\n", open(id).binding.tvParamsTitle.text.toString())
    }

    @Test
    fun collectAndFollowChangeTheStoreAndTheScreen() {
        val buyer = TestServer.signIn("13800000042")
        val detail = open("5")
        // The first click collects device 5. A freshly opened detail then reports it as liked, so
        // the state comes from the server.
        detail.binding.ivCollection1.performClick()
        TestServer.waitFor { stored("collects").any { it["userId"].asInt == buyer.id && it["productId"].asInt == 5 } }
        assertTrue(open("5").beanDetails!!.isLike)
        // Clicking again on the original screen removes this buyer's collect row.
        detail.binding.ivCollection1.performClick()
        TestServer.waitFor { stored("collects").none { it["userId"].asInt == buyer.id } }

        // ivType2 is the follow control and tvType2 the followed state. The swap happens only
        // after the server answers, so it is awaited.
        assertEquals(View.VISIBLE, detail.binding.ivType2.visibility)
        detail.binding.ivType2.performClick()
        TestServer.waitFor { detail.binding.tvType2.visibility == View.VISIBLE }
        // Exactly one follow row exists for this buyer, and it points at user 2.
        assertEquals(listOf(2), stored("follows").filter { it["userId"].asInt == buyer.id }.map { it["focusUserId"].asInt })
        detail.binding.tvType2.performClick()
        // Unfollowing asks for confirmation, which the positive button of the latest alert dialog
        // gives.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor { detail.binding.ivType2.visibility == View.VISIBLE }
        assertTrue(stored("follows").none { it["userId"].asInt == buyer.id })
    }

    @Test
    fun messagesArePostedLikedAndDeleted() {
        val buyer = TestServer.signIn("13800000043")
        val detail = open("6")
        // Clicking the message field opens the reply popup instead of editing inline.
        detail.binding.etMsg.performClick()
        // Empty text is refused with a toast before anything is posted.
        reply("")
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast())
        reply("还在吗")
        TestServer.waitFor { detail.messages() == 1 }
        detail.binding.etMsg.performClick()
        reply("能便宜吗")
        TestServer.waitFor { detail.messages() == 2 }
        // This buyer's rows in store order: both messages as typed, each tied to device 6.
        val mine = stored("kept", "remark").filter { it["userId"].asInt == buyer.id }
        assertEquals(listOf("还在吗", "能便宜吗"), mine.map { it["content"].asString })
        assertEquals(setOf("6"), mine.map { it["productId"].asString }.toSet())

        // Row 0 holds the newest message, so liking it records remarkUp for mine[1], the second
        // message posted.
        detail.binding.rvList.row(0).findViewById<View>(R.id.im_qa_zan).performClick()
        TestServer.waitFor { stored("kept", "remarkUp").any { it["userId"].asInt == buyer.id && it["remarkId"].asInt == mine[1]["id"].asInt } }
        // A long click on the author's own message offers deletion as the popup's first option.
        detail.binding.rvList.row(0).findViewById<View>(R.id.companyName).performLongClick()
        popup().findViewById<TextView>(R.id.tv_voltage_1).apply { assertEquals("删除", text.toString()) }.performClick()
        TestServer.waitFor { detail.messages() == 1 }
        // Deleting row 0 leaves only the first message in the store.
        assertEquals(listOf("还在吗"), stored("kept", "remark").filter { it["userId"].asInt == buyer.id }.map { it["content"].asString })
    }

    @Test
    fun questionsAreAskedAnsweredAndTheAnswerDeleted() {
        TestServer.signIn("13800000044")
        // The asking user's screen.
        val buyer = open("7")
        buyer.binding.etMsgQAndA.performClick()
        reply("")
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast())
        reply("有发票吗")
        TestServer.waitFor { buyer.binding.rvListQAndA.adapter!!.itemCount == 1 }

        // The account opened here acts as seller, so its question row has an answer control.
        TestServer.signIn("13800000002")
        val seller = open("7")
        TestServer.waitFor { seller.binding.rvListQAndA.adapter!!.itemCount == 1 }
        // Clicking the answer area opens the reply popup, and the reply is saved as the question's
        // productAnswers.
        seller.binding.rvListQAndA.row(0).findViewById<View>(R.id.ll_qa_ans).performClick()
        reply("有")
        TestServer.waitFor { stored("kept", "question").any { it["productAnswers"].asString == "有" } }
        TestServer.waitFor { seller.binding.rvListQAndA.row(0).findViewById<TextView>(R.id.tv_qa_a).text.toString() == "有" }
        // A long click on the answer offers deletion. The question stays in the store with
        // productAnswers emptied, and single also requires that device 7 has exactly one question.
        seller.binding.rvListQAndA.row(0).findViewById<View>(R.id.ll_qa_ans).performLongClick()
        popup().findViewById<TextView>(R.id.tv_voltage_1).performClick()
        TestServer.waitFor { stored("kept", "question").single { it["productId"].asString == "7" }["productAnswers"].asString.isEmpty() }
    }

    @Test
    fun reportingAnotherUsersMessageFilesAReport() {
        TestServer.signIn("13800000045")
        // One user posts the message that the next user will report.
        open("8").apply { binding.etMsg.performClick() }
        reply("广告信息")
        TestServer.waitFor { stored("kept", "remark").any { it["content"].asString == "广告信息" } }

        val reporter = TestServer.signIn("13800000046")
        val detail = open("8")
        TestServer.waitFor { detail.messages() == 1 }
        // For another user's message, the first popup option is reporting instead of deletion.
        detail.binding.rvList.row(0).findViewById<View>(R.id.companyName).performLongClick()
        popup().findViewById<TextView>(R.id.tv_voltage_1).apply { assertEquals("举报", text.toString()) }.performClick()
        // The report screen receives the message text and its comment id as extras.
        val toReport = shadowOf(detail).nextStartedActivity
        assertEquals(JubaoActivity::class.java.name, toReport.component!!.className)
        assertEquals("广告信息", toReport.getStringExtra("reportComment"))
        val jubao = Robolectric.buildActivity(JubaoActivity::class.java, toReport).setup().get()
        // Picks the first reason row and submits; the screen finishes once the report is saved.
        jubao.binding.rvList.row(0).performClick()
        jubao.binding.tvSubmit.performClick()
        TestServer.waitFor { jubao.isFinishing }
        val report = stored("kept", "report").single { it["userId"].asInt == reporter.id }
        // The stored report carries the same comment id the detail screen passed.
        assertEquals(toReport.getStringExtra("commentId"), report["commentId"].asString)
    }

    @Test
    fun sharingWithoutWeChatShowsTheAppsMessageAndWeiboRecordsTheShare() {
        val user = TestServer.signIn("13800000047")
        val detail = open("9")
        // Opens the share popup.
        detail.binding.topRightImage11.performClick()
        popup().findViewById<TextView>(R.id.tv_btn_share_wx).performClick()
        // With no WeChat package installed, the app only shows a toast and writes no share row.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(stored("kept", "split").none { it["userId"].asInt == user.id })
        // Registers a package under the Weibo name with Robolectric's package manager, so the
        // Weibo share path finds it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.sina.weibo"
            applicationInfo = ApplicationInfo().apply { packageName = "com.sina.weibo" }
        })
        popup().findViewById<TextView>(R.id.tv_btn_share_wb).performClick()
        // Weibo sharing hands off through an ACTION_SEND intent and also records a split row for
        // the user and device.
        assertEquals(Intent.ACTION_SEND, shadowOf(detail).nextStartedActivity.action)
        TestServer.waitFor { stored("kept", "split").any { it["userId"].asInt == user.id && it["productId"].asString == "9" } }
    }

    @Test
    fun mailToTheSellerIsCheckedAndSent() {
        val user = TestServer.signIn("13800000048")
        // The extras give both mail addresses and the recipient's user id.
        val intent = Intent(app, SendMailActivity::class.java).putExtra("myMail", "buyer@example.com")
            .putExtra("mail", "seller@example.com").putExtra("userId", "2")
        val mail = Robolectric.buildActivity(SendMailActivity::class.java, intent).setup().get()
        mail.binding.edDetail.setText("请报价")
        // A body without a subject is refused with a toast.
        mail.binding.tvSend.performClick()
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast())
        mail.binding.etTitle.setText("询价")
        mail.binding.tvSend.performClick()
        TestServer.waitFor { mail.isFinishing }
        val sent = stored("kept", "mail").single { it["userId"].asInt == user.id }
        // The mail extra becomes toEmail, myMail becomes fromEmail, and userId becomes toUserId.
        assertEquals(listOf("seller@example.com", "buyer@example.com", "2"), listOf("toEmail", "fromEmail", "toUserId").map { sent[it].asString })
    }

    @Test
    fun signedOutCollectingSignsInFirst() {
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Clearing the app's preferences leaves no signed-in user; commit writes them
        // synchronously before the screen opens.
        prefs.edit().clear().commit()
        val detail = open("10")
        // Collecting while signed out starts sign-in, which completes with no further input. The
        // saved user_id belongs to the number that the one-click test also signs in.
        detail.binding.ivCollection1.performClick()
        TestServer.waitFor { prefs.getString("isLogin", "") == "1" }
        assertEquals(TestServer.server.store().user("13800000000").id.toString(), prefs.getString("user_id", ""))
    }

    @Test
    fun theSellersShopAuthAndChatOpen() {
        TestServer.signIn("13800000049")
        val detail = open("4")
        // The shop screen opens with the seller id 2 as an int extra.
        detail.binding.linearGoShop.performClick()
        assertEquals(2, shadowOf(detail).nextStartedActivity.getIntExtra("id", 0))
        detail.binding.linearAuthInfo.performClick()
        val auth = Robolectric.buildActivity(AuthInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The auth info screen loads the seller's name from the server.
        TestServer.waitFor { auth.binding.userName.text.toString() == "华机设备" }
        detail.binding.linearFindHe.performClick()
        // The chat screen starts only after an asynchronous step, so the next started intent is
        // peeked until it is the chat one.
        TestServer.waitFor { shadowOf(detail).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name }
        val chat = shadowOf(detail).nextStartedActivity
        // chatId is juu followed by the seller id 2, the same form LoginTest expects for an IM
        // login. The device id, model and price are passed as strings.
        assertEquals(listOf("juu2", "4", "SY215", "42万", "0"), listOf("chatId", "idStr", "typeName", "priceThousand", "goodtype").map { chat.getStringExtra(it) })
        assertEquals(1, chat.getIntExtra("chatType", 0))
        // The newest imAccount row records the seller's IM account as its fromAccount.
        assertEquals("juu2", stored("kept", "imAccount").last()["fromAccount"].asString)
    }
}
