package com.cn.caltetro.ui.home.activity

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.adapter.OtherParamsAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.dialog.SubDialog
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(), GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    companion object {

        /**
         * The choice is kept in the shared IntRef until confirm, so cancelling leaves mediaType
         * unchanged.
         */
        private fun onMediaTypeYesClick( dialogMediaType: Ref.IntRef,  option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  view: View) {
            dialogMediaType.element = 1
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FF333333))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
        }

        private fun onMediaTypeNoClick( dialogMediaType: Ref.IntRef,  option1: TextView?,  activity: ReleaseDeviceActivity,  option2: TextView,  view: View) {
            dialogMediaType.element = 2
            option1?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option2.setTextColor(CommUtil.getColor(activity,R.color.color_FF333333))
        }

        /**
         * Copies the dialog choice only on confirm. 1 shows "是", 2 shows "否", and any other value
         * leaves the text as it was. isMust is then re-run because this field can change whether
         * the form is complete.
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
         * option1 is always the tapped option, and it is highlighted and bolded while the other
         * two are reset. Its trimmed text becomes the pending choice. The three status handlers
         * share this rule.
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

        private fun onSecondDeviceStatusClick( option1: TextView,  activity: ReleaseDeviceActivity,  option2: TextView?,  option3: TextView?,  devicestatusSel: Ref.ObjectRef<String>,  view: View) {
            option1.setTextColor(CommUtil.getColor(activity,R.color.color_FFFFCD30))
            option2?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option3?.setTextColor(CommUtil.getColor(activity,R.color.color_FFB3B3B3))
            option1.paint.isFakeBoldText = true
            option2?.paint?.isFakeBoldText = false
            option3?.paint?.isFakeBoldText = false
            devicestatusSel.element = option1.text.toString().trim()
        }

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
         * Only confirm commits the pending status to devicestatus and the text field. Cancel drops
         * it.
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
     * Re-checks the required fields after every edit to any field it is attached to.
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

    private var sign = 1

    private var id = -1

    var tv_loading: RoundTextView? = null


    /**
     * These values are kept in preferences, so they survive restarts and are shared with every
     * other user of the same keys.
     */
    var pcode by Preference("app_prvcode", "")
    private var pname by Preference("app_prvname", "")
    private var cname by Preference("app_cityname", "")
    var dname by Preference("app_distname", "")
    private var ccode by Preference("app_citycode", "")
    var dcode by Preference("app_distcode", "")
    private var upData by Preference("release_data", "")
    private var saveIsNew by Preference("is_new", "")

    private var firstCategoryId = 0
    private var secondCategoryId = 0
    private val textChange = TextChange()

    //媒体类型
    var mediaType: Int = 2

    //型号
    private var model: String = ""

    private var firstCategoryName: String = ""
    private var secondCategoryName: String = ""
    private var thirdCategoryId: String = ""
    private var thirdCategoryName: String = ""
    private var deviceBrandId: String = ""

    private var isNew: Int = 0
    private var auditStatus: Int = 0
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

    private var popupWindowVoltageList: CommonPopupWindow? = null
    private var popupWindowSaveStatus: CommonPopupWindow? = null
    private var popupWindowInvoiceType: CommonPopupWindow? = null
    private var popupWindowMediaType: CommonPopupWindow? = null
    private var popupWindowModel: CommonPopupWindow? = null
    private var popupWindowDeviceStatus: CommonPopupWindow? = null

    private var pvTime: TimePickerView? = null

    val adapter by lazy { GridAdapter(this, this) }
    /**
     * Up to 12 pictures and 1 video can be picked.
     */
    private var maxSelectNum = 12
    private var selectList = ArrayList<LocalMedia>()
    private var strPics: MutableList<String> = mutableListOf()
    val adapterVideo by lazy { GridVideoAdapter(this@ReleaseDeviceActivity, this@ReleaseDeviceActivity) }
    private var maxSelectVideoNum = 1
    private var selectListVideo = ArrayList<LocalMedia>()
    private var strVideos: MutableList<String> = mutableListOf()

    private val mAdapter by lazy { OtherParamsAdapter() }
    private var mList = arrayListOf<OtherParams>()

    //上传进度弹窗
    private var popupWindowUploading: CommonPopupWindow? = null

    private val subDialog by lazy { SubDialog(this) }

    private val permissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    private var onLocationCallback: (() -> Unit)? = null


    private val myLocationListener = object : BDAbstractLocationListener() {
        // The pending callback runs even when no district is resolved, so the waiting action still
        // happens once. It is cleared after running so later location updates do not repeat it.
        override fun onReceiveLocation(location: BDLocation) {
            if (location.district.isNullOrBlank()) {
                onLocationCallback?.invoke()
                onLocationCallback = null
                return
            }
            // Writes the district name and area code to preferences, then requests data for that
            // area code.
            dname = location.district
            dcode = location.adCode
            mViewModel.getListByAreaCodeDataMethod(dcode)
            onLocationCallback?.invoke()
            onLocationCallback = null
        }
    }

    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Shows the raw value, so this stage covers 0 to 50 percent before the 50-offset
                // stage takes over.
                0 -> {
                    tv_loading?.text = "${msg.obj}%"
                }
                1 -> {
                    // A progress value of 30 here shows "80%": this stage is offset by 50, so it
                    // fills the upper half of the bar.
                    tv_loading?.text = (msg.obj.toString().toInt() + 50).toString() + "%"
                }

                else -> {
                    RxBus.getDefault().post(RxBusBean(111, 111))
                }
            }
        }
    }


    private val map = HashMap<String, Any>()

    /**
     * A saved province code skips locating altogether. Without one, the position is fetched first,
     * and permission is requested when not yet granted. The price step runs only after that.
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

    /**
     * Dismisses only when the window exists and is showing, so calling this twice or before the
     * window is shown does nothing.
     */
    private fun closeUploading() {
        if (popupWindowUploading != null && popupWindowUploading!!.isShowing) {
            popupWindowUploading!!.dismiss()
        }
    }

    /**
     * Only 1 and 2 submit. The default 0 or any other value does nothing.
     */
    private fun doConfirmPrice() {
        when (isNew) {
            1 -> mViewModel.confirmPriceNewMethod()
            2 -> mViewModel.confirmPriceOldMethod()
        }
    }

}
