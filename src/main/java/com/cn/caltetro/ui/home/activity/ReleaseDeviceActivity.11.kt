package com.cn.caltetro.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.contrarywind.view.WheelView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Screen for publishing a device listing. It gathers the region from a one-shot location fix,
 * fills pickers from view-model responses, and switches the bottom button between plain publish
 * and pay-and-publish from the quoted amount.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    var pcode by Preference("app_prvcode", "")//省标识
    var pname by Preference("app_prvname", "")//省名

    var cname by Preference("app_cityname", "")//市名称

    var dname by Preference("app_distname", "")//区名称
    var dcode by Preference("app_distcode", "")//区标识

    var upData by Preference("release_data", "")

    var saveIsNew by Preference("is_new", "")

    var sign = 1
    var id = -1

    var mediaType = 2
    var model = "" //型号
    var firstCategoryId = 0 // 设备一级类别id
    var secondCategoryId = 0 // 设备二级类别id
    var firstCategoryName = "" // 设备一级类别Name
    var secondCategoryName = "" // 设备二级类别Name
    var thirdCategoryId = "" // 设备三级类别id
    var thirdCategoryName = "" // 设备三级类别Name
    var deviceBrandId = ""//设备品牌 id
    var invoiceStatus = ""
    var isNew = 0
    var payType = 0
    var devicestatus = ""
    var savestatus = ""
    var voltage = ""
    /**
     * Starts as "0", so the bottom button reads "发布" and hides the price until a price response
     * arrives.
     */
    private var amount = "0"//支付金额

    var strPics: List<String> = emptyList()
    var strVideos: List<String> = emptyList()

    private var onLocationCallback: (() -> Unit)? = null
    var mLocationClient: LocationClient? = null

    var tv_loading: RoundTextView? = null

    var mList: ArrayList<OtherParams> = arrayListOf()

    var pvTime: TimePickerView? = null

    var optionsDeviceStatus: MyOptionsPickerView<Any>? = null //机器状态

    var optionsMediaType: MyOptionsPickerView<Any>? = null //媒体类型

    var optionsModel: MyOptionsPickerView<Any>? = null //型号picker

    var optionsInvoiceType: MyOptionsPickerView<Any>? = null //是否有发票picker
    var optionsSaveStatus: MyOptionsPickerView<Any>? = null //保存状态
    var optionsVoltageList: MyOptionsPickerView<Any>? = null //电压

    private val myLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            when (bdLocation.locType) {
                BDLocation.TypeGpsLocation -> {//GPS定位结果
                }
                BDLocation.TypeNetWorkLocation -> {//网络定位结果
                }
                BDLocation.TypeOffLineLocation -> {//离线定位结果
                }
                BDLocation.TypeServerError -> {//服务端定位失败
                    AToast.warning("定位连接请求处理失败！请检查您的手机网络通信问题，谢谢");
                }
                BDLocation.TypeNetWorkException -> {//网络异常
                    AToast.warning("定位连接请求连接异常，无法连接至服务器或连接时间过长");
                }
                BDLocation.TypeCriteriaException -> {//运营商信息无数据
                    AToast.warning("定位无相应数据返回，请确认您的手机允许获取定位信息！请检查您的手机配置");
                }
                BDLocation.TypeNone -> {//无法获取定位结果
                }
                BDLocation.TypeOffLineLocationNetworkFail -> {//离线定位失败，转网络定位时发生网络错误
                }
                BDLocation.TypeOffLineLocationFail -> {//离线定位失败
                }
            }

            // These run only for GPS, network and offline results. A null field is stored as "" and
            // overwrites the persisted region value.
            if (bdLocation.locType == BDLocation.TypeGpsLocation ||
                bdLocation.locType == BDLocation.TypeNetWorkLocation ||
                bdLocation.locType == BDLocation.TypeOffLineLocation
            ) {
                pcode = bdLocation.provinceCode ?: ""   //得到省级代码
                pname = bdLocation.province ?: ""      //得到省级名称
                cname = bdLocation.city ?: ""          //得到地市级名称
                dname = bdLocation.district ?: ""      //得到区县级名称
                dcode = bdLocation.adCode ?: ""
            }

            // The callback is cleared after it runs, so a later location result cannot fire it a
            // second time.
            onLocationCallback?.invoke()
            onLocationCallback = null

            // 定位完成后停止定位
            mLocationClient?.stop()

        }
    }


            dismissLoading()
            AToast.warning(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            showDialog(
                "账号过期", "确认",
                IConfirmDialogEvent { dialog, which ->
                    startActivity(Intent(this@ReleaseDeviceActivity, LoginActivity::class.java))
                    // Other pages are told to close before this one finishes, so only the login
                    // screen is left.
                    EventBus.getDefault().post(ExitMessage())//关闭其他页面
                    finish()
                })

        }

        //上传图片集数据
        mViewModel.uploadSyImgData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code != Constant.SUCCESS_CODE) {
                    AToast.warning(it.message!!)
                }
            }
        }
        //根据地区取手机品牌
        mViewModel.getListByAreaCodeData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    showDeviceBrandPicker(it.data)
                } else {
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.getPriceOldData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    amount = data.data.toString()   //支付金额

                    updateBottomButton()

                } else {
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.getPriceNewData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    amount = data.data.toString()   //支付金额

                    updateBottomButton()

                } else {
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.confirmPriceNewData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    amount = data.data?.amount.toString() //支付金额
                    updateBottomButton()

                } else {
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.confirmPriceOldData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    amount = data.data?.amount.toString() //支付金额
                    updateBottomButton()

                } else {
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.getPayStatusData.observe(this) { data ->
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {


                } else {
                    AToast.warning(it.message!!)
                }
            }

        }

        mViewModel.saveDeviceInfoData.observe(this) { data ->
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    // When saveIsNew is "1", the screen finishes after 1000 ms. Otherwise it posts
                    // UploadEvent(3, "fresh") and finishes at once.
                    if (saveIsNew == "1") {
                        AToast.info("已成功保存到草稿箱")
                        handler.postDelayed({//等待1s跳转
                            finish()
                        }, 1000)
                    } else {
                        EventBus.getDefault().post(UploadEvent(3, "fresh"))//通过EventBus发消息给UI刷新界面
                        finish()
                        AToast.success("保存成功")
                    }

                } else {
                    // The server's message is shown here when the response code is not the success
                    // code.
                    AToast.warning(it.message!!)
                }
            }
        }

        mViewModel.getDeviceStatusData.observe(this) { response ->
            dismissLoading()
            response?.let {
                if (response.code == Constant.SUCCESS_CODE) {
                    optionsDeviceStatus?.setPicker(response.data, null)
                    optionsDeviceStatus?.show()
                } else if (response.code == Constant.EXCEPTION_CODE) {
                    AToast.warning(response.message!!)
                    againLogin()
                } else {
                    AToast.warning(response.message!!)
                }
            }
        }

        mViewModel.commodityByProductIdData.observe(this) { data ->
            dismissLoading()
            data?.let {
                if (it.code == Constant.SUCCESS_CODE) {
                    val bean = it.data
                    if (bean != null) {
                        val productInfo = bean.productInfo
                        val instance: SharePreferenceUtils =
                            SharePreferenceUtils.getInstance(getContext())
                        // A missing productInfo stores id 0 and empty name and limit time. Values
                        // are put in SharePreferenceUtils before PackageConfirmActivity starts
                        // with PACKAGE_TYPE "4".
                        instance.deviceRentYearPackId = productInfo?.id ?: 0
                        instance.deviceRentYearPackName = productInfo?.name ?: ""
                        instance.deviceRentYearPackNumber = productInfo?.num.toString()
                        instance.deviceRentYearPackMoney = productInfo?.price.toString()
                        instance.deviceRentYearPackLimitTime = productInfo?.limit_time ?: ""
                        instance.deviceRentYearPackFinalPrice = bean.finalPrice ?: ""
                        instance.deviceRentYearPackIsVip = bean.`is_vip`?.toString() ?: ""

                        startActivity<PackageConfirmActivity> {
                            putExtra(Constant.PACKAGE_TYPE, "4")
                        }
                    }

                } else {
                    AToast.warning(it.message!!)
                }
            }
        }
    }
    private fun showDeviceBrandPicker(deviceBrand: MutableList<DeviceBrandBean>?) {
        val cityData = mutableListOf<String>()
        deviceBrand?.forEachIndexed { _, cityBean ->
            cityData.add(cityBean.content.toString())
        }
        // options1 indexes deviceBrand in the same order as cityData, because cityData was filled
        // by walking deviceBrand.
        val optionBuilder = OptionsPickerBuilder(this) { options1, option2, _, _ ->
            //返回的分别是选择的index
            binding.etHouseBrand.text = deviceBrand?.get(options1)?.`content`.toString()//返回选择的汉字
            // The brand id sent on is the brand's content text, the same string shown in
            // etHouseBrand.
            deviceBrandId = deviceBrand?.get(options1)?.`content`.toString()//传给接口即可

        }
            .setTitleText("")//标题
            .setDividerColor(Color.WHITE)//设置分割线的颜色
            .setTextColorCenter(resources.getColor(R.color.text_primary))//设置选中项的颜色
            .setLineSpacingMultiplier(2.0f)
            .setTitleSize(10)
            .setTextColorOut(resources.getColor(R.color.text_secondary))//设置没有被选中的项的颜色
            .setContentTextSize(16)//滚轮文字大小
            .setContentTextSize(20)
            .setTextColorOut(Color.parseColor("#323232"))//设置外部文字的颜色
            .setTextColorCenter(Color.parseColor("#323232"))//设置内部选中项的颜色
            .setSubCalSize(18)//确定和取消文字大小
            .setTitleColor(Color.parseColor("#222097fb"))//标题文字颜色
            .setLabels("", "", "") //设置选择的单位
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(1, 1) //设置默认选中项
            .setBgColor(Color.WHITE)
            .setCancelColor(Color.parseColor("#646464"))//取消按钮文字颜色
            .setSubmitColor(Color.parseColor("#CC000000"))//确定按钮文字颜色
            .setDividerType(WheelView.DividerType.CIRCLE)
            .setOutSideCancelable(false)

        val pw_options = optionBuilder.build<Any>()
        pw_options.setPicker(cityData)
        pw_options.show()

    }

    override fun attachVMClass(): Class<ReleaseDeviceViewModel> {
        return ReleaseDeviceViewModel::class.java
    }

    override fun c() = R.layout.activity_release_device

    inner class TextChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Every edit re-runs isMust, so the required-field check follows the text as it is typed.
         */
        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }


}
