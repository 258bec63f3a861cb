/*
 * Collects a company's details, prefills them from getUserMethod when the screen opens, and
 * submits them as one JSON object through saveUserInfoMethod. The company name and industry come
 * back from child activities through the two result launchers. The agent flag, region and founding
 * date come from pickers. Every choice is stored in this activity's fields, which the submit
 * handler reads. View-model responses pass through failed before they touch those fields. A save
 * result opens AuthLicenseActivity, and the activity closes itself when RxBus delivers an event
 * with id and sign 149.
 */
package com.cn.caltetro.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityUserAuthBinding
import com.cn.caltetro.ui.home.bean.AreaCode
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.view.picker.MyOptionsPickerBuilder
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.kongzue.dialog.v2.WaitDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *  @Description:  企业认证：企业信息填写，保存后进入营业执照认证
 */
class UserAuthActivity : BaseVMActivity<UserAuthViewModel, ActivityUserAuthBinding>() {

    //转交给营业执照认证的地址
    var url: String? = ""

    //企业全称
    var companyName = ""
    /**
     * showAddress clears the lower levels whenever a higher one is picked. A region chosen only
     * down to the province is therefore submitted with empty city and area fields.
     */
    var provinceCode = ""
    var provinceName = ""
    var cityCode = ""
    var cityName = ""
    var areaCode = ""
    var areaName = ""

    //所属行业
    var industry = 0
    /**
     * Shown on ppSelect. industry holds the id from the "nameid" extra and stays 0 when that extra
     * is missing.
     */
    var industryName = ""

    //是否中介 1是 2否
    var mediaType = 0

    //成立时间
    var upTime = ""

    //省市区数据
    var mListAddress = arrayListOf<AreaCode>()

    private var pvTime: TimePickerView? = null
    private var optionsMediaType: MyOptionsPickerView<Any>? = null
    private var optionsAddress: MyOptionsPickerView<Any>? = null

