/*
 * Shows a two-pane category browser: a left list of top-level categories and, for the selected
 * one, a grid of common items and a list of subcategories. initView reads the requested parent id
 * and calls getData, which asks TypeViewModel for level-1 categories. The categoryListData
 * observer selects the matching row and requests commuseEquipListByMethod for its id. Its
 * commuseEquipListByData observer fills both panes. Left-row clicks and an RxBus event with id 1
 * and sign 2 change the selection and request child data again.
 */
package com.cn.caltetro.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityTypeBinding
import com.cn.caltetro.ui.home.adapter.TypeLeftAdapter
import com.cn.caltetro.ui.home.adapter.TypeRightAdapterSan
import com.cn.caltetro.ui.home.adapter.UsedDeviceAdapter
import com.cn.caltetro.ui.home.bean.GoodsCategoryBo
import com.cn.caltetro.ui.home.bean.GoodsCategoryVo
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.ui.home.bean.TypeDataToTopBean
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

/**
 * @Description 商品分类
 */
class TypeActivity : BaseVMActivity<TypeViewModel, ActivityTypeBinding>() {

    //选中的父级分类Id
    var typePosition = 0

    //父级选中位置
    var positionLeft = 0

    //初始化获取父级数据
    var isData = false

    // 一级分类
    var mListLeft: ArrayList<TypeDataBean> = ArrayList()
    /**
     * Created on first access, which happens in initView.
     */
    private val mAdapterLeft: TypeLeftAdapter by lazy { TypeLeftAdapter() }

    //三级列表
    var mListRightSan = ArrayList<GoodsCategoryBo>()
    private val mAdapterRightSan: TypeRightAdapterSan by lazy { TypeRightAdapterSan() }

