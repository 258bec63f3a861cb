package com.cn.caltetro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.login.LoginActivity
import com.cn.caltetro.ui.msg.MsgFragment
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.ui.msg.activity.GonggaodetailActivity
import com.cn.caltetro.ui.msg.activity.JubaoresultActivity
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
import java.net.HttpURLConnection
import java.net.URL

/** The Msg tab: conversations, system messages and their details, message settings, the unread badge. */
@RunWith(RobolectricTestRunner::class)
class MsgTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val seller get() = TestServer.server.store().user("13800000002")

    private val mains = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @Before
    fun setUp() {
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
        TencentIM.login(app, "juu${seller.id}", "sig", null)
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        V2TIMManager.getMessageManager().sendMessage(message, "juu${user.id}", null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) = Unit
            override fun onSuccess(t: V2TIMMessage?) = Unit
            override fun onError(code: Int, desc: String?) = Unit
        })
        TencentIM.login(app, "juu${user.id}", "sig", null)
    }

    /** A report posted to the server (tip/add) as the report screens post it. */
    private fun report(user: server.Store.User, reason: String) {
        val http = URL(System.getProperty("juu.api.base") + "juu-api/tip/add").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("token", user.token)
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("{\"reason\":\"$reason\",\"reportComment\":\"假货\",\"commentType\":1}".toByteArray()) }
        assertEquals(200, http.responseCode)
        http.inputStream.close()
    }

    private fun openMsgTab(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, MsgFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { mains += it }
        controller.get().binding.linearMsg.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return controller to controller.get().supportFragmentManager.fragments.filterIsInstance<MsgFragment>().single()
    }

    private fun RecyclerView.clickRow(position: Int) {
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
        TestServer.waitFor { msg.binding.tvSystemMsg.text.toString() == "举报结果" && main.binding.tvCount.text.toString() == "2" }
        assertEquals(View.VISIBLE, msg.binding.imUnreadBg.visibility)
        assertEquals(listOf("juu${seller.id}"), msg.conversationFragment.conversations.map { it.userID })

        msg.binding.linearSystemMsg.performClick()
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.waitFor { list.mAdapter.data.map { it.title } == listOf("举报结果", "平台公告") }
        list.findViewById<RecyclerView>(R.id.rv_list).clickRow(1)
        val notice = shadowOf(list).nextStartedActivity
        assertEquals(GonggaodetailActivity::class.java.name, notice.component!!.className)
        val detail = Robolectric.buildActivity(GonggaodetailActivity::class.java, notice).setup().get()
        TestServer.waitFor { detail.binding.reportUserId.text.toString() == "平台公告" }
        controller.pause().resume()
        TestServer.waitFor { main.binding.tvCount.text.toString() == "1" }

        (msg.conversationFragment.view as RecyclerView).clickRow(0)
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("juu${seller.id}", chat.getStringExtra("chatId"))
    }

    @Test
    fun reportResultAndDeviceAuditOpenTheirScreens() {
        val user = TestServer.signIn("13800000002")
        report(user, "价格欺诈")
        TestServer.server.store().notice(user.id, 6, "设备审核结果", "您发布的设备「数控车床」未通过审核", "1")
        val list = Robolectric.buildActivity(SystemMsgActivity::class.java).setup().get()
        TestServer.waitFor { list.mAdapter.data.size >= 3 }
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        rows.clickRow(0)
        val audit = Robolectric.buildActivity(MsgNoticeResultSPActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.waitFor { audit.binding.thirdCategoryName.text.toString() == "数控车床" }
        assertEquals("5.6万", audit.binding.price.text.toString())
        rows.clickRow(1)
        val result = Robolectric.buildActivity(JubaoresultActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.waitFor { result.binding.reason.text.toString() == "价格欺诈" }
        assertEquals("假货", result.binding.reportComment.text.toString())
    }

    @Test
    fun messageSettingIsStoredAndShownAgain() {
        signIn()
        val (controller, msg) = openMsgTab()
        msg.binding.topRightImage.performClick()
        val toSet = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MsgSetActivity::class.java.name, toSet.component!!.className)
        val set = Robolectric.buildActivity(MsgSetActivity::class.java, toSet).setup().get()
        TestServer.waitFor { set.binding.sN1.isChecked }
        set.binding.sN1.performClick()
        val again = Robolectric.buildActivity(MsgSetActivity::class.java, toSet).setup().get()
        TestServer.waitFor { again.mViewModel.getMsgFlagData.value != null }
        assertEquals(false, again.binding.sN1.isChecked)
    }

    @Test
    fun signedOutTheTabAsksToSignIn() {
        val (controller, msg) = openMsgTab()
        msg.binding.linearSystemMsg.performClick()
        TestServer.waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, controller.get().binding.tvCount.visibility)
    }
}