    private val requestCompanyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, such as the one a back press returns, leaves the stored name and
        // its label unchanged.
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent ->
                companyName = intent.getStringExtra("name").toString()
                binding.etCompanyName.text = companyName
            }
        }
    }

    private val requestIndustryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent ->
                industryName = intent.getStringExtra("name").toString()
                industry = intent.getIntExtra("nameid", 0)
                binding.ppSelect.text = industryName
            }
        }
    }

    override fun attachVMClass(): Class<UserAuthViewModel> {
        return UserAuthViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth
    }

    override fun initView() {
        // Stays null when the intent has no extras. It is only forwarded to AuthLicenseActivity
        // after a save.
        url = intent.extras?.getString("url", "")

        binding.includeBar.tvTopTitle.text = "企业认证"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        //企业全称
        binding.llCompany.setOnClickListener {
            val intent = Intent(this, CompanySetActivity::class.java)
            intent.putExtra("index", companyName)
            requestCompanyLauncher.launch(intent)
        }

        //所属行业
        binding.llPinpai.setOnClickListener {
            val intent = Intent(this, IndustrySetActivity::class.java)
            intent.putExtra("index", industryName)
            requestIndustryLauncher.launch(intent)
        }

        //是否中介
        binding.llZj.setOnClickListener {
            showMediaType()
        }

        //所在地区：省市区数据到达后弹出
        binding.llAddress.setOnClickListener {
            // The first tap only requests the region list. The getAddressListData observer opens
            // the picker once the list arrives, and later taps reuse the cached list.
            if (mListAddress.isEmpty()) {
                mViewModel.getAddressListMethod(2)
            } else {
                showAddress()
            }
        }

        //成立时间
        binding.etCreateDate.setOnClickListener {
            showTimeSelector()
        }

        binding.tvSubmit.setOnClickListener {
            // Only the company name is checked here. The other fields go out as typed or picked,
            // with empty strings, or 0 for industry and mediaType, when left unset.
            if (TextUtils.isEmpty(companyName)) {
                showMsg("请先选择企业全称")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["companyName"] = companyName
            // Keys use the same spelling as the fields read back in the getUserData observer,
            // provineceCode and provineceName included.
            map["provineceCode"] = provinceCode
            map["provineceName"] = provinceName
            map["cityCode"] = cityCode
            map["cityName"] = cityName
            map["areaCode"] = areaCode
            map["areaName"] = areaName
            map["addressInfo"] = binding.etAddressInfo.text.toString().trim()
            map["registeredCapital"] = binding.etRegisteredCapital.text.toString().trim()
            map["staffNum"] = binding.etStaffNum.text.toString().trim()
            map["upTime"] = upTime
            map["mailbox"] = binding.etMailbox.text.toString().trim()
            map["website"] = binding.etWebsite.text.toString().trim()
            map["industry"] = industry
            map["industryName"] = industryName
            map["mediaType"] = mediaType
            // Dismissed by the saveUserInfoData, saveUserInfoErrorData, errorMsg or againLoginMsg
            // observer.
            WaitDialog.show(this, "提交中...")
            mViewModel.saveUserInfoMethod(GsonUtil.mapToJsonStrObj(map))
        }

        //营业执照认证结束（成功或放弃）时关闭
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    if (it.id == 149 && it.sign == 149) {
                        finish()
                    }
                })

        mViewModel.getUserMethod()
    }

    /**
     * getUserMethod, getAddressListMethod and saveUserInfoMethod post failures to the same
     * LiveData as success; a failure is handled here and true is returned.
     */
    private fun failed(response: BaseResponse<*>): Boolean {
        // Example: a code of ResponseCode.SUCCESS or 10036 returns false, and the caller goes on.
        // HTTP_AGAIN_LOGIN_1 or HTTP_AGAIN_LOGIN_3 opens the login screen, and any other code
        // shows msg; both of those return true. The wait dialog is not dismissed here.
        when (response.code) {
            ResponseCode.SUCCESS, 10036 -> return false
            ResponseCode.HTTP_AGAIN_LOGIN_1, ResponseCode.HTTP_AGAIN_LOGIN_3 -> ResponseCode.againGoToLoginActivity(this)
            else -> showError(response.msg)
        }
        return true
    }

    /**带选择的弹框*/
    private fun showMediaType() {
        val op = mutableListOf("是", "否")
        // Reopening preselects the stored value: mediaType 2 starts on row 1 ("否"), while 0, which
        // means nothing has been chosen yet, starts on row 0.
        optionsMediaType =
            MyOptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                // row 0 stores 1 and row 1 stores 2
                mediaType = options1 + 1
                binding.tvZj.text = op[options1]
                optionsMediaType?.dismiss()
            }.setTitleText("是否中介")
                .setSelectOptions(if (mediaType != 0) mediaType - 1 else 0)
                .build<Any>()
        optionsMediaType?.setPicker(op.toList())
        optionsMediaType?.show()
    }

    /**省市区选择：省、市、区县依次弹出，某一级没有下级时到此为止*/
    private fun showAddress() {
        // Trace: picking a province with children opens the city picker, then the area picker. A
        // level with no children ends the chain, leaving the lower codes and names empty and the
        // label at the deepest level picked.
        pickAddress(mListAddress) { province ->
            provinceCode = province.code.toString()
            provinceName = province.name
            cityCode = ""
            cityName = ""
            areaCode = ""
            areaName = ""
            pickAddress(province.children) { city ->
                cityCode = city.code.toString()
                cityName = city.name
                areaCode = ""
                areaName = ""
                pickAddress(city.children) { area ->
                    areaCode = area.code.toString()
                    areaName = area.name
                    binding.tvAddress.text = "$provinceName $cityName $areaName".trim()
                }
            }
        }
    }

    private fun <T : Any> pickAddress(list: List<T>, onPick: (T) -> Unit) {
        // The label is refreshed before each level opens, so it stays current even if the next
        // picker is closed without a pick. Empty parts vanish under trim: province "A" alone
        // builds "A  ", which trims to "A".
        binding.tvAddress.text = "$provinceName $cityName $areaName".trim()
        if (list.isEmpty()) return
        optionsAddress =
            MyOptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                optionsAddress?.dismiss()
                onPick(list[options1])
            }.setTitleText("所在地区").build<Any>()
        optionsAddress?.setPicker(list.toList())
        optionsAddress?.show()
    }

    /**成立时间选择*/
    private fun showTimeSelector() {
        val selectedDate = Calendar.getInstance()
        // A stored upTime opens the picker on that day; otherwise the picker opens on today.
        if (!TextUtils.isEmpty(upTime)) {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(upTime)?.let { selectedDate.time = it }
        }
        val startDate = Calendar.getInstance()
        // This is Calendar.set(1800, 1, 1), and months count from 0, so the earliest selectable
        // day is 1 February 1800. endDate stays today, so future dates cannot be picked.
        startDate[1800, 1] = 1
        val endDate = Calendar.getInstance()
        pvTime = TimePickerBuilder(this) { date: Date, view: View? ->
            upTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
            binding.etCreateDate.text = upTime
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("确定")
            .setCancelText("取消")
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()
        pvTime?.show()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        }

        //已填写的企业信息
        mViewModel.getUserData.observe(this) {
            // A failed or re-login response leaves every field untouched.
            if (failed(it)) return@observe
            val data = it.data
            // Empty or missing text values become "". These fields are what the submit handler
            // later sends back.
            companyName = if (TextUtils.isEmpty(data.companyName)) "" else data.companyName
            binding.etCompanyName.text = companyName
            provinceCode = if (TextUtils.isEmpty(data.provineceCode)) "" else data.provineceCode
            provinceName = if (TextUtils.isEmpty(data.provineceName)) "" else data.provineceName
            cityCode = if (TextUtils.isEmpty(data.cityCode)) "" else data.cityCode
            cityName = if (TextUtils.isEmpty(data.cityName)) "" else data.cityName
            areaCode = if (TextUtils.isEmpty(data.areaCode)) "" else data.areaCode
            areaName = if (TextUtils.isEmpty(data.areaName)) "" else data.areaName
            binding.tvAddress.text = "$provinceName $cityName $areaName".trim()
            binding.etAddressInfo.setText(if (TextUtils.isEmpty(data.addressInfo)) "" else data.addressInfo)
            binding.etRegisteredCapital.setText(if (TextUtils.isEmpty(data.registeredCapital)) "" else data.registeredCapital)
            // A staff count of 0 or less leaves the box empty instead of showing "0".
            binding.etStaffNum.setText(if (data.staffNum > 0) data.staffNum.toString() else "")
            upTime = if (TextUtils.isEmpty(data.upTime)) "" else data.upTime
            binding.etCreateDate.text = upTime
            binding.etMailbox.setText(if (TextUtils.isEmpty(data.mailbox)) "" else data.mailbox)
            binding.etWebsite.setText(if (TextUtils.isEmpty(data.website)) "" else data.website)
            industry = data.industry
            industryName = if (TextUtils.isEmpty(data.industryName)) "" else data.industryName
            binding.ppSelect.text = industryName
            mediaType = data.mediaType
            // Only 1 and 2 have labels; any other mediaType, including 0, shows blank.
            binding.tvZj.text = if (mediaType == 1) "是" else if (mediaType == 2) "否" else ""
        }

        mViewModel.getAddressListData.observe(this) {
            if (failed(it)) return@observe
            // The cache is cleared before refilling, so repeated requests do not duplicate
            // entries. An empty list opens nothing, and the next tap on llAddress requests it
            // again.
            mListAddress.clear()
            mListAddress.addAll(it.data.areaCodeList)
            if (mListAddress.isNotEmpty()) {
                showAddress()
            }
        }

        //保存成功后进入营业执照认证
        mViewModel.saveUserInfoData.observe(this) {
            // No code check happens here, unlike the other data observers. Any value posted to
            // saveUserInfoData leads on to AuthLicenseActivity with the company name and url.
            WaitDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("companyName", companyName)
            bundle.putString("url", url)
            bundle.putString("from", "UserAuthActivity")
            openActivity(AuthLicenseActivity::class.java, bundle)
        }
        mViewModel.saveUserInfoErrorData.observe(this) {
            WaitDialog.dismiss()
            // The return value is unused. For a SUCCESS or 10036 code, failed does nothing, so
            // only the dialog closes.
            failed(it)
        }
    }
}
