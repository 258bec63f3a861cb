package com.cn.caltetro.ui.home.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.json.JSONObject

/**
 * Form for a device listing. It receives the add-picture and add-video clicks from its two grid
 * adapters and submits the form through the view model.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    CommonPopupWindow.ViewInterface,
    GridAdapter.OnAddPicClickListener, GridVideoAdapter.OnAddVideoClickListener {

    var auditStatus = 0
    private var firstCategoryId = 0
    private var isNew = 0
    private var payType = 0
    private var secondCategoryId = 0
    /**
     * Backed by the "app_citycode" preference with an empty default, so cityCode is left out of
     * the request until that preference holds a value.
     */
    var ccode: String by Preference("app_citycode", "")
    private var id = -1
    private var model = ""
    private var firstCategoryName = ""
    private var secondCategoryName = ""
    private var thirdCategoryId = ""
    private var thirdCategoryName = ""
    private var deviceBrandId = ""
    private var invoiceStatus = ""
    var amount = "0"

    //图片最大选择数量
    private var maxSelectNum = 0

    private val permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    /**
     * Reused on every submit, so releaseData clears it before filling it again.
     */
    private val map: HashMap<String, Any> = hashMapOf()
    private var mediaType = 2

    /**
     * Must be initialized before onAddPicClick runs. Its size sets the picker limit, and reading a
     * lateinit property before assignment throws.
     */
    lateinit var selectList: ArrayList<LocalMedia>

    /**
     * Read by onBack and releaseData, so it must be assigned before either runs.
     */
    private lateinit var strPics: MutableList<String>

    private lateinit var strVideos: MutableList<String>

    override fun onAddPicClick() {
        XXPermissions.with(this)
            .permission(*PermissionHelper.getImagePermissions())
            .interceptor(PermissionInterceptor("\u7528\u4e8e\u9009\u62e9\u56fe\u7247\u7b49\u573a\u666f"))
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // The base handling runs first, then a dialog that can send the user to this
                    // app's settings page to grant storage access by hand.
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
                    // Nothing happens on a partial grant. The gallery opens only when every
                    // requested permission is granted.
                    if (allGranted) {
                        PictureSelector.create(this@ReleaseDeviceActivity)
                            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                            .setMaxSelectNum(maxSelectNum - (selectList.size)) // 最大图片选择数量 int
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseDeviceActivity))
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>) {
                                    // The selection is merged before the adapter is told to
                                    // redraw, so the grid shows the new items.
                                    analyticalSelectResults(result)
                                    //刷新
                                    getCertAdapter().notifyDataSetChanged()
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            })
    }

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
        // When isNew is 1, the activity closes straight away, with no keyboard handling and no
        // draft prompt.
        if (isNew == 1) {
            finish()
            return
        }
        closeKeyboard(binding.etTypeName)

        // A positive id closes without the draft prompt. Otherwise any picture, video, spec row or
        // non-empty field triggers it.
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
            // The dialog closes whether or not releaseData passes validation. On a failed check
            // the activity stays open with the message shown.
            subDialog.tv_btn_next?.setOnClickListener {
                releaseData()
                subDialog.dismiss()
            }
            // Discards the input and closes.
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
     * Back presses go through the same unsaved-input check as onBack.
     */
    override fun onBackPressed() {
        //点击返回按钮执行相应的操作
        onBack()
    }

    /**
     * 发布
     */
    fun releaseData() {
        // Checks run in order and stop at the first failure, so only one message shows at a time.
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
        // A value of 0 means no type was chosen. Type 2 also requires model to be set.
        if (isNew == 0) {//设备类型
            showMsg("\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b")
            return
        } else if (isNew == 2 && TextUtils.isEmpty(model)) {//成色
            showMsg("\u8bf7\u9009\u62e9\u6210\u8272")
            return
        }
        // A value of 0 means unselected. The field starts at 2.
        if (mediaType == 0) {//中介类型
            showMsg("\u8bf7\u9009\u62e9\u662f\u5426\u4e2d\u4ecb")
            return
        }
        if (strPics.size == 0) {//选择图片
            showMsg("\u8bf7\u9009\u62e9\u56fe\u7247")
            return
        }
        // The checks above only rule out empty text. Here deviceNum must parse as an Int and the
        // price as a Double.
        val deviceNum = binding.deviceNum.text.toString().toInt()
        val price = binding.etPrice.text.toString().toDouble()//价格
        if (price > 0) {
            // Clears keys from an earlier attempt, such as voltage, id or storageStatus, so they
            // are not sent again.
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
            // Strips every "V", then appends one, so "220" and "220V" both become "220V". Input
            // that is only "V" is left out.
            if (!TextUtils.isEmpty(binding.etVoltage.text.toString().trim().toString().replace("V", ""))) {
                map["voltage"] = binding.etVoltage.text.toString().trim().toString().replace("V", "") + "V"//电压
            }
            map["manufactureDate"] = binding.etManufactureDate.text.toString().trim().toString()//生产日期
            map["usefulLife"] = binding.etUsefulLife.text.toString().trim().toString()//使用时长 例：2小时
            map["location"] = binding.etGoodLocation.text.toString().trim().toString()//货物所在地
            map["invoiceStatus"] = invoiceStatus//发票状态
            map["manufactor"] = binding.etManufactor.text.toString().trim().toString()//生产厂商
            // Each recognized label maps to a numeric code. Any other text, including empty,
            // leaves the key out.
            if (binding.etSavestatus.text.toString() == "\u5ba4\u5185") {
                map["storageStatus"] = 1
            } else if (binding.etSavestatus.text.toString() == "\u5ba4\u5916") {
                map["storageStatus"] = 2
            }
            // Same rule as storageStatus, with codes 1 to 3.
            if (binding.etDevicestatus.text.toString() == "\u539f\u88c5") {
                map["deviceStatus"] = 1
            } else if (binding.etDevicestatus.text.toString() == "\u7ffb\u65b0") {
                map["deviceStatus"] = 2
            } else if (binding.etDevicestatus.text.toString() == "\u6539\u88c5\u8fc7") {
                map["deviceStatus"] = 3
            }
            // Parsed as a Double and truncated toward zero, so "12.7" is sent as "12". Negative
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
            val jsonObject = JSONObject()
            //规格
            if (mAdapter.data.size > 0) {
                for (i in 0 until mAdapter.data.size) {
                    // The index prefix keeps rows with the same key from replacing each other in
                    // the JSONObject and records their position. Rows "color" and "color" become
                    // "0-color" and "1-color".
                    jsonObject.put("$i-" + mAdapter.data[i].key, mAdapter.data[i].values)
                }
            }
            if (!TextUtils.isEmpty(binding.etProductDescp.text.toString().trim().toString())) {
                // Stored after the spec rows under the next index with no key text. With 3 rows
                // the key is "3-".
                jsonObject.put("${mAdapter.data.size}-", binding.etProductDescp.text.toString().trim().toString())
            }

            val extraField = jsonObject.toString()
            // JSONObject.toString() gives at least "{}", so extraField is always sent.
            if (!TextUtils.isEmpty(extraField)) {
                map["extraField"] = extraField
            }

            // The id is sent only when positive. The default of -1 leaves it out.
            if (id > 0) {
                map["id"] = id
            }
            // Each region field is added only when non-empty, so the server receives just the
            // parts that are known.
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
            // Sent only after every check above has passed and the price is above zero.
            mViewModel.getPayStatusMethod(GsonUtil.mapToJsonStrObj(map))
        } else {
            showMsg("\u4ef7\u683c\u5fc5\u987b\u5927\u4e8e0")
        }
    }
}
