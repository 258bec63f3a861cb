/*
 * Drives the search screen and the special-area lists under Robolectric against TestServer,
 * reading results straight from adapters and view models. openSearch reaches SearchActivity the
 * way a user does, through the Home tab of MainActivity, and returns once hot words are loaded.
 * The seeded helper keeps only device ids 1 to 12, so model lists compared in assertions ignore
 * devices other tests publish. awaitPage observes the view model's getPageData around an action
 * and waits for a fresh emission, so the assertion after it sees the page that action produced.
 * clickRow lays a RecyclerView out before clicking, popup reads the content of the last
 * PopupWindow shown, and tearDown clears the location properties the region test sets.
 */
package com.cn.caltetro

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.home.HomeFragment
import com.cn.caltetro.ui.home.activity.BrandDetailActivity
import com.cn.caltetro.ui.home.activity.DeviceDetailActivity
import com.cn.caltetro.ui.home.activity.JGListActivity
import com.cn.caltetro.ui.home.activity.NewDeviceListActivity
import com.cn.caltetro.ui.home.activity.SearchActivity
import com.cn.caltetro.ui.home.adapter.ScreenTypeLeft
import com.cn.caltetro.ui.home.adapter.ScreenTypeRight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.ui.home.bean.PageHotDataBeans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search from the Home tab (history, hot words, region and brand filters, guess you like) and the special areas. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Home's search bar opens SearchActivity; waits for its hot words. */
    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.linearSearch.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Hot words load asynchronously; returning only once they are there lets
        // hotWordAndCategorySearch use the first one straight away.
        TestServer.waitFor { search.mAdapterlike.data.isNotEmpty() }
        return search
    }

    /**
     * The adapter's item type is erased at runtime, so the cast to PageHotDataBeans rows is
     * unchecked.
     */
    private val SearchActivity.results get() = binding.rvList.adapter as BaseQuickAdapter<PageHotDataBeans, *>

    /** The models of the seeded devices (ids 1 to 12) in the results: other tests may put more devices on sale. */
    private val SearchActivity.seeded get() = results.data.filter { it.id <= 12 }.map { it.typeName }

    /** Runs [action] and waits for the next page of results. */
    private fun SearchActivity.awaitPage(action: () -> Unit) {
        val pages = mutableListOf<Any>()
        val observer = Observer<Any> { pages.add(it) }
        // observeForever delivers a value the LiveData already holds as soon as the observer is
        // added, so pages may gain one entry right here.
        mViewModel.getPageData.observeForever(observer)
        // Taking the count after registering makes that already-held value part of before, so only
        // an emission caused by action ends the wait.
        val before = pages.size
        action()
        TestServer.waitFor { pages.size > before }
        mViewModel.getPageData.removeObserver(observer)
    }

    /** Types a word and taps search. */
    private fun SearchActivity.search(word: String) = awaitPage {
        binding.etSearch.setText(word)
        binding.tvSearch.performClick()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // measure(0, 0) passes UNSPECIFIED specs; the layout then gives the list a 1000x3000
        // frame, because RecyclerView binds view holders only during layout.
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        // findViewHolderForAdapterPosition returns null for a row that was not bound, and the !!
        // then fails the test at this point.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Region, brand and category filters open in popups, and each new popup replaces the latest
     * one Robolectric reports here.
     */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun keywordSearchListsMatchesKeepsHistoryAndOpensDetail() {
        val search = openSearch()
        search.binding.imgBtnDelete.performClick() // history is kept in one database for the whole test run
        // Starting from an empty history makes the later check for exactly one entry independent
        // of test order.
        TestServer.waitFor { search.mAdapter.data.isEmpty() }
        search.search("车床")
        // The seeded matches for "车床" in the order the server returns them; row 1 below is C6132.
        assertEquals(listOf("CK6140", "C6132", "CK6150", "CA6140"), search.seeded)
        assertTrue(search.results.data.all { "车床" in it.fullName })
        // The history list is refreshed asynchronously after a search, so the test waits for it to
        // hold only the searched word.
        TestServer.waitFor { search.mAdapter.data.map { it.keyWord } == listOf("车床") }
        search.binding.rvList.clickRow(1)
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(DeviceDetailActivity::class.java.name, detail.component!!.className)
        // Row 1 opens the device detail with that device's id as the productId string.
        assertEquals("2", detail.getStringExtra("productId"))

        // A second search screen reads the history back, showing it outlives the first activity.
        val again = openSearch()
        TestServer.waitFor { again.mAdapter.data.map { it.keyWord } == listOf("车床") }
        again.binding.imgBtnDelete.performClick()
        // After deleting, the history list is empty and its tag area is hidden as well.
        TestServer.waitFor { again.mAdapter.data.isEmpty() && again.binding.rvTags.visibility == View.GONE }
    }

    @After
    fun tearDown() {
        listOf("lat", "lng", "city", "district", "adcode").forEach { System.clearProperty("location.$it") }
    }

    @Test
    fun hotWordAndCategorySearch() {
        val search = openSearch()
        // thirdCategoryName of the first hot word is both what gets searched and what each result
        // must match.
        val word = search.mAdapterlike.data.first().thirdCategoryName
        search.binding.rvLike.clickRow(0)
        TestServer.waitFor { search.results.data.isNotEmpty() }
        // A result counts as a match when its full name contains the word or its third-level
        // category equals it.
        assertTrue(search.results.data.all { word in it.fullName || word == it.thirdCategoryName })
        assertEquals(word, search.binding.etSearch.text.toString())

        // Opened straight with keyword and thirdCategoryId extras, the screen loads its results on
        // its own with no tap.
        val fromType = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("keyword", "轮式挖掘机").putExtra("thirdCategoryId", 212)
        val category = Robolectric.buildActivity(SearchActivity::class.java, fromType).setup().get()
        TestServer.waitFor { category.results.data.isNotEmpty() }
        assertEquals(listOf("WZ30"), category.seeded)
    }

    @Test
    fun regionAndBrandNarrowTheList() {
        val search = openSearch()
        // The region popup's rows come from this address list, so the test waits until it has
        // arrived.
        TestServer.waitFor { search.mViewModel.getAddressListData.value != null }
        search.search("机")
        // "机" matches seven seeded devices, the unfiltered count the region reset is later checked
        // against.
        assertEquals(7, search.seeded.size)
        search.binding.linearLocation.performClick()
        val area = popup()
        area.findViewById<RecyclerView>(R.id.rv_list_shen).clickRow(1) // 北京市
        area.findViewById<RecyclerView>(R.id.rv_list_shi).clickRow(1) // 北京市
        // Only the district tap reloads the list, so awaitPage wraps that one step; province and
        // city rows 1 and 1 just pick the parent levels.
        search.awaitPage { area.findViewById<RecyclerView>(R.id.rv_list_qu).clickRow(2) } // 海淀区
        assertEquals(listOf("QY25", "SY135"), search.seeded)
        assertTrue(search.results.data.all { it.address == "北京市海淀区" })

        // These properties stand in for the device location the app reads when relocating; they
        // are cleared in tearDown.
        mapOf("lat" to "39.92", "lng" to "116.44", "city" to "北京市", "district" to "朝阳区", "adcode" to "110105")
            .forEach { (key, value) -> System.setProperty("location.$key", value) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        search.binding.linearLocation.performClick()
        search.awaitPage { popup().findViewById<TextView>(R.id.tv_relocation).performClick() }
        // After relocating to the district in the properties, WZ30 is the only seeded device left.
        TestServer.waitFor { search.seeded == listOf("WZ30") }
        assertEquals("当前位置：北京市", popup().findViewById<TextView>(R.id.tv_address).text.toString())
        // Row 0 of the province list lifts the region filter, which brings back the same seven
        // seeded matches.
        search.awaitPage { popup().findViewById<RecyclerView>(R.id.rv_list_shen).clickRow(0) } // 不限
        assertEquals(7, search.seeded.size)
        search.binding.linearBrand.performClick()
        val brands = popup().findViewById<RecyclerView>(R.id.rv_list_search_pp)
        // The brand popup loads its brand list from the server; three brands are expected and row
        // 2 is "包达".
        TestServer.waitFor { brands.adapter!!.itemCount == 3 }
        brands.clickRow(2) // 包达
        // Picking a brand changes nothing until the popup's confirm button is tapped, and that tap
        // is what reloads the page.
        search.awaitPage { popup().findViewById<TextView>(R.id.tv_btn_next).performClick() }
        assertEquals(listOf("DZ400", "DZ600"), search.seeded)
    }

    @Test
    fun noMatchShowsTheEmptyViewAndGuessYouLike() {
        TestServer.signIn("13800000031")
        val search = openSearch()
        // Guess-you-like is filled for the signed-in user; waiting for its ten rows first keeps
        // the later visibility check from racing the load.
        TestServer.waitFor { search.binding.recyclerRecommend.adapter!!.itemCount == 10 }
        search.search("不存在的设备")
        // With no match the empty view replaces the results list, while the recommendations stay
        // visible below it.
        assertEquals(View.VISIBLE, search.binding.llNodata.visibility)
        assertEquals(View.GONE, search.binding.rvList.visibility)
        assertEquals(View.VISIBLE, search.binding.recyclerRecommend.visibility)
    }

    @Test
    fun specialAreasListTheirDevices() {
        val app = RuntimeEnvironment.getApplication()
        val fresh = Robolectric.buildActivity(NewDeviceListActivity::class.java, Intent(app, NewDeviceListActivity::class.java)).setup().get()
        TestServer.waitFor { fresh.mViewModel.getPageNewData.value != null }
        // The new-device area holds seeded ids 3, 8, 9 and 11; the filter drops any ids above 12
        // that other tests published.
        assertEquals(listOf(3, 8, 9, 11), fresh.mViewModel.getPageNewData.value!!.data!!.list!!.map { it.id }.filter { it <= 12 })
        val brand = Robolectric.buildActivity(BrandDetailActivity::class.java,
            Intent(app, BrandDetailActivity::class.java).putExtra("id", "3")).setup().get()
        // The brand detail loads its title and its devices separately, so the wait covers both
        // before comparing.
        TestServer.waitFor { brand.mAdapter.data.isNotEmpty() && brand.binding.includeBar.tvTopTitle.text.toString() == "包达" }
        assertEquals(listOf("DZ400", "DZ600"), brand.mAdapter.data.filter { it.id <= 12 }.map { it.typeName })
        // the fastener area (top-level category 43): its devices, and its categories in the popup
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // as a finger leaves a phone
        val fastener = Robolectric.buildActivity(JGListActivity::class.java, Intent(app, JGListActivity::class.java)).setup().get()
        TestServer.waitFor { fastener.binding.rvList.adapter!!.itemCount == 3 }
        // Only the set of fastener ids matters here, so they are sorted before comparing.
        assertEquals(listOf(13, 14, 15), fastener.mViewModel.getPageJGData.value!!.data.list.map { it.id }.sorted())
        // The category data must be present before the type popup opens, or its lists would have
        // nothing to show.
        TestServer.waitFor { fastener.mViewModel.commuseEquipListByData.value != null }
        fastener.binding.linearType.performClick() // the first tap only takes the focus off the search box
        fastener.binding.linearType.performClick()
        val left = popup().findViewById<RecyclerView>(R.id.recycler_left)
        assertEquals(listOf("全部", "螺栓螺钉", "螺母垫圈"), (left.adapter as ScreenTypeLeft).data.map { it.name })
        // Left row 2, "螺母垫圈", fills the right list with its own sub-categories, each list headed
        // by "全部".
        left.clickRow(2)
        val right = popup().findViewById<RecyclerView>(R.id.recycler_right)
        assertEquals(listOf("全部", "六角螺母", "平垫圈"), (right.adapter as ScreenTypeRight).data.map { it.name })
        right.clickRow(1)
        // Right row 1, "六角螺母", narrows the fastener list to device 15 alone.
        TestServer.waitFor { fastener.mViewModel.getPageJGData.value!!.data.list.map { it.id } == listOf(15) }
    }
}
