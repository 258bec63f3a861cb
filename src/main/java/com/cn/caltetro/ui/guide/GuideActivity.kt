/*
 * Sets up a three-page guide: three titles and three GuideFragment pages with indexes 1 to 3 go
 * into one PagerAdapter, and the tab layout is bound to that pager. Titles and fragments must stay
 * equal in count and order, since the adapter receives both lists for the same pages.
 */
package com.cn.caltetro.ui.guide

import androidx.fragment.app.Fragment

import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityGuideBinding
import com.cn.caltetro.ui.guide.adapter.PagerAdapter
import com.cn.caltetro.ui.guide.fragment.GuideFragment
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.flyco.tablayout.listener.OnTabSelectListener

class GuideActivity : BaseVMActivity<GuideViewModel, ActivityGuideBinding>() , OnTabSelectListener{

    private var mAdapter: PagerAdapter? = null
    private var mList = mutableListOf<String>()//标题集合
    private val mFragments = mutableListOf<Fragment>() //fragment集合

    override fun getLayoutId(): Int =
        R.layout.activity_guide

    override fun attachVMClass() = GuideViewModel::class.java

    override fun initView() {

        // Clearing first keeps both lists at three entries if initView runs again.
        mList.clear()
        mList.add("1")
        mList.add("2")
        mList.add("3")

        mFragments.clear()
        mFragments.add(GuideFragment.getInstance(1))
        mFragments.add(GuideFragment.getInstance(2))
        mFragments.add(GuideFragment.getInstance(3))

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        getBinding().vpType.adapter = mAdapter
        // With three pages, size - 1 gives 2, so from any page the other two stay within the
        // retained range.
        getBinding().vpType.offscreenPageLimit = mList.size - 1
        getBinding().tabLayout.setViewPager(getBinding().vpType)
        getBinding().tabLayout.setOnTabSelectListener(this)
        getBinding().tabLayout.currentTab = 0

    }

    /**
     * Required by OnTabSelectListener; selecting or reselecting a tab does nothing extra here.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

}
