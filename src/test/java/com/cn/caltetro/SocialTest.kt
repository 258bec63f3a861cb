package com.cn.caltetro

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.mine.activity.MyCommentActivity
import com.cn.caltetro.ui.mine.activity.MyForwardActivity
import com.cn.caltetro.ui.mine.activity.MyUpActivity
import com.cn.caltetro.ui.mine.activity.PayListActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBeans
import com.cn.caltetro.ui.mine.bean.OrderPageVo
import com.cn.caltetro.ui.mine.bean.ZanListDataBeans
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun <A : Activity> open(type: Class<A>) = Robolectric.buildActivity(type).setup().get()

    private fun RecyclerView.clickChild(position: Int, id: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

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
