/*
 * Drives MainActivity's Msg tab and the message screens under Robolectric against the local
 * TestServer and the app's IM client. Tests set up their data first: the user signs in to the
 * server and to IM, the seller sends a chat message through IM, and reports and devices are posted
 * to the server so that notices exist. openMsgTab builds a MainActivity, records it in mains and
 * switches to the tab. Screens opened from rows are rebuilt from their recorded start intents.
 * tearDown destroys every MainActivity that was built, so no tab from one test keeps receiving
 * events during the next.
 */
package com.cn.caltetro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.TestServer.post
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.msg.MsgFragment
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.ui.msg.activity.GonggaodetailActivity
import com.cn.caltetro.ui.msg.activity.JubaoresultActivity
import com.cn.caltetro.ui.msg.activity.MsgNoticeResultBuyActivity
import com.cn.caltetro.ui.msg.activity.MsgNoticeResultSPActivity
import com.cn.caltetro.ui.msg.activity.MsgSetActivity
import com.cn.caltetro.ui.msg.activity.SystemMsgActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Msg tab: conversations, system messages and their details, message settings, the unread badge. */
@RunWith(RobolectricTestRunner::class)
class MsgTest {
    /**
     * A getter, so the application is looked up again each time it is read.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looks up the server's seeded user with this phone number on each read; the tests use it as
     * the other party of the chat and as the sender of notices.
     */
    private val seller get() = TestServer.server.store().user("13800000002")

