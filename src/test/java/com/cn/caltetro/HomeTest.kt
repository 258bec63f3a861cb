/*
 * Checks the Home tab of MainActivity against TestServer: the banners, the category grid, the
 * paged hot list, the nearby list and the screens these open. The nearby list is checked for a
 * located area and then for a picked city. openHome must run first in each test. It builds
 * MainActivity, fills the lateinit fields with the Home fragment and its two child list fragments,
 * and waits for the first hot page and the category pages. Clicks that start another activity are
 * read from MainActivity's shadow as intents, and those screens are built from the intents by
 * hand.
 */
package com.cn.caltetro

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.HomeFragment
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.SearchActivity
import com.cn.caltetro.ui.home.activity.SelectAddressActivity
import com.cn.caltetro.ui.home.activity.TypeActivity
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.home.fragment.HomeAllDeviceFragment
import com.cn.caltetro.ui.home.fragment.HomeNearbyDeviceFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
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
import java.time.Duration

/** The Home tab: banners, category grid, hot and nearby devices, the city picker, categories and device detail. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Location values exposed as location.<key> system properties; only the nearby test sets them.
     */
    private val location = mapOf("lat" to "39.96", "lng" to "116.30", "province" to "北京市", "city" to "北京市",
        "district" to "海淀区", "adcode" to "110108")
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment
    private lateinit var hot: HomeAllDeviceFragment
    private lateinit var near: HomeNearbyDeviceFragment

    @Before
    fun setUp() {
        TestServer.start()
    }

    @After
    fun tearDown() {
        // System properties are JVM-wide, so clearing them keeps this location from reaching the
        // next test.
        location.keys.forEach { System.clearProperty("location.$it") }
    }

    /** Opens the app on its Home tab and waits for the first page of hot devices. */
    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        hot = home.childFragmentManager.fragments.filterIsInstance<HomeAllDeviceFragment>().single()
        near = home.childFragmentManager.fragments.filterIsInstance<HomeNearbyDeviceFragment>().single()
        // A first page holds ten hot devices.
        TestServer.waitFor { hot.mAdapter.data.size == 10 && home.mPagerList.isNotEmpty() }
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Forces a layout so the view holder exists; otherwise findViewHolderForAdapterPosition
        // returns null and the !! fails.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Pulls the hot list up once it is idle; false when it has no more pages. */
    private fun loadMore(): Boolean {
        TestServer.waitFor {
            // Each poll advances the main looper by one second so the previous load can finish,
            // until the refresh layout is back to None. The result of autoLoadMore then depends on
            // whether more pages remain, not on a load still running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            hot.binding.refreshLayout.state == RefreshState.None
        }
        return hot.binding.refreshLayout.autoLoadMore()
    }

    @Test
    fun homeShowsBannersCategoriesAndPagesOfHotDevices() {
        openHome()
        TestServer.waitFor { home.binding.bannerView.list.size == 2 }
        assertEquals(listOf("二手设备专场", "新机上市"), home.binding.bannerView.list.map { (it as ActivityImgDataBean).name })
        assertEquals(listOf("机床设备", "工程机械", "包装设备", "紧固件"), home.mDatas.map { it.name })
        assertEquals("SY215", hot.mAdapter.data.first().typeName)
        // The first load adds five devices, so 10 plus 5 gives 15.
        assertTrue(loadMore())
        TestServer.waitFor { hot.mAdapter.data.size == 15 }
        assertTrue(loadMore())
        // The second load returns an empty page, after which the layout reports that no more data
        // is left.
        TestServer.waitFor { hot.mViewModel.getProductHotPageData.value!!.data.list.isEmpty() }
        assertFalse("no more pages", loadMore())
        // Refreshing Home reloads the hot list from its first page of ten.
        home.binding.refreshLayout.autoRefresh()
        TestServer.waitFor { hot.mAdapter.data.size == 10 }
    }

    @Test
    fun nearbyListsTheLocatedAreaThenThePickedCity() {
        // Sets the location before MainActivity starts and grants both location permissions so
        // Home can locate.
        location.forEach { (key, value) -> System.setProperty("location.$key", value) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        openHome()
        // Once located, Home shows a popup whose tv_check confirms the area.
        TestServer.waitFor { shadowOf(app).latestPopupWindow != null }
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_check).performClick()
        // Only devices addressed in the located district are listed, and the address bar shows the
        // district.
        TestServer.waitFor { near.mAdapter.data.map { it.address }.toSet() == setOf("北京市海淀区") }
        assertEquals("海淀区", home.binding.tvAddress.text.toString())

        home.binding.tvAddress.performClick()
        // The city picker receives the current adcode as areaCode.
        val pick = shadowOf(main).nextStartedActivity
        assertEquals("110108", pick.getStringExtra("areaCode"))
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java, pick).setup().get()
        TestServer.waitFor { select.binding.rvArea.adapter!!.itemCount > 0 }
        select.binding.rvProvince.clickRow(2) // 江苏省
        select.binding.rvCity.clickRow(2) // 苏州市
        select.binding.rvArea.clickRow(0) // 不限: the whole city
        // The picker's result is fed back into MainActivity by hand with the picker's result
        // intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).resultIntent)
        TestServer.waitFor { near.mAdapter.data.size == 3 && near.mAdapter.data.all { it.address == "苏州市虎丘区" } }
        assertEquals("苏州市", home.binding.tvAddress.text.toString())
    }

    @Test
    fun categoryOpensTypeWhoseLevelsOpenSearch() {
        openHome()
        // Page 0 of the category pager is a grid, and its item 1 opens TypeActivity.
        val grid = home.mPagerList[0] as GridView
        grid.performItemClick(grid, 1, 1)
        val toType = shadowOf(main).nextStartedActivity
        assertEquals(TypeActivity::class.java.name, toType.component!!.className)
        val type = Robolectric.buildActivity(TypeActivity::class.java, toType).setup().get()
        // The right-hand list shows two second-level rows.
        TestServer.waitFor { type.binding.rvListRightSan.adapter!!.itemCount == 2 }
        type.binding.rvListRightSan.clickRow(0)
        val row = type.binding.rvListRightSan.findViewHolderForAdapterPosition(0)!!.itemView
        // Each second-level row nests its own list of third levels. Clicking one opens search with
        // thirdCategoryId, and the row's more control opens it with secondCategoryId.
        row.findViewById<RecyclerView>(R.id.recycler_erji).clickRow(1)
        val third = shadowOf(type).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, third.component!!.className)
        assertEquals(212, third.getIntExtra("thirdCategoryId", 0))
        row.findViewById<View>(R.id.more).performClick()
        assertEquals(21, shadowOf(type).nextStartedActivity.getIntExtra("secondCategoryId", 0))
    }

    @Test
    fun deviceOpensItsDetail() {
        openHome()
        hot.binding.rvList.clickRow(0)
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, detail.component!!.className)
        // The first hot row is device 4.
        assertEquals("4", detail.getStringExtra("productId"))
    }
}
