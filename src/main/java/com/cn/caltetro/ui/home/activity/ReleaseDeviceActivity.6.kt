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
                if (!TextUtils.isEmpty(response.data.productName)) {
                    binding.etThirdCategoryName.setText(response.data.productName)
                } else {
                    binding.etThirdCategoryName.setText(response.data.thirdCategoryName)
                }
                if(response.data.firstCategoryId != null){
                    // The casts run only when the id is non-null. Otherwise the previous value, 0
                    // by default, is kept.
                    firstCategoryId = response.data.firstCategoryId as Int
                }
                firstCategoryName = if (TextUtils.isEmpty(response.data.firstCategoryName)) "" else response.data.firstCategoryName
                if(response.data.secondCategoryId != null){
                    secondCategoryId = response.data.secondCategoryId as Int
                }
                secondCategoryName = if (TextUtils.isEmpty(response.data.secondCategoryName)) "" else response.data.secondCategoryName
                // The id is concatenated into a string before the emptiness check rather than
                // checked directly.
                thirdCategoryId = if (TextUtils.isEmpty("" + response.data.thirdCategoryId)) "" else response.data.thirdCategoryId.toString()
                thirdCategoryName = if (TextUtils.isEmpty(response.data.thirdCategoryName)) "" else response.data.thirdCategoryName
                if (!TextUtils.isEmpty(response.data.productName) && !TextUtils.isEmpty(response.data.thirdCategoryName)){
                    binding.typeSelect.text = response.data.thirdCategoryName
                }
                binding.etTypeName.setText(
                    if (TextUtils.isEmpty(response.data.typeName)) "" else response.data.typeName
                )
                binding.etPrice.setText(response.data.price.toString())
                binding.deviceNum.setText(response.data.deviceNum.toString())

                model = response.data.model.toString()
                // Codes "0" to "5" map to condition labels. Any other code leaves etModel as it
                // was.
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
                    binding.ppSelect.text = response.data.deviceBrandName
                    binding.ppSelect.isEnabled = false
                } else {
                    binding.ppSelect.text = ""
                    binding.ppSelect.isEnabled = true
                }
                binding.edDetail.setText(if (TextUtils.isEmpty(response.data.productDesc)) "" else response.data.productDesc)
                //图片
                if (!response.data.imgList.isNullOrEmpty()) {
                    // Images are appended to what selectList and strPics already hold, and both
                    // lists get the same entries in the same order. A second delivery of this
                    // response adds the images again.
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
                // A zero payType or auditStatus in the response means the current value is kept.
                if (response.data.payType != 0) {
                    payType = response.data.payType
                }
                if (response.data.auditStatus != 0) {
                    auditStatus = response.data.auditStatus
                }
                // deviceType 1 is a new device, so condition is forced to "0" (全新) and the
                // condition and status rows are hidden. Type 2 is idle stock. Any other value
                // leaves the title and visibility unchanged.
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
                // A usefulLife of 0.0 is treated as unset and the field is left as is.
                if(response.data.usefulLife != 0.0){
                    binding.etUsefulLife.setText(if (TextUtils.isEmpty(response.data.usefulLife.toString() )) "" else NumberFormatUtils.formatNumber(response.data.usefulLife.toString()))
                }
                binding.etGoodLocation.setText(if(response.data.location != null && (!TextUtils.isEmpty(response.data.location))) response.data.location else "")
                if(!TextUtils.isEmpty(response.data.extraField)){
                    val other = arrayListOf<OtherParams>()
                    // This local map shadows the payload field map, so parsing extraField never
                    // touches the data that is sent.
                    val map = hashMapOf<String, Any>()
                    // Gson fills a raw map here, so every value in extraField must be a JSON
                    // string. A number or nested object fails the String cast below and throws.
                    val tempMap = Gson().fromJson(response.data.extraField,map.javaClass)
                    for (entry in tempMap){
                        other.add(OtherParams(entry.key as String,entry.value as String))
                    }
                    //按"序号-名称"中的序号排序
                    for (i in 0 until other.size) {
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

                    // The "序号-" prefix is dropped only after sorting, because the sort needs it.
                    // split("-")[1] keeps just the second piece, so "3-a-b" shows as "a".
                    other.forEachIndexed { _,params->
                        if (params.key!!.contains("-")){
                            params.key = params.key!!.split("-")[1]
                        }
                    }
                    // The parsed extra params replace the adapter contents. A later release-params
                    // response at 245 would replace them again.
                    mAdapter.setNewInstance(other)
                }

                binding.etManufactor.setText(if(!TextUtils.isEmpty(response.data.manufactor)) response.data.manufactor else "")//设备厂家

                if(response.data.storageStatus == 2){
                    binding.etSavestatus.setText("室外")
                }else if(response.data.storageStatus == 1){
                    binding.etSavestatus.setText("室内")
                }
                // This is read back from the text view, so an unknown storageStatus keeps whatever
                // text the field already showed.
                savestatus = binding.etSavestatus.text.toString().trim()

                when(response.data.deviceStatus){
                    1->{binding.etDevicestatus.setText("原装")}
                    2->{binding.etDevicestatus.setText("翻新")}
                    3->{binding.etDevicestatus.setText("改装过")}
                }
               // As with savestatus, an unknown deviceStatus keeps the earlier text.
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
                isMust()
            }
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
                if (result.data == 1){
                    val bundle = Bundle()
                    bundle.putString("info", GsonUtil.mapToJsonStrObj(map))
                    if (isNew == 1) {
                        bundle.putInt("orderType", 3)
                    } else {
                        bundle.putInt("orderType", 1)
                    }
                    bundle.putInt("payType", payType)
                    startActivity(ConfirmPayActivity()::class.java, bundle)
                }else{
                    mViewModel.saveDeviceInfoMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
            // The release button is re-enabled after success so it is not left disabled.
            saveDeviceInfoLiveData.observe(this@ReleaseDeviceActivity) { result ->
                binding.tvRelease.isEnabled = true

                //清除草稿缓存
                Preference.clearPreference("release_data")
                val titleTextInfo = TextInfo()
                titleTextInfo.fontColor = Color.parseColor("#000000")
                titleTextInfo.isBold = true

                val buttonTextInfo = TextInfo()
                buttonTextInfo.fontColor = Color.parseColor("#ffcd30")
                buttonTextInfo.isBold = true
                // Confirming the dialog closes this screen.
                MessageDialog.build(this@ReleaseDeviceActivity, "提交成功", "发布成功，我们将在一个工作日内审核。", "确定"){ dialog, _ ->
                    finish()
                    dialog.dismiss()
                }.setTitleTextInfo(titleTextInfo).setOkButtonTextInfo(buttonTextInfo).showDialog()
            }
            getMediaTypeLiveData.observe(this@ReleaseDeviceActivity) { response -> //是否自建媒
                mediaType = response.data.toInt()
                if (mediaType == 1) {
                    binding.tvZj.setText("是")
                } else if (mediaType == 2) {
                    binding.tvZj.setText("否")
                }
            }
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