    /**
     * Holds every MainActivity that openMsgTab built, so that tearDown can pause, stop and destroy
     * each one.
     */
    private val mains = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        // The server has to run before signing in, building activities or posting reports.
        TestServer.start()
    }

    @After
    fun tearDown() {
        mains.forEach { it.pause().stop().destroy() } // RxBus outlives a test: no old tab may take the next one's events
    }

    /** A signed-in user, logged in to IM. */
    private fun signIn(): server.Store.User =
        TestServer.signIn("13800000201").also { TencentIM.login(app, "juu${it.id}", "sig", null) }

    /** The seller writes to the user through the IM, as another device would. */
    private fun sellerWrites(user: server.Store.User, text: String) {
        // The message has to leave from the seller's IM account, so the login switches to the
        // seller before the message is created and sent.
        TencentIM.login(app, "juu${seller.id}", "sig", null)
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        // All three callbacks do nothing; whether the message arrived is checked later through the
        // tab's conversation list.
        V2TIMManager.getMessageManager().sendMessage(message, "juu${user.id}", null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) = Unit
            override fun onSuccess(t: V2TIMMessage?) = Unit
            override fun onError(code: Int, desc: String?) = Unit
        })
        // Logs the user back in so that the screens built later read the user's own conversations.
        TencentIM.login(app, "juu${user.id}", "sig", null)
    }

    /** A report posted to the server (tip/add) as the report screens post it. */
    private fun report(user: server.Store.User, reason: String) =
        post(user, "tip/add", "{\"reason\":\"$reason\",\"reportComment\":\"假货\",\"commentType\":1}")

    /**
     * Returns the controller as well as the fragment, because tests pause and resume it and read
     * MainActivity's bindings.
     */
    private fun openMsgTab(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, MsgFragment> {
        // Recording the controller here is what lets tearDown destroy it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { mains += it }
        controller.get().binding.linearMsg.performClick()
        // Idling lets the fragment transaction started by the tab click run before the fragment
        // list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Without the measure and the 1000 by 3000 layout, the list has no view holders and the !!
        // below fails.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun msgTabListsTheConversationAndNoticesAndReadingLowersTheBadge() {
        val user = signIn()
        sellerWrites(user, "设备还在")
        report(user, "虚假信息")
        val (controller, msg) = openMsgTab()
        val main = controller.get()
        // The notice line shows the latest notice title and the badge reads "2"; both come from
        // async loads, so this waits for them together.
        TestServer.waitFor { msg.binding.tvSystemMsg.text.toString() == "举报结果" && main.binding.tvCount.text.toString() == "2" }
        assertEquals(View.VISIBLE, msg.binding.imUnreadBg.visibility)
        // Only the seller's conversation is listed, under the IM id built from the seller's server
        // id.
        assertEquals(listOf("juu${seller.id}"), msg.conversationFragment.conversations.map { it.userID })

        msg.binding.linearSystemMsg.performClick()
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The list holds the report result and the seeded platform notice, in that order, so row 1
        // below is the platform notice.
        TestServer.waitFor { list.mAdapter.data.map { it.title } == listOf("举报结果", "平台公告") }
        list.findViewById<RecyclerView>(R.id.rv_list).clickRow(1)
        val notice = shadowOf(list).nextStartedActivity
        assertEquals(GonggaodetailActivity::class.java.name, notice.component!!.className)
        val detail = Robolectric.buildActivity(GonggaodetailActivity::class.java, notice).setup().get()
        TestServer.waitFor { detail.binding.reportUserId.text.toString() == "平台公告" }
        // Opening the notice marks it read; pausing and resuming makes MainActivity count again,
        // and the badge drops from 2 to 1.
        controller.pause().resume()
        TestServer.waitFor { main.binding.tvCount.text.toString() == "1" }

        (msg.conversationFragment.view as RecyclerView).clickRow(0)
        // Tapping the conversation opens ChatActivity, with the seller's IM id in the chatId
        // extra.
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("juu${seller.id}", chat.getStringExtra("chatId"))
    }

    @Test
    fun auditAndReportNoticesOpenTheScreensThatTellWhatHappened() {
        val user = TestServer.signIn("13800000002") // the seeded seller, with a rejected device and buy request
        // The report, the new device and its paid order each add a notice to the seller's seeded
        // ones, and the list below expects five in all.
        report(user, "价格欺诈")
        post(user, "device/add", "{\"productName\":\"轴承\",\"typeName\":\"6205\",\"price\":\"500\",\"deviceType\":2,\"payType\":1}")
        // Paying the device's order is expected to produce the passed-audit notice opened below.
        TestServer.server.store().run { pay(orders(user).last()) }
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java).setup().get()
        TestServer.waitFor { list.mAdapter.data.size == 5 }
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // Clicks the first row whose content matches and returns the intent that click started, or
        // null when none was started.
        fun open(content: String): android.content.Intent? {
            rows.clickRow(list.mAdapter.data.indexOfFirst { it.content == content })
            return shadowOf(list).nextStartedActivity
        }
        assertEquals(null, open("您发布的设备「轴承」已通过审核")) // a passed audit has no detail screen

        // Each failed audit and the report result opens its own detail screen, built from the
        // intent the row click started.
        val device = Robolectric.buildActivity(MsgNoticeResultSPActivity::class.java, open("您发布的设备「龙门铣床」未通过审核")).setup().get()
        TestServer.waitFor { device.binding.thirdCategoryName.text.toString() == "龙门铣床" }
        assertEquals("图片与设备不符，请上传设备实拍图片", device.binding.dealComment.text.toString())
        val demand = Robolectric.buildActivity(MsgNoticeResultBuyActivity::class.java, open("您发布的求购「折弯机」未通过审核")).setup().get()
        TestServer.waitFor { demand.binding.tvName.text.toString() == "折弯机" }
        assertEquals("求购描述不完整，请写明设备型号与参数", demand.binding.dealComment.text.toString())
        val result = Robolectric.buildActivity(JubaoresultActivity::class.java, open("您的举报已提交，平台会尽快处理")).setup().get()
        TestServer.waitFor { result.binding.reason.text.toString() == "价格欺诈" }
        assertEquals("假货", result.binding.reportComment.text.toString())
        // A report that has not been handled yet shows this deal state.
        assertEquals("待处理", result.binding.dealResult.text.toString())
    }

    @Test
    fun messageSettingIsStoredAndShownAgain() {
        signIn()
        val (controller, msg) = openMsgTab()
        msg.binding.topRightImage.performClick()
        val toSet = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MsgSetActivity::class.java.name, toSet.component!!.className)
        val set = Robolectric.buildActivity(MsgSetActivity::class.java, toSet).setup().get()
        // The switch starts on; the wait is for the stored setting to load, since the switch may
        // show a default before the reply.
        TestServer.waitFor { set.binding.sN1.isChecked }
        // Clicking turns the switch off, and the new setting is sent to the server.
        set.binding.sN1.performClick()
        // A second screen built from the same intent reads the setting back from the server.
        val again = Robolectric.buildActivity(MsgSetActivity::class.java, toSet).setup().get()
        // Waits for the view model's reply, so the switch state read afterwards is the loaded one.
        TestServer.waitFor { again.mViewModel.getMsgFlagData.value != null }
        assertEquals(false, again.binding.sN1.isChecked)
    }

    @Test
    fun signedOutTheTabAsksToSignIn() {
        val (controller, msg) = openMsgTab()
        msg.binding.linearSystemMsg.performClick()
        // With no user signed in, the system-message entry leads to LoginActivity, possibly after
        // a server reply, so this waits for the start.
        TestServer.waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // The unread badge stays hidden while no user is signed in.
        assertEquals(View.GONE, controller.get().binding.tvCount.visibility)
    }
}
