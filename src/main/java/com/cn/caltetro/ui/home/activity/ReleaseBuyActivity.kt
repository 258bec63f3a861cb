/*
 * Shows a form for posting a buy request: a device name, an industry, a description, a quantity, a
 * budget range and up to 12 pictures, which are compressed and uploaded one by one. initView wires
 * the inputs and asks the view model for the fee. For a repeat post (sign 2), it also loads the
 * old request, whose observer refills the form. Pressing submit first makes sure a region is
 * known, using one-shot location and an area lookup if needed. It then calls
 * confirmPriceBuyMethod, whose observer runs releaseData. releaseData validates the form, fills
 * the shared map and asks for the pay status. That answer either opens ConfirmPayActivity or saves
 * the request directly. selectList, strPics, map, the Preference region fields and
 * onLocationCallback are state shared by these callbacks.
 */
package com.cn.caltetro.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.databinding.ActivityReleaseBuyBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.mine.activity.IndustrySetActivity
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.PermissionHelper
import com.cn.caltetro.utils.PermissionInterceptor
import com.cn.caltetro.utils.PictureSelectorUtil
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.StringUtil
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.cxz.kotlin.mvvm.utils.Preference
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

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 发求购
 */
class ReleaseBuyActivity : BaseVMActivity<ReleaseBuyViewModel, ActivityReleaseBuyBinding>(), GridAdapter.OnAddPicClickListener {
    /**
     * The six region fields are read and written through Preference under their keys, so values
     * outlive this screen. They default to empty. An empty pcode is what makes
     * checkLocationAndConfirmPrice fetch a location before submitting.
     */
    var pcode by Preference("app_prvcode", "")
    var pname by Preference("app_prvname", "")
    var cname by Preference("app_cityname", "")
    var dname by Preference("app_distname", "")
    var ccode by Preference("app_citycode", "")
    var dcode by Preference("app_distcode", "")

    /**
     * Sent as "payType" in the request map and in the payment bundle. It is only replaced by the
     * old request's value when that value is nonzero.
     */
    var payType: Int = 0
    var auditStatus: Int = 0
    var sign = 1   //2再次求购

    /**
     * Set only for a repeat post. releaseData adds it as "id" only when it is non-empty, so a
     * fresh post carries no id.
     */
    var id: String? = ""

    var industryCode: Int = 0  //行业编码
    var industryName: String = ""  //行业名称
    /**
     * Kept in step with the quantity field by its watcher. Clearing the field leaves the last
     * parsed value in place.
     */
    var deviceNum = 1 //设备数量

    var amount = "0"  //金额