    //常用设备
    private val mUsedDeviceAdapter: UsedDeviceAdapter by lazy { UsedDeviceAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_type

    override fun attachVMClass(): Class<TypeViewModel> = TypeViewModel::class.java

    override fun initView() {
        // The extra holds a category id, not a row index; getInt gives 0 when the key is absent,
        // and 0 means no preselection in the categoryListData observer.
        typePosition = intent.extras!!.getInt("position")

        binding.ivBack.setOnClickListener { finish() }

        // Only pull-down refresh is used, so _onLoadMore below stays empty.
        binding.refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        binding.refreshLayout.setEnableOverScrollBounce(true) //是否启用越界回弹
        binding.rvListLeft.layoutManager = LinearLayoutManager(this)
        binding.rvListLeft.adapter = mAdapterLeft
        mAdapterLeft.setNewInstance(mListLeft)
        mAdapterLeft.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            //只将点击的一项设为选中状态
            for (index in 0..mAdapterLeft.data.lastIndex) {
                // Exactly one row ends up selected, e.g. clicking i=2 of four rows leaves isSign
                // as false, false, true, false.
                mAdapterLeft.data[index].isSign = index == i
            }
            mAdapterLeft.notifyDataSetChanged()

            // Storing the id lets a later pull-to-refresh reselect this same row, since the
            // categoryListData observer matches rows by id.
            typePosition = mAdapterLeft.getItem(i).id!!
            //获取父级ID所对应的数据
            val map = HashMap<String, String>()
            map["firstParentId"] = mAdapterLeft.getItem(i).id!!.toString()
            mViewModel.commuseEquipListByMethod(map)
        }
        binding.rvListRightSan.layoutManager = LinearLayoutManager(this)
        binding.rvListRightSan.adapter = mAdapterRightSan
        mAdapterRightSan.setNewInstance(mListRightSan)

        initRefreshLayout()
        getData()

        //接收切换父级选中位置的事件
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 1 && it.sign == 2){
                    // The event payload must be an Int row index.
                    positionLeft = it.anyBean as Int
                    if (mAdapterLeft.data.size > 0){
                        // An index equal to the row count wraps to row 0, e.g. 5 with five rows
                        // selects the first row; other values pass on unchanged.
                        if (positionLeft == mAdapterLeft.data.size){
                            positionLeft = 0
                        }
                        for (index in 0..mAdapterLeft.data.lastIndex) {
                            mAdapterLeft.data[index].isSign = index == positionLeft
                        }
                        mAdapterLeft.notifyDataSetChanged()
                        //获取父级ID所对应的数据
                        val map = HashMap<String, String>()
                        // Keeps typePosition in step with the event-driven selection, so a refresh
                        // keeps this row.
                        typePosition = mAdapterLeft.getItem(positionLeft).id!!
                        map["firstParentId"] = mAdapterLeft.getItem(positionLeft).id!!.toString()
                        mViewModel.commuseEquipListByMethod(map)
                    }
                }
            })
    }

    override fun initData() {
        super.initData()
        // The search entry opens SearchActivity with an empty bundle, unlike common-item clicks,
        // which pass a keyword and id.
        binding.llBtnSearch.setOnClickListener {
            val bundle = Bundle()
            openActivity(SearchActivity()::class.java, bundle)
        }
    }

    override fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            // Both failure paths stop the refresh header so it does not keep spinning.
            errorMsg.observe(this@TypeActivity, Observer {
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            })

            againLoginMsg.observe(this@TypeActivity, Observer {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@TypeActivity)
            })

            //父级列表
            categoryListData.observe(this@TypeActivity, Observer {
                binding.refreshLayout.finishRefresh()

                //定位到传入的父级分类
                if (typePosition != 0 && it.data.isNotEmpty()){
                    for (index in 0..it.data.lastIndex) {
                        if (it.data[index].id == typePosition){
                            positionLeft = index
                        }
                    }
                }

                mAdapterLeft.replaceData(it.data)
                // With an empty list the left pane is cleared, no child request is made and the
                // right side keeps its old content.
                if (it.data.isEmpty()) return@Observer
                // Guards against a shrunken list, e.g. positionLeft 4 with three rows resets to 0.
                if (positionLeft > it.data.lastIndex) positionLeft = 0
                it.data[positionLeft].isSign = true
                binding.rvListLeft.scrollToPosition(positionLeft)
                isData = true

                //获取父级ID所对应的数据
                val map = HashMap<String, String>()
                // Requests the selected parent's data, so every category load is followed by a
                // child load.
                map["firstParentId"] = it.data[positionLeft].id!!.toString()
                mViewModel.commuseEquipListByMethod(map)

            })

            //常用设备，其它子级列表
            commuseEquipListByData.observe(this@TypeActivity, Observer {
                //常用设备列表
                val bean = it.data
                // The common section is shown only when the list has items, and is hidden
                // otherwise.
                if (bean.commonUseList.isNotEmpty()){
                    binding.linearUsed.visibility = View.VISIBLE
                    // Layout manager, adapter and click listener are set again on every response,
                    // with three columns per grid row.
                    binding.rvListUsed.layoutManager = GridLayoutManager(this@TypeActivity, 3)
                    binding.rvListUsed.adapter = mUsedDeviceAdapter
                    val usedList = bean.commonUseList as MutableList<GoodsCategoryVo>
                    mUsedDeviceAdapter.setNewInstance(usedList)
                    //点击常用设备进入搜索页
                    mUsedDeviceAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
                        val bundle = Bundle()
                        // The item name becomes the search keyword and its id is passed as
                        // thirdCategoryId.
                        bundle.putString("keyword", mUsedDeviceAdapter.data[i].name)
                        bundle.putInt("thirdCategoryId", mUsedDeviceAdapter.data[i].id)
                        openActivity(SearchActivity()::class.java, bundle)
                    }
                }else{
                    binding.linearUsed.visibility = View.GONE
                }

                //其它子级列表
                mListRightSan.clear()
                // The cast needs the response's categoryBoList to be an ArrayList.
                mListRightSan = bean.categoryBoList as ArrayList<GoodsCategoryBo>
                mAdapterRightSan.replaceData(mListRightSan)
            })
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Pull-down reloads the level-1 categories, which in turn reloads the selected
            // parent's children.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }


    fun getData() {
        val map = HashMap<String, Any>()
        // Only level 1 is requested; the map goes through GsonUtil.mapToJsonStrObj before reaching
        // categoryListMethod.
        map["level"] = 1
        mViewModel.categoryListMethod(GsonUtil.mapToJsonStrObj(map))
    }



}
