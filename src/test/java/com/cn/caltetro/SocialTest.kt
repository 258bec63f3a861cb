/*
 * Exercises the Mine-tab list screens under Robolectric against the test server. Each test seeds
 * data on the server, through the store or by posting as another user, then opens a screen. It
 * polls with TestServer.waitFor until the adapter's data arrives, clicks rows through clickChild,
 * and checks the next started intent or the server's state. Users from TestServer.signIn are the
 * app's own session, while users from store.signIn exist only on the server and play the other
 * party.
 */
package com.cn.caltetro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.TestServer.post
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.activity.BlackListActivity
import com.cn.caltetro.ui.mine.activity.MoreInterestedActivity
import com.cn.caltetro.ui.mine.activity.MyCollectionActivity
import com.cn.caltetro.ui.mine.activity.MyCommentActivity
import com.cn.caltetro.ui.mine.activity.MyFansActivity
import com.cn.caltetro.ui.mine.activity.MyFollowActivity
import com.cn.caltetro.ui.mine.activity.MyForwardActivity
import com.cn.caltetro.ui.mine.activity.MyUpActivity
import com.cn.caltetro.ui.mine.activity.PayListActivity
import com.cn.caltetro.ui.mine.activity.ScanActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.bean.BlackListDataBeans
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBeans
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBeans
import com.cn.caltetro.ui.mine.bean.FansDataBeans
import com.cn.caltetro.ui.mine.bean.GuanzhuDataBeans
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVo
import com.cn.caltetro.ui.mine.bean.OrderPageVo
import com.cn.caltetro.ui.mine.bean.ZanListDataBeans
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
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
import server.Store

