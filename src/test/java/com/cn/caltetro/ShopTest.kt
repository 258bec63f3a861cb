package com.cn.caltetro

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.home.activity.ReleaseDeviceActivity
import com.cn.caltetro.ui.mine.activity.ShopActivity
import com.cn.caltetro.ui.mine.fragment.MySellFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.Store

/** The shop: my shop's devices and buy requests, another user's shop. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Suppress("UNCHECKED_CAST")
    private val devices get() = Store::class.java.getDeclaredField("devices").apply { isAccessible = true }
        .get(TestServer.server.store()) as MutableList<JsonObject>

    /** A copy of seeded device 1 sold by [user], under a new id. */
    private fun addDevice(user: Store.User, id: Int, name: String) = devices[0].deepCopy().apply {
        addProperty("id", id)
        addProperty("userId", user.id)
        addProperty("fullName", name)
        synchronized(TestServer.server.store()) { devices.add(this) }
    }

    private fun openShop(id: Int, sign: Int = 0) = Robolectric.buildActivity(ShopActivity::class.java,
        Intent(app, ShopActivity::class.java).putExtra("id", id).putExtra("sign", sign)).setup().get()

    private fun RecyclerView.clickChild(position: Int, id: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** Clicks a row of the popup that opened last, then OK in the dialog it opens (if any). */
    private fun popup(id: Int, confirm: Boolean = true): String {
        val row = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(id)
        val text = row.text.toString()
        row.performClick()
        if (confirm) ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return text
    }

    @Test
    fun myShopListsMyDevicesWhichDelistRelistEditAndDelete() {
        val me = TestServer.signIn("13800000161")
        addDevice(me, 1601, "车床 A")
        val second = addDevice(me, 1602, "车床 B")
        val shop = openShop(me.id)
        val sell = shop.supportFragmentManager.fragments.filterIsInstance<MySellFragment>().single()
        val list = sell.binding.rvList
        val rows = { (list.adapter as com.cn.caltetro.ui.mine.adapter.ShopDeviceAdapter).data }
        TestServer.waitFor { rows().size == 2 }
        assertEquals(listOf("车床 B", "车床 A"), rows().map { it.fullName })

        list.clickChild(0, R.id.iv_device_edit)
        assertEquals("下架", popup(R.id.ll_btn_share))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 6 }
        assertEquals(6, second.get("auditStatus").asInt)
        list.clickChild(0, R.id.iv_device_edit)
        assertEquals("上架", popup(R.id.ll_btn_share))
        TestServer.waitFor { rows().firstOrNull()?.auditStatus == 5 }

        list.clickChild(0, R.id.iv_device_edit)
        popup(R.id.ll_btn_jubao, confirm = false)
        val edit = shadowOf(shop).nextStartedActivity
        assertEquals(ReleaseDeviceActivity::class.java.name, edit.component!!.className)
        assertEquals(listOf(2, 1602, 2), listOf("sign", "id", "isNew").map { edit.getIntExtra(it, 0) })

        list.clickChild(0, R.id.iv_device_edit)
        popup(R.id.ll_btn_lahei)
        TestServer.waitFor { rows().size == 1 }
        assertEquals(listOf(1601), devices.filter { it.get("userId").asInt == me.id }.map { it.get("id").asInt })
    }
}