    override fun attachVMClass(): Class<ReleaseBuyViewModel> {
        return ReleaseBuyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_buy
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // getInt returns 0 when "sign" is absent, so any value other than 2 is treated as a fresh
        // post. The !! means the activity must be started with extras.
        sign = intent.extras!!.getInt("sign")
        if (sign == 2) {  //二次发求购
            id = intent.extras!!.getString("id")
            // The answer arrives in the getBuyDetailInfoData observer, which refills the fields,
            // pictures, payType and auditStatus.
            mViewModel.getBuyDetailInfoMethod(id.toString())
        }

        //键盘监听
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardHide() {
                    // The bottom bar comes back once the keyboard is hidden. It is hidden again in
                    // onKeyBoardShow while the keyboard is up.
                    binding.linearBottom.visibility = View.VISIBLE
                }

                override fun onKeyBoardShow() {
                    binding.linearBottom.visibility = View.GONE
                }
            })

        binding.includeBar.tvTopTitle.text = "发求购"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() } //返回关闭页面

        // The ImageSpan covers all four characters of the placeholder text "pics", so the tip line
        // starts with the drawable icon instead of that word.
        val span = SpannableString("pics")  //设置ImageSpan
        span.setSpan(ImageSpan(this, R.drawable.iv_concept_tips), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(span)
        binding.tvTips.append(" 惠采平台品全质优，你只需告诉我们采购什么样的设备，我们就能帮你找到满意的宝贝！")

        // Every edit to the name re-runs isMust, which updates how the submit button looks.
        binding.etName.addTextChangedListener(textChange)  //文本监听

        binding.llTrade.setOnClickListener { //选择所属行业
            val intent = Intent(this, IndustrySetActivity::class.java)
            // The current industry text is passed along as "index". The chosen name and code come
            // back in onActivityResult under request code 104.
            intent.putExtra("index", binding.tvTradeEd.text)
            startActivityForResult(intent, 104)
        }

        //设备数量输入监听
        binding.deviceNum.addTextChangedListener(object : TextWatcher {  //设备数量输入监听
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "0" is replaced by "1". That setText fires this watcher again, which then
                // parses "1". Any other non-empty text is parsed as the quantity; for example,
                // "05" trims to "05" and becomes 5.
                val size = s.toString().trim { it <= ' ' }
                if (size == "0") { //数量不能为0
                    binding.deviceNum.setText("1")
                    deviceNum = 1
                    return
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    deviceNum = s.toString().toInt()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })


        //详细描述输入
        val custEdInput = CustEdInput(1500, binding.edDetail, binding.tvNumber)
        // Both listener callbacks only re-run isMust, so the button's look follows edits to the
        // description.
        binding.edDetail.addTextChangedListener(custEdInput)
        custEdInput.setOnListener(object : CustEdInput.MyListener {  //输入监听
            override fun onListener() {
                isMust()
            }

            override fun onAble() {
                isMust()
            }
        })

        custEdInput.configNumCount()  //配置字符个数



        //配置recyclerview
        binding.recyclerPic.layoutManager = GridLayoutManager(this, 3)
        // The grid gets selectList. Wherever that list changes below, it is passed again and
        // notifyDataSetChanged is called.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        binding.recyclerPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener { //放大预览
            override fun onItemClick(position: Int, v: View?) {
                // The preview opens at the tapped position over the whole selectList, and only
                // when at least one picture exists.
                if (selectList.size > 0) {
                    PictureSelector.create(this@ReleaseBuyActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })


        // The getPriceBuyData observer uses the answer to choose the button label and whether to
        // show the fee note.
        mViewModel.getPriceBuyMethod()

        //提交
        binding.tvRelease.setOnClickListener {
            // Validation does not run here. It runs in releaseData only after confirmPriceBuyData
            // answers, so a location and a server round trip always come first.
            checkLocationAndConfirmPrice()
        }

        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // The page closes only when both id and sign equal 135. Every other event skips
                // this branch.
                if (it.id != null && it.id == 135) { //关闭页面
                    if (it.sign != null && it.sign == 135) {
                        finish()
                    }
                }
                if (it.id != null && it.id == 109) { //删除选择文件
                    if (it.sign != null && it.sign == 109) {
                        // The size check skips positions past the end. For example, with 2
                        // uploaded urls, position 2 is ignored rather than throwing.
                        if (strPics.size > it.anyBean as Int) {
                            // The position in anyBean is used as an index into strPics, so it must
                            // match the same image's place in that list; a picture whose upload has
                            // not answered yet has no url there.
                            val position = it.anyBean as Int
                            strPics.removeAt(position)
                        }
                    }
                }
            })

        // 已经有定位权限时直接获取位置，不弹框
        if (XXPermissions.isGranted(this, permissions.toList())) {
            // With the permission already granted, the region is fetched now with no pending
            // callback. Otherwise nothing is asked until submit.
            startGetLocation()
        }
    }

    /**
     * Created on first use, when initView configures the grid.
     */
    private val adapter: GridAdapter by lazy { GridAdapter(this, this) }

    /**
     * The gallery allows only the remaining slots. With 5 pictures already chosen, at most 12 - 5
     * = 7 more can be picked.
     */
    private var maxSelectNum = 12 //最大选择张数
    /**
     * Holds the pictures shown in the grid: newly picked local files, plus server urls wrapped as
     * LocalMedia when a previous request is reloaded.
     */
    private var selectList = ArrayList<LocalMedia>()  //已经选择的list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 104) {
            if (resultCode == RESULT_OK) {
                // The name and code picked in IndustrySetActivity replace the current industry.
                // The code defaults to 0 if "nameid" is missing.
                industryName = data!!.getStringExtra("name")!!
                industryCode = data.getIntExtra("nameid", 0)
                binding.tvTradeEd.text = industryName //行业名字
                isMust()
            }
        }
    }
    /**
     * Holds the server urls in the order their upload answers arrive, plus any urls from a
     * reloaded request. releaseData joins them into "img".
     */
    var strPics = mutableListOf<String>()  //上传之后的图片集合

    //图片选择
    override fun onAddPicClick() {
        // The flow runs as storage or image permission, then the gallery, then Luban compression,
        // then one upload per file. Each upload answer is handled in uploadSyImgData.
        val permissionsPhoto = PermissionHelper.getImagePermissions()
        XXPermissions.with(this@ReleaseBuyActivity)
            .permission(*permissionsPhoto)
            .interceptor(PermissionInterceptor("用于选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant returns without opening the gallery. Only a full denial
                    // reaches onDenied with its settings dialog.
                    if (!allGranted) return

                    PictureSelector.create(this@ReleaseBuyActivity).openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())  //权限申请拦截器
                        .setMaxSelectNum(maxSelectNum - selectList.size) //最大图片选择数量
                        .setImageEngine(GlideEngine.createGlideEngine()) //设置glide
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@ReleaseBuyActivity))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.let {
                                    if (result.size > 0) {
                                        // The waiting dialog is closed in uploadSyImgData once
                                        // strPics has as many entries as selectList, or in the
                                        // errorMsg and againLoginMsg observers.
                                        WaitDialog.show(this@ReleaseBuyActivity, "上传中...")
                                    }
                                    val fileList = ArrayList<String>() //添加到上传的列表
                                    for (media in result) {
                                        // Each picture is added to selectList at once, before any
                                        // upload answers, so the grid shows it right away while
                                        // strPics catches up.
                                        fileList.add(media.realPath!!)
                                        selectList.add(media)
                                    }
                                    Luban.with(this@ReleaseBuyActivity)
                                        .load(fileList)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}
                                            override fun onSuccess(source: String?, compressFile: File?) {
                                                compressFile?.let {
                                                    // Each file is uploaded on its own as it finishes
                                                    // compressing. Its url is appended to strPics when
                                                    // the answer comes back.
                                                    mViewModel.uploadSyImgMethod(it.absolutePath)  //上传压缩后的图片
                                                }
                                            }

                                            override fun onError(source: String?, e: Throwable?) {
                                                // When compression fails, the original file path is
                                                // uploaded instead, so the picture is still sent.
                                                source?.let { mViewModel.uploadSyImgMethod(it) }
                                            }
                                        })
                                        .launch()
                                    adapter.setList(selectList)
                                    adapter.notifyDataSetChanged()
                                    // Only the picker's result list is cleared. The same
                                    // LocalMedia objects stay referenced from selectList.
                                    result.clear()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be dismissed by tapping outside. "设置" opens this app's
                    // system details page, where the permission can be turned on by hand.
                    SelectDialog.show(
                        this@ReleaseBuyActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:com.cn.caltetro")
                            intent.data = uri
                            startActivity(intent)
                        }, "取消", { dialog, _ ->
                            dialog.dismiss()
                        }).setCanCancel(false)
                }

            })
    }

    //提交请求的参数
    val map = HashMap<String, Any>()

    /** 校验并提交求购信息 */
    fun releaseData() {
        // Checks run in this order: name, industry, description, then budget. The first failure
        // shows a message and stops. etBudgetname1 is the high budget and etBudgetname2 the low
        // one, as the map keys below show.
        if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
            showMsg("请输入设备名称")
            return
        }
        if (TextUtils.isEmpty(industryName)) {
            showMsg("请选择所属行业")
            return
        }
        if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
            showMsg("请输入详细描述")
            return
        }

        // A high budget without a low one is rejected. A low budget on its own is accepted.
        if (!TextUtils.isEmpty(binding.etBudgetname1.text.toString().trim()) &&
            TextUtils.isEmpty(binding.etBudgetname2.text.toString().trim())
        ) {
            showMsg("请输入最低预算")
            return
        }

        if (!TextUtils.isEmpty(binding.etBudgetname2.text.toString().trim())) {
            // The low budget, when given, must be at least 1.
            if (binding.etBudgetname2.text.toString().toInt() <= 0) {
                showMsg("最低预算必须大于0")
                return
            }
        }

        if (!TextUtils.isEmpty(binding.etBudgetname2.text.toString().trim()) &&
            !TextUtils.isEmpty(binding.etBudgetname1.text.toString().trim())
        ) {
            // The high budget must be strictly greater than the low one. For example, high 500
            // with low 500 is rejected, while high 800 with low 500 passes.
            if (binding.etBudgetname1.text.toString().trim().toInt() <= binding.etBudgetname2.text.toString().trim()
                    .toInt()
            ) {
                showMsg("最高预算要大于最低预算")
                return
            }
        }

        // The map is cleared so that keys from an earlier attempt, such as budgetHigh, are not
        // resent once their field is emptied.
        map.clear()
        if (!TextUtils.isEmpty(id)) {
            map["id"] = id.toString()
        }
        // The uploaded urls are joined by StringUtil. With no uploads, "img" is sent as an empty
        // string.
        map["img"] = if (strPics.size > 0) StringUtil.convertListToString(strPics)!! else ""
        map["industry"] = industryCode //行业编码
        map["industryName"] = industryName  //行业名称
        map["productContent"] = binding.edDetail.text.toString().trim() //详细描述
        map["productName"] = binding.etName.text.toString().trim()  //设备名称
        map["productNum"] = deviceNum //设备数量
        map["brandName"] = binding.etPpname.text.toString().trim()  //品牌名称，不填无

        if (!TextUtils.isEmpty(binding.etBudgetname1.text.toString().trim())) {
            map["budgetHigh"] = binding.etBudgetname1.text.toString().trim()  //最高预算
        }
        if (!TextUtils.isEmpty(binding.etBudgetname2.text.toString().trim())) {
            map["budgetLow"] = binding.etBudgetname2.text.toString().trim()  //最低预算
        }
        // Each region key is added only when its stored value is non-empty, so a post without a
        // detected location leaves these keys out.
        if (!TextUtils.isEmpty(pcode)) {map["provineceCode"] = pcode }  //地区所属省份编
        if (!TextUtils.isEmpty(pname)) {map["provineceName"] = pname}  //地区所属省名
        if (!TextUtils.isEmpty(cname)) { map["cityName"] = cname }  //地区所属市名
        if (!TextUtils.isEmpty(dname)) {map["areaName"] = dname}  //地区所属区名
        if (!TextUtils.isEmpty(ccode)) { map["cityCode"] = ccode }  //地区所属市编
        if (!TextUtils.isEmpty(dcode)) {map["areaCode"] = dcode}  //地区所属区编
        map["payType"] = payType  //付费类型

        // The map is sent as JSON. The answer arrives in getBuyPayStatusData, which serializes the
        // same map again for payment or saving.
        mViewModel.getBuyPayStatusMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /** 定位客户端 */
    var mLocationClient: LocationClient? = null

    override fun onDestroy() {
        // The listener is removed before stopping, so a late location result cannot run against a
        // destroyed activity.
        mLocationClient?.unRegisterLocationListener(myLocationListener)
        mLocationClient?.stop()
        super.onDestroy()
    }
    
    /** 开启地址获取 */
    fun startGetLocation() {
        startGetLocationAndThen(null)
    }
    
    /** 定位完成后等待执行的回调 */
    private var onLocationCallback: (() -> Unit)? = null
    
    /** 开启地址获取并执行回调 */
    fun startGetLocationAndThen(onComplete: (() -> Unit)?) {
        // Only one callback can wait at a time. A new call replaces one that has not fired yet.
        onLocationCallback = onComplete
        // Any earlier client is stopped first, and a new client is created on every call.
        mLocationClient?.unRegisterLocationListener(myLocationListener)
        mLocationClient?.stop()
        // The client is built from the application context rather than the activity.
        mLocationClient = LocationClient(application)
        val option = LocationClientOption()
        option.openGps = true
        option.setCoorType("bd09ll")
        // A scan span of 0 together with isOnceLocation asks for a single location fix instead of
        // periodic updates.
        option.scanSpan = 0
        // Address data is needed because the listener reads district and adCode from the result.
        option.setIsNeedAddress(true) //设置地址信息
        option.isOnceLocation = true  //设置模式为单次地址
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start() //启动定位sdk
    }

    /**
     * It is registered on each new client and removed in onDestroy.
     */
    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            // With no district the pending callback runs at once; otherwise it runs when
            // getListByAreaCodeData answers. It is cleared afterwards so it fires only once.
            if (bdLocation.district.isNullOrBlank()) {
                onLocationCallback?.invoke()
                onLocationCallback = null
                return
            }
            // Both values are written to Preference right away. The province and city parts are
            // filled in later by the getListByAreaCodeData observer.
            dname = bdLocation.district //获取区名字
            dcode = bdLocation.adCode //获取区编码
            mViewModel.getListByAreaCodeDataMethod(dcode)
        }
    }

    val permissions: Array<String> = arrayOf<String>(  //权限包涵 获取定位
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    
    /** 检查定位后再进行价格确认 */
    private fun checkLocationAndConfirmPrice() {
        // 如果已经有位置信息，直接进行价格确认
        if (!TextUtils.isEmpty(pcode)) {
            // The answer reaches confirmPriceBuyData, which updates amount and then calls
            // releaseData.
            mViewModel.confirmPriceBuyMethod()
        } else {
            // 检查是否已有定位权限
            if (XXPermissions.isGranted(this, permissions.toList())) {
                // 有权限但没有位置，开始获取位置
                startGetLocationAndThen {
                    // 位置获取完成后进行价格确认
                    mViewModel.confirmPriceBuyMethod()
                }
            } else {
                // 没有权限，请求权限
                requestPermission {
                    // 权限请求结束后确认价格
                    mViewModel.confirmPriceBuyMethod()
                }
            }
        }
    }

    /** 请求定位权限 */
    private fun requestPermission(onComplete: (() -> Unit)? = null) {
        // Every outcome ends with onComplete running. On full grant it runs after the location
        // attempt. On a partial grant or a denial it runs at once, so submission goes on without a
        // region.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于筛选当前地区等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        startGetLocationAndThen(onComplete)
                    } else {
                        onComplete?.invoke()
                    }
                }
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    onComplete?.invoke()
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            //提示错误信息
            errorMsg.observe(this@ReleaseBuyActivity) {
                // Any error turns the submit button back on and closes the waiting dialog,
                // including one left open by uploads.
                binding.tvRelease.isEnabled = true
                WaitDialog.dismiss()
                showError(it)
            }
            //登录过期处理
            againLoginMsg.observe(this@ReleaseBuyActivity) {
                binding.tvRelease.isEnabled = true
                WaitDialog.dismiss()
                // A login-expired answer gets the same cleanup, then hands over to
                // ResponseCode.againGoToLoginActivity.
                ResponseCode.againGoToLoginActivity(this@ReleaseBuyActivity)
            }

            /** 上传本地图片地址 */
            uploadSyImgData.observe(this@ReleaseBuyActivity) {
                // The dialog closes only when the counts match. For example, with 2 old urls and 3
                // new picks, selectList has 5 entries and the third answer brings strPics to 5.
                strPics.add((it.data as ImgUpBean).src)
                if (selectList.size == strPics.size) {
                    WaitDialog.dismiss()
                    isMust()
                }
            }

            /** 获取价格 */
            getPriceBuyData.observe(this@ReleaseBuyActivity) {
                amount = (it.data as String?) ?: "0"
                // A null, empty or "0" fee shows "发布" with no note. A fee of "10" shows "下一步" and
                // a note stating 10元.
                if (it.data != null && !TextUtils.isEmpty(it.data) && it.data != "0") {
                    binding.tvRelease.text = "下一步"
                    binding.tvAmount.visibility = View.VISIBLE
                    binding.tvAmount.text = "注：每发布一条信息，需支付费用${it.data}元。"
                } else {
                    binding.tvRelease.text = "发布"
                    binding.tvAmount.visibility = View.GONE
                }
            }

            //获取是否能发布或者跳转支付页面 1跳转支付页面 否则直接发布
            getBuyPayStatusData.observe(this@ReleaseBuyActivity) {
                // An answer of 1 opens ConfirmPayActivity with the request JSON as "info",
                // orderType 2 and payType. Any other value saves the request directly.
                if ((it.data as Int) == 1) {
                    val bundle = Bundle()
                    bundle.putString("info", GsonUtil.mapToJsonStrObj(map))
                    bundle.putInt("orderType", 2)
                    bundle.putInt("payType", payType)
                    openActivity(ConfirmPayActivity::class.java, bundle)
                } else {
                    // The button stays disabled until saveBuyInfoData, errorMsg or againLoginMsg
                    // turns it back on.
                    binding.tvRelease.isEnabled = false
                    mViewModel.saveBuyInfoMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }

            /** 发布成功 */
            saveBuyInfoData.observe(this@ReleaseBuyActivity) {
                // On success a dialog is shown, and its confirm button closes this screen.
                binding.tvRelease.isEnabled = true
                val builder1 = TextInfo()
                builder1.fontColor = Color.parseColor("#000000")
                builder1.isBold = true
                val builder2 = TextInfo()
                builder2.fontColor = Color.parseColor("#ffcd30")
                builder2.isBold = true
                MessageDialog.build(
                    this@ReleaseBuyActivity,
                    "提交成功",
                    "发布成功，我们将在一个工作日内审核。",
                    "确定"
                ) { dialog, _ ->
                    finish()
                    dialog.dismiss()
                }
                    .setTitleTextInfo(builder1)
                    .setOkButtonTextInfo(builder2)
                    .showDialog()
            }

            /** 二次发布 */
            getBuyDetailInfoData.observe(this@ReleaseBuyActivity) {
                // Each text field is refilled only when the old request has a value for it, so
                // empty fields keep whatever is on screen.
                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).productName)) {
                    binding.etName.setText((it.data as PageForSendBuyDataBeans).productName)
                }

                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).industryName)) {
                    industryName = (it.data as PageForSendBuyDataBeans).industryName
                    binding.tvTradeEd.text = industryName
                    industryCode = (it.data as PageForSendBuyDataBeans).industry
                }

                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).productContent)) {
                    binding.edDetail.setText((it.data as PageForSendBuyDataBeans).productContent)
                }
                if ((it.data as PageForSendBuyDataBeans).brandName != null && !TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).brandName)) {
                    binding.etPpname.setText((it.data as PageForSendBuyDataBeans).brandName)
                    // An existing brand is shown read-only. Without one, the field is cleared and
                    // left editable.
                    binding.etPpname.isEnabled = false
                } else {
                    binding.etPpname.setText("")
                    binding.etPpname.isEnabled = true
                }
                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).budgetHigh)) {
                    binding.etBudgetname1.setText((it.data as PageForSendBuyDataBeans).budgetHigh)
                }
                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).budgetLow)) {
                    binding.etBudgetname2.setText((it.data as PageForSendBuyDataBeans).budgetLow)
                }
                // The quantity is always copied. Its setText runs the quantity watcher, so a
                // stored 0 ends up as 1.
                deviceNum = (it.data as PageForSendBuyDataBeans).productNum
                binding.deviceNum.setText(deviceNum.toString())

                if (!TextUtils.isEmpty((it.data as PageForSendBuyDataBeans).img)) {
                    // Comma-separated urls are split. Each url goes into both selectList and
                    // strPics, which keeps the two lists the same length for the upload count
                    // check.
                    if ((it.data as PageForSendBuyDataBeans).img.contains(",")) {
                        //多张图片
                        val imgList = StringUtil.convertStringToList((it.data as PageForSendBuyDataBeans).img, ",")
                        for (img in imgList) {
                            val localMedia = LocalMedia()
                            localMedia.path = img
                            localMedia.realPath = img
                            selectList.add(localMedia)
                            strPics.add(img)
                        }
                        adapter.setList(selectList)
                        adapter.notifyDataSetChanged()
                    } else {
                        //单张图片
                        val localMedia = LocalMedia()
                        localMedia.path = (it.data as PageForSendBuyDataBeans).img
                        localMedia.realPath = (it.data as PageForSendBuyDataBeans).img
                        selectList.add(localMedia)
                        strPics.add((it.data as PageForSendBuyDataBeans).img)
                        adapter.setList(selectList)
                        adapter.notifyDataSetChanged()
                    }
                }

                //付费类型
                if ((it.data as PageForSendBuyDataBeans).payType != 0) {
                    payType = (it.data as PageForSendBuyDataBeans).payType
                }
                //审核状态
                if ((it.data as PageForSendBuyDataBeans).auditStatus != 0) {
                    auditStatus = (it.data as PageForSendBuyDataBeans).auditStatus
                }
            }

            //确认去提交信息
            confirmPriceBuyData.observe(this@ReleaseBuyActivity) {
                // A null answer stores "0", and validation and submission then proceed through
                // releaseData.
                amount = (it.data as String?) ?: "0"
                releaseData()
            }

            //地区定位
            getListByAreaCodeData.observe(this@ReleaseBuyActivity) {
                // These writes persist through Preference, so later pages and launches reuse the
                // detected region; a failed lookup writes nothing.
                if (it.data != null) {
                    // The result holds the province at the top level and the city in children.
                    // Together with dname and dcode from the listener, this fills all six region
                    // fields.
                    pcode = ((it.data as ListByAreaCodeDataBean).code).toString()
                    ccode = ((it.data as ListByAreaCodeDataBean).children.code).toString()
                    pname = (it.data as ListByAreaCodeDataBean).name
                    cname = (it.data as ListByAreaCodeDataBean).children.name
                }
                // 执行等待的回调
                onLocationCallback?.invoke()
                onLocationCallback = null
            }
        }
    }

    /**
     * 文本监听
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Only afterTextChanged acts. It re-runs isMust once the name text has changed.
         */
        override fun afterTextChanged(s: Editable) {
            isMust()
        }
    }

    /**
     * A single instance shared with the name field.
     */
    val textChange = TextChange()

    /** 必填项是否都已输入 */
    private fun isMust() {
        // Only the button's transparency changes: 1.0 when name, industry and description are
        // present, 0.6 otherwise. The button stays clickable, and releaseData does the real
        // checks.
        if (!TextUtils.isEmpty(binding.etName.text) &&
            !TextUtils.isEmpty(industryName) &&
            !TextUtils.isEmpty(binding.edDetail.text)
        ) {
            binding.tvRelease.alpha = 1.0f
        } else {
            binding.tvRelease.alpha = 0.6f
        }
    }
}