/** Fans, follows, collections, footprints, what others did on my devices, payment records, the blacklist. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    /**
     * Because this is a getter, each read asks the server for its store again instead of keeping
     * one captured when the test instance was built.
     */
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        // Starts the shared server on first use and resets its store, so every test begins from
        // the seed data.
        TestServer.start()
    }

    /** Publishes a device for [user] as the release screen does, the fee's order paid by test code (or left unpaid). */
    private fun publish(user: Store.User, name: String, deviceType: Int = 2, pay: Boolean = true) {
        // The JSON is left without its closing brace so the next line can add payType and close
        // it, giving for "车床"
        // {"productName":"车床","typeName":"T1","price":"1000","deviceType":2,"payType":1}.
        val device = """{"productName":"$name","typeName":"T1","price":"1000","deviceType":$deviceType"""
        post(user, "device/add", "$device,\"payType\":1}")
        // Pays the user's last order, taken to be the fee order device/add just created; with pay
        // false that order stays unpaid.
        if (pay) store.pay(store.orders(user).last())
    }

    /** Opens the screen as the Mine tab does (with an empty bundle). */
    private fun <A : Activity> open(type: Class<A>) =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtras(Bundle())).setup().get()

    /**
     * Presses the positive button of the most recently shown AlertDialog, so it must follow the
     * click that raised the confirmation.
     */
    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * ids is filled only if onSuccess runs before getBlackList returns, and onError leaves it
     * empty, so an empty result can mean no entries or no answer yet.
     */
    private fun imBlackList(): List<String> {
        var ids = listOf<String>()
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { ids = t.map { it.userID } }
            override fun onError(code: Int, desc: String?) {}
        })
        return ids
    }

    /** Clicks the view [id] of a row, or the row itself for 0. */
    private fun RecyclerView.clickChild(position: Int, id: Int) {
        // A RecyclerView makes no view holders until measured and laid out; a row outside the
        // 1000x3000 box has no holder, and the !! then throws.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
    }

    /**
     * The cast trusts the caller's T, so a wrong type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun fansAndFollowsFollowBackAndUnfollowAndSuggestionsFollowAndOpenTheShop() {
        val me = TestServer.signIn("13800000175")
        val fan = store.signIn("13800000176")
        // fan, known only to the server, follows me before the fans screen loads.
        post(fan, "screen/add?focusUserId=${me.id}")
        val fans = open(MyFansActivity::class.java).getBinding().recyclerList
        TestServer.waitFor { rows<FansDataBeans>(fans).isNotEmpty() }
        // The single fan row starts at status 3, and the tv_follow click on it must turn that into
        // 1.
        assertEquals(listOf(fan.id to 3), rows<FansDataBeans>(fans).map { it.userId to it.focusStatus })
        fans.clickChild(0, R.id.tv_follow)
        TestServer.waitFor { rows<FansDataBeans>(fans).single().focusStatus == 1 }

        // The follow screen shows the fan once with status 1, and its suggestions, polled through
        // the suggested lambda, leave out both the fan and me.
        val follow = open(MyFollowActivity::class.java)
        val follows = follow.getBinding().recyclerFollow
        val suggested = { rows<MyInterestedUserVo>(follow.getBinding().recyclerInterested).map { it.userId } }
        TestServer.waitFor { rows<GuanzhuDataBeans>(follows).isNotEmpty() && suggested().isNotEmpty() }
        assertEquals(listOf(fan.id to 1), rows<GuanzhuDataBeans>(follows).map { it.focusUserId to it.focusStatus })
        assertTrue(suggested().none { it == fan.id || it == me.id })
        // Unfollowing asks for confirmation, after which the follow list shows its empty view and
        // the fan returns as the first suggestion.
        follows.clickChild(0, R.id.tv_follow)
        confirm()
        TestServer.waitFor { rows<GuanzhuDataBeans>(follows).isEmpty() && suggested().first() == fan.id }
        assertTrue((follows.adapter as BaseQuickAdapter<*, *>).hasEmptyView())

        val more = open(MoreInterestedActivity::class.java)
        val people = more.getBinding().recyclerList
        // Following the fan drops him from the full suggestion list, and the avatar of whoever is
        // then first opens that user through the "id" extra.
        TestServer.waitFor { rows<MyInterestedUserVo>(people).firstOrNull()?.userId == fan.id }
        people.clickChild(0, R.id.tv_follow)
        TestServer.waitFor { rows<MyInterestedUserVo>(people).none { it.userId == fan.id } }
        people.clickChild(0, R.id.iv_user_head)
        assertEquals(rows<MyInterestedUserVo>(people)[0].userId, shadowOf(more).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun collectionsAndFootprintsListTheDevicesOpenRemoveAndClear() {
        val me = TestServer.signIn("13800000177")
        // Collects and visits product 3, then 5, and both lists are expected newest first, so the
        // collection reads [5, 3].
        for (id in listOf(3, 5)) {
            post(me, "collect/add?productId=$id")
            post(me, "footprint/add?productId=$id")
        }
        val collection = open(MyCollectionActivity::class.java)
        val collected = collection.getBinding().recyclerList
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(collected).size == 2 }
        assertEquals(listOf(5, 3), rows<CollectionBrowseDataBeans>(collected).map { it.productId })
        // An id of 0 clicks the whole row, which passes the product id as a String extra, "5"
        // here.
        collected.clickChild(0, 0)
        assertEquals("5", shadowOf(collection).nextStartedActivity.getStringExtra("productId"))
        collected.clickChild(0, R.id.iv_del_collection)
        confirm()
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(collected).map { it.productId } == listOf(3) }

        val scan = open(ScanActivity::class.java)
        val viewed = scan.getBinding().recyclerList
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(viewed).size == 2 }
        // Deleting the first footprint leaves [3]; the top-right action then clears the rest after
        // confirmation and hides itself.
        viewed.clickChild(0, R.id.iv_del_scan)
        confirm()
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(viewed).map { it.productId } == listOf(3) }
        scan.getBinding().tvTopRight.performClick()
        confirm()
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(viewed).isEmpty() }
        assertEquals(View.GONE, scan.getBinding().tvTopRight.visibility)
        assertTrue((viewed.adapter as BaseQuickAdapter<*, *>).hasEmptyView())
    }

    @Test
    fun blockedInTheirShopTheUserIsInMyBlackListUntilRemovedHereAndInIm() {
        TestServer.signIn("13800000178")
        val other = store.signIn("13800000179")
        // other exists only on the server, and the shop's top-right menu is a popup found through
        // the application shadow.
        val controller = Robolectric.buildActivity(ShopActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("id", other.id)).setup()
        val shop = controller.get()
        TestServer.waitFor { shop.bean != null }
        shop.getBinding().relativeTopRight.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_btn_lahei).performClick()
        confirm()
        // The block is checked on the IM side, where the id carries the "juu" prefix, so id 12
        // becomes "juu12".
        TestServer.waitFor { "juu${other.id}" in imBlackList() }
        controller.pause().stop().destroy() // it would go on listening to the app-wide sign-in events

        val black = open(BlackListActivity::class.java)
        val list = black.getBinding().recyclerList
        TestServer.waitFor { rows<BlackListDataBeans>(list).isNotEmpty() }
        assertEquals(listOf(other.id to other.name), rows<BlackListDataBeans>(list).map { it.blackUserId to it.blackUserName })
        list.clickChild(0, R.id.iv_user_head)
        assertEquals(other.id, shadowOf(black).nextStartedActivity.getIntExtra("id", 0))
        list.clickChild(0, R.id.tv_remove_black_list)
        // After removal the adapter still counts one item while its data is empty, which is the
        // empty view.
        TestServer.waitFor { list.adapter!!.itemCount == 1 && rows<BlackListDataBeans>(list).isEmpty() }
        assertTrue("juu${other.id}" !in imBlackList())
    }

    @Test
    fun commentsLikesAndSharesOnMyDevicesListTheOthersAndOpenTheirDeviceAndShop() {
        val me = TestServer.signIn("13800000171")
        val fan = store.signIn("13800000172")
        publish(me, "车床")
        // The device id is read as the first entry of my store list.
        val device = post(me, "device/store/list", """{"merchantsId":${me.id},"pageNo":1,"pageSize":10}""")
            .asJsonObject["list"].asJsonArray[0].asJsonObject["id"].asInt
        post(fan, "device/add/remark", """{"productId":$device,"commentContent":"还在吗","commentType":1}""")
        // The fan's comment and my reply are both posted, yet the screen must list only the fan's.
        post(me, "device/add/remark", """{"productId":$device,"commentContent":"在","commentType":1}""")

        val unread = { post(me, "notify/unread").asJsonObject }
        // The comment flag is set before the screen opens and must clear once it has loaded.
        assertEquals(true, unread()["productComment"].asBoolean)
        val comments = open(MyCommentActivity::class.java)
        val list = comments.getBinding().recyclerList
        TestServer.waitFor { rows<CommentMyListDataBeans>(list).isNotEmpty() }
        val comment = rows<CommentMyListDataBeans>(list).single()
        // fullName joins productName and typeName with a space, so "车床" and "T1" give "车床 T1".
        assertEquals(listOf("还在吗", fan.name, "车床 T1"), listOf(comment.commentContent, comment.userName, comment.productListVo.fullName))
        TestServer.waitFor { !unread()["productComment"].asBoolean }
        // The device area passes the product id as a String, while the avatar passes the commenter
        // as an Int "id".
        list.clickChild(0, R.id.linear_device)
        val detail = shadowOf(comments).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("$device", detail.getStringExtra("productId"))
        list.clickChild(0, R.id.iv_user_head)
        assertEquals(fan.id, shadowOf(comments).nextStartedActivity.getIntExtra("id", 0))
        post(fan, "device/add/remark/up", """{"productCommentId":${comment.id},"status":1,"upType":1}""")
        post(fan, "device/add/split", """{"productId":$device}""")

        // Both screens use ZanListDataBeans but name the acting user differently, so each pass
        // carries its own accessor and unread flag.
        for ((type, userOf, flag) in listOf<Triple<Class<out Activity>, (ZanListDataBeans) -> Int, String>>(
            Triple(MyUpActivity::class.java, { it.upUserId }, "productUp"), Triple(MyForwardActivity::class.java, { it.shareUserId }, "productShare"))) {
            assertEquals(true, unread()[flag].asBoolean)
            val screen = open(type)
            // The list is found by id because type is a plain Activity class with no typed
            // binding.
            val rows = screen.findViewById<RecyclerView>(R.id.recycler_list)
            TestServer.waitFor { rows<ZanListDataBeans>(rows).isNotEmpty() && !unread()[flag].asBoolean }
            assertEquals(listOf(fan.id to device), rows<ZanListDataBeans>(rows).map { userOf(it) to it.productListVo.id })
            rows.clickChild(0, R.id.iv_user_head)
            assertEquals(ShopActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun payListShowsMyOrdersNewestFirstOrTheEmptyView() {
        val me = TestServer.signIn("13800000173")
        val empty = open(PayListActivity::class.java)
        // With no orders, the adapter holds one item and no data, which is its empty view.
        TestServer.waitFor { empty.getBinding().recyclerList.adapter!!.itemCount > 0 }
        assertTrue((empty.getBinding().recyclerList.adapter as BaseQuickAdapter<*, *>).hasEmptyView())

        publish(me, "车床")
        publish(store.signIn("13800000174"), "铣床")
        // Of three fee orders, another user's paid one must not show, and mine come newest first.
        publish(me, "新车床", deviceType = 1, pay = false)
        val list = open(PayListActivity::class.java).getBinding().recyclerList
        TestServer.waitFor { rows<OrderPageVo>(list).isNotEmpty() }
        assertEquals(listOf("新车床", "车床"), rows<OrderPageVo>(list).map { it.productName })
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        // Each row joins type, pay status and price, so the unpaid deviceType 1 order and the paid
        // deviceType 2 order differ in all three, at 50 and 30.
        assertEquals(listOf("出售新设备 支付失败 50元", "发布出售 支付成功 30元"), (0..1).map { row ->
            list.findViewHolderForAdapterPosition(row)!!.itemView.let { v ->
                listOf(R.id.tv_type, R.id.tv_pay_status, R.id.tv_pay_price).joinToString(" ") { v.findViewById<TextView>(it).text }
            }
        })
    }
}
