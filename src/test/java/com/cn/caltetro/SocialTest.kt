package com.cn.caltetro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
    private val store get() = TestServer.server.store()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> storeList(name: String) = Store::class.java.getDeclaredField(name).apply { isAccessible = true }.get(store) as MutableList<T>

    @Suppress("UNCHECKED_CAST")
    private fun kept(kind: String) = (Store::class.java.getDeclaredField("kept").apply { isAccessible = true }.get(store) as Map<String, List<JsonObject>>)[kind]!!

    /** A copy of seeded device 1 sold by [user], under a new id. */
    private fun addDevice(user: Store.User, id: Int) = storeList<JsonObject>("devices")[0].deepCopy().apply {
        addProperty("id", id)
        addProperty("userId", user.id)
        synchronized(store) { storeList<JsonObject>("devices").add(this) }
    }

    /** What the message board keeps for a comment, like or share (its endpoints are helper A's). */
    private fun keep(kind: String, user: Store.User, vararg fields: Pair<String, Any>) {
        val row = JsonObject()
        fields.forEach { (key, value) -> row.addProperty(key, value.toString()) }
        Store::class.java.getDeclaredMethod("keep", String::class.java, Store.User::class.java, JsonObject::class.java)
            .apply { isAccessible = true }.invoke(store, kind, user, row)
    }

    /** Opens the screen as the Mine tab does (with an empty bundle). */
    private fun <A : Activity> open(type: Class<A>) =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtras(Bundle())).setup().get()

    /** What another screen of the app would post for [user]. */
    private fun post(user: Store.User, path: String) = OkHttpClient().newCall(Request.Builder()
        .url(TestServer.server.baseUrl() + "juu-api/" + path).header("token", user.token)
        .post("{}".toRequestBody("application/json".toMediaType())).build()).execute()
        .use { assertTrue(it.body!!.string().contains("\"code\":200")) }

    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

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
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun fansAndFollowsFollowBackAndUnfollowAndSuggestionsFollowAndOpenTheShop() {
        val me = TestServer.signIn("13800000175")
        val fan = store.signIn("13800000176")
        post(fan, "screen/add?focusUserId=${me.id}")
        val fans = open(MyFansActivity::class.java).getBinding().recyclerList
        TestServer.waitFor { rows<FansDataBeans>(fans).isNotEmpty() }
        assertEquals(listOf(fan.id to 3), rows<FansDataBeans>(fans).map { it.userId to it.focusStatus })
        fans.clickChild(0, R.id.tv_follow)
        TestServer.waitFor { rows<FansDataBeans>(fans).single().focusStatus == 1 }

        val follow = open(MyFollowActivity::class.java)
        val follows = follow.getBinding().recyclerFollow
        val suggested = { rows<MyInterestedUserVo>(follow.getBinding().recyclerInterested).map { it.userId } }
        TestServer.waitFor { rows<GuanzhuDataBeans>(follows).isNotEmpty() && suggested().isNotEmpty() }
        assertEquals(listOf(fan.id to 1), rows<GuanzhuDataBeans>(follows).map { it.focusUserId to it.focusStatus })
        assertTrue(suggested().none { it == fan.id || it == me.id })
        follows.clickChild(0, R.id.tv_follow)
        confirm()
        TestServer.waitFor { follows.adapter!!.itemCount == 1 && suggested().first() == fan.id }
        assertTrue((follows.adapter as BaseQuickAdapter<*, *>).hasEmptyView())

        val more = open(MoreInterestedActivity::class.java)
        val people = more.getBinding().recyclerList
        TestServer.waitFor { rows<MyInterestedUserVo>(people).firstOrNull()?.userId == fan.id }
        people.clickChild(0, R.id.tv_follow)
        TestServer.waitFor { rows<MyInterestedUserVo>(people).none { it.userId == fan.id } }
        people.clickChild(0, R.id.iv_user_head)
        assertEquals(rows<MyInterestedUserVo>(people)[0].userId, shadowOf(more).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun collectionsAndFootprintsListTheDevicesOpenRemoveAndClear() {
        val me = TestServer.signIn("13800000177")
        for (id in listOf(3, 5)) {
            post(me, "collect/add?productId=$id")
            post(me, "footprint/add?productId=$id")
        }
        val collection = open(MyCollectionActivity::class.java)
        val collected = collection.getBinding().recyclerList
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(collected).size == 2 }
        assertEquals(listOf(5, 3), rows<CollectionBrowseDataBeans>(collected).map { it.productId })
        collected.clickChild(0, 0)
        assertEquals("5", shadowOf(collection).nextStartedActivity.getStringExtra("productId"))
        collected.clickChild(0, R.id.iv_del_collection)
        confirm()
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(collected).map { it.productId } == listOf(3) }

        val scan = open(ScanActivity::class.java)
        val viewed = scan.getBinding().recyclerList
        TestServer.waitFor { rows<CollectionBrowseDataBeans>(viewed).size == 2 }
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
        val shop = Robolectric.buildActivity(ShopActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("id", other.id)).setup().get()
        TestServer.waitFor { shop.bean != null }
        shop.getBinding().relativeTopRight.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_btn_lahei).performClick()
        confirm()
        TestServer.waitFor { "juu${other.id}" in imBlackList() }

        val black = open(BlackListActivity::class.java)
        val list = black.getBinding().recyclerList
        TestServer.waitFor { rows<BlackListDataBeans>(list).isNotEmpty() }
        assertEquals(listOf(other.id to other.name), rows<BlackListDataBeans>(list).map { it.blackUserId to it.blackUserName })
        list.clickChild(0, R.id.iv_user_head)
        assertEquals(other.id, shadowOf(black).nextStartedActivity.getIntExtra("id", 0))
        list.clickChild(0, R.id.tv_remove_black_list)
        TestServer.waitFor { list.adapter!!.itemCount == 1 && rows<BlackListDataBeans>(list).isEmpty() }
        assertTrue("juu${other.id}" !in imBlackList())
    }

    @Test
    fun commentsLikesAndSharesOnMyDevicesListTheOthersAndOpenTheirDeviceAndShop() {
        val me = TestServer.signIn("13800000171")
        val fan = store.signIn("13800000172")
        addDevice(me, 1701)
        keep("remark", fan, "productId" to 1701, "commentContent" to "还在吗", "content" to "还在吗", "commentType" to 1)
        keep("remark", me, "productId" to 1701, "commentContent" to "在", "content" to "在", "commentType" to 2)
        keep("remarkUp", fan, "productId" to 1701, "remarkId" to 1)
        keep("split", fan, "productId" to 1701)

        val comments = open(MyCommentActivity::class.java)
        val list = comments.getBinding().recyclerList
        TestServer.waitFor { rows<CommentMyListDataBeans>(list).isNotEmpty() }
        val comment = rows<CommentMyListDataBeans>(list).single()
        assertEquals(listOf("还在吗", fan.name, "数控车床 CK6140"), listOf(comment.commentContent, comment.userName, comment.productListVo.fullName))
        TestServer.waitFor { kept("remark").filter { it.get("productId").asInt == 1701 }.all { it.has("readStatus") } }
        list.clickChild(0, R.id.linear_device)
        val detail = shadowOf(comments).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1701", detail.getStringExtra("productId"))
        list.clickChild(0, R.id.iv_user_head)
        assertEquals(fan.id, shadowOf(comments).nextStartedActivity.getIntExtra("id", 0))

        for ((type, userOf) in listOf<Pair<Class<out Activity>, (ZanListDataBeans) -> Int>>(
            MyUpActivity::class.java to { it.upUserId }, MyForwardActivity::class.java to { it.shareUserId })) {
            val screen = open(type)
            val rows = screen.findViewById<RecyclerView>(R.id.recycler_list)
            TestServer.waitFor { rows<ZanListDataBeans>(rows).isNotEmpty() }
            assertEquals(listOf(fan.id to 1701), rows<ZanListDataBeans>(rows).map { userOf(it) to it.productListVo.id })
            rows.clickChild(0, R.id.iv_user_head)
            assertEquals(ShopActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun payListShowsMyOrdersNewestFirstOrTheEmptyView() {
        val me = TestServer.signIn("13800000173")
        val empty = open(PayListActivity::class.java)
        TestServer.waitFor { empty.getBinding().recyclerList.adapter!!.itemCount > 0 }
        assertTrue((empty.getBinding().recyclerList.adapter as BaseQuickAdapter<*, *>).hasEmptyView())

        for ((n, user) in listOf(me, store.signIn("13800000174"), me).withIndex()) {
            synchronized(store) {
                storeList<Store.Order>("orders").add(Store.Order().apply {
                    id = 1700 + n; userId = user.id; type = 2; payType = 1; payStatus = 2
                    orderNo = "NO$n"; price = "30"; productName = "车床$n"; createDate = "2026-02-0${n + 1} 10:00:00"
                })
            }
        }
        val list = open(PayListActivity::class.java).getBinding().recyclerList
        TestServer.waitFor { rows<OrderPageVo>(list).isNotEmpty() }
        assertEquals(listOf("NO2", "NO0"), rows<OrderPageVo>(list).map { it.orderNo })
    }
}
