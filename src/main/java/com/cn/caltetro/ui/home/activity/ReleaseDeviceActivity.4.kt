/*
 * Drives a form screen that publishes a new device listing or edits an existing one, chosen by the
 * integer id passed through start(). With no id (-1), initView restores a draft JSON saved under
 * "release_data". Edit mode instead asks the view model for the record's detail, and the deviceMsg
 * observer fills the form from it. The view model's LiveData drive everything else: releaseParams
 * decides which field rows appear and builds the dynamic parameter list. The category chain runs
 * firstCategroy → getParentCategory → secondCategroy, then either getCategoryName or
 * SecCategroyActivity. saveDeivce clears the draft and shows the result dialog. Category ids and
 * the strVideos/strPics lists are shared between the observers and the media delete callbacks.
 */
package com.cn.caltetro.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.StringUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cn.caltetro.utils.view.picker.MyOptionsPickerBuilder
import com.cn.caltetro.utils.view.picker.MyOptionsPickerView
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.ext.loge
import com.cxz.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.PictureConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * 发布设备 申请二手设备
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener,
    CommonPopupWindow.ViewInterface {


    /*发布的动态参数*/
    private lateinit var mAdapter: ReleaseParamsListAdapter

    /*是否是新设备或者翻新设备 0:原装 1：翻新*/
    var isNew = 0

    /**
     * Stays -1 until the firstCategroy observer or a detail load assigns it; the value is then
     * passed to getParentCategory and to SecCategroyActivity.start.
     */
    var firstCategoryId = -1
    var firstCategoryName = ""

    /**
     * -1 until a detail load sets it. Both delete callbacks pass secondCategoryId / 10 to
     * getCategoryName.
     */
    var secondCategoryId = -1
    var secondCategoryName = ""

    /**
     * Kept as a String, unlike the two integer category ids; in this class it is filled only from
     * a detail load.
     */
    var thirdCategoryId = ""
    var thirdCategoryName = ""

    /**
     * Backing list for the video grid. onDeleteVideo edits it in place and re-renders, while a
     * detail load with a non-empty video string replaces it outright.
     */
    var strVideos = mutableListOf<String>()
    /**
     * Backing list for the second picture grid; onDeletePic edits it and a detail load with an
     * imgUrl replaces it.
     */
    var strPics = mutableListOf<String>() //pic集合

    /**
     * Assigned only by a detail load or by the specification-model text listener, so reading it
     * before either runs throws UninitializedPropertyAccessException.
     */
    lateinit var model: String

    // 2：否
    // 1：是
    var mediaType = 2

    // 1 是  2 否
    var invoiceStatus = ""

    // 原装、翻新、改装过
    var devicestatus = ""

    /**
     * -1 means publishing a new device; any other value is the record being edited, and it selects
     * the branch in both initView and onResume.
     */
    private var id = -1

    //参数修改Map
    private val map = HashMap<String, Any>()

    /*选择第一级设备状态*/
    private var popupWindowDeviceStatus: CommonPopupWindow? = null
    var optionsDeviceStatus: MyOptionsPickerView<Any>? = null

    /*选择发票类型*/
    private var popupWindowInvoiceType: CommonPopupWindow? = null
    var optionsInvoiceType: MyOptionsPickerView<Any>? = null


    /*结果回调*/
    val subDialog by lazy { SubDialog(this@ReleaseDeviceActivity) }

    /*选择是否中介*/
    private var popupWindowMediaType: CommonPopupWindow? = null
    var optionsMediaType: MyOptionsPickerView<Any>? = null


    // 保存权限
    private val permissions = arrayOf("", "")


    override fun layoutId() = R.layout.activity_release_device

    companion object {
        /**
         * Puts the id under the "id" extra that getLayoutView reads back. A null context means
         * nothing is started, because of the safe call.
         */
        fun start(
            context: Context?,
            id: Int
        ) {
            val intent = Intent(context, ReleaseDeviceActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }

    /**
     * Attaches the side icons to three fields and reads the id extra; initView branches on id, so
     * it relies on this read having already happened.
     */
    override fun getLayoutView(view: View) {
        // setCompoundDrawables draws nothing for a drawable whose bounds were never set, so each
        // icon is sized to its minimum width and height first.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.back_icon)?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        binding.etThirdCategoryName.setCompoundDrawables(drawable, null, null, null)

        var drawable1 = ContextCompat.getDrawable(this, R.mipmap.right_back_ip)?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        binding.etDevicestatus.setCompoundDrawables(null, null, drawable1, null)

        drawable1 = ContextCompat.getDrawable(this, R.mipmap.right_back_ip)?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        binding.tvInvoiceStatus.setCompoundDrawables(null, null, drawable1, null)

        id = intent.getIntExtra("id", -1)
    }

    /**
     * In edit mode the detail is requested again on every resume. In publish mode the current
     * isNew value (0 by default) is written into the save-status field and passed to setSaveIsNew.
     */
    override fun onResume() {
        super.onResume()

        if (id != -1) {
            mViewModel.getDetail(id)
        } else {

            setSaveIsNew(isNew.toString())
            binding.etSavestatus.setText(isNew.toString())
            isMust()

        }
    }


    /**
     * Registers every LiveData observer. The adapter is created first because the releaseParams
     * observer appends to mAdapter, which is lateinit and would throw if observed data arrived
     * before it existed.
     */
    override fun createObserver() {
        mAdapter = ReleaseParamsListAdapter(mutableListOf())
        binding.rvParams.layoutManager = LinearLayoutManager(this)
        binding.rvParams.adapter = mAdapter

        binding.adFran.setPic1Title("展示图")
        binding.adFran.setPic1Length(9)
        binding.adFran.setPic2Length(0)

        mViewModel.videoLiveData.observe(this) {
            //设置设备视频
            binding.adFran.setDatasVideos(mutableListOf(it))
        }


        // Only the first category in the list is used. An empty list leaves the ids untouched and
        // does not start the second-level lookup.
        mViewModel.firstCategroy.observe(this) {
            if (it.isNotEmpty()) {

                firstCategoryId = it[0].id
                firstCategoryName = it[0].categoryName

                /*取出一级类目搜索二级类目*/
                mViewModel.getParentCategory(firstCategoryId)
            }
        }

        // A null or empty second level ends the chain with getCategoryName() and unchecks cbFran.
        // Otherwise the second-level screen opens with the first-level id and cbFran's current
        // checked state.
        mViewModel.secondCategroy.observe(this) {
            if (it.isNullOrEmpty()) {
                // 二级类目为空时 直接进行选择主类目
                getCategoryName()

                binding.cbFran.isChecked = false
            } else {

                SecCategroyActivity.start(this, firstCategoryId, binding.cbFran.isChecked)
            }
        }

        // Each optional row is toggled by its flag string: "1" calls hide() and "0" calls gone().
        // Any other value leaves the row as it was.
        mViewModel.releaseParams.observe(this) {

            /*价格*/
            if (it.priceFlag == "1") {
                binding.lyPrice.hide()
            }

            /*重量*/
            if (it.weightFlag == "1") {
                binding.lyWeight.hide()
            }

            /*功率*/
            if (it.powerFlag == "1") {
                binding.lyPower.hide()
            }

            /*电压*/
            if (it.voltageFlag == "1") {
                binding.lyVoltage.hide()
            }

            /*日期*/
            if (it.manufactureDateFlag == "1") {
                binding.lyManufactureDate.hide()
            }

            /*有用寿命*/
            if (it.usefulLifeFlag == "1") {
                binding.lyUsefulLife.hide()
            }

            /*产地*/
            if (it.locationFlag == "1") {
                binding.lyGoodLocation.hide()
            }

            /*生产厂家*/
            if (it.manufactorFlag == "1") {
                binding.lyManufactor.hide()
            }

            /*边框尺寸*/
            if (it.lengthFlag == "1") {
                binding.lyDescription.hide()
            }

            /*宽*/
            if (it.widthFlag == "1") {
                binding.lyWidth.hide()

            }

            /*高*/
            if (it.heightFlag == "1") {
                binding.lyHeight.hide()
            }

            /*是否有发票*/
            if (it.invoiceStatusFlag == "1") {
                binding.lyInvoiceStatus.hide()
            }

            /*型号品牌*/
            if (it.specificationModelFlag == "1") {
                binding.lyModel.hide()
            }

            /*是否中介*/
            if (it.mediaTypeFlag == "1") {
                binding.lyZj.hide()
            }

            // The "0" branches cover every flagged row except price and weight, which only react
            // to "1" here.
            if (it.powerFlag == "0") {
                binding.lyPower.gone()
            }
            /*电压*/
            if (it.voltageFlag == "0") {
                binding.lyVoltage.gone()
            }
            /*日期*/
            if (it.manufactureDateFlag == "0") {
                binding.lyManufactureDate.gone()
            }
            /*有用寿命*/
            if (it.usefulLifeFlag == "0") {
                binding.lyUsefulLife.gone()
            }
            /*产地*/
            if (it.locationFlag == "0") {
                binding.lyGoodLocation.gone()
            }
            /*生产厂家*/
            if (it.manufactorFlag == "0") {
                binding.lyManufactor.gone()
            }
            /*边框尺寸*/
            if (it.lengthFlag == "0") {
                binding.lyDescription.gone()
            }
            /*宽*/
            if (it.widthFlag == "0") {
                binding.lyWidth.gone()
            }
            /*高*/
            if (it.heightFlag == "0") {
                binding.lyHeight.gone()
            }
            /*是否有发票*/
            if (it.invoiceStatusFlag == "0") {
                binding.lyInvoiceStatus.gone()
            }
            /*型号品牌*/
            if (it.specificationModelFlag == "0") {
                binding.lyModel.gone()
            }
            /*是否中介*/
            if (it.mediaTypeFlag == "0") {
                binding.lyZj.gone()
            }

            // params is a JSON array of objects with key, name, type and value. Each object
            // becomes one OtherParams row appended to the current adapter, which this observer
            // does not clear first.
            if (it.params != null) {

                if (it.params?.length > 0) {
                    val jsonArray = JSONArray(it.params)
                    // An empty array gives the range 0..-1, so the loop body never runs.
                    for (i in 0..(jsonArray.length() - 1)) {

                        val jsonObject = jsonArray.getJSONObject(i)

                        val key = jsonObject.optString("key")
                        val name = jsonObject.optString("name")
                        val type = jsonObject.optString("type")
                        val value = jsonObject.optString("value")

                        val params = OtherParams(key, name, type)
                        // optString returns "" rather than null for a missing key, so in practice
                        // only the length test decides. For {"key":"a","name":"b","type":"c"} the
                        // row is added with values left unset.
                        if (value != null && value.length > 0) {
                            params.values = value
                        }
                        mAdapter.addData(params)
                    }
                }
            }

            /*商品描述*/
            if (it.productDescFlag != "0") {
                // Only the exact string "0" hides the description row; null or any other flag
                // shows it.
                binding.lyProductDescp.show()
            } else {
                binding.lyProductDescp.gone()
            }


            // extraField is a JSON object whose keys are read as "0-", "1-", "2-"… in order until
            // the first missing index.
            if (it.extraField != null) {

                if (it.extraField?.length > 0) {
                    val jsonObject = JSONObject(it.extraField)

                    var itemp = 0
                    // Every non-empty value overwrites the description text, so the last one wins.
                    // {"0-":"a","1-":"","2-":"c"} leaves "c", while {"0-":"a","2-":"c"} stops at
                    // the missing "1-" and leaves "a".
                    while (jsonObject.has("${itemp}-")) {

                        val valueTemp = jsonObject.optString("${itemp}-")

                        if (valueTemp != null && valueTemp.isNotEmpty()) {
                            binding.etProductDescp.setText(valueTemp)
                        }

                        itemp++
                    }

                }
            }

        }

        mViewModel.videoLiveData.observe(this) {
            binding.adFran.setDatasVideos(mutableListOf(it))
        }

        // A successful save discards the local draft. The dialog's button then dismisses it and
        // closes the screen.
        mViewModel.saveDeivce.observe(this) {

            Preference.clearPreference("release_data")

            subDialog.setResultOnClick("信息提交成功，剩余时间为工作人员审核", "") {
                subDialog.dismiss()
                finish()
            }.show()
        }

        // Fills the edit form from one device record. The category ids, model and media lists are
        // stored as fields because the category lookups and delete callbacks read them later.
        mViewModel.deviceMsg.observe(this) {
            binding.etThirdCategoryName.setText(it.productName)

            firstCategoryId = it.firstCategoryId
            firstCategoryName = it.firstCategoryName

            secondCategoryId = it.secondCategoryId
            secondCategoryName = it.secondCategoryName

            thirdCategoryId = it.thirdCategoryId
            thirdCategoryName = it.thirdCategoryName

            model = it.model

            isMust()

            it.video?.let { data ->
                if (data.isNotEmpty()) {
                    // A comma-separated video string such as "v1,v2" becomes ["v1","v2"]. When the
                    // string is null or empty, strVideos keeps its earlier contents, and those are
                    // rendered just below.
                    strVideos = data.split(",") as MutableList<String>
                }
            }

            //覆盖之前的数据
            binding.adFran.setDatasVideos(strVideos)

            // Pictures arrive as a comma-separated string and are both stored in strPics and
            // rendered in the second picture grid.
            it.imgUrl?.let { url ->
                val temp = url.split(",")
                if (temp.isNotEmpty()) {

                    strPics = temp as MutableList<String>

                    binding.adFran.setDatasPic2(temp)
                }
            }

            /*价格*/
            if (it.priceFlag == "1") {

                // In edit mode a flag of "1" shows the row, whereas in the releaseParams observer
                // the same flag hides it.
                binding.lyPrice.show()
            }

            /*重量*/
            if (it.weightFlag == "1") {

                binding.lyWeight.show()
            }

            /*功率*/
            if (it.powerFlag == "1") {

                binding.lyPower.show()
            }

            /*电压*/
            if (it.voltageFlag == "1") {

                binding.lyVoltage.show()
            }

            /*日期*/
            if (it.manufactureDateFlag == "1") {

                binding.lyManufactureDate.show()
            }

            /*有用寿命*/
            if (it.usefulLifeFlag == "1") {

                binding.lyUsefulLife.show()
            }

            /*产地*/
            if (it.locationFlag == "1") {

                binding.lyGoodLocation.show()
            }

            /*生产厂家*/
            if (it.manufactorFlag == "1") {

                binding.lyManufactor.show()
            }

            /*边框尺寸*/
            if (it.lengthFlag == "1") {

                binding.lyDescription.show()
            }

            /*宽*/
            if (it.widthFlag == "1") {

                binding.lyWidth.show()
            }

            /*高*/
            if (it.heightFlag == "1") {

                binding.lyHeight.show()
            }

            /*是否有发票*/
            if (it.invoiceStatusFlag == "1") {

                binding.lyInvoiceStatus.show()
            }

            /*型号品牌*/
            if (it.specificationModelFlag == "1") {
                binding.lyModel.show()
            }

            /*是否中介*/
            if (it.mediaTypeFlag == "1") {
                binding.lyZj.show()
            }

            // As in releaseParams, "0" removes the row for every flag except price and weight.
            if (it.powerFlag == "0") {
                binding.lyPower.gone()
            }
            /*电压*/
            if (it.voltageFlag == "0") {
                binding.lyVoltage.gone()
            }
            /*日期*/
            if (it.manufactureDateFlag == "0") {
                binding.lyManufactureDate.gone()
            }
            /*有用寿命*/
            if (it.usefulLifeFlag == "0") {
                binding.lyUsefulLife.gone()
            }
            /*产地*/
            if (it.locationFlag == "0") {
                binding.lyGoodLocation.gone()
            }
            /*生产厂家*/
            if (it.manufactorFlag == "0") {
                binding.lyManufactor.gone()
            }
            /*边框尺寸*/
            if (it.lengthFlag == "0") {
                binding.lyDescription.gone()
            }
            /*宽*/
            if (it.widthFlag == "0") {
                binding.lyWidth.gone()
            }
            /*高*/
            if (it.heightFlag == "0") {
                binding.lyHeight.gone()
            }
            /*是否有发票*/
            if (it.invoiceStatusFlag == "0") {
                binding.lyInvoiceStatus.gone()
            }
            /*型号品牌*/
            if (it.specificationModelFlag == "0") {
                binding.lyModel.gone()
            }
            /*是否中介*/
            if (it.mediaTypeFlag == "0") {
                binding.lyZj.gone()
            }

            // Replacing the adapter on each detail emission means rows from an earlier load do not
            // pile up, unlike the append-only list built by releaseParams.
            mAdapter = ReleaseParamsListAdapter(mutableListOf())
            binding.rvParams.adapter = mAdapter
            if (it.params != null) {

                if (it.params?.length > 0) {
                    val jsonArray = JSONArray(it.params)
                    for (i in 0..(jsonArray.length() - 1)) {

                        val jsonObject = jsonArray.getJSONObject(i)

                        val key = jsonObject.optString("key")
                        val name = jsonObject.optString("name")
                        val type = jsonObject.optString("type")
                        val value = jsonObject.optString("value")

                        val params = OtherParams(key, name, type)
                        if (value != null && value.length > 0) {
                            params.values = value
                        }
                        // This appends to the adapter created above for this detail load.
                        mAdapter.addData(params)
                    }
                }
            }

            // The device-status text is set even when device is null, but the devicestatus field
            // only changes for a non-null value.
            binding.etDevicestatus.setText(it.device)

            it.device?.let { device ->
                devicestatus = device
            }

            // The save value drives the save-status text, setSaveIsNew, and further down the
            // cbFran checked state.
            binding.etSavestatus.setText(it.save)
            setSaveIsNew(it.save)

            it.price?.let { price ->
                binding.etPrice.setText(price)
            }

            it.weight?.let { weight ->
                binding.etWeight.setText(weight)
            }

            it.power?.let { power ->
                binding.etPower.setText(power)
            }

            it.voltage?.let { voltage ->
                binding.etVoltage.setText(voltage)
            }

            it.manufactureDate?.let { manufactureDate ->
                binding.etManufactureDate.setText(manufactureDate)
            }

            it.usefulLife?.let { usefulLife ->
                binding.etUsefulLife.setText(usefulLife)
            }

            it.location?.let { location ->
                binding.etGoodLocation.setText(location)
            }

            it.manufactor?.let { manufactor ->
                binding.etManufactor.setText(manufactor)
            }

            it.specificationModel?.let { specificationModel ->
                binding.etSpecificationModel.setText(specificationModel)
            }

            binding.etDescription.setText(it.length)

            it.width?.let { width ->
                binding.etWidth.setText(width)
            }

            it.height?.let { height ->
                binding.etHeight.setText(height)
            }

            // Stores the numeric intermediary flag and shows it as text: 1 gives "是", 2 gives "否",
            // and any other number clears the label.
            it.mediaType?.let { mediaType ->
                var zj = ""
                this.mediaType = mediaType

                if (mediaType == 1) {
                    zj = "是"
                } else if (mediaType == 2) {
                    zj = "否"
                }

                binding.tvZj.text = zj
            }

            it.manufactor?.let { manufactor ->

            }

            it.devicetype?.let { devicetype ->
                binding.etTypeName.setText(devicetype)
            }

            it.productDesc?.let { productDesc ->
                binding.edDetail.setText(productDesc)
            }

            it.deviceNum?.let { deviceNum ->
                binding.deviceNum.text = deviceNum
            }

            it.deviceBrandName?.let { deviceBrandName ->
                binding.ppSelect.setText(deviceBrandName)
            }

            // cbFran ends up checked only when save is "2"; any other value, including null,
            // unchecks it.
            binding.cbFran.isChecked = it.save.toString() == "2"

            // Invoice status "1" shows "是" and "2" shows "否"; other values leave the label
            // unchanged and do not touch the invoiceStatus field.
            it.invoiceStatus?.let { invoiceStatus ->
                when (invoiceStatus) {
                    "1" -> {
                        binding.tvInvoiceStatus.text = "是"
                    }

                    "2" -> {
                        binding.tvInvoiceStatus.text = "否"
                    }
                }
            }
        }

    }


    /**
     * Sets up the title and the mode-specific content, then attaches the text listeners through
     * scanEditext in both modes.
     */
    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        // Publish mode: shows or hides cbFran by phone model and restores any draft saved under
        // "release_data".
        if (id == -1) {

            binding.tvTitle.text = "发布"

            val params = Preference<String>(
                "release_data", ""
            ).value

            // Only the exact phone-model string "PYMM00" hides cbFran; every other model shows it.
            when (CommonExt.phoneModel) {
                "PYMM00" -> {
                    binding.cbFran.hide()
                }

                else -> {
                    binding.cbFran.show()
                }
            }

            if (params != null && params.isNotEmpty()) {

                // These four keys are cast to String with no null check, so the stored draft must
                // contain all of them as strings. The keys read further down are checked for null
                // before casting.
                val mapTemp = GsonUtil.jsonToMap(params)

                val ppSelect = mapTemp["ppSelect"] as String
                val etTypeName = mapTemp["etTypeName"] as String
                val edDetail = mapTemp["edDetail"] as String
                val productName = mapTemp["productName"] as String

                if (ppSelect.isNotEmpty()) {

                    // 处理重复渲染
                    if (binding.ppSelect.text.toString().trim().isNullOrEmpty()) {
                        // The restore prompt appears only while the brand field is still blank, so
                        // a second pass through initView with the field already filled does not
                        // show it again.
                        value = LinkedHashMap()
                        binding.ppSelect.setText(ppSelect)
                        subDialog.setResultOnClick("是否使用上次编辑的内容？", "") {
                            subDialog.dismiss()
                        }.show()
                    }
                }

                if (edDetail.isNotEmpty()) {
                    binding.edDetail.setText(edDetail)
                }

                // A draft save value of "1" unchecks cbFran and "2" checks it; any other value
                // leaves the checkbox as set above.
                if (mapTemp["save"] == "1") {
                    binding.cbFran.isChecked = false
                } else if (mapTemp["save"] == "2") {
                    binding.cbFran.isChecked = true
                }

                if (etTypeName.isNotEmpty()) {
                    binding.etTypeName.setText(etTypeName)
                }

                // Each optional draft value is applied only when the key exists and its string is
                // non-empty, so blank entries never overwrite the form.
                if (mapTemp["model"] != null) {
                    val model = mapTemp["model"] as String
                    if (model.isNotEmpty()) {
                        binding.etSpecificationModel.setText(model)
                    }
                }

                if (productName.isNotEmpty()) {
                    binding.etThirdCategoryName.text = productName
                }

                if (mapTemp["price"] != null) {
                    val price = mapTemp["price"] as String
                    if (price.isNotEmpty()) {
                        binding.etPrice.setText(price)
                    }
                }

                if (mapTemp["weight"] != null) {
                    val weight = mapTemp["weight"] as String
                    if (weight.isNotEmpty()) {
                        binding.etWeight.setText(weight)
                    }
                }

                /*生产功率*/
                if (mapTemp["power"] != null) {
                    val power = mapTemp["power"] as String
                    if (power.isNotEmpty()) {
                        binding.etPower.setText(power)
                    }
                }

                /*工作电压*/
                if (mapTemp["voltage"] != null) {
                    val voltage = mapTemp["voltage"] as String
                    if (voltage.isNotEmpty()) {
                        binding.etVoltage.setText(voltage)
                    }
                }

                /*日期*/
                if (mapTemp["manufactureDate"] != null) {
                    val manufactureDate = mapTemp["manufactureDate"] as String
                    if (manufactureDate.isNotEmpty()) {
                        binding.etManufactureDate.setText(manufactureDate)
                    }
                }

                /*使用寿命 如2000h*/
                if (mapTemp["usefulLife"] != null) {
                    val usefulLife = mapTemp["usefulLife"] as String
                    if (usefulLife.isNotEmpty()) {
                        binding.etUsefulLife.setText(usefulLife)
                    }
                }

                /*商品产地 如中国大陆*/
                if (mapTemp["location"] != null) {
                    val location = mapTemp["location"] as String
                    if (location.isNotEmpty()) {
                        binding.etGoodLocation.setText(location)
                    }
                }

                /*生产厂家*/
                if (mapTemp["manufactor"] != null) {
                    val manufactor = mapTemp["manufactor"] as String
                    if (manufactor.isNotEmpty()) {
                        binding.etManufactor.setText(manufactor)
                    }
                }

                /*公式 如: 250/160*/
                if (mapTemp["length"] != null) {
                    val length = mapTemp["length"] as String
                    if (length.isNotEmpty()) {
                        binding.etDescription.setText(length)
                    }
                }

                /*宽*/
                if (mapTemp["width"] != null) {
                    val width = mapTemp["width"] as String
                    if (width.isNotEmpty()) {
                        binding.etWidth.setText(width)
                    }
                }

                if (mapTemp["height"] != null) {
                    /*高*/
                    val height = mapTemp["height"] as String
                    if (height.isNotEmpty()) {
                        binding.etHeight.setText(height)
                    }
                }

                /*是否有发票*/
                if (mapTemp["invoiceStatus"] != null) {
                    // Unlike a detail load, the draft also restores the invoiceStatus field, not
                    // just its label.
                    invoiceStatus = mapTemp["invoiceStatus"] as String
                    when (invoiceStatus) {
                        "1" -> {
                            binding.tvInvoiceStatus.text = "是"
                        }

                        "2" -> {
                            binding.tvInvoiceStatus.text = "否"
                        }
                    }
                }

                /*是否中介*/
                if (mapTemp["mediaType"] != null) {
                    var zj = ""
                    // The draft stores mediaType as a string, so it must parse as an integer such
                    // as "1"; toInt throws NumberFormatException otherwise.
                    val mediaType = (mapTemp["mediaType"] as String).toInt()

                    this.mediaType = mediaType

                    if (mediaType == 1) {
                        zj = "是"
                    } else if (mediaType == 2) {
                        zj = "否"
                    }

                    binding.tvZj.text = zj
                }

            }

            // Adds a clear icon to the product-name field and swaps the right-hand drawable on
            // every text change, depending on whether the trimmed text is blank.
            CommonExt.getDrawable(this, R.mipmap.ic_text_clear)?.also {

                binding.etThirdCategoryName.setDrawableRight(it)

                binding.etThirdCategoryName.addTextChangedListener {

                    if (binding.etThirdCategoryName.text.toString().trim().isNullOrEmpty()) {

                        binding.etThirdCategoryName.setDrawableRight()
                    } else {

                        binding.etThirdCategoryName.setDrawableRight(it!!)
                    }
                }
            }?.showRight(binding.etThirdCategoryName)


        } else {
            // Edit mode requests the detail here, and onResume requests it again, so deviceMsg can
            // be delivered more than once.
            binding.tvTitle.text = "修改信息"

            mViewModel.getDetail(id)
        }

        // Runs in both modes, so the text listeners are attached once per initView call.
        scanEditext("")
    }


    /**
     * 监听输入框
     */
    private fun scanEditext(model: String) {

        // Sets the save-status field to "1" whenever the listeners are attached.
        binding.etSavestatus.setText("1")

        binding.etDevicestatus.addTextChangedListener { value ->

        }

        // Each listener skips empty text, so clearing a field does not call isMust; any non-empty
        // change does.
        binding.etTypeName.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etSpecificationModel.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }
            // Typing in the specification field is one of the two places that assign the lateinit
            // model.
            this.model = value.toString()

            isMust()
        }

        binding.etPrice.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etWeight.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etWidth.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etHeight.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etUsefulLife.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }

        binding.etManufactureDate.addTextChangedListener { value ->

            if (value.isNullOrEmpty()) {
                return@addTextChangedListener
            }

            isMust()
        }
    }


    /**
     * 选择类目
     */
    fun selectCategory() {

        // With cbFran enabled, a checked box starts the category chain at getFirstCategory, and an
        // unchecked box opens a separate screen for a result.
        if (binding.cbFran.isEnabled) {

            // 仅对原装进行选择
            if (binding.cbFran.isChecked) {
                mViewModel.getFirstCategory()
            } else {

                // The result of this screen comes back under request code 0x01.
                SkipActivityUtil.startNewActivityForResult(
                    this@ReleaseDeviceActivity,
                    Uri.parse("wxapp://releaseDevice"), 0x01
                )
            }
        } else {
            // When cbFran is disabled, the box is forced to checked and the category chain always
            // starts.
            binding.cbFran.isChecked = true

            mViewModel.getFirstCategory()
        }
    }

    /**
     * All callback arguments are ignored; any completion simply resolves the category name.
     */
    override fun onCompleted(
        startRet: Int, applists: String, setResult: List<HomeApplist?>?, shenhes: String?
    ) {
        getCategoryName()
    }


    override fun onAddVideoClick() {

        PictureSelectorUtils.getPicture(this, 9, PictureConfig.TYPE_VIDEO)
    }

    /**
     * Removes a video, re-renders the grid, and re-resolves the category only when cbFran is both
     * enabled and checked.
     */
    override fun onDeleteVideo(position: Int) {

        // remove(element) deletes the first equal entry rather than the one at position, so with
        // ["a","b","a"] and position 2 the entry at index 0 goes. A position outside the list
        // throws IndexOutOfBoundsException.
        strVideos.remove(strVideos[position])

        binding.adFran.setDatasVideos(strVideos)

        if (binding.cbFran.isEnabled) {

            // 仅对原装修改
            if (binding.cbFran.isChecked) {
                // Integer division truncates toward zero: a secondCategoryId of 123 passes 12, and
                // the default -1 passes 0.
                mViewModel.getCategoryName(secondCategoryId / 10)
            }
        }
    }

    /**
     * Works like onDeleteVideo but on strPics. The add buttons are disabled and re-enabled within
     * this same synchronous call, around the list update and re-render.
     */
    @SuppressLint("CheckResult")
    override fun onDeletePic(position: Int) {
        // 获取过程中 禁用点击,防止数据混乱。
        binding.adFran.setAddPic1Enable(false)
        binding.adFran.setAddPic2Enable(false)

        // Same first-equal-entry rule as for videos: a duplicated URL is removed at its first
        // index, not necessarily at position.
        strPics.remove(strPics[position])

        binding.adFran.setDatasPic2(strPics)

        // 获取过程中 禁用点击,防止数据混乱。
        binding.adFran.setAddPic1Enable(true)
        binding.adFran.setAddPic2Enable(true)

        if (binding.cbFran.isEnabled) {

            // 仅对原装修改
            if (binding.cbFran.isChecked) {
                mViewModel.getCategoryName(secondCategoryId / 10)
            }
        }
    }

    /**
     * Offers two exits: the single-button listener discards the stored draft and closes the
     * screen, while the "保存" action calls saveDraft.
     */
    fun onBack(view: View) {

        subDialog.setTitle("仅保存页面输入内容，暂不发送审核")
            .setSingleTitle("取消")
            .setSingleClickListener(
                "继续编辑"
            ) {
                Preference.clearPreference("release_data")
                subDialog.dismiss()
                finish()
            }
            .setResultOnClick("", "保存") {
                // moved into ReleaseDeviceActivity.saveDraft()
                saveDraft()
            }.show()

    }

    fun isMust() {

    }


    /**
     * Prints each entry of permissions to standard output on every start.
     */
    override fun onStart() {
        super.onStart()
        permissions.iterator().forEachRemaining {
            println(it)
        }
    }
}
