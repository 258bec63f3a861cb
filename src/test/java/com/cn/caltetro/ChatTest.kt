package com.cn.caltetro

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.im.TencentIM
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.msg.activity.ChatActivity
import com.cn.caltetro.ui.msg.activity.ChatSetActivity
import com.cn.caltetro.ui.msg.activity.ComplainActivity
import com.cn.caltetro.ui.msg.activity.CommonPhrasesAddActivity
import com.cn.caltetro.ui.msg.activity.CommonPhrasesListActivity
import com.cn.caltetro.ui.msg.activity.SendAddressActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.DeviceCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Chat with a seller from a device detail: cards, text, exchange requests, phrases, rating, location, chat settings. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var buyer: server.Store.User
    private val seller get() = TestServer.server.store().user("13800000002")

    @Before
    fun setUp() {
        TestServer.start()
        buyer = TestServer.signIn("1380000010${tests++}") // a fresh buyer: the IM keeps every chat in memory
        imLogin("juu${buyer.id}")
    }

    private val chats = mutableListOf<ActivityController<ChatActivity>>()

    @After
    fun tearDown() {
        chats.forEach { it.pause().stop().destroy() } // RxBus outlives a test: no old chat may take the next one's events
        listOf("lat", "lng", "province", "city", "district", "adcode").forEach { System.clearProperty("location.$it") }
    }

    private fun imLogin(user: String) = TencentIM.login(app, user, "sig", null)

    /** ChatActivity as DeviceDetail's "chat" opens it for seeded device 1. */
    private fun openChat(): ActivityController<ChatActivity> {
        val extras = Bundle().apply {
            putString("chatId", "juu${seller.id}")
            putString("chatName", seller.name)
            putInt("chatType", 1)
            putString("idStr", "1")
            putString("firstImgUrl", "")
            putString("fullName", "数控车床 CK6140")
            putString("priceThousand", "5.6万")
            putString("typeName", "CK6140")
            putString("deviceNum", "1")
            putString("model", "1")
            putString("goodtype", "0")
        }
        return Robolectric.buildActivity(ChatActivity::class.java,
            android.content.Intent(app, ChatActivity::class.java).putExtras(extras)).setup().also { chats += it }
    }

    private val ChatActivity.chatView: ChatView get() = chatFragment!!.chatView!!

    private fun ChatView.texts() = messages.map { it.onGetDisplayString() }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun post(id: Int) = RxBus.getDefault().post(RxBusBean(id, id))

    private fun okDialog() = (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private companion object {
        var tests = 0
    }

    @Test
    fun chatSendsTheDeviceCardAndTextToTheSeller() {
        val controller = openChat()
        val chat = controller.get()
        val card = chat.chatView.messages.single() as DeviceCardMessageBean
        assertEquals("1" to "数控车床 CK6140", card.idStr to card.fullName)
        chat.chatView.inputLayout.textInput.setText("还在吗")
        chat.chatView.inputLayout.sendButton.performClick()
        assertEquals(listOf("[设备] 数控车床 CK6140", "还在吗"), chat.chatView.texts())

        chat.chatView.messageList.clickRow(0)
        TestServer.waitFor { shadowOf(chat).peekNextStartedActivity() != null }
        val detail = shadowOf(chat).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("productId"))

        post(131) // the input bar's "exchange phone" entry
        TestServer.waitFor { TestServer.server.store().kept("imSend").any { it["userId"].asInt == buyer.id } }
        val request = TestServer.server.store().kept("imSend").last { it["userId"].asInt == buyer.id }
        assertEquals("${seller.id}" to 2, request["toUserId"].asString to request["messageType"].asInt)

        imLogin("juu${seller.id}")
        var theirs: V2TIMConversation? = null
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                theirs = t.conversationList.single { it.userID == "juu${buyer.id}" }
            }

            override fun onError(code: Int, desc: String?) = Unit
        })
        assertEquals(2, theirs!!.unreadCount)
        assertEquals("还在吗", theirs!!.lastMessage!!.textElem.text)
    }

    @Test
    fun phrasesAreAddedUsedSortedAndRemoved() {
        val add = Robolectric.buildActivity(CommonPhrasesAddActivity::class.java,
            android.content.Intent(app, CommonPhrasesAddActivity::class.java).putExtras(Bundle())).setup().get()
        add.binding.tvTopRight.performClick()
        assertEquals("常用语不可为空...", ShadowToast.getTextOfLatestToast())
        for (name in listOf("明天可以看货", "包邮吗")) {
            val next = Robolectric.buildActivity(CommonPhrasesAddActivity::class.java,
                android.content.Intent(app, CommonPhrasesAddActivity::class.java).putExtras(Bundle())).setup().get()
            next.binding.edDetail.setText(name)
            next.binding.tvTopRight.performClick()
            TestServer.waitFor { next.isFinishing }
        }

        val chat = openChat().get()
        post(124) // the input bar's "phrases" entry
        TestServer.waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val rows = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_common_phrases)
        rows.clickRow(2)
        assertEquals("明天可以看货", chat.chatView.texts().last())

        val list = Robolectric.buildActivity(CommonPhrasesListActivity::class.java).setup().get()
        TestServer.waitFor { list.binding.rvList.adapter!!.itemCount == 4 }
        val drag = (list.binding.rvList.adapter as com.cn.caltetro.ui.msg.adapter.CommonPhrasesListAdapter).draggableModule
        list.binding.rvList.measure(0, 0)
        list.binding.rvList.layout(0, 0, 1000, 3000)
        val holder = { i: Int -> list.binding.rvList.findViewHolderForAdapterPosition(i)!! }
        drag.onItemDragStart(holder(3))
        drag.onItemDragMoving(holder(3), holder(2))
        drag.onItemDragEnd(holder(2))
        val reopened = Robolectric.buildActivity(CommonPhrasesListActivity::class.java).setup().get()
        val names = { (reopened.binding.rvList.adapter as com.cn.caltetro.ui.msg.adapter.CommonPhrasesListAdapter).data.map { it.name } }
        TestServer.waitFor { names() == listOf("您好，设备还在吗？", "价格还能优惠吗？", "包邮吗", "明天可以看货") }

        reopened.binding.rvList.measure(0, 0)
        reopened.binding.rvList.layout(0, 0, 1000, 3000)
        reopened.binding.rvList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.im_del).performClick()
        okDialog()
        TestServer.waitFor { names() == listOf("您好，设备还在吗？", "价格还能优惠吗？", "明天可以看货") }
    }

    @Test
    fun serviceIsRatedOnce() {
        val chat = openChat().get()
        repeat(2) {
            post(130) // the input bar's "rate" entry
            TestServer.waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
            val popup = shadowOf(app).latestPopupWindow.contentView
            popup.findViewById<android.view.View>(R.id.judgeok).performClick()
            popup.findViewById<TextView>(R.id.tv_btn_close).performClick()
            TestServer.waitFor { shadowOf(app).latestPopupWindow?.isShowing != true }
            assertEquals(if (it == 0) "评价成功！" else "已经评价过", ShadowToast.getTextOfLatestToast())
        }
        val rating = TestServer.server.store().kept("yelp").single { it["userId"].asInt == buyer.id }
        assertEquals(2, rating["satisfaction"].asInt)
    }

    @Test
    fun chatSettingsShowTheSellerBlockUnblockAndReport() {
        val chat = openChat().get()
        chat.binding.includeBar.relativeTopRight.performClick()
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        TestServer.waitFor { set.binding.tvUserName.text.toString() == seller.name }
        val blackList = {
            var ids = listOf<String>()
            V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(t: List<V2TIMFriendInfo>) {
                    ids = t.map { it.userID }
                }

                override fun onError(code: Int, desc: String?) = Unit
            })
            ids
        }
        set.binding.swBlacklist.performClick()
        okDialog()
        TestServer.waitFor { blackList() == listOf("juu${seller.id}") }
        set.binding.swBlacklist.performClick()
        TestServer.waitFor { blackList().isEmpty() }

        set.binding.llJubao.performClick()
        val report = shadowOf(set).nextStartedActivity
        assertEquals(ComplainActivity::class.java.name, report.component!!.className)
        assertEquals("${seller.id}", report.getStringExtra("targetId"))
    }

    @Test
    fun locationIsSentAsText() {
        mapOf("lat" to "39.96", "lng" to "116.30", "province" to "北京市", "city" to "北京市", "district" to "海淀区",
            "adcode" to "110108").forEach { (key, value) -> System.setProperty("location.$key", value) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = openChat()
        val chat = controller.get()
        chat.chatView.inputLayout.moreItems.getChildAt(0).performClick() // "定位"
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(SendAddressActivity::class.java.name, pick.component!!.className)
        val address = Robolectric.buildActivity(SendAddressActivity::class.java, pick).setup().get()
        TestServer.waitFor { address.binding.tvAddressInfo.text.isNotEmpty() }
        address.binding.tvConfirmAddress.performClick()
        assertTrue(address.isFinishing)
        controller.pause().resume()
        val sent = chat.chatView.texts().last()
        assertTrue(sent, sent.startsWith("位置：") && sent.endsWith("(39.96, 116.3)"))
    }
}
