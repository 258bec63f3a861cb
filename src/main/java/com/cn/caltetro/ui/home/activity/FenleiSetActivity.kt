/*
 * Runs a three-column category picker and returns the chosen categories to the caller. On start it
 * requests the first-level list. Clicking a first-level row asks the view model for its
 * second-level list. Clicking a second-level row fills the third column from that row's nested
 * categoryVoList. Clicking a third-level row finishes with all three ids and names. Ids and names
 * from the intent extras preselect rows as each list arrives, so the first-level response triggers
 * the second-level request. Selections live in the oneId/twoId/threeId fields, and choosing a
 * higher level resets the lower ones to 0 and "".
 */
package com.cn.caltetro.ui.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityFenleisetBinding
import com.cn.caltetro.ui.home.bean.CategoryVo
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.ui.home.bean.TypeDataToBean
import com.cn.caltetro.ui.mine.adapter.FenleiAdapter
import com.cn.caltetro.ui.mine.adapter.FenleiErAdapter
import com.cn.caltetro.ui.mine.adapter.FenleiSanAdapter
import com.cn.caltetro.utils.GsonUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class FenleiSetActivity : BaseVMActivity<TypeViewModel, ActivityFenleisetBinding>() {
    var bundle: Bundle? = null
    /**
     * The current selection per level is what goes back in the result; 0 means nothing is chosen
     * at that level.
     */
    var oneId = 0
    var twoId = 0
    var threeId = 0
    /**
     * The Init values come only from the extras and are used only to mark matching rows when lists
     * load.
     */
    var oneIdInit = 0
    var twoIdInit = 0
    var threeIdInit = 0
    val mAdapterAddressSheng: FenleiAdapter by lazy { FenleiAdapter() }
    var mListAddressSheng = arrayListOf<TypeDataBean>()

    val mAdapterAddressShi: FenleiErAdapter by lazy { FenleiErAdapter() }
    var mListAddressShi = arrayListOf<TypeDataToBean>()


    val mAdapterAddressQu: FenleiSanAdapter by lazy { FenleiSanAdapter() }
    var mListAddressQu = arrayListOf<CategoryVo>()


    var oneName = ""
    var twoName = ""
    var threeName = ""
    var oneNameInit = ""
    var twoNameInit = ""
    var threeNameInit = ""

    override fun attachVMClass() = TypeViewModel::class.java

    override fun getLayoutId()= R.layout.activity_fenleiset

    override fun initView() {

        bundle = intent.extras
        // The launching intent must carry extras because of the !! here. A missing int key gives
        // 0, which the observers treat as no preselection.
        oneIdInit = bundle!!.getInt("firstCategoryId", 0)
        oneNameInit = bundle!!.getString("firstCategoryName", "")

        twoIdInit = bundle!!.getInt("secondCategoryId", 0)
        twoNameInit = bundle!!.getString("secondCategoryName", "")

        // The third id arrives as a String, unlike the first two, so it is parsed: "12" becomes
        // 12. A non-numeric value throws NumberFormatException.
        threeIdInit = Integer.parseInt(bundle!!.getString("thirdCategoryId", "0"))
        threeNameInit = bundle!!.getString("thirdCategoryName", "")

        binding.topLeftView.setOnClickListener {
            finish()
        }
        binding.rvListShen.layoutManager = LinearLayoutManager(this)
        binding.rvListShen.adapter = mAdapterAddressSheng
        mAdapterAddressSheng.setNewInstance(mListAddressSheng)
        mAdapterAddressSheng.setOnItemClickListener { adapter, view, pos ->
            mAdapterAddressQu.data.clear()
            mAdapterAddressQu.notifyDataSetChanged()
            // Only the clicked row stays marked. With four rows and pos 2, rows 0, 1 and 3 become
            // false.
            for (i in 0..mAdapterAddressSheng.data.size - 1) {
                mAdapterAddressSheng.data[i].isSign = i == pos
            }
            mAdapterAddressSheng.notifyDataSetChanged()
            // The second column is replaced only when fenleierListByData delivers the response, so
            // until then it still shows the old children.
            mViewModel.fenleierListByMethod(mAdapterAddressSheng.getItem(pos).id.toString())
            oneId = mAdapterAddressSheng.data[pos].id
            oneName = mAdapterAddressSheng.data[pos].name

            // reset the lower-level selections
            twoId = 0
            twoName = ""
            threeId = 0
            threeName = ""

        }
        binding.rvListShi.layoutManager = LinearLayoutManager(this)
        binding.rvListShi.adapter = mAdapterAddressShi
        mAdapterAddressShi.setNewInstance(mListAddressShi)
        mAdapterAddressShi.setOnItemClickListener { adapter, view, pos ->
            for (i in 0..mAdapterAddressShi.data.size - 1) {
                mAdapterAddressShi.data[i].isSign = i == pos
            }
            mAdapterAddressShi.notifyDataSetChanged()
            // A second-level row with no children is highlighted, but the third column, twoId and
            // twoName are left unchanged.
            if (mAdapterAddressShi.data[pos].categoryVoList.size > 0) {
                mAdapterAddressQu.replaceData(mAdapterAddressShi.data[pos].categoryVoList)
                twoId = mAdapterAddressShi.data[pos].id
                twoName = mAdapterAddressShi.data[pos].name

                // reset the third-level selection
                threeId = 0
                threeName = ""
            }
        }

        binding.rvListQu.layoutManager = LinearLayoutManager(this)
        binding.rvListQu.adapter = mAdapterAddressQu
        mAdapterAddressQu.setNewInstance(mListAddressQu)
        mAdapterAddressQu.setOnItemClickListener { adapter, view, pos ->
            for (i in 0..mAdapterAddressQu.data.size - 1) {
                mAdapterAddressQu.data[i].isSign = i == pos
            }
            mAdapterAddressQu.notifyDataSetChanged()
            // A third-level pick ends the screen at once, so there is no separate confirm step.
            threeId = mAdapterAddressQu.data[pos].id
            threeName = mAdapterAddressQu.data[pos].name


            // return the chosen categories to the caller
            val intent = Intent()
            // The result keys (oneId, twoId, ...) differ from the launch keys (firstCategoryId,
            // ...), so callers must read these names.
            intent.putExtra("oneId", oneId)
            intent.putExtra("oneName", oneName)
            intent.putExtra("twoId", twoId)
            intent.putExtra("twoName", twoName)
            intent.putExtra("threeId", threeId)
            intent.putExtra("threeName", threeName)
            setResult(RESULT_OK, intent)
            finish()

        }


        // This sends {"level":1} as JSON, and the reply arrives in categoryListData.
        val mParamDesc = HashMap<String, Any>()
        mParamDesc["level"] = 1
        mViewModel.categoryListMethod(
            GsonUtil.mapToJsonStrObj(mParamDesc)
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // A server error is shown to the user, and a re-login signal sends the user to the
            // login screen.
            errorMsg.observe(this@FenleiSetActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@FenleiSetActivity) {
                ResponseCode.againGoToLoginActivity(this@FenleiSetActivity)
            }
            // This handles responses to both user clicks and the preselection request made in
            // categoryListData.
            fenleierListByData.observe(this@FenleiSetActivity) {
                mAdapterAddressShi.replaceData(it.data)
                //回显
                if (twoIdInit != 0) {
                    var sizeThr = it.data.size
                    if (sizeThr > 0) {
                        for (g in 0..sizeThr - 1) {
                            if (it.data[g].id == twoIdInit) {
                                it.data[g].isSign = true
                                twoId = twoIdInit
                                twoName = twoNameInit

                                mAdapterAddressShi.notifyDataSetChanged()
                                //回显
                                if (threeIdInit != 0) {
                                    var szie = it.data[g].categoryVoList.size
                                    if (szie > 0) {
                                        for (f in 0..szie - 1) {
                                            if (it.data[g].categoryVoList[f].id == threeIdInit) {
                                                // The third column is filled only when the initial
                                                // third id is found among the matched row's
                                                // children. Otherwise it stays empty.
                                                mAdapterAddressQu.replaceData(it.data[g].categoryVoList)
                                                it.data[g].categoryVoList[f].isSign = true
                                                threeId = threeIdInit
                                                threeName = threeNameInit

                                                mAdapterAddressQu.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            categoryListData.observe(this@FenleiSetActivity) {
                // Rows are marked and selections restored only for an id equal to oneIdInit. If no
                // row matches, no second-level request is made.
                mAdapterAddressSheng.replaceData(it.data)

                //回显
                if (oneIdInit != 0) {
                    var sizeThr = it.data.size
                    if (sizeThr > 0) {
                        for (g in 0..sizeThr - 1) {
                            if (it.data[g].id == oneIdInit) {
                                it.data[g].isSign = true
                                oneId = oneIdInit
                                oneName = oneNameInit
                                mAdapterAddressSheng.notifyDataSetChanged()
                                // Continuing the preselection chain, this fetches the children of
                                // the restored first level. Their response then marks the initial
                                // second and third ids.
                                mViewModel.fenleierListByMethod(oneId.toString())
                            }
                        }
                    }
                }
            }
        }
    }

}
