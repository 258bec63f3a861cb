/*
 * Lets the user search industries by name and pick one, returning the chosen name and id to the
 * screen that started it. initView reads the "index" extra into contrast and wires up the search
 * box, the search button, the list and pull-to-refresh; initData then runs the first search. Every
 * search, whether from the keyboard, the button or a refresh, goes through initMylist to the view
 * model. The getIndustryData observer replaces the adapter's rows and stamps each row with
 * contrast. Tapping a row ends the activity with RESULT_OK.
 */
package com.cn.caltetro.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityIndustrysetBinding
import com.cn.caltetro.ui.mine.adapter.IndustryListAdapter
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cn.caltetro.utils.view.EmptyDataView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.util.HashMap

/**
    行业设置
 **/
class IndustrySetActivity : BaseVMActivity<IndustrySetViewModel,ActivityIndustrysetBinding>() {

    /**
     * Built once in initView. The observer shows it when a search returns no rows.
     */
    private var notDataView: View? = null

    /*行业适配器*/
    private val mSAdapter: IndustryListAdapter by lazy { IndustryListAdapter() }

    /*行业数据列表*/
    var mSList: ArrayList<IndustryListDataBean> = arrayListOf()
    /**
     * Copied from the "index" extra in initView and written onto every returned row, so each row
     * carries the same value to compare against.
     */
    var contrast=""//数据对比

    private fun initMylist() {
        val hashMap =HashMap<String,Any>()
        // The trimmed search text is sent as the "name" field, so an empty box sends an empty
        // name.
        hashMap["name"]=binding.etSearch!!.text.trim().toString()
        mViewModel.getIndustryMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }


    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                initMylist()
            }

            // Load more is turned off in initView, so this stays empty.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@IndustrySetActivity, Observer { s ->
                showError(s)
            })

            againLoginMsg.observe(this@IndustrySetActivity, Observer { s ->
                ResponseCode.againGoToLoginActivity(this@IndustrySetActivity)
            })

            getIndustryData.observe(this@IndustrySetActivity, Observer {
                // Ends the refresh animation started by a pull, so the spinner stops once data
                // arrives.
                RefreshHelper.finishRefresh(binding.refreshLayout, this@IndustrySetActivity.pageNo)
                binding.refreshLayout.visibility = View.VISIBLE
                // A null data field becomes an empty list, so the loop and replaceData below still
                // run with an empty list.
                mSList = (it.data ?: arrayListOf<IndustryListDataBean>()) as ArrayList<IndustryListDataBean>
                mSList.forEach {
                    it.contrast=contrast
                }
                if ((it.data ?: arrayListOf<String>()).isNotEmpty()) {
                    mSAdapter.replaceData(mSList)
                } else {
                    mSAdapter.replaceData(mSList)
                    // Uses the view built in initView, so initView must run before any result
                    // arrives.
                    mSAdapter.setEmptyView(notDataView!!)
                }
            })

        }

    }

    //界面初始化数据
    override fun initData() {
        super.initData()
        binding.refreshLayout.visibility = View.VISIBLE
        initMylist()
    }

    //初始化View
    override fun initView() {
        // Needs extras on the starting intent. The double-bang throws if there are none.
        contrast = this.intent.extras!!.getString("index").toString()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.topLeftImage.setOnClickListener { hideKeyboard(binding.etSearch);finish()  }
        binding.etSearch.clearFocus()

        // 软键盘搜索的回调
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.etSearch.clearFocus()
                    hideKeyboard(binding.etSearch)
                    initMylist()
                    // Returning false leaves the action unconsumed after the search starts.
                    return@OnEditorActionListener false
                }
            }
            return@OnEditorActionListener false
        })

        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
            initMylist()
        }
        binding.rvListSearch.layoutManager = LinearLayoutManager(this)
        binding.rvListSearch.adapter = mSAdapter
        // Hands the empty list to the adapter before any search has returned.
        mSAdapter.setNewInstance(mSList)
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.rvListSearch,
            binding.refreshLayout,
            "没有找到相关行业，更多行业正在发布中，\n 您可以重新搜索或者去首页逛逛"
        )


        mSAdapter.setOnItemClickListener { adapter, view, position ->
            var resultIntent = Intent()
            // Reads the row from the adapter rather than mSList, so it matches what is on screen.
            resultIntent.putExtra("name", mSAdapter.getItem(position).name)
            resultIntent.putExtra("nameid", mSAdapter.getItem(position).id)
            // The caller gets "name" and "nameid" in the result intent. The back arrow instead
            // finishes without setting a result.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        initRefreshLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_industryset

    }

    override fun attachVMClass(): Class<IndustrySetViewModel> {
        return IndustrySetViewModel::class.java
    }

}
