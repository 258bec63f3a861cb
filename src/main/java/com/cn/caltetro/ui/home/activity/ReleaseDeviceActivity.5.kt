package com.cn.caltetro.ui.home.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.view.picker.MyOptionsPickerBuilder
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(), GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {
    private var popupWindowModel: CommonPopupWindow? = null
    private var popupWindowSaveStatus: CommonPopupWindow? = null
    private var popupWindowVoltageList: CommonPopupWindow? = null
    var optionsModel: MyOptionsPickerView<Any>? = null
    var optionsSaveStatus: MyOptionsPickerView<Any>? = null
    var optionsVoltageList: MyOptionsPickerView<Any>? = null
    private var pvTime: TimePickerView? = null
    private var popupWindowUploading: CommonPopupWindow? = null
    var selectList = ArrayList<LocalMedia>()
    private var id = -1
    var model = ""
    var savestatus = ""
    var voltage = ""

    /**
     * Re-enables the release button and drops the wait dialog so the user can retry after a failed
     * request.
     */
    private val handleError = { it: String ->
        binding.tvRelease.isEnabled = true
        WaitDialog.dismiss()
        showError(it)
    }


    private val uploadedPic = { item: BaseResponse<ImgUpBean> ->
        //存储上传成功的图片
        strPics.add(item.data.src)
        if (selectList.size == strPics.size) {   //图片已经全部上传完成
            // The wait dialog stays up until the last upload returns, and required fields are
            // rechecked with the full URL list.
            WaitDialog.dismiss()
            isMust()
        }
    }


    /**
     * The province code and name come from the top level and the city from its single child. Both
     * codes are kept as strings.
     */
    private val areaInfo = { item: BaseResponse<ListByAreaCodeDataBean> ->
        val listByAreaCodeDataBean = item.data
        pcode = listByAreaCodeDataBean.code.toString()
        ccode = listByAreaCodeDataBean.children.code.toString()
        pname = listByAreaCodeDataBean.name
        cname = listByAreaCodeDataBean.children.name

    }

    private fun showModel() {
        // Returns early while this popup is already showing, so repeated taps cannot stack a
        // second window over the first.
        if (popupWindowModel != null && popupWindowModel!!.isShowing) return
        popupWindowModel = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_select_model)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.6f) //屏幕透明度0.0-1.0 1表示完全不透明
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowModel?.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
        // Restores full background brightness after the popup dims the screen to 0.6 while shown.
        popupWindowModel?.setOnDismissListener { initBackGround(1.0f) }
    }

    //选择型号
    private fun showModel1() {
        val item = arrayListOf(
            "9成新",
            "8成新",
            "7成新",
            "6成新",
            "5成新及以下"
        )
        // A blank model or "0" opens the wheel on the first entry.
        var i = 0
        if (model.isNotBlank() && model != "0") {
            // model holds the 1-based position written by the callback below, so "3" opens on
            // index 2 ("7成新"). A non-numeric value makes toInt throw.
            i = model.toInt() - 1
        }
        //条件选择器初始化，自定义布局
        //条件选择器初始化，自定义布局
        optionsModel = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            //返回的分别是一个级别的选中位置
            model = (options1 + 1).toString()
            // The field shows the label, but model keeps only the 1-based code, so options1 = 0
            // stores "1".
            binding.etModel.setText(item[options1])
            // The required-field check runs again because the condition rating has changed. The
            // storage and voltage pickers do not call it.
            isMust()
            optionsModel?.dismiss()
        }
            .setTitleText("请选择成色")
            .setContentTextSize(16)
            .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(i)
            .setOptionsSelectChangeListener { options, options2, options3 -> }
            .setOnCancelClickListener { optionsModel?.dismiss() }
            .build()
        //条件选择器初始化
        //条件选择器初始化
        optionsModel?.setPicker(item.toList())
    }


    private fun showSaveStatus() {
        if (popupWindowSaveStatus != null && popupWindowSaveStatus!!.isShowing) return
        popupWindowSaveStatus = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_savestatus_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) //设置弹窗的宽和高
            .setBackGroundLevel(0.6f) //屏幕透明度0.0-1.0 1表示完全不透明
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create() //链式调用启用
        popupWindowSaveStatus?.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowSaveStatus?.setOnDismissListener { initBackGround(1.0f) }
    }


    //选择存放环境
    private fun showSaveStatus1() {
        val item = arrayListOf("室内", "室外")
        // Unlike model, savestatus stores the label itself. An empty or unmatched value leaves the
        // wheel on the first entry.
        var i = 0
        for (j in item.indices) {
            if (item[j] == savestatus) {
                i = j
                break
            }
        }
        //条件选择器初始化，自定义布局
        //条件选择器初始化，自定义布局
        optionsSaveStatus = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            //返回的分别是一个级别的选中位置
            savestatus = item[options1]
            binding.etSavestatus.setText(savestatus)
            optionsSaveStatus?.dismiss()
        }
            .setTitleText("请选择存放状态")
            .setContentTextSize(16)
            .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(i)
            .setOptionsSelectChangeListener { options, options2, options3 -> }
            .setOnCancelClickListener { optionsSaveStatus?.dismiss() }
            .build()
        //条件选择器初始化
        //条件选择器初始化
        optionsSaveStatus?.setPicker(item.toList())
    }


    //量产日期
    private fun showTimeSelector() {
        val selectedDate = Calendar.getInstance()
        val str = binding.etManufactureDate.text.toString().trim()
        if (str.isNotBlank()) {
            // The field may hold either "yyyy.MM.dd" or "yyyy-MM-dd" text. Any other non-blank
            // text makes parse throw ParseException.
            if (str.contains(".")) {
                selectedDate.time = Date(SimpleDateFormat("yyyy.MM.dd")
                        .parse(str).time)
            } else {
                selectedDate.time = Date(SimpleDateFormat("yyyy-MM-dd")
                        .parse(str).time)
            }
        }
        val startDate = Calendar.getInstance()
        //系统当前时间
        val endDate = Calendar.getInstance()
        // Kotlin's indexed set calls set(1800, 1, 1). Months are 0-based, so the earliest
        // selectable date is 1 February 1800.
        startDate[1800, 1] = 1
        //时间选择器
        pvTime = TimePickerBuilder(this) { date: Date, view: View? ->
                Calendar.getInstance().time = date
                val time = StringUtil.getTimeAllFormat(date.time.toString())
                binding.etManufactureDate.setText(time)
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitText("确定")
                .setCancelText("取消")
                .isCyclic(true)
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30))
                .setSubmitColor(resources.getColor(R.color.color_FFFFCD30))
                .setCancelColor(resources.getColor(R.color.color_FFB3B3B3))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel(resources.getString(R.string.time_year_str),
                    resources.getString(R.string.time_month_str),
                    resources.getString(R.string.time_day_str), resources.getString(R.string.time_hours_str),
                    resources.getString(R.string.time_mins_str), resources.getString(R.string.time_second_str))
                .isCenterLabel(false)
                .isDialog(false)
                .build()
    }


    //上传中
    fun showUploading() {
        if (popupWindowUploading != null && popupWindowUploading!!.isShowing) return
        val mDialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_upload_loading, null)
        // The layout is inflated and measured here, while the popup is built from the layout id
        // separately.
        CommonUtil.measureWidthAndHeight(mDialogContent)
        popupWindowUploading = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false).create()
        // Every popup is anchored to the content root and centered with no offset.
        popupWindowUploading?.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowUploading?.setOnDismissListener { initBackGround(1.0f) }
    }


    private fun showVoltageList() {
        if (popupWindowVoltageList != null && popupWindowVoltageList!!.isShowing) return
        popupWindowVoltageList = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_voltage_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) //设置弹窗的宽和高
            .setBackGroundLevel(0.6f) //屏幕透明度0.0-1.0 1表示完全不透明
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create() //链式调用启用
        popupWindowVoltageList?.showAtLocation(findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowVoltageList?.setOnDismissListener { initBackGround(1.0f) }
    }


    private fun showVoltageList1() {
        val item = arrayListOf("220V", "380V")
        // voltage stores the label text ("220V" or "380V"). An empty or unmatched value opens the
        // wheel on the first entry.
        var i = 0
        for (j in item.indices) {
            if (item[j] == voltage) {
                i = j
                break
            }
        }
        //条件选择器初始化，自定义布局
        //条件选择器初始化，自定义布局
        optionsVoltageList = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            //返回的分别是一个级别的选中位置
            voltage = item[options1]
            binding.etVoltage.setText(voltage)
            optionsVoltageList?.dismiss()
        }
            .setTitleText("请选择设备状态")
            .setContentTextSize(16)
            .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30))
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            .setLineSpacingMultiplier(2.2f)
            .setSelectOptions(i)
            .setOptionsSelectChangeListener { options, options2, options3 -> }
            .setOnCancelClickListener { optionsVoltageList?.dismiss() }
            .build()
        //条件选择器初始化
        //条件选择器初始化
        optionsVoltageList?.setPicker(item.toList())
    }


    private val updateAmountAndButton = { item: BaseResponse<String> ->
        amount = item.data
        updateBottomButton()
    }

    /**
     * amount is set before releaseData runs, so the release uses the freshly returned value.
     */
    private val updateAmountAndRelease = { item: BaseResponse<String> ->
        amount = item.data
        releaseData()
    }

    private val updateAmountAndButtonAlt = { item: BaseResponse<String> ->
        amount = item.data
        updateBottomButton()
    }

    /**
     * Re-enables the button and clears the wait dialog before sending the user to log in again, so
     * the form is usable on return.
     */
    private fun handleLoginExpired() {
        binding.tvRelease.isEnabled = true
        WaitDialog.dismiss()
        ResponseCode.againGoToLoginActivity(this)
    }

    private fun dismissMediaTypePicker(view: View?) {
        optionsMediaType?.dismiss()
    }


}
