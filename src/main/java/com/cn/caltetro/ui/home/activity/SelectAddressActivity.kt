/*
 * Picks a province, city and district from an address tree and returns the choice to the caller.
 * It reads the previous codes and title from the intent and requests the tree. When the tree
 * arrives, it marks the previous province, city and district by comparing codes as strings, so the
 * columns reopen on the old choice. Tapping a province or city stores its code and name in the
 * fields and fills the next column. Tapping any district or a "不限" entry ends the screen through
 * back, which reads those fields.
 */
package com.cn.caltetro.ui.home.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivitySelectAddressBinding
import com.cn.caltetro.ui.home.adapter.AreaAdapter
import com.cn.caltetro.ui.home.adapter.CityAdapter
import com.cn.caltetro.ui.home.adapter.ProvinceAdapter
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.ui.home.bean.Children
import com.cn.caltetro.ui.home.bean.ChildrenX
import com.cxz.kotlin.mvvm.base.BaseVMActivity

/**
 *  @Description:  省市区选择：选到区县（或某一级"不限"）时带回 address 与各级编码、名称
 */
class SelectAddressActivity : BaseVMActivity<SelectAddressViewModel, ActivitySelectAddressBinding>() {

    private val mAdapterProvince: ProvinceAdapter by lazy { ProvinceAdapter() }
    private val mAdapterCity: CityAdapter by lazy { CityAdapter() }
    private val mAdapterArea: AreaAdapter by lazy { AreaAdapter() }

    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var provinceName = ""
    var cityName = ""

    override fun getLayoutId(): Int = R.layout.activity_select_address

    override fun attachVMClass(): Class<SelectAddressViewModel> = SelectAddressViewModel::class.java

    override fun initView() {
        val extras = intent.extras
        // the codes chosen last time, marked when the list arrives
        provinceCode = extras?.getString("provinceCode", "") ?: ""
        // These fields are overwritten by later taps, so after a tap they hold the current choice,
        // not the previous one.
        cityCode = extras?.getString("cityCode", "") ?: ""
        areaCode = extras?.getString("areaCode", "") ?: ""
        binding.includeBar.tvTopTitle.text = extras?.getString("title", "") ?: ""
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.rvProvince.layoutManager = LinearLayoutManager(this)
        binding.rvProvince.adapter = mAdapterProvince
        binding.rvCity.layoutManager = LinearLayoutManager(this)
        binding.rvCity.adapter = mAdapterCity
        binding.rvArea.layoutManager = LinearLayoutManager(this)
        binding.rvArea.adapter = mAdapterArea

        mAdapterProvince.setOnItemClickListener { _, _, position ->
            for (i in mAdapterProvince.data.indices) {
                // Only the tapped row stays marked; the isSign of every other row is cleared.
                mAdapterProvince.data[i].isSign = position == i
            }
            mAdapterProvince.notifyDataSetChanged()
            val province = mAdapterProvince.data[position]
            //不限：全国
            if (province.name == "不限") {
                back("", "", "", "", "", "", "")
                return@setOnItemClickListener
            }
            // Stored as a string, the same form the restore path compares against.
            provinceCode = province.code.toString()
            provinceName = province.name
            showCity(province, "")
        }
        mAdapterCity.setOnItemClickListener { _, _, position ->
            for (i in mAdapterCity.data.indices) {
                mAdapterCity.data[i].isSign = position == i
            }
            mAdapterCity.notifyDataSetChanged()
            val city = mAdapterCity.data[position]
            //不限：整个省
            if (city.name == "不限") {
                // For a province P this returns P as both address and provinceName, P's code as
                // provinceCode, and empty city and district values.
                back(provinceName, provinceCode, "", "", provinceName, "", "")
                return@setOnItemClickListener
            }
            cityCode = city.code.toString()
            cityName = city.name
            showArea(city, "")
        }
        // District taps set no mark, since both branches finish the screen.
        mAdapterArea.setOnItemClickListener { _, _, position ->
            val area = mAdapterArea.data[position]
            //不限：整个市
            if (area.name == "不限") {
                back(cityName, provinceCode, cityCode, "", provinceName, cityName, "")
            } else {
                // The address returned is the district name alone; the province and city names
                // come back in their own extras.
                back(area.name, provinceCode, cityCode, area.code.toString(), provinceName, cityName, area.name)
            }
        }

        // The columns stay empty until getAddressListData delivers the tree.
        mViewModel.getAddressListMethod(1)
    }

    /** The province's cities, the one with [code] marked; the district column empties. */
    private fun showCity(province: AreaCode, code: String) {
        for (city in province.children) {
            city.isSign = city.code.toString() == code
        }
        mAdapterCity.replaceData(province.children)
        // Emptying the district column means a district can only be tapped after a city of this
        // province is chosen, so cityCode and cityName match the shown districts when back reads
        // them.
        mAdapterArea.replaceData(arrayListOf<ChildrenX>())
    }

    /** The city's districts, the one with [code] marked. */
    private fun showArea(city: Children, code: String) {
        for (area in city.children) {
            area.isSign = area.code.toString() == code
        }
        mAdapterArea.replaceData(city.children)
    }

    private fun back(
        address: String, provinceCode: String, cityCode: String, areaCode: String,
        provinceName: String, cityName: String, areaName: String
    ) {
        val intent = Intent()
        intent.putExtra("address", address)
        intent.putExtra("provinceCode", provinceCode)
        intent.putExtra("cityCode", cityCode)
        intent.putExtra("areaCode", areaCode)
        intent.putExtra("provinceName", provinceName)
        intent.putExtra("cityName", cityName)
        intent.putExtra("areaName", areaName)
        // RESULT_OK is set before finish so the caller receives the extras.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.getAddressListData.observe(this) {
            val list = it.data.areaCodeList
            for (province in list) {
                // Marks the province whose code string equals the previous provinceCode; with no
                // match nothing is marked and the restore stops after the province list is shown.
                province.isSign = province.code.toString() == provinceCode
            }
            mAdapterProvince.replaceData(list)
            // the last choice is shown again down to its district
            val province = list.firstOrNull { p -> p.isSign } ?: return@observe
            provinceName = province.name
            showCity(province, cityCode)
            // If no city matched cityCode, the district column stays empty until the user picks a
            // city.
            val city = province.children.firstOrNull { c -> c.isSign } ?: return@observe
            cityName = city.name
            showArea(city, areaCode)
        }
    }
}
