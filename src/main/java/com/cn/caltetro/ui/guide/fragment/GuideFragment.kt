package com.cn.caltetro.ui.guide.fragment

import android.os.Bundle
import android.view.View

import com.cn.caltetro.R
import com.cn.caltetro.databinding.FragmentGuideBinding
import com.cn.caltetro.ui.MainActivity
import com.cn.caltetro.ui.guide.GuideViewModel
import com.cxz.kotlin.mvvm.base.BaseVMFragment
import com.cxz.kotlin.mvvm.config.AppConfig

/**
 * desp: 介绍
 */
class GuideFragment : BaseVMFragment<GuideViewModel, FragmentGuideBinding>(R.layout.fragment_guide)  {

    /**
     * Set only through getInstance, and kept in the arguments so a page rebuilt by the pager keeps
     * it. Values other than 1 to 3 leave the layout's default image and button visibility.
     */
    var index: Int
        get() = arguments?.getInt("index", 1) ?: 1
        set(value) { arguments = Bundle().apply { putInt("index", value) } }

    companion object {
        fun getInstance(index: Int): GuideFragment {
            val fragmentHome = GuideFragment()
            fragmentHome.index = index
            return fragmentHome
        }
    }

    override fun lazyLoad() {

    }


    override fun initView(view: View) {

        // Only the last page shows the experience button, so the guide can be left only from
        // there.
        when(index){
            1->{
                getBinding().ivGuide.setImageResource(R.drawable.bg_guide_first)
                getBinding().tvExperience.visibility = View.GONE
            }
            2->{
                getBinding().ivGuide.setImageResource(R.drawable.bg_guide_second)
                getBinding().tvExperience.visibility = View.GONE
            }
            3->{
                getBinding().ivGuide.setImageResource(R.drawable.bg_guide_third)
                getBinding().tvExperience.visibility = View.VISIBLE
            }
        }

        getBinding().tvExperience.setOnClickListener {
            MainActivity()
            openActivity(MainActivity::class.java)
            // This runs after openActivity, so MainActivity is the activity kept when the others
            // are popped.
            AppConfig.activityManager?.popAllActivityExceptOne(MainActivity::class.java)
        }

    }

    override fun attachVMClass()= GuideViewModel::class.java

}
