/*
 * Runs the form for publishing a device listing, either a new device (isNew 1) or a second-hand
 * one (isNew 2), opened blank, restored from a saved draft, or filled from an existing product
 * when the extras carry sign 2 and an id. Pickers and popups write their choices into activity
 * fields such as model, mediaType, voltage and invoiceStatus, and isMust dims the release button
 * until the required values are present. A release tap first makes sure province and city codes
 * exist, locating the device if needed, then asks the view model to confirm the price; that reply
 * calls releaseData, which validates the form and builds the shared map. The pay-status reply then
 * either opens the payment screen with that map or saves it directly, and a successful save clears
 * the stored draft. Backing out of a partly filled form can save it as a JSON draft under
 * release_data, which onDraftConfirm reads back on a later launch.
 */
package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.adapter.ReleaseParamsListAdapter
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.NumberFormatUtils
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.dialog.SubDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.popupWindow.CommonUtil
import com.cn.caltetro.utils.view.picker.MyOptionsPickerBuilder
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Implements the picture and video grid adapters' add callbacks, which open the gallery after a
 * permission check, and CommonPopupWindow.ViewInterface, whose getChildView wires whichever popup
 * layout is being built.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(), GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    companion object {

        /**
         * Records 1 in the popup's shared IntRef, darkens the first option and greys the second;
         * nothing reaches the activity until onMediaTypeConfirmClick copies the ref into
         * mediaType.
         */
        private fun onMediaTypeYesClick( dialogMediaType: Ref.IntRef,  option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  view: View) {
            dialogMediaType.element = 1
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FF333333))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
        }

        /**
         * Same as the yes handler but records 2; because getChildView hands all listeners the same
         * IntRef, yes, no and confirm always see the latest tap.
         */
        private fun onMediaTypeNoClick( dialogMediaType: Ref.IntRef,  option1: TextView?,  activity: ReleaseDeviceActivity,  option2: TextView,  view: View) {
            dialogMediaType.element = 2
            option1?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option2.setTextColor(CommUtil.getColor(activity,R.color.color_FF333333))
        }

        /**
         * Commits the pending choice to mediaType and shows the matching label; a ref holding
         * anything other than 1 or 2 leaves the label as it was, and isMust then re-evaluates the
         * release button.
         */
        private fun onMediaTypeConfirmClick( activity: ReleaseDeviceActivity,  dialogMediaType: Ref.IntRef,  view: View) {
            activity.mediaType = dialogMediaType.element
            if (activity.mediaType == 1) {
                activity.binding.tvZj.text = "是"
            } else if (activity.mediaType == 2) {
                activity.binding.tvZj.text = "否"
            }
            activity.isMust()
            activity.popupWindowMediaType?.dismiss()
        }

        private fun onMediaTypeCancelClick( activity: ReleaseDeviceActivity,  view: View) {
            activity.popupWindowMediaType?.dismiss()
        }

        /**
         * Highlights the tapped option in the accent colour with fake bold, resets the other two,
         * and stores the option's trimmed text, so the value kept is whatever label the layout
         * shows.
         */
        private fun onFirstDeviceStatusClick( option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  option3: TextView?,  devicestatusSel: Ref.ObjectRef<String>,  view: View) {
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FFFFCD30))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option3?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))

            option1.paint.isFakeBoldText = true
            option2?.paint?.isFakeBoldText = false
            option3?.paint?.isFakeBoldText = false

            devicestatusSel.element = option1.text.toString().trim()
        }

        /**
         * Identical body to the first handler; getChildView passes the second option as option1,
         * so the tapped view is the one highlighted and stored.
         */
        private fun onSecondDeviceStatusClick( option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  option3: TextView?,  devicestatusSel: Ref.ObjectRef<String>,  view: View) {
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FFFFCD30))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option3?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option1.paint.isFakeBoldText = true
            option2?.paint?.isFakeBoldText = false
            option3?.paint?.isFakeBoldText = false
            devicestatusSel.element = option1.text.toString().trim()
        }

        /**
         * Identical again, with the third option passed as option1 and the other two as the ones
         * to reset.
         */
        private fun onThirdDeviceStatusClick( option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  option3: TextView?,  devicestatusSel: Ref.ObjectRef<String>,  view: View) {
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FFFFCD30))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option3?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option1.paint.isFakeBoldText = true
            option2?.paint?.isFakeBoldText = false
            option3?.paint?.isFakeBoldText = false
            devicestatusSel.element = option1.text.toString().trim()
        }

        /**
         * Commits the pending text to devicestatus and the field; a popup closed with no tap
         * commits the value it opened with, which is the current devicestatus or an empty string.
         */
        private fun onDeviceStatusConfirmClick( activity: ReleaseDeviceActivity,  devicestatusSel: Ref.ObjectRef<String>,  view: View) {
            activity.devicestatus = devicestatusSel.element
            activity.binding.etDevicestatus.setText(activity.devicestatus)
            activity.popupWindowDeviceStatus?.dismiss()
        }

        private fun onDeviceStatusCancelClick( activity: ReleaseDeviceActivity,  view: View) {
            activity.popupWindowDeviceStatus?.dismiss()
        }
    }

    /**
     * Shared watcher for the name, model-number and quantity fields; only afterTextChanged does
     * work, re-running isMust, and other code calls it directly with an empty Editable just to
     * refresh the button.
     */
    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isMust()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Launch mode from the extras: 2 loads an existing product for editing, 3 skips the draft
     * prompt, and any other value may offer the saved draft.
     */
    private var sign = 1

    /**
     * Product id when editing; it stays -1 otherwise, and only a positive value is sent as the
     * map's id and lets onBack close without the draft prompt.
     */
    private var id = -1

    /**
     * Progress label inside the upload popup, assigned by getChildView when dialog_upload_loading
     * is built; while it is null, handle's text updates are skipped by the safe call.
     */
    var tv_loading: RoundTextView? = null


    /**
     * Province, city and district names and codes are held through Preference under these keys;
     * the location listener and areaInfo write them, and releaseData sends each one only when it
     * is non-empty.
     */
    var pcode by Preference("app_prvcode", "")
    private var pname by Preference("app_prvname", "")
    private var cname by Preference("app_cityname", "")
    var dname by Preference("app_distname", "")
    private var ccode by Preference("app_citycode", "")
    var dcode by Preference("app_distcode", "")
    /**
     * The JSON draft written by saveDraft; initView offers to restore it when non-empty,
     * onDraftCancel empties it, and a successful save clears the key.
     */
    private var upData by Preference("release_data", "")
    /**
     * Written with the device type, as text, each time saveDraft runs.
     */
    private var saveIsNew by Preference("is_new", "")

    /**
     * Category ids from the category screen, a draft or the product details; a first-level id of 0
     * means no category chosen, which releaseData rejects.
     */
    private var firstCategoryId = 0
    private var secondCategoryId = 0
    private val textChange = TextChange()

    //媒体类型
    var mediaType: Int = 2

    //型号
    private var model: String = ""

    private var firstCategoryName: String = ""
    private var secondCategoryName: String = ""
    /**
     * Held as a string: onActivityResult stores the text of the returned Int id, and onTypeClick
     * sends "0" when it is empty.
     */
    private var thirdCategoryId: String = ""
    private var thirdCategoryName: String = ""
    /**
     * Brand id is set only from the product details, so a fresh listing sends an empty string.
     */
    private var deviceBrandId: String = ""

    /**
     * Device type from the extras or the product details: 1 new, 2 second-hand, 0 unset. It picks
     * the price requests, hides the condition row for 1, and 0 makes releaseData stop with a
     * message.
     */
    private var isNew: Int = 0
    private var auditStatus: Int = 0
    /**
     * Sent as payType in the release map and to the payment screen; it changes only when product
     * details carry a non-zero value.
     */
    private var payType: Int = 0

    //是否有发票
    private var invoiceStatus: String = ""

    //设备状况
    var devicestatus: String = ""

    //存储状况
    private var savestatus: String = ""

    //电压
    private var voltage: String = ""

    //订单价格
    private var amount: String = "0"

    /**
     * Baidu location client for the current one-shot request; stopLocation unregisters and nulls
     * it before any new one is created, so at most one client is live.
     */
    private var mLocationClient: LocationClient? = null

    //电压下拉
    private var optionsVoltageList: MyOptionsPickerView<Any>? = null

    //保存状况下拉
    private var optionsSaveStatus: MyOptionsPickerView<Any>? = null

    //发票下拉
    private var optionsInvoiceType: MyOptionsPickerView<Any>? = null

    //媒体类型
    private var optionsMediaType: MyOptionsPickerView<Any>? = null

    //型号
    private var optionsModel: MyOptionsPickerView<Any>? = null

    //设备状况
    private var optionsDeviceStatus: MyOptionsPickerView<Any>? = null

    /**
     * Each popup field holds the last window its show function built; those functions return early
     * while that window is showing, so a second tap does not stack windows.
     */
    private var popupWindowVoltageList: CommonPopupWindow? = null
    private var popupWindowSaveStatus: CommonPopupWindow? = null
    // 发票是否开
    private var popupWindowInvoiceType: CommonPopupWindow? = null
    private var popupWindowMediaType: CommonPopupWindow? = null
    // 成色
    private var popupWindowModel: CommonPopupWindow? = null
    private var popupWindowDeviceStatus: CommonPopupWindow? = null

    /**
     * Date picker rebuilt on every tap by showTimeSelector, so its starting date follows the
     * current field text.
     */
    private var pvTime: TimePickerView? = null

    /**
     * Picture grid adapter backed by selectList; maxSelectNum caps the total, and onAddPicClick
     * opens the gallery for only the remaining count.
     */
    val adapter by lazy { GridAdapter(this, this) }
    private var maxSelectNum = 12
    /**
     * selectList holds the chosen or restored LocalMedia shown in the grid, while strPics holds
     * uploaded urls; uploadedPic treats uploading as finished when the two sizes match.
     */
    var selectList = ArrayList<LocalMedia>()
    private var strPics: MutableList<String> = mutableListOf()
    /**
     * One-video grid backed by selectListVideo; strVideos holds the uploaded or restored url that
     * the draft and the release send as video.
     */
    val adapterVideo by lazy { GridVideoAdapter(this@ReleaseDeviceActivity, this@ReleaseDeviceActivity) }
    private var maxSelectVideoNum = 1
    var selectListVideo = ArrayList<LocalMedia>()
    var strVideos: MutableList<String> = mutableListOf()

    /**
     * Extra parameter rows; mList is only the initial backing list, replaced through
     * setNewInstance when a draft or product details supply their own rows.
     */
    private val mAdapter by lazy {
        ReleaseParamsListAdapter()
    }
    private var mList = arrayListOf<OtherParams>()

    //上传进度弹窗
    private var popupWindowUploading: CommonPopupWindow? = null

    /**
     * Created on the first back press that needs the draft prompt and reused after that.
     */
    private val subDialog by lazy { SubDialog(this) }

    /**
     * Coarse and fine location; both must be granted before a fix starts, whether checked in
     * initView, in checkLocationAndConfirmPrice or through requestPermission.
     */
    private val permissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * Run once when a location attempt ends and then cleared: either straight away when no
     * district comes back, or after areaInfo has stored the province and city.
     */
    private var onLocationCallback: (() -> Unit)? = null


    /**
     * One-shot fix handler: it stops the client first so no further fixes arrive, then turns the
     * district code into province and city through getListByAreaCodeDataMethod, whose reply lands
     * in areaInfo.
     */
    private val myLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            stopLocation()
            if (location.district.isNullOrBlank()) {
                onLocationCallback?.invoke()
                onLocationCallback = null
                return
            }
            // District name and code are stored before the area request, so areaName and areaCode
            // are ready even if only the reply supplies province and city.
            dname = location.district
            dcode = location.adCode
            mViewModel.getListByAreaCodeDataMethod(dcode)
        }
    }

    /**
     * Upload progress arrives as messages: what 0 shows obj as a percentage, what 1 shows obj plus
     * 50, so an obj of 30 reads 80%; any other what posts bus event 111, which onRxBusEvent
     * answers by closing the upload popup.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    tv_loading?.text = "${msg.obj}%"
                }
                1 -> {
                    tv_loading?.text = (msg.obj.toString().toInt() + 50).toString() + "%"
                }

                else -> {
                    RxBus.getDefault().post(RxBusBean(111, 111))
                }
            }
        }
    }


    /**
     * Release payload, rebuilt by releaseData; it is a field because the pay-status observer later
     * sends this same map to the payment screen or to saveDeviceInfoMethod.
     */
    private val map = HashMap<String, Any>()

    /**
     * Makes sure area codes exist before the price confirm: a stored province code goes straight
     * on; with location already granted, a fix runs and confirms afterwards; otherwise permission
     * is asked, and a full grant confirms at once without starting a fix.
     */
    private fun checkLocationAndConfirmPrice() {
        if (!TextUtils.isEmpty(pcode)) {
            doConfirmPrice()
        } else if (XXPermissions.isGranted(this, permissions.toList())) {
            startGetLocationAndThen { doConfirmPrice() }
        } else {
            requestPermission { doConfirmPrice() }
        }
    }

    private fun closeUploading() {
        if (popupWindowUploading != null && popupWindowUploading!!.isShowing) {
            popupWindowUploading!!.dismiss()
        }
    }

    /**
     * Picks the new or second-hand confirm request by isNew; their observers store amount and call
     * releaseData. With isNew 0 no request is sent, so the tap has no visible effect.
     */
    private fun doConfirmPrice() {
        when (isNew) {
            1 -> mViewModel.confirmPriceNewMethod()
            2 -> mViewModel.confirmPriceOldMethod()
        }
    }


    /**
     * Used by the errorMsg observer and by a failed save: re-enables the release button, hides
     * WaitDialog and shows the message.
     */
    private val handleError = { it: String ->
        binding.tvRelease.isEnabled = true
        WaitDialog.dismiss()
        showError(it)
    }


    /**
     * Each answered upload appends its url in the order the replies arrive; with 3 pictures
     * chosen, the third reply makes both sizes 3, which closes the wait dialog and refreshes the
     * button alpha.
     */
    private val uploadedPic = { item: BaseResponse<ImgUpBean> ->
        //存储上传成功的图片
        strPics.add(item.data.src)
        if (selectList.size == strPics.size) {   //图片已经全部上传完成
            WaitDialog.dismiss()
            isMust()
        }
    }


    /**
     * Area lookup reply: the province is the top node and the city its child. Storing the codes
     * lets later releases skip locating, and the pending callback runs last so it sees them.
     */
    private val areaInfo = { item: BaseResponse<ListByAreaCodeDataBean> ->
        val listByAreaCodeDataBean = item.data
        pcode = listByAreaCodeDataBean.code.toString()
        ccode = listByAreaCodeDataBean.children.code.toString()
        pname = listByAreaCodeDataBean.name
        cname = listByAreaCodeDataBean.children.name
        onLocationCallback?.invoke()
        onLocationCallback = null

    }

    /**
     * Builds the full-screen condition popup; its option views are wired by showModel2 through
     * getChildView.
     */
    private fun showModel() {
        if (popupWindowModel != null && popupWindowModel!!.isShowing) return
        popupWindowModel = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_select_model)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.6f) //屏幕透明度0.0-1.0 1表示完全不透明
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowModel?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowModel?.setOnDismissListener { initBackGround(1.0f) }
    }

    //选择型号
    private fun showModel1() {
        // Row i of this list maps to model i+1; model "0" means brand new and has no row here.
        val item = arrayListOf(
            "9成新",
            "8成新",
            "7成新",
            "6成新",
            "5成新及以下"
        )
        // Preselects the current condition: model "3" gives row 2; an empty model or "0" starts on
        // the first row.
        var i = 0
        if (model.isNotBlank() && model != "0") {
            i = model.toInt() - 1
        }
        //条件选择器初始化，自定义布局
        //条件选择器初始化，自定义布局
        optionsModel = MyOptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            //返回的分别是一个级别的选中位置
            model = (options1 + 1).toString()
            binding.etModel.setText(item[options1])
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
        popupWindowSaveStatus?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowSaveStatus?.setOnDismissListener { initBackGround(1.0f) }
    }


    //选择存放环境
    private fun showSaveStatus1() {
        // Preselection searches the list for savestatus and falls back to the first row when
        // nothing matches.
        val item = arrayListOf("室内", "室外")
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
        // Starts the wheels at the date already in the field, read as yyyy.MM.dd when it contains
        // a dot and as yyyy-MM-dd otherwise; an empty field starts on today.
        val selectedDate = Calendar.getInstance()
        val str = binding.etManufactureDate.text.toString().trim()
        if (str.isNotBlank()) {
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
        // The indexed assignment calls Calendar.set(year, month, day) with a zero-based month, so
        // the selectable range runs from 1 February 1800 up to the current time.
        startDate[1800, 1] = 1
        //时间选择器
        pvTime = TimePickerBuilder(this) { date: Date, view: View? ->
                Calendar.getInstance().time = date
                // Formats the picked date by passing its epoch milliseconds, as a string, to
                // StringUtil.getTimeAllFormat.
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
        // Returns early while the popup is already showing, so repeated starts reuse one window;
        // the window's progress label is bound in getChildView.
        if (popupWindowUploading != null && popupWindowUploading!!.isShowing) return
        val mDialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_upload_loading, null)
        CommonUtil.measureWidthAndHeight(mDialogContent)
        popupWindowUploading = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_upload_loading)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(1f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false).create()
        popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowUploading?.setOnDismissListener { initBackGround(1.0f) }
    }


    /**
     * Voltage popup variant; showVoltageList2 wires its option views through getChildView.
     */
    private fun showVoltageList() {
        if (popupWindowVoltageList != null && popupWindowVoltageList!!.isShowing) return
        popupWindowVoltageList = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_voltage_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) //设置弹窗的宽和高
            .setBackGroundLevel(0.6f) //屏幕透明度0.0-1.0 1表示完全不透明
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create() //链式调用启用
        popupWindowVoltageList?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        popupWindowVoltageList?.setOnDismissListener { initBackGround(1.0f) }
    }


    private fun showVoltageList1() {
        // Preselects the stored voltage; a value that matches neither entry, or none at all,
        // starts on the first row.
        val item = arrayListOf("220V", "380V")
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
            .setTitleText("请选择电压")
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


    /**
     * Price-quote replies store the amount and refresh the bottom bar, while the confirm-price
     * reply below stores it and continues into releaseData.
     */
    private val updateAmountAndButton = { item: BaseResponse<String> ->
        amount = item.data
        updateBottomButton()
    }

    private val updateAmountAndRelease = { item: BaseResponse<String> ->
        amount = item.data
        releaseData()
    }

    private val updateAmountAndButtonAlt = { item: BaseResponse<String> ->
        amount = item.data
        updateBottomButton()
    }

    /**
     * Login-expired path: restores the button and dialog state before handing over to the login
     * flow.
     */
    private fun handleLoginExpired() {
        binding.tvRelease.isEnabled = true
        WaitDialog.dismiss()
        ResponseCode.againGoToLoginActivity(this)
    }

    private fun dismissMediaTypePicker(view: View?) {
        optionsMediaType?.dismiss()
    }


    /** Picked pictures and videos go to the listeners that compress and upload them. */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia?>) =
        PicSelectListener(this).onResult(ArrayList(result.filterNotNull()))

    /**
     * Drops null entries before passing the picked video to its listener, in the same way as the
     * picture path.
     */
    private fun analyticalSelectResultsMedia(result: ArrayList<LocalMedia?>) =
        VideoSelectListener(this).onResult(ArrayList(result.filterNotNull()))

    /**
     * Asks for image permissions first; once all are granted the gallery opens for the remaining
     * slots, so with 5 pictures already chosen at most 7 more can be picked, and the grid
     * refreshes after the results are handed off.
     */
    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("\u7528\u4e8e\u9009\u62e9\u56fe\u7247\u7b49\u573a\u666f"))
            .request(object : OnPermissionCallback {
                // On denial it shows a non-cancellable dialog whose confirm button opens this
                // app's system details page so the permission can be turned on manually.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@ReleaseDeviceActivity,
                        "\u63d0\u793a",
                        "\u5df2\u88ab\u62d2\u7edd,\u5982\u9700\u4f7f\u7528,\u8bf7\u624b\u52a8\u5f00\u542f\u5b58\u50a8\u6743\u9650",
                        "\u8bbe\u7f6e",
                        { _, _ ->
                            // 打开应用详情设置页
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        },
                        "\u53d6\u6d88",
                        { dialog, _ -> dialog.dismiss() })
                        .setCanCancel(false)
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        PictureSelector.create(this@ReleaseDeviceActivity)
                            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(maxSelectNum - (selectList.size)) // 最大图片选择数量 int
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseDeviceActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>) {
                                    analyticalSelectResults(result)
                                    //刷新
                                    adapter.notifyDataSetChanged()
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            })
    }

    /**
     * Same permission flow for videos; the gallery allows a single pick and the result goes to
     * analyticalSelectResultsMedia.
     */
    override fun onAddVideoClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getVideoPermissions())
            .interceptor(PermissionInterceptor("\u7528\u4e8e\u9009\u62e9\u89c6\u9891\u7b49\u573a\u666f"))
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    SelectDialog.show(
                        this@ReleaseDeviceActivity,
                        "\u63d0\u793a",
                        "\u5df2\u88ab\u62d2\u7edd,\u5982\u9700\u4f7f\u7528,\u8bf7\u624b\u52a8\u5f00\u542f\u5b58\u50a8\u6743\u9650",
                        "\u8bbe\u7f6e",
                        { _, _ ->
                            // 打开应用详情设置页
                            val uri = Uri.parse("package:com.cn.caltetro")
                            startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        },
                        "\u53d6\u6d88",
                        { dialog, _ -> dialog.dismiss() })
                        .setCanCancel(false)
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        PictureSelector.create(this@ReleaseDeviceActivity)
                            .openGallery(SelectMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(1) // 最大图片选择数量 int
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseDeviceActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>) {
                                    analyticalSelectResultsMedia(result)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            })
    }

    /**
     * 返回
     */
    fun onBack() {
        // A new-device form always closes with no draft prompt.
        if (isNew == 1) {
            finish()
            return
        }
        hideKeyboard(binding.etTypeName)

        // An edit of an existing product also closes directly; otherwise, when any of the listed
        // fields, pictures, videos or parameter rows holds something, the draft prompt is shown,
        // and a blank form just closes.
        if (id > 0) {
            finish()
        } else if (strPics.size > 0
            || !TextUtils.isEmpty(binding.etThirdCategoryName.text)
            || strVideos.size > 0
            || !TextUtils.isEmpty(binding.etSavestatus.text)
            || !TextUtils.isEmpty(binding.etDevicestatus.text)
            || !TextUtils.isEmpty(binding.etLeng.text)
            || !TextUtils.isEmpty(binding.etWidth.text)
            || !TextUtils.isEmpty(binding.etHeight.text)
            || !TextUtils.isEmpty(thirdCategoryName)
            || !TextUtils.isEmpty(binding.ppSelect.text)
            || !TextUtils.isEmpty(binding.etTypeName.text)
            || !TextUtils.isEmpty(binding.etPrice.text)
            || !TextUtils.isEmpty(binding.etModel.text)
            || !TextUtils.isEmpty(binding.etWeight.text)
            || !TextUtils.isEmpty(binding.etPower.text)
            || !TextUtils.isEmpty(binding.etVoltage.text)
            || !TextUtils.isEmpty(binding.etManufactureDate.text)
            || !TextUtils.isEmpty(binding.etUsefulLife.text)
            || !TextUtils.isEmpty(binding.etGoodLocation.text)
            || !TextUtils.isEmpty(binding.tvInvoiceStatus.text)
            || !TextUtils.isEmpty(binding.etManufactor.text)
            || !TextUtils.isEmpty(binding.edDetail.text)
            || mAdapter.data.size > 0
        ) {
            val subDialog = subDialog
            subDialog.tv_title?.visibility = View.VISIBLE
            subDialog.tv_content?.text = "\u60a8\u7f16\u8f91\u7684\u5546\u54c1\u4fe1\u606f\u8fd8\u672a\u63d0\u4ea4\uff0c\u662f\u5426\u4fdd\u5b58\u4e3a\u8349\u7a3f\uff1f"
            // Keeps what was typed as the draft (release_data) and closes.
            subDialog.tv_btn_next?.setOnClickListener {
                subDialog.dismiss()
                saveDraft()
            }
            subDialog.tv_btn_cloce?.setOnClickListener {
                subDialog.dismiss()
                finish()
            }
            subDialog.show()
        } else {
            finish()
        }
    }

    /**
     * Saves the form under the keys onDraftConfirm reads back (the labels of the storage and device
     * status as "save" and "device"), and the device type under is_new, then closes.
     */
    private fun saveDraft() {
        // Values are saved as the form shows them: dimensions keep only their whole part, voltage
        // loses its unit, and storage and device status are stored as their labels rather than
        // codes.
        saveIsNew = isNew.toString()

        val map = HashMap<String, Any>()
        map["productName"] = binding.etThirdCategoryName.text.toString().trim()
        map["firstCategoryId"] = firstCategoryId
        map["firstCategoryName"] = firstCategoryName
        map["secondCategoryId"] = secondCategoryId
        map["secondCategoryName"] = secondCategoryName
        map["thirdCategoryId"] = thirdCategoryId
        map["thirdCategoryName"] = thirdCategoryName

        /*设备视频*/
        val videos = if (strVideos.size > 0) StringUtil.convertListToString(strVideos)!! else ""
        map["video"] = videos

        map["typeName"] = binding.etTypeName.text.toString().trim()
        map["price"] = binding.etPrice.text.toString().trim()
        map["model"] = model
        map["weight"] = binding.etWeight.text.toString().trim()
        map["power"] = binding.etPower.text.toString().trim()
        // The V is stripped here and added back by onDraftConfirm, so 220V is stored as 220.
        map["voltage"] = binding.etVoltage.text.toString().trim().replace("V", "")
        map["manufactureDate"] = binding.etManufactureDate.text.toString().trim()
        map["usefulLife"] = binding.etUsefulLife.text.toString().trim()
        map["location"] = binding.etGoodLocation.text.toString().trim()
        map["invoiceStatus"] = invoiceStatus
        map["manufactor"] = binding.etManufactor.text.toString().trim()

        /*商品描述*/
        map["productDesc"] = binding.edDetail.text.toString().trim()

        /*设备图片*/
        val stringPics = if (strPics.size > 0) StringUtil.convertListToString(strPics)!! else ""
        map["imgUrl"] = stringPics

        /**边框尺寸*/
        if (!TextUtils.isEmpty(binding.etLeng.text.toString().trim())) {
            if (binding.etLeng.text.toString().trim().toDouble() >= 0) {

                // Only non-negative numbers are kept, truncated toward zero: 12.7 is saved as
                // "12".
                map["length"] = binding.etLeng.text.toString().trim().toDouble().toInt().toString()
            }
        }

        if (!TextUtils.isEmpty(binding.etWidth.text.toString().trim())) {
            if (binding.etWidth.text.toString().trim().toDouble() >= 0) {

                map["width"] = binding.etWidth.text.toString().trim().toDouble().toInt().toString()
            }
        }

        if (!TextUtils.isEmpty(binding.etHeight.text.toString().trim())) {
            if (binding.etHeight.text.toString().trim().toDouble() >= 0) {

                map["height"] = binding.etHeight.text.toString().trim().toDouble().toInt().toString()
            }
        }

        /*型号品牌*/
        map["deviceNum"] = binding.deviceNum.text.toString().trim()
        map["deviceBrandName"] = binding.ppSelect.text.toString().trim()

        val save = binding.etSavestatus.text.toString()
        map["save"] = save

        val device = binding.etDevicestatus.text.toString()
        map["device"] = device

        /*发布的动态参数*/
        val jsonObject = JSONObject()
        if (mAdapter.data.size > 0) {

            // Rows are keyed index-dash-name so their order survives the unordered JSON object;
            // rows (k1, v1), (k2, v2) plus pending text t give {"0-k1":"v1","1-k2":"v2","2-":"t"}.
            for (i in 0..(mAdapter.data.size - 1)) {
                jsonObject.put(

                    i.toString() + "-" + mAdapter.data[i].key, mAdapter.data[i].values
                )
            }
        }

        /*商品描述*/
        if (!TextUtils.isEmpty(binding.etProductDescp.text.toString().trim())) {
            // Text still in the parameter input is saved as one more row with an empty name under
            // the next index.
            jsonObject.put(

                mAdapter.data.size.toString() + "-", binding.etProductDescp.text.toString().trim()
            )
        }

        // JSONObject prints an empty object as {}, so extraField is stored even when there are no
        // rows.
        val s = jsonObject.toString()
        if (!TextUtils.isEmpty(s)) {
            map["extraField"] = s
        }

        // The whole map is stored through Preference as one JSON string under release_data,
        // replacing any earlier draft.
        upData = GsonUtil.mapToJsonStrObj(map).toString()

        finish()
    }

    override fun onBackPressed() {
        //点击返回按钮执行相应的操作
        onBack()
    }

    /**
     * 发布
     */
    fun releaseData() {
        // Checks run in field order and stop at the first missing value with its own message;
        // isMust only dims the button and does not block the tap, so these checks decide whether a
        // request is sent.
        if (TextUtils.isEmpty(binding.etThirdCategoryName.text)) {//设备名称
            showMsg("\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0")
            return
        }
        if (firstCategoryId == 0) {//分类
            showMsg("\u8bf7\u9009\u62e9\u6240\u5c5e\u5206\u7c7b")
            return
        }
        if (TextUtils.isEmpty(binding.etTypeName.text)) {//型号
            showMsg("\u8bf7\u8f93\u5165\u578b\u53f7")
            return
        }
        if (TextUtils.isEmpty(binding.etPrice.text)) {//价格
            showMsg("\u8bf7\u8f93\u5165\u4ef7\u683c")
            return
        }
        if (TextUtils.isEmpty(binding.deviceNum.text)) {//数量
            showMsg("\u8bf7\u8f93\u5165\u6570\u91cf")
            return
        }
        if (isNew == 0) {//设备类型
            showMsg("\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b")
            return
        } else if (isNew == 2 && TextUtils.isEmpty(model)) {//成色
            showMsg("\u8bf7\u9009\u62e9\u6210\u8272")
            return
        }
        if (mediaType == 0) {//中介类型
            showMsg("\u8bf7\u9009\u62e9\u662f\u5426\u4e2d\u4ecb")
            return
        }
        if (strPics.size == 0) {//选择图片
            showMsg("\u8bf7\u9009\u62e9\u56fe\u7247")
            return
        }
        // Quantity and price are parsed from the raw field text; the price watcher keeps at most
        // two decimals, and a price of zero or less ends with a message instead of a request.
        val deviceNum = binding.deviceNum.text.toString().toInt()
        val price = binding.etPrice.text.toString().toDouble()//价格
        if (price > 0) {
            // Clearing the shared map drops keys left from an earlier attempt, such as dimensions
            // that have since been emptied.
            map.clear()
            map["deviceType"] = isNew//设备类型
            map["productName"] = binding.etThirdCategoryName.text.toString().trim().toString()//设备名称
            map["firstCategoryId"] = firstCategoryId//一级分类id
            map["firstCategoryName"] = firstCategoryName//一级分类名称
            map["secondCategoryId"] = secondCategoryId//二级分类id
            map["secondCategoryName"] = secondCategoryName//二级分类名称
            map["thirdCategoryId"] = thirdCategoryId//三级分类id
            map["thirdCategoryName"] = thirdCategoryName//三级分类名称
            map["typeName"] = binding.etTypeName.text.toString().trim().toString()//型号
            map["price"] = price//价格
            map["deviceNum"] = deviceNum//数量
            map["model"] = model//成色
            map["mediaType"] = mediaType//中介类型
            map["productDesc"] = binding.edDetail.text.toString().trim().toString()//描述
            map["deviceBrandId"] = deviceBrandId//品牌id
            map["deviceBrandName"] = binding.ppSelect.text.toString().trim().toString()//品牌名称
            map["imgUrl"] = if (strPics.size > 0) StringUtil.convertListToString(strPics)!! else ""//图片
            map["video"] = if (strVideos.size > 0) StringUtil.convertListToString(strVideos)!! else ""//视频
            map["weight"] = binding.etWeight.text.toString().trim().toString()//重量(kg)
            map["power"] = binding.etPower.text.toString().trim().toString()//功率(kw) 例： 100KW
            // The V is removed and then added back once, so both 380 and 380V send 380V; an empty
            // field leaves voltage out of the map.
            if (!TextUtils.isEmpty(binding.etVoltage.text.toString().trim().toString().replace("V", ""))) {
                map["voltage"] = binding.etVoltage.text.toString().trim().toString().replace("V", "") + "V"//电压
            }
            map["manufactureDate"] = binding.etManufactureDate.text.toString().trim().toString()//生产日期
            map["usefulLife"] = binding.etUsefulLife.text.toString().trim().toString()//使用时长 例：2小时
            map["location"] = binding.etGoodLocation.text.toString().trim().toString()//货物所在地
            map["invoiceStatus"] = invoiceStatus//发票状态
            map["manufactor"] = binding.etManufactor.text.toString().trim().toString()//生产厂商
            // Storage and device status go out as codes, each known label mapping to its own
            // number, storage to 1 or 2 and device status to 1, 2 or 3; any other text leaves the
            // key out.
            if (binding.etSavestatus.text.toString() == "\u5ba4\u5185") {
                map["storageStatus"] = 1
            } else if (binding.etSavestatus.text.toString() == "\u5ba4\u5916") {
                map["storageStatus"] = 2
            }
            if (binding.etDevicestatus.text.toString() == "\u539f\u88c5") {
                map["deviceStatus"] = 1
            } else if (binding.etDevicestatus.text.toString() == "\u7ffb\u65b0") {
                map["deviceStatus"] = 2
            } else if (binding.etDevicestatus.text.toString() == "\u6539\u88c5\u8fc7") {
                map["deviceStatus"] = 3
            }
            // Dimensions are sent truncated to whole numbers, so 3.9 goes out as "3"; negative
            // values are left out.
            if (!TextUtils.isEmpty(binding.etLeng.text.toString().trim().toString())) {
                val tempWeight = binding.etLeng.text.toString().trim().toString().toDouble()//长
                if (tempWeight >= 0) {
                    map["length"] = tempWeight.toInt().toString()//长
                }
            }
            if (!TextUtils.isEmpty(binding.etWidth.text.toString().trim().toString())) {
                val tempWeight = binding.etWidth.text.toString().trim().toString().toDouble()//宽
                if (tempWeight >= 0) {
                    map["width"] = tempWeight.toInt().toString()//宽
                }
            }
            if (!TextUtils.isEmpty(binding.etHeight.text.toString().trim().toString())) {
                val tempWeight = binding.etHeight.text.toString().trim().toString().toDouble()//高
                if (tempWeight >= 0) {
                    map["height"] = tempWeight.toInt().toString()//高
                }
            }
            // Same index-prefixed extraField encoding as saveDraft, so the details observer can
            // sort a saved product's rows back into order.
            val jsonObject = JSONObject()
            //规格
            if (mAdapter.data.size > 0) {
                for (i in 0 until mAdapter.data.size) {
                    jsonObject.put("$i-" + mAdapter.data[i].key, mAdapter.data[i].values)
                }
            }
            if (!TextUtils.isEmpty(binding.etProductDescp.text.toString().trim().toString())) {
                jsonObject.put("${mAdapter.data.size}-", binding.etProductDescp.text.toString().trim().toString())
            }

            val extraField = jsonObject.toString()
            if (!TextUtils.isEmpty(extraField)) {
                map["extraField"] = extraField
            }

            // Only an edit sends id; the location keys, spelled as they stand, go only when
            // non-empty, which is why the release path tries to fill pcode first.
            if (id > 0) {
                map["id"] = id
            }
            if (!TextUtils.isEmpty(pcode)) {
                map["provineceCode"] = pcode
            }
            if (!TextUtils.isEmpty(pname)) {
                map["provineceName"] = pname
            }
            if (!TextUtils.isEmpty(cname)) {
                map["cityName"] = cname
            }
            if (!TextUtils.isEmpty(dname)) {
                map["areaName"] = dname
            }
            if (!TextUtils.isEmpty(ccode)) {
                map["cityCode"] = ccode
            }
            if (!TextUtils.isEmpty(dcode)) {
                map["areaCode"] = dcode
            }
            map["payType"] = payType
            // Sends the map as JSON to the pay-status check; getPayStatusData then chooses between
            // the payment screen and a direct save.
            mViewModel.getPayStatusMethod(GsonUtil.mapToJsonStrObj(map))
        } else {
            showMsg("\u4ef7\u683c\u5fc5\u987b\u5927\u4e8e0")
        }
    }


    override fun initView() {
        //传入1新设备，2旧设备
        val mBundle: Bundle = intent.extras!!
        sign = mBundle.getInt("sign")
        isNew = mBundle.getInt("isNew")//1,新设备。2,旧设备
        // Edit mode loads the product and lets its observer fill the form; every other mode loads
        // the default intermediary choice instead.
        if (sign == 2) {
            id = mBundle.getInt("id")
            mViewModel.commodityByProductIdMethod(id.toString() + "")
        } else {
            //获取设备状态
            mViewModel.getDeviceStatusMethod()
            if (sign != 3) {
                // A stored draft triggers a restore prompt; confirming fills the form through
                // onDraftConfirm, cancelling empties the draft.
                if (!TextUtils.isEmpty(upData)) {
                    val textInfo = TextInfo()
                    textInfo.setFontColor(Color.parseColor("#ffcd30"))
                    val textInfo2 = TextInfo()
                    textInfo2.setFontColor(Color.parseColor("#333333"))
                    SelectDialog.build(this@ReleaseDeviceActivity, "提示", "您有一份已保存草稿，是否进入继续编辑，取消则清除该草稿内容。", "确定", { dialog, which ->
                        onDraftConfirm(dialog, which)
                    }, "取消", { dialog, which -> onDraftCancel(dialog, which) }).setOkButtonTextInfo(textInfo).setButtonTextInfo(textInfo2).showDialog()
                } else when (isNew) {
                    // Without a draft, a new device gets model "0" so isMust's condition check
                    // passes, and the empty afterTextChanged call refreshes the button.
                    1 -> {
                        model = "0"
                        (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.GONE
                        val editor = Editable.Factory.getInstance().newEditable("")
                        textChange.afterTextChanged(editor)
                    }
                    2 -> (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.VISIBLE
                }
            }
        }
        // The bottom release bar is hidden while the soft keyboard is up and shown again when it
        // closes.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardHide() {
                (binding as ActivityReleaseDeviceBinding).linearBottom.visibility = View.VISIBLE
            }

            override fun onKeyBoardShow() {
                (binding as ActivityReleaseDeviceBinding).linearBottom.visibility = View.GONE
            }
        })
        // This block runs in every mode; in edit mode the details observer repeats the same setup
        // later with the product's own deviceType.
        when (isNew) {
            1 -> {
                (binding as ActivityReleaseDeviceBinding).tvTopTitle.text = "发布新设备"
                model = "0"
                (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).viewLine1.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).linearDeviceStatus.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).viewLine.visibility = View.GONE
                // Each device type asks for its own price quote; the reply sets amount and the
                // bottom-bar label.
                mViewModel.getPriceNewMethod()
            }
            2 -> {
                (binding as ActivityReleaseDeviceBinding).tvTopTitle.text = "发布闲置"
                mViewModel.getPriceOldMethod()
                (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.VISIBLE
                (binding as ActivityReleaseDeviceBinding).viewLine1.visibility = View.VISIBLE
            }
        }

        (binding as ActivityReleaseDeviceBinding).relativeTopLeft.setOnClickListener { view ->
            onTopLeftClick(view)
        }
        (binding as ActivityReleaseDeviceBinding).relativeTopRight.setOnClickListener { view ->
            onTopRightClick(view)
        }
        (binding as ActivityReleaseDeviceBinding).etThirdCategoryName.addTextChangedListener(
            textChange
        )//三级分类
        (binding as ActivityReleaseDeviceBinding).etTypeName.addTextChangedListener(textChange)//界面样式
        (binding as ActivityReleaseDeviceBinding).etPrice.addTextChangedListener(object : TextWatcher {
            /**
             * 保留小数点后面两位
             * 不让第一位是. 第一位是0的话第二位不能是数字
             */
            override fun afterTextChanged(editable: Editable?) {
                // Normalises the typed price on every change; each replace() call re-enters this
                // watcher, which then finds nothing left to change and only re-runs isMust.
                var temp = editable.toString()
                //输入前小数点后有两位数字，
                if (temp.contains(".")) {
                    (binding as ActivityReleaseDeviceBinding).etPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(12)
                    )
                    val posDot = temp.indexOf(".")
                    // Cuts to two decimals: "12.345" has its dot at index 2 and three digits after
                    // it, so it becomes "12.34".
                    if (temp.length - 1 - posDot > 2) {
                        temp = temp.substring(0, posDot + 2 + 1)
                        if (editable != null) {
                            editable.replace(0, editable.length, temp.trim { it <= ' ' })
                        }
                    }
                } else {
                    (binding as ActivityReleaseDeviceBinding).etPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(10)
                    )
                    // Without a dot the number is capped at nine digits, so "1234567890" becomes
                    // "123456789"; the 10-character filter leaves room to type a dot.
                    if (temp.length > 9) {
                        temp = temp.substring(0, 9)
                        if (editable != null) {
                            editable.replace(0, editable.length, temp.trim { it <= ' ' })
                        }
                    }
                }

                // 如果只输入了点，就在前面补0
                if (temp.trim { it <= ' ' } == ".") {
                    // A lone dot becomes "0.".
                    temp = "0$temp"
                    if (editable != null) {
                        editable.replace(0, editable.length, temp.trim { it <= ' ' })
                    }
                }

                // 如果第一个数字为0，第二个不为点，就只保留0
                if (temp.startsWith("0")) {
                    // A leading zero followed by a digit collapses to "0", so "05" becomes "0"
                    // while "0.5" stays.
                    if (temp.trim { it <= ' ' }.length > 1) {
                        val second = temp.substring(1, 2)
                        if (second != "." && editable != null) {
                            editable.replace(0, editable.length, "0")
                        }
                    }
                }
                isMust()
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })
        (binding as ActivityReleaseDeviceBinding).deviceNum.addTextChangedListener(textChange)//设备数量
        //点击选择模式
        (binding as ActivityReleaseDeviceBinding).llModel.setOnClickListener { view ->
            onModelClick(view)
        }

        //点击选择分类
        (binding as ActivityReleaseDeviceBinding).llZj.setOnClickListener { view ->
            onCategoryClick(view)
        }

        //点击选择界面样式
        (binding as ActivityReleaseDeviceBinding).llType.setOnClickListener { view ->
            onTypeClick(view)
        }

        //限制详情文本域textarea内容的最大长度
        val custEdInput = CustEdInput(
            200,
            (binding as ActivityReleaseDeviceBinding).edDetail, (binding as ActivityReleaseDeviceBinding).tvNumber
        )
        (binding as ActivityReleaseDeviceBinding).edDetail.addTextChangedListener(custEdInput)
        // Both callbacks of the description counter re-run isMust.
        custEdInput.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        })
        custEdInput.configNumCount()
        //图片、视频相关
        (binding as ActivityReleaseDeviceBinding).recyclerPic.layoutManager = GridLayoutManager(this, 3)
        // Picture grid of three columns; tapping an item previews the whole of selectList from
        // that position, and only when it holds at least one item.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        (binding as ActivityReleaseDeviceBinding).recyclerPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectList.size > 0) {
                    PictureSelector.create(this@ReleaseDeviceActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })
        //视频列表
        (binding as ActivityReleaseDeviceBinding).recyclerVideo.layoutManager = GridLayoutManager(this, 3)
        // Video grid capped at one item; tapping previews through the fragment preview.
        adapterVideo.setSelectMax(maxSelectVideoNum)
        adapterVideo.setList(selectListVideo)
        (binding as ActivityReleaseDeviceBinding).recyclerVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener(object : GridVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectListVideo.size > 0) {
                    PictureSelector.create(this@ReleaseDeviceActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startFragmentPreview(position, false, selectListVideo)
                }
            }
        })

        //点击选择电压
        (binding as ActivityReleaseDeviceBinding).llVoltage.setOnClickListener { view ->
            onVoltageClick(view)
        }

        //点击选择日期
        (binding as ActivityReleaseDeviceBinding).etManufactureDate.setOnClickListener { view ->
            onManufactureDateClick(view)
        }

        //点击选择保存状态
        (binding as ActivityReleaseDeviceBinding).llSavestatus.setOnClickListener { view ->
            onSaveStatusClick(view)
        }

        //点击选择检测状态
        (binding as ActivityReleaseDeviceBinding).llDevicestatus.setOnClickListener { view ->
            onDeviceStatusClick(view)
        }

        //点击选择发票状态
        (binding as ActivityReleaseDeviceBinding).llInvoiceStatusTrue.setOnClickListener { view ->
            onInvoiceStatusClick(view)
        }

        //其他参数列表
        (binding as ActivityReleaseDeviceBinding).rvListParams.layoutManager = LinearLayoutManager(this)
        (binding as ActivityReleaseDeviceBinding).rvListParams.adapter = mAdapter
        // Rows show a delete view, ll_delete, whose taps reach onParamItemChildClick and remove
        // that row.
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.ll_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onParamItemChildClick(adapter, view, position)
        }
        //其他参数删除
        (binding as ActivityReleaseDeviceBinding).pDel.setOnClickListener { view ->
            onParamDeleteClick(view)
        }
        //其他参数完成输入
        (binding as ActivityReleaseDeviceBinding).etProductDescp.setOnEditorActionListener { v, actionId, event ->
            onProductDescpEditorAction(v, actionId, event)
        }
        //其他参数添加
        (binding as ActivityReleaseDeviceBinding).pAdd.setOnClickListener { view ->
            onParamAddClick(view)
        }
        //限制描述文本域textarea内容的最大长度,其他参数
        val custEdInput2 = CustEdInput(
            100,
            (binding as ActivityReleaseDeviceBinding).etProductDescp, (binding as ActivityReleaseDeviceBinding).tvProductNum
        )
        (binding as ActivityReleaseDeviceBinding).etProductDescp.addTextChangedListener(custEdInput2)
        custEdInput2.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        })
        custEdInput2.configNumCount()
        //发布
        (binding as ActivityReleaseDeviceBinding).tvRelease.setOnClickListener { view ->
            onReleaseClick(view)
        }

        // Bus events for picture or video removal, upload end and closing this screen are handled
        // by onRxBusEvent; the subscription is registered through addDisposable.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
            onRxBusEvent(it)
        })

        // A fix starts on open only when location is already granted; it prefills the area so a
        // later release can go straight to the price confirm.
        if (XXPermissions.isGranted(this, permissions.toList())) {
            startGetLocation()
        }
    }

    /**
     * Only sets the release button's alpha: full when every required value is present and 0.6
     * otherwise. The checks follow releaseData, except that the category is judged by typeSelect's
     * text.
     */
    fun isMust() {
        if (!TextUtils.isEmpty((binding as ActivityReleaseDeviceBinding).etThirdCategoryName.getText()) && !TextUtils.isEmpty((binding as ActivityReleaseDeviceBinding).etTypeName.getText()) && !TextUtils.isEmpty((binding as ActivityReleaseDeviceBinding).etPrice.getText())
            && !TextUtils.isEmpty((binding as ActivityReleaseDeviceBinding).deviceNum.getText()) && !TextUtils.isEmpty(
                model
            ) && !TextUtils.isEmpty((binding as ActivityReleaseDeviceBinding).typeSelect.getText())
            && mediaType != 0 && strPics.size > 0) {

            (binding as ActivityReleaseDeviceBinding).tvRelease.setAlpha(1f)
        } else {
            (binding as ActivityReleaseDeviceBinding).tvRelease.setAlpha(0.6f)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to request 102, sent by onTypeClick, is read; ids missing from
        // the result fall back to 0 through getIntExtra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                //分类选择
                val oneCategoryId: Int? = data?.getIntExtra("oneId", 0)
                val oneCategoryName: String? = data?.getStringExtra("oneName")
                val twoCategoryId: Int? = data?.getIntExtra("twoId", 0)
                val twoCategoryName: String? = data?.getStringExtra("twoName")
                val thirdCategoryId: Int? = data?.getIntExtra("threeId", 0)
                val thirdCategoryName: String? = data?.getStringExtra("threeName")
                if (oneCategoryId != null) firstCategoryId = oneCategoryId
                if (oneCategoryName != null) firstCategoryName = oneCategoryName
                if (twoCategoryId != null) secondCategoryId = twoCategoryId
                if (twoCategoryName != null) secondCategoryName = twoCategoryName
                this.thirdCategoryId = thirdCategoryId.toString()
                if (thirdCategoryName != null) this.thirdCategoryName = thirdCategoryName
                (binding as ActivityReleaseDeviceBinding).typeSelect.text = "$thirdCategoryName"
                val editor = Editable.Factory.getInstance().newEditable("")
                // isMust runs directly and then again through the empty Editable; both calls only
                // refresh the button.
                isMust()
                textChange.afterTextChanged(editor)
            }
        }
    }


    private fun onDraftConfirm(dialog: DialogInterface, which: Int) {
                    // Restores each field from the draft map; ids pass through Double, so a number
                    // read back as "12.0" becomes 12, and values that print as "null" or blank are
                    // skipped.
                    val map = GsonUtil.jsonToMap(upData)
                    if (map != null) {
                        if (map["firstCategoryId"].toString() != "null" && !map["firstCategoryId"].toString().isBlank()) {
                            firstCategoryId = map["firstCategoryId"].toString().toDouble().toInt()
                        }
                        if (map["firstCategoryName"].toString() != "null" && !map["firstCategoryName"].toString().isBlank()) {
                            firstCategoryName = map["firstCategoryName"].toString()
                        }
                        if (map["secondCategoryId"].toString() != "null" && !map["secondCategoryId"].toString().isBlank()) {
                            secondCategoryId = map["secondCategoryId"].toString().toDouble().toInt()
                        }
                        if (map["secondCategoryName"].toString() != "null" && !map["secondCategoryName"].toString().isBlank()) {
                            secondCategoryName = map["secondCategoryName"].toString()
                        }
                        if (map["thirdCategoryId"].toString() != "null" && !map["thirdCategoryId"].toString().isBlank()) {
                            thirdCategoryId = map["thirdCategoryId"].toString()
                        }
                        if (map["thirdCategoryName"].toString() != "null" && !map["thirdCategoryName"].toString().isBlank()) {
                            thirdCategoryName = map["thirdCategoryName"].toString()
                        }
                        binding.typeSelect.setText(thirdCategoryName)
                        binding.etThirdCategoryName.setText(map["productName"].toString())
                        binding.etTypeName.setText(map["typeName"].toString())
                        binding.etPrice.setText(map["price"].toString())
                        model = map["model"].toString()
                        binding.etWeight.setText(map["weight"].toString())
                        binding.etPower.setText(map["power"].toString())
                        // The draft holds voltage without its unit, so V is appended here: "220"
                        // shows as "220V".
                        if (map["voltage"].toString() != "null" && !map["voltage"].toString().isBlank()) {
                            binding.etVoltage.setText("${map["voltage"]}V")
                        }
                        binding.etManufactureDate.setText(map["manufactureDate"].toString())
                        binding.etUsefulLife.setText(map["usefulLife"].toString())
                        binding.etGoodLocation.setText(map["location"].toString())
                        invoiceStatus = map["invoiceStatus"].toString()
                        binding.etManufactor.setText(map["manufactor"].toString())
                        binding.edDetail.setText(map["productDesc"].toString())
                        val s = map["length"].toString()
                        val s1 = map["width"].toString()
                        val s2 = map["height"].toString()
                        // Dimensions that print as "null", "0.0" or blank are left empty.
                        if (s != "null" && s != "0.0" && !s.isBlank()) {
                            binding.etLeng.setText(s)
                        }
                        if (s1 != "null" && s1 != "0.0" && !s1.isBlank()) {
                            binding.etWidth.setText(s1)
                        }
                        if (s2 != "null" && s2 != "0.0" && !s2.isBlank()) {
                            binding.etHeight.setText(s2)
                        }
                        binding.deviceNum.setText(map["deviceNum"].toString())
                        if (!map["deviceBrandName"].toString().isBlank()) {
                            binding.ppSelect.setText(map["deviceBrandName"].toString())
                        }
                        binding.etSavestatus.setText(map["save"].toString())
                        binding.etDevicestatus.setText(map["device"].toString())
                        if (!TextUtils.isEmpty(map["extraField"].toString())) {
                            val list = ArrayList<OtherParams>()
                            val map1 = HashMap<String, String>()
                            // extraField is parsed into string pairs; each key still carries its
                            // index prefix.
                            val map2: Map<String, String> = Gson().fromJson(map["extraField"].toString(), map1.javaClass)
                            for (entry in map2.entries) {
                                list.add(OtherParams(entry.key, entry.value))
                            }
                            // 按 "序号-名称" 中的序号排序
                            val size = list.size
                            // Bubble sort by the number before the dash: keys "2-", "0-a", "1-b"
                            // end up as 0, 1, 2; a pass runs only when the i-th key contains a
                            // dash.
                            for (i in 0 until size) {
                                if (list[i].key!!.contains("-")) {
                                    for (j in 0 until list.size - i - 1) {
                                        val list1 = list[j].key?.split("-")
                                        val list2 = list[j + 1].key?.split("-")
                                        if (list1!![0].toInt() > list2!![0].toInt()) {
                                            val params = list[j + 1]
                                            list[j + 1] = list[j]
                                            list[j] = params
                                        }
                                    }
                                }
                            }
                            // Then the prefix is stripped, keeping the part after the first dash,
                            // so "2-" becomes an empty name and "0-a" becomes "a".
                            for (params in list) {
                                if (params.key!!.contains("-")) {
                                    params.key = params.key!!.split("-")[1]
                                }
                            }
                            mAdapter.setNewInstance(list)
                        }
                        // A non-blank video url becomes one LocalMedia marked video/mp4 for the
                        // grid and is added to strVideos, so it is sent again on release.
                        if (!map["video"].toString().isBlank()) {
                            val media = LocalMedia()
                            media.realPath = map["video"].toString()
                            media.path = map["video"].toString()
                            media.mimeType = "video/mp4"
                            selectListVideo.add(media)
                            strVideos.add(map["video"].toString())
                            adapterVideo.setList(selectListVideo)
                            adapterVideo.notifyDataSetChanged()
                        }
                        // Model codes map to labels, with "0" as brand new and 1 to 5 matching the
                        // condition picker rows.
                        when (model) {
                            "0" -> binding.etModel.setText("全新")
                            "1" -> binding.etModel.setText("9成新")
                            "2" -> binding.etModel.setText("8成新")
                            "3" -> binding.etModel.setText("7成新")
                            "4" -> binding.etModel.setText("6成新")
                            "5" -> binding.etModel.setText("5成新及以下")
                        }
                        when (invoiceStatus) {
                            "0" -> binding.tvInvoiceStatus.text = "不确定"
                            "1" -> binding.tvInvoiceStatus.text = "是"
                            "2" -> binding.tvInvoiceStatus.text = "否"
                        }
                        ArrayList<String>()
                        // Picture urls are split on commas; each becomes both a grid item and an
                        // uploaded url, keeping the two lists the same size as uploadedPic
                        // expects.
                        if (!TextUtils.isEmpty(map["imgUrl"].toString())) {
                            val list = map["imgUrl"].toString().split(",") as MutableList<String>
                            for (i in 0 until list.size) {
                                val media = LocalMedia()
                                media.path = list[i]
                                media.realPath = list[i]
                                selectList.add(media)
                                strPics.add(list[i])
                            }
                            adapter.setList(selectList)
                            adapter.notifyDataSetChanged()
                        }
                        // The empty Editable refreshes isMust once every field has been filled.
                        val s1Editable = Editable.Factory.getInstance().newEditable("")
                        textChange.afterTextChanged(s1Editable)
                    }
    }

    private fun onDraftCancel(dialog: DialogInterface, which: Int) {
                    // Cancelling empties the stored draft, so the prompt is not shown on the next
                    // launch.
                    upData = ""
    }

    private fun onTopLeftClick(view: View) {
            onBack()
    }

    private fun onTopRightClick(view: View) {
            val bundle: Bundle = Bundle()
            bundle.putString("title", "发布须知")
            bundle.putString("url", "https://app.example/releaseText/")
            // Opens the release notes page in TextWebActivity, passing a title and a url in the
            // bundle.
            openActivity(TextWebActivity()::class.java as Class<Any>, bundle)
    }

    private fun onModelClick(view: View) {
            // Each picker is rebuilt right before it is shown, so its preselected row follows the
            // current value.
            showModel1()
            optionsModel?.show()
    }

    private fun onCategoryClick(view: View) {
            // The intermediary row opens the yes/no picker; its result sets mediaType to 1 or 2.
            showMediaType1()
            optionsMediaType?.show()
    }

    private fun onTypeClick(view: View) {
            // Passes the current category so the category screen can preselect it; the choice
            // comes back in onActivityResult as request 102.
            val intent = Intent(this@ReleaseDeviceActivity, FenleiSetActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("firstCategoryId", firstCategoryId)
            bundle.putString("firstCategoryName", "$firstCategoryName")
            bundle.putInt("secondCategoryId", secondCategoryId)
            bundle.putString("secondCategoryName", "$secondCategoryName")
            bundle.putString(
                "thirdCategoryId",
                if (TextUtils.isEmpty(thirdCategoryId)) "0" else thirdCategoryId
            )
            bundle.putString("thirdCategoryName", "$thirdCategoryName")
            intent.putExtras(bundle)
            startActivityForResult(intent, 102)
    }

    /**
     * Send on the keyboard turns the input into a parameter row with an empty name, clears and
     * hides the input, and returns true to consume the action; empty input shows a prompt and
     * returns false, and Done is consumed with no change.
     */
    private fun onProductDescpEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            return when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    if (!TextUtils.isEmpty(view.text)) {
                        val params = OtherParams("", view.text.toString().trim())
                        mAdapter.addData(params)
                        mAdapter.notifyDataSetChanged()
                        binding.etProductDescp.setText("")
                        binding.addlayout.visibility = View.GONE
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            binding.etProductDescp.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        true
                    } else {
                        showMsg("请输入")
                        false
                    }
                }
                EditorInfo.IME_ACTION_DONE -> true
                else -> false
            }
    }

    private fun onParamAddClick(view: View) {
            // The first tap only reveals the input row; with the row already open and text
            // present, the text becomes a row and the input stays open for the next entry.
            if (binding.addlayout.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.etProductDescp.text.toString().trim())) {
                    val params = OtherParams("", binding.etProductDescp.text.toString().trim())
                    mAdapter.addData(params)
                    mAdapter.notifyDataSetChanged()
                    binding.etProductDescp.setText("")
                    binding.addlayout.visibility = View.VISIBLE
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.etProductDescp.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            } else {
                binding.addlayout.visibility = View.VISIBLE
            }
    }

    private fun onReleaseClick(view: View) {
            // Release starts with the area check; validation happens later, in releaseData, once
            // the price confirm answers.
            checkLocationAndConfirmPrice()
    }

    private fun onRxBusEvent(bean: RxBusBean) {
            // Bus ids and signs are matched as pairs: 109 drops a picture url at the posted index,
            // 110 a video url, 111 closes the upload popup, and 136 closes this screen.
            if (bean.id == 109 && bean.sign == 109) {
                val anyBean = bean.anyBean
                // A picture whose upload has not answered yet has no url to drop.
                if (strPics.size > anyBean as Int) {
                    strPics.removeAt(anyBean as Int)
                }
            } else if (bean.id == 110 && bean.sign == 110) {
                val anyBean = bean.anyBean
                // With the single video slot, the posted index is removed only when a url is
                // stored.
                if (strVideos.size > 0) {
                    strVideos.removeAt(anyBean as Int)
                }
            } else if (bean.id == 111 && bean.sign == 111) {
                closeUploading()
            } else if (bean.id == 136 && bean.sign == 136) {
                finish()
            }
    }


    private fun onVoltageClick(view: View) {
            showVoltageList1()
            optionsVoltageList?.show()
    }

    private fun onManufactureDateClick(view: View) {
            showTimeSelector()
            // showTimeSelector assigns pvTime before this show call.
            pvTime!!.show()
    }

    private fun onSaveStatusClick(view: View) {
            showSaveStatus1()
            optionsSaveStatus?.show()
    }

    private fun onDeviceStatusClick(view: View) {
            showDeviceStatus1()
            optionsDeviceStatus?.show()
    }

    private fun onInvoiceStatusClick(view: View) {
            showInvoiceType1()
            optionsInvoiceType?.show()
    }

    private fun onParamDeleteClick(view: View) {
            // Hides the parameter input without adding its text as a row.
            binding.addlayout.visibility = View.GONE
    }

    private fun onParamItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.ll_delete -> {
                        // Removing by position also removes the row from what saveDraft and
                        // releaseData encode, since both read mAdapter.data.
                        mAdapter.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }
    }

    /**
     * Wires the invoice popup: yes and no only set a local pending code, "1" or "2", and highlight
     * the choice; confirm copies it into invoiceStatus and the label.
     */
    private fun setPWStyle(popupWindow: CommonPopupWindow?, convertView: View) {
        val tv_no = convertView.findViewById<View>(R.id.tv_no) as TextView
        val tv_yes = convertView.findViewById<View>(R.id.tv_yes) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var invoiceStatusSel : String = ""
        tv_yes.setOnClickListener { v ->
            invoiceStatusSel = "1"
            tv_yes.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_no.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_yes.paint.isFakeBoldText = true
            tv_no.paint.isFakeBoldText = false
        }
        tv_no.setOnClickListener { v ->
            invoiceStatusSel = "2"
            tv_no.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_yes.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_no.paint.isFakeBoldText = true
            tv_yes.paint.isFakeBoldText = false
        }
        tv_submit.setOnClickListener { view ->
            invoiceStatus = invoiceStatusSel
            when(invoiceStatus){
                "1"-> binding.tvInvoiceStatus.text = "是"
                "2"-> binding.tvInvoiceStatus.text = "否"
            }
            popupWindowInvoiceType?.dismiss()
        }
        tv_ca.setOnClickListener { view -> popupWindowInvoiceType?.dismiss()
        }
    }

    /**
     * Storage popup: the tapped option's text becomes the pending value, and confirm writes it to
     * savestatus and the field.
     */
    private fun showSaveStatus2(popupWindow: CommonPopupWindow?, convertView: View) {
        val tv_left = convertView.findViewById<View>(R.id.tv_left) as TextView
        val tv_right = convertView.findViewById<View>(R.id.tv_right) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var savestatusSel = ""
        tv_left.setOnClickListener { v ->
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_left.paint.isFakeBoldText = true
            tv_right.paint.isFakeBoldText = false
            savestatusSel = tv_left.text.toString().trim()
        }
        tv_right.setOnClickListener { v ->
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_right.paint.isFakeBoldText = true
            tv_left.paint.isFakeBoldText = false
            savestatusSel = tv_right.text.toString().trim()
        }
        tv_submit.setOnClickListener { view ->
            savestatus = savestatusSel
            binding.etSavestatus.setText(savestatus)
            popupWindowSaveStatus?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (null != popupWindowSaveStatus) {
                popupWindowSaveStatus!!.dismiss()
            }
        }
    }

    /**
     * Voltage popup: same pattern as storage, storing the tapped option's text as shown in the
     * layout.
     */
    private fun showVoltageList2(popupWindow: CommonPopupWindow?, convertView: View) {
        val tv_left = convertView.findViewById<View>(R.id.tv_left) as TextView
        val tv_right = convertView.findViewById<View>(R.id.tv_right) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var voltageSel = ""
        tv_left.setOnClickListener { v ->
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_left.paint.isFakeBoldText = true
            tv_right.paint.isFakeBoldText = false
            voltageSel = tv_left.text.toString().trim()
        }
        tv_right.setOnClickListener { v ->
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_right.paint.isFakeBoldText = true
            tv_left.paint.isFakeBoldText = false
            voltageSel = tv_right.text.toString().trim()
        }
        tv_submit.setOnClickListener { view ->
            voltage = voltageSel
            binding.etVoltage.setText(voltage)
            popupWindowVoltageList?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (popupWindowVoltageList != null) {
                popupWindowVoltageList!!.dismiss()
            }
        }
    }

    /**
     * Condition popup: the five options set pending codes "1" to "5" from the first to the last;
     * confirm writes model and its label and re-runs isMust.
     */
    private fun showModel2(popupWindow: CommonPopupWindow?, convertView: View) {
        val tv_9 = convertView.findViewById<View>(R.id.tv_9) as TextView
        val tv_8 = convertView.findViewById<View>(R.id.tv_8) as TextView
        val tv_7 = convertView.findViewById<View>(R.id.tv_7) as TextView
        val tv_6 = convertView.findViewById<View>(R.id.tv_6) as TextView
        val tv_5 = convertView.findViewById<View>(R.id.tv_5) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var dialogModel = ""
        tv_9.setOnClickListener { v ->
            dialogModel = "1"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_8.setOnClickListener { v ->
            dialogModel = "2"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_7.setOnClickListener { v ->
            dialogModel = "3"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_6.setOnClickListener { v ->
            dialogModel = "4"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_5.setOnClickListener { v ->
            dialogModel = "5"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
        }
        tv_submit.setOnClickListener { view ->
            model = dialogModel
            when (model) {
                "0" -> binding.etModel.setText("全新")
                "1" -> binding.etModel.setText("9成新")
                "2" -> binding.etModel.setText("8成新")
                "3" -> binding.etModel.setText("7成新")
                "4" -> binding.etModel.setText("6成新")
                "5" -> binding.etModel.setText("5成新及以下")
            }
            isMust()
            popupWindowModel?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (popupWindowModel != null) {
                popupWindowModel!!.dismiss()
            }
        }
    }


    /**
     * Requests location permissions and runs onComplete only when all of them are granted; a
     * denial ends here with no callback.
     */
    private fun requestPermission(onComplete: () -> Unit) {
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于筛选当前地区等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        onComplete()
                    }
                }
            })
    }


    /*生成选择设备状态的弹窗*/
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun showDeviceStatus() {
        if (popupWindowDeviceStatus != null) {
            if (popupWindowDeviceStatus!!.isShowing) {
                return
            }
        }

        popupWindowDeviceStatus = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_devicestatus_list)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.6f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowDeviceStatus?.showAtLocation(
            findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0
        )
        popupWindowDeviceStatus?.let {
            it.setOnDismissListener {
                //当popupWindow消失的时候让背景变亮回来
                initBackGround(1.0f)
            }
        }
    }


    /**带选择的弹框*/
    private fun showDeviceStatus1() {

        // Preselects devicestatus by its label; any text outside the three options starts on the
        // first row.
        val op = mutableListOf("原装", "翻新", "改装过")

        var optionPosition = 0

        for (i in 0..(op.size - 1)) {
            if (op[i] == devicestatus) {
                optionPosition = i
            }
        }

        // Picking writes the label to devicestatus and to the field, which releaseData later maps
        // to a code.
        optionsDeviceStatus = MyOptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            var content = op[options1]

            devicestatus = content

            binding.etDevicestatus.text = devicestatus

            isMust()

            optionsDeviceStatus?.dismiss()

        }.setTitleText("请选择设备状态")
            .setContentTextSize(16) //设置滚轮文字大小
            .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30)) //设置选中项文字颜色
            .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            .setLineSpacingMultiplier(2.2f) //设置选择条目行间距
            .setSelectOptions(optionPosition) //设置默认选中项
            .setOptionsSelectChangeListener(object :
                OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) { //返回的分别是三个级别的选中位置

                }
            })
            .setOnCancelClickListener { optionsDeviceStatus?.dismiss() }
            .build<Any>()

        val list = op.toList()

        optionsDeviceStatus?.setPicker(list)
    }


    /*生成选择是否有发票的弹窗*/
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun showInvoiceType() {
        if (popupWindowInvoiceType != null) {
            if (popupWindowInvoiceType!!.isShowing) {
                return
            }
        }

        popupWindowInvoiceType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_invoice_type)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.6f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowInvoiceType?.showAtLocation(
            findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0
        )
        popupWindowInvoiceType?.let {
            it.setOnDismissListener {
                //当popupWindow消失的时候让背景变亮回来
                initBackGround(1.0f)
            }
        }
    }


    /**带选择的弹框*/
    private fun showInvoiceType1() {

        // invoiceStatus "1" preselects the first row and "2" the second; "0" or an empty value
        // starts on the first.
        val op = mutableListOf("是", "否")

        var optionPosition = 0

        when (invoiceStatus) {
            "1" -> {
                optionPosition = 0
            }

            "2" -> {
                optionPosition = 1
            }
        }

        optionsInvoiceType =
            MyOptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                var content = op[options1]

                // The label is written first and then read back to pick the code, giving "1" for
                // the first option and "2" for the second.
                binding.tvInvoiceStatus.text = content

                if (binding.tvInvoiceStatus.text.toString().trim() == "是") {
                    invoiceStatus = "1"
                } else if (binding.tvInvoiceStatus.text.toString().trim() == "否") {
                    invoiceStatus = "2"
                }

                optionsInvoiceType?.dismiss()

            }.setTitleText("是否有发票").setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30)) //设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                .setLineSpacingMultiplier(2.2f) //设置选择条目行间距
                .setSelectOptions(optionPosition) //设置默认选中项
                .setOptionsSelectChangeListener(object :
                    OnOptionsSelectChangeListener {
                    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) { //返回的分别是三个级别的选中位置

                    }
                }).setOnCancelClickListener { optionsInvoiceType?.dismiss() }.build<Any>()

        val list = op.toList()

        optionsInvoiceType?.setPicker(list)
    }


    /*生成选择是否中介的弹窗*/
    private fun showMediaType() {
        if (popupWindowMediaType != null) {
            if (popupWindowMediaType!!.isShowing) {
                return
            }
        }

        popupWindowMediaType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_select_zj)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.6f)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .create()
        popupWindowMediaType?.showAtLocation(
            findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0
        )
        popupWindowMediaType?.let {
            it.setOnDismissListener {
                //当popupWindow消失的时候让背景变亮回来
                initBackGround(1.0f)
            }
        }
    }


    /**带选择的弹框*/
    private fun showMediaType1() {

        val op = mutableListOf("是", "否")

        // mediaType 1 or 2 preselects row 0 or 1, and 0 keeps row 0; confirming stores the row
        // index plus one.
        var optionPosition = 0
        if (mediaType != 0) {
            optionPosition = mediaType - 1
        }

        optionsMediaType =
            MyOptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                var content = op[options1]

                mediaType = options1 + 1

                binding.tvZj.text = content

                isMust()

                optionsMediaType?.dismiss()

            }.setTitleText("是否中介").setContentTextSize(16) //设置滚轮文字大小
                .setTextColorCenter(resources.getColor(R.color.color_FFFFCD30)) //设置选中项文字颜色
                .setTextColorOut(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                .setCancelColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
                .setSubmitColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
                .setLineSpacingMultiplier(2.2f) //设置选择条目行间距
                .setSelectOptions(optionPosition) //设置默认选中项
                .setOptionsSelectChangeListener(object :
                    OnOptionsSelectChangeListener {
                    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) { //返回的分别是三个级别的选中位置

                    }
                }).setOnCancelClickListener { optionsMediaType?.dismiss() }.build<Any>()

        val list = op.toList()

        optionsMediaType?.setPicker(list)
    }


    /**
     * Called with a popup's content view and its layout id; each branch wires the matching popup,
     * and the upload branch only captures the progress label that handle updates.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_select_zj -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_zj_yes)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_zj_no)
                // The IntRef is shared by the yes, no and confirm listeners, so the pending choice
                // lives only as long as this popup; it starts from the current mediaType.
                val dialogMediaType = Ref.IntRef()
                tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                dialogMediaType.element = mediaType

                when(mediaType){
                    1 -> tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    2 -> tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                }

                tvZjYes?.setOnClickListener {
                    onMediaTypeYesClick(dialogMediaType, tvZjYes, this, tvZjNo, it)
                }
                tvZjNo?.setOnClickListener {
                    onMediaTypeNoClick(dialogMediaType, tvZjYes, this, tvZjNo, it)
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    onMediaTypeConfirmClick(this, dialogMediaType, it)
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    onMediaTypeCancelClick(this, it)
                }
            }
            R.layout.dialog_select_model -> showModel2(popupWindowModel, view!!)
            R.layout.dialog_voltage_list -> showVoltageList2(popupWindowVoltageList, view!!)
            R.layout.dialog_savestatus_list -> showSaveStatus2(popupWindowSaveStatus, view!!)
            R.layout.dialog_invoice_type -> setPWStyle(popupWindowInvoiceType, view!!)
            R.layout.dialog_devicestatus_list -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_voltage_0)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val tvZjNo1 = view?.findViewById<TextView>(R.id.tv_voltage_2)
                // The pending status starts from devicestatus, and the option whose text matches
                // it is highlighted so reopening shows the saved choice.
                val dialogDevicestatus = Ref.ObjectRef<String>()
                dialogDevicestatus.element = ""
                if (!TextUtils.isEmpty(devicestatus)){
                    dialogDevicestatus.element = devicestatus
                    if (devicestatus == tvZjYes?.text.toString().trim()){
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjYes?.paint?.setFakeBoldText(true);
                    }else if (devicestatus == tvZjNo?.text.toString().trim()){
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjNo?.paint?.setFakeBoldText(true);
                    }else if (devicestatus == tvZjNo1?.text.toString().trim()){
                        tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjNo1?.paint?.setFakeBoldText(true);
                    }
                }
                tvZjYes?.setOnClickListener {
                    onFirstDeviceStatusClick(tvZjYes, this, tvZjNo, tvZjNo1, dialogDevicestatus, it)
                }
                tvZjNo?.setOnClickListener {
                    onSecondDeviceStatusClick(tvZjNo, this, tvZjYes, tvZjNo1, dialogDevicestatus, it)
                }
                tvZjNo1?.setOnClickListener {
                    onThirdDeviceStatusClick(tvZjNo1, this, tvZjYes, tvZjNo, dialogDevicestatus, it)
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    onDeviceStatusConfirmClick(this, dialogDevicestatus, it)
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    onDeviceStatusCancelClick(this, it)
                }
            }
            R.layout.dialog_upload_loading -> {
                tv_loading =view?.findViewById<RoundTextView>(R.id.tv_loading)
            }
        }
    }


    fun startGetLocation() {
        startGetLocationAndThen(null)
    }

    /**
     * Stores the callback, drops any running client, then starts a single GPS-enabled fix with
     * address details in Baidu's bd09ll coordinates; setScanSpan(0) and isOnceLocation both ask
     * for one result only.
     */
    fun startGetLocationAndThen(onComplete: (() -> Unit)?) {
        onLocationCallback = onComplete
        stopLocation()
        mLocationClient = LocationClient(application)
        val option = LocationClientOption().apply {
            setOpenGps(true)
            coorType = "bd09ll"
            setScanSpan(0)
            setIsNeedAddress(true)
            isOnceLocation = true
        }
        mLocationClient?.let {
            it.locOption = option
        }
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }

    /**
     * Binds every view-model reply to its handler; errors and expired logins restore the release
     * button before anything else.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            handleError(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            handleLoginExpired()
        }

        //上传图片集数据
        mViewModel.uploadSyImgData.observe(this) { data ->
            uploadedPic(data)
        }
        mViewModel.getListByAreaCodeData.observe(this) { data ->
            areaInfo(data)
        }

        mViewModel.getPriceOldData.observe(this) { data ->
            updateAmountAndButton(data)
        }

        mViewModel.getPriceNewData.observe(this) { data ->
            updateAmountAndButtonAlt(data)
        }

        mViewModel.confirmPriceNewData.observe(this) { data ->
            updateAmountAndRelease(data)
        }

        mViewModel.apply {
            // Second-hand confirm reply: like the new-device one, it stores amount and runs
            // releaseData.
            confirmPriceOldData.observe(this@ReleaseDeviceActivity) { response -> //获取运费
                amount = response.data
                releaseData()
            }
            // A data value of 1 means payment comes first: the map goes to ConfirmPayActivity as
            // info, with orderType 3 for new devices and 1 otherwise; any other value saves the
            // listing directly.
            getPayStatusData.observe(this@ReleaseDeviceActivity) { result->
                if (result.data == 1){
                    val bundle = Bundle()
                    bundle.putString("info", GsonUtil.mapToJsonStrObj(map))
                    if (isNew == 1) {
                        bundle.putInt("orderType", 3)
                    } else {
                        bundle.putInt("orderType", 1)
                    }
                    bundle.putInt("payType", payType)
                    openActivity(ConfirmPayActivity()::class.java, bundle)
                }else{
                    mViewModel.saveDeviceInfoMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
            // Codes SUCCESS and 10036 both count as saved; only then is the release_data draft
            // cleared and the confirmation dialog shown, whose button closes this screen.
            saveDeviceInfoData.observe(this@ReleaseDeviceActivity) { result ->
                binding.tvRelease.isEnabled = true
                // A failed save shows the server's message and keeps the form and its draft.
                if (result.code != ResponseCode.SUCCESS && result.code != 10036) {
                    handleError(result.msg)
                    return@observe
                }

                //清除草稿缓存
                Preference.clearPreference("release_data")
                val titleTextInfo = TextInfo()
                titleTextInfo.fontColor = Color.parseColor("#000000")
                titleTextInfo.isBold = true

                val buttonTextInfo = TextInfo()
                buttonTextInfo.fontColor = Color.parseColor("#ffcd30")
                buttonTextInfo.isBold = true
                MessageDialog.build(this@ReleaseDeviceActivity, "提交成功", "发布成功，我们将在一个工作日内审核。", "确定"){ dialog, _ ->
                    finish()
                    dialog.dismiss()
                }.setTitleTextInfo(titleTextInfo).setOkButtonTextInfo(buttonTextInfo).showDialog()
            }
            getDeviceStatusData.observe(this@ReleaseDeviceActivity) { response -> //是否自建媒
                mediaType = response.data.toInt()
                // Default intermediary choice from the server: 1 and 2 set the label, other values
                // leave it unchanged, and any non-zero value satisfies isMust.
                if (mediaType == 1) {
                    binding.tvZj.setText("是")
                } else if (mediaType == 2) {
                    binding.tvZj.setText("否")
                }
            }

            // Fills the edit form from the product details; the name field falls back to the
            // third-level category name when productName is empty.
            commodityByProductIdData.observe(this@ReleaseDeviceActivity) { response -> //获取设备详情
                if (!TextUtils.isEmpty(response.data.productName)) {
                    binding.etThirdCategoryName.setText(response.data.productName)
                } else {
                    binding.etThirdCategoryName.setText(response.data.thirdCategoryName)
                }
                if(response.data.firstCategoryId != null){
                    firstCategoryId = response.data.firstCategoryId as Int
                }
                firstCategoryName = if (TextUtils.isEmpty(response.data.firstCategoryName)) "" else response.data.firstCategoryName
                if(response.data.secondCategoryId != null){
                    secondCategoryId = response.data.secondCategoryId as Int
                }
                secondCategoryName = if (TextUtils.isEmpty(response.data.secondCategoryName)) "" else response.data.secondCategoryName
                thirdCategoryId = if (TextUtils.isEmpty("" + response.data.thirdCategoryId)) "" else response.data.thirdCategoryId.toString()
                thirdCategoryName = if (TextUtils.isEmpty(response.data.thirdCategoryName)) "" else response.data.thirdCategoryName
                // The category label is set only when both the product name and the category name
                // are present; otherwise typeSelect stays empty and isMust keeps the button
                // dimmed.
                if (!TextUtils.isEmpty(response.data.productName) && !TextUtils.isEmpty(response.data.thirdCategoryName)){
                    binding.typeSelect.text = response.data.thirdCategoryName
                }
                binding.etTypeName.setText(
                    if (TextUtils.isEmpty(response.data.typeName)) "" else response.data.typeName
                )
                binding.etPrice.setText(response.data.price.toString())
                binding.deviceNum.setText(response.data.deviceNum.toString())

                model = response.data.model.toString()
                when (model) {
                    "0" -> binding.etModel.setText("全新")
                    "1" -> binding.etModel.setText("9成新")
                    "2" -> binding.etModel.setText("8成新")
                    "3" -> binding.etModel.setText("7成新")
                    "4" -> binding.etModel.setText("6成新")
                    "5" -> binding.etModel.setText("5成新及以下")
                }
                mediaType = response.data.mediaType//是否自建媒

                if (mediaType == 1) {
                    binding.tvZj.setText("是")
                } else if (mediaType == 2) {
                    binding.tvZj.setText("否")
                }

                if(response.data.deviceBrandId != null){
                    deviceBrandId = response.data.deviceBrandId.toString()
                }
                if (response.data.deviceBrandName != null && !TextUtils.isEmpty(response.data.deviceBrandName)) {
                    binding.ppSelect.setText(response.data.deviceBrandName)
                    // A product with a brand keeps that brand read-only; without one the brand
                    // field is cleared and editable.
                    binding.ppSelect.isEnabled = false
                } else {
                    binding.ppSelect.setText("")
                    binding.ppSelect.isEnabled = true
                }
                binding.edDetail.setText(if (TextUtils.isEmpty(response.data.productDesc)) "" else response.data.productDesc)
                //图片
                if (!response.data.imgList.isNullOrEmpty()) {
                    // Server pictures count as uploaded: each url goes into both selectList and
                    // strPics.
                    for (i in 0..response.data.imgList.size - 1) {
                        val media = LocalMedia()
                        media.realPath = response.data.imgList!![i]
                        media.path = response.data.imgList!![i]
                        selectList.add(media)
                        strPics.add(response.data.imgList!![i])
                    }
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }
                //视频
                if (response.data.video != null && !TextUtils.isEmpty(response.data.video)) {
                    val media = LocalMedia()
                    media.realPath = response.data.video
                    media.path = response.data.video
                    media.mimeType = "video/mp4"
                    selectListVideo.add(media)
                    strVideos.add(response.data.video!!)
                    adapterVideo.setList(selectListVideo)
                    adapterVideo.notifyDataSetChanged()
                }
                // payType and auditStatus change only for non-zero values and otherwise keep their
                // 0 defaults.
                if (response.data.payType != 0) {
                    payType = response.data.payType
                }
                if (response.data.auditStatus != 0) {
                    auditStatus = response.data.auditStatus
                }
                // deviceType repeats the type setup from initView with the product's own value,
                // including a fresh price request.
                isNew = response.data.deviceType//（1新设备 2闲置）
                if (isNew == 1) {
                    binding.tvTopTitle.setText("发布新设备")
                    model = "0"
                    binding.llModel.visibility = View.GONE
                    binding.viewLine1.visibility = View.GONE
                    binding.linearDeviceStatus.visibility = View.GONE
                    binding.viewLine.visibility = View.GONE
                    mViewModel.getPriceNewMethod()
                } else if (isNew == 2) {
                    binding.tvTopTitle.setText("发布闲置")
                    mViewModel.getPriceOldMethod()
                    binding.llModel.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE
                }
                binding.etManufactureDate.setText(if (TextUtils.isEmpty(response.data.manufactureDate)) "" else response.data.manufactureDate)
                invoiceStatus = response.data.invoiceStatus.toString()
                if (invoiceStatus == "1") {
                    binding.tvInvoiceStatus.setText("是")
                } else if (invoiceStatus == "2") {
                    binding.tvInvoiceStatus.setText("否")
                }
                binding.etWeight.setText(if (TextUtils.isEmpty(response.data.weight)) "" else response.data.weight)

                binding.etPower.setText(if (TextUtils.isEmpty(response.data.power)) "" else response.data.power)
                binding.etVoltage.setText(if (TextUtils.isEmpty(response.data.voltage)) "" else response.data.voltage)
                voltage = if (TextUtils.isEmpty(response.data.voltage)) "" else response.data.voltage
                // A usefulLife of 0.0 leaves the field empty; other values are formatted through
                // NumberFormatUtils.
                if(response.data.usefulLife != 0.0){
                    binding.etUsefulLife.setText(if (TextUtils.isEmpty(response.data.usefulLife.toString() )) "" else NumberFormatUtils.formatNumber(response.data.usefulLife.toString()))
                }
                binding.etGoodLocation.setText(if(response.data.location != null && (!TextUtils.isEmpty(response.data.location))) response.data.location else "")
                if(!TextUtils.isEmpty(response.data.extraField)){
                    val other = arrayListOf<OtherParams>()
                    val map = hashMapOf<String, Any>()
                    val tempMap = Gson().fromJson(response.data.extraField,map.javaClass)
                    for (entry in tempMap){
                        other.add(OtherParams(entry.key as String,entry.value as String))
                    }
                    //按"序号-名称"中的序号排序
                    for (i in 0 until other.size) {
                        // Same index-prefix sort and prefix strip as in onDraftConfirm.
                        if (other[i].key!!.contains("-")) {
                            for (j in 0 until other.size - i - 1) {
                                val before = other[j].key?.split("-")
                                val after = other[j + 1].key?.split("-")
                                if (before!![0].toInt() > after!![0].toInt()) {
                                    val temp = other[j + 1]
                                    other[j + 1] = other[j]
                                    other[j] = temp
                                }
                            }
                        }
                    }

                    other.forEachIndexed { _,params->
                        if (params.key!!.contains("-")){
                            params.key = params.key!!.split("-")[1]
                        }
                    }
                    mAdapter.setNewInstance(other)
                }

                binding.etManufactor.setText(if(!TextUtils.isEmpty(response.data.manufactor)) response.data.manufactor else "")//设备厂家

                // Storage and device status codes are turned back into labels and copied into
                // savestatus and devicestatus, so the pickers preselect them.
                if(response.data.storageStatus == 2){
                    binding.etSavestatus.setText("室外")
                }else if(response.data.storageStatus == 1){
                    binding.etSavestatus.setText("室内")
                }
                savestatus = binding.etSavestatus.text.toString().trim()

                when(response.data.deviceStatus){
                    1->{binding.etDevicestatus.setText("原装")}
                    2->{binding.etDevicestatus.setText("翻新")}
                    3->{binding.etDevicestatus.setText("改装过")}
                }
               devicestatus = binding.etDevicestatus.text.toString().trim()
                if (!TextUtils.isEmpty(response.data.length)) {//长
                    binding.etLeng.setText(response.data.length)
                }
                if (!TextUtils.isEmpty(response.data.width)) {//宽
                    binding.etWidth.setText(response.data.width)
                }
                if (!TextUtils.isEmpty(response.data.height)) {//高
                    binding.etHeight.setText(response.data.height)
                }
                // Re-runs isMust once the whole form is filled.
                isMust()
            }
        }
    }

    /**
     * A non-empty amount other than "0" shows the price with a yuan suffix, so "30" reads "30元",
     * together with a divider and icon, and switches the button to its pay-and-release label;
     * otherwise only the plain release label remains.
     */
    fun updateBottomButton() {
        if (!amount.isNullOrEmpty() && !TextUtils.isEmpty(amount) && amount != "0") {
            binding.tvBottomPrice.visibility = View.VISIBLE
            binding.tvBottomPrice.text = "$amount" + "元"
            binding.viewDividerBottom.visibility = View.VISIBLE
            binding.ivReleaseIcon.visibility = View.VISIBLE
            binding.tvReleaseText.text = "支付并发布"
        } else {
            binding.tvBottomPrice.visibility = View.GONE
            binding.viewDividerBottom.visibility = View.GONE
            binding.ivReleaseIcon.visibility = View.GONE
            binding.tvReleaseText.text = "发布"
        }
    }

    /**
     * Called before each new fix, from the first result and from onDestroy; with no client every
     * call is a no-op, and nulling the field lets the next start create a fresh client.
     */
    private fun stopLocation() {
        mLocationClient?.unRegisterLocationListener(myLocationListener)
        mLocationClient?.stop()
        mLocationClient = null
    }

    override fun onDestroy() {
        stopLocation()
        super.onDestroy()
    }

    override fun attachVMClass(): Class<ReleaseDeviceViewModel> {
        return ReleaseDeviceViewModel::class.java
    }

    override fun getLayoutId() = R.layout.activity_release_device
}
