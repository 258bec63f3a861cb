package com.cn.caltetro.ui.home.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.NumberFormatUtils
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.luck.picture.lib.entity.LocalMedia

/**
 * This screen fills the release form from device detail, collects images, video and extra params,
 * and sends the result either to payment or straight to save.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener,
    CommonPopupWindow.ViewInterface {

    /**
     * These codes are backed by preferences under the keys shown and are read and written through
     * Preference.
     */
    private var provincecode by Preference("app_provincecode", "")
    var ccode by Preference("app_citycode", "")
    private var coutycode by Preference("app_coutycode", "")
    var firstCategoryId: Int = 0
    var secondCategoryId: Int = 0
    var thirdCategoryId = ""
    var firstCategoryName: String = ""
    var secondCategoryName: String = ""
    var thirdCategoryName: String = ""

    lateinit var adapter: GridAdapter//图片适配器
    var strPics: MutableList<String> = mutableListOf()//图片地址集合
    lateinit var selectList: ArrayList<LocalMedia>//图片集合
    lateinit var adapterVideo: GridVideoAdapter//视频适配器
    var strVideos: MutableList<String> = mutableListOf()//视频地址

    lateinit var selectListVideo: ArrayList<LocalMedia>//视频集合

    var deviceBrandId = ""

    var deviceFeatureIds = ""
    var deviceFeatureName = ""

    var mediaType = 0//是否自建媒

    var auditStatus = 0//审核状态

    var model = ""//成新度
    /**
     * This stays "0" until the postage response replaces it.
     */
    var amount = "0"//邮费
    var devicestatus = ""//设备状态
    var savestatus = ""//存放状态
    var payType = 0//支付方式
    var isNew = 0

    var invoiceStatus: String = ""//是否有发票

    var voltage = ""//电压

    /**
     * This payload is serialized as JSON both for the payment screen and for the direct save.
     */
    val map: HashMap<String, Any> = HashMap()

    private val mAdapter by lazy {
        ReleaseParamsListAdapter()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {

            getDeviceInfoLiveData.observe(this@ReleaseDeviceActivity) { response -> //获取设备详情
                    binding.ppSelect.text = response.data.deviceBrandName
                    binding.ppSelect.isEnabled = false
                } else {
                    binding.ppSelect.text = ""
            getReleaseParamsLiveData.observe(this@ReleaseDeviceActivity){ result->
                if(!result.data.list.isNullOrEmpty()){
                    mAdapter.setNewInstance(result.data.list)
                }
            }
            // Publishing waits for the postage. amount is filled first, and only then does
            // releaseData run.
            getPostageLiveData.observe(this@ReleaseDeviceActivity) { response -> //获取运费
                amount = response.data
                releaseData()
            }
            // A result of 1 sends the payload to payment, with orderType 3 for a new device and 1
            // otherwise. Any other result saves directly.
            countPriceLiveData.observe(this@ReleaseDeviceActivity) { result->
                    startActivity(ConfirmPayActivity()::class.java, bundle)
                }else{
                    mViewModel.saveDeviceInfoMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
            // The release button is re-enabled after success so it is not left disabled.
            saveDeviceInfoLiveData.observe(this@ReleaseDeviceActivity) { result ->
            getMediaTypeLiveData.observe(this@ReleaseDeviceActivity) { response -> //是否自建媒
            // The button is re-enabled so the user can retry. Code -1 reloads the release params,
            // -2 reloads the device detail behind the loading view, and any other code only shows
            // the message. The draft cache is cleared on every failure as well.
            failLiveData.observe(this@ReleaseDeviceActivity) { error ->
                binding.tvRelease.isEnabled = true
                if(error.code == -1){
                    getReleaseParams()
                }else if(error.code == -2){
                    stateLayoutManager.showLoadingView()
                    getDeviceInfo(mViewModel.deviceId)
                }else{
                    toast(error.msg)
                }
                Preference.clearPreference("release_data")
            }
        }
    }

}
