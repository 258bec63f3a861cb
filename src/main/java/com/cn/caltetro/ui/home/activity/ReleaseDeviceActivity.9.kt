package com.cn.caltetro.ui.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.CustEdInput
import com.cn.caltetro.utils.GlideEngine
import com.cn.caltetro.utils.SoftHideKeyBoardUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.cxz.kotlin.mvvm.event.SchedulerTransformer
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {

    /**
     * 2 loads the existing product by id, 3 skips the draft prompt, and any other value prompts
     * when a draft exists.
     */
    var sign = 1
    private var id = -1
    /**
     * 1 is a new device and 2 is an old one. It is set only from the launching intent.
     */
    var isNew = 0//1.新设备2.旧设备
        private set
    private val textChange = TextChange()
    private var model = ""
    private var firstCategoryName = "" //一级分类名称
    private var secondCategoryName = ""//二级分类名称
    private var firstCategoryId = 0 //一级分类ID
    private var secondCategoryId = 0//二级分类ID
    private var thirdCategoryId = ""
    private var thirdCategoryName = ""
    private var maxSelectNum: Int
    private lateinit var selectList: ArrayList<LocalMedia>
    private var maxSelectVideoNum: Int
    private lateinit var selectListVideo: ArrayList<LocalMedia>

    private lateinit var mList: ArrayList<OtherParams>//其他参数
    private lateinit var strPics: List<String>
    private lateinit var permissions: Array<String>
    private var mediaType = 2

    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isMust()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun initView() {
        //传入1新设备，2旧设备
        val mBundle: Bundle = intent.extras!!
        sign = mBundle.getInt("sign")
        isNew = mBundle.getInt("isNew")//1,新设备。2,旧设备
        if (sign == 2) {
            id = mBundle.getInt("id")
            mViewModel.commodityByProductIdMethod(id.toString() + "")
        } else {
            //获取设备状态
            mViewModel.getDeviceStatusMethod()
            // With sign 3 neither the draft prompt nor the first new/old setup runs. The second
            // block on isNew below still does.
            if (sign != 3) {
                // With a saved draft the user chooses to continue it or discard it, and the
                // new/old setup here is skipped.
                if (!TextUtils.isEmpty(upData)) {
                    val textInfo = TextInfo()
                    textInfo.setFontColor(Color.parseColor("#ffcd30"))
                    val textInfo2 = TextInfo()
                    textInfo2.setFontColor(Color.parseColor("#333333"))
                    SelectDialog.build(this@ReleaseDeviceActivity, "提示", "您有一份已保存草稿，是否进入继续编辑，取消则清除该草稿内容。", "确定", { dialog, which ->
                        onDraftConfirm(dialog, which)
                    }, "取消", { dialog, which -> onDraftCancel(dialog, which) }).setOkButtonTextInfo(textInfo).setButtonTextInfo(textInfo2).showDialog()
                } else when (isNew) {
                    1 -> {
                        // New devices have no mode picker, so model is fixed to "0" to let the
                        // mode check in isMust pass.
                        model = "0"
                        (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.GONE
                        val editor = Editable.Factory.getInstance().newEditable("")
                        // The empty editable is ignored. This only re-evaluates the release
                        // button.
                        textChange.afterTextChanged(editor)
                    }
                    2 -> (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.VISIBLE
                }
            }
        }
        // The bottom bar is hidden while the soft keyboard is up and shown again when it closes.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardHide() {
                (binding as ActivityReleaseDeviceBinding).linearBottom.visibility = View.VISIBLE
            }

            override fun onKeyBoardShow() {
                (binding as ActivityReleaseDeviceBinding).linearBottom.visibility = View.GONE
            }
        })
        // Runs for every sign value, so new devices always get model "0" and the hidden rows, even
        // when editing or continuing a draft.
        when (isNew) {
            1 -> {
                (binding as ActivityReleaseDeviceBinding).tvTopTitle.text = "发布新设备"
                model = "0"
                (binding as ActivityReleaseDeviceBinding).llModel.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).viewLine1.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).linearDeviceStatus.visibility = View.GONE
                (binding as ActivityReleaseDeviceBinding).viewLine.visibility = View.GONE
                // New and old devices load their price data through different calls.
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
                // Replacing the editable's text calls this method again with the new text, so
                // every rule below runs again on the corrected value.
                var temp = editable.toString()
                //输入前小数点后有两位数字，
                if (temp.contains(".")) {
                    (binding as ActivityReleaseDeviceBinding).etPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(12)
                    )
                    val posDot = temp.indexOf(".")
                    // Keeps at most two digits after the point: "12.345" has 3 after the dot at
                    // index 2, so it is cut to substring(0, 5) = "12.34".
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
                    // Without a point the whole part is cut to 9 characters, one less than the
                    // length filter allows.
                    if (temp.length > 9) {
                        temp = temp.substring(0, 9)
                        if (editable != null) {
                            editable.replace(0, editable.length, temp.trim { it <= ' ' })
                        }
                    }
                }

                // 如果只输入了点，就在前面补0
                if (temp.trim { it <= ' ' } == ".") {
                    temp = "0$temp"
                    if (editable != null) {
                        editable.replace(0, editable.length, temp.trim { it <= ' ' })
                    }
                }

                // 如果第一个数字为0，第二个不为点，就只保留0
                if (temp.startsWith("0")) {
                    if (temp.trim { it <= ' ' }.length > 1) {
                        val second = temp.substring(1, 2)
                        if (second != "." && editable != null) {
                            editable.replace(0, editable.length, "0")
                        }
                    }
                }
                // Runs after every edit, including the passes that follow a replace.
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
        // Both callbacks only refresh the release button state.
        custEdInput.onListener = object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        }
        custEdInput.configNumCount()
        //图片、视频相关
        (binding as ActivityReleaseDeviceBinding).recyclerPic.layoutManager = GridLayoutManager(this, 3)
        // The grid stops offering the add tile once maxSelectNum pictures are chosen.
        adapter.setSelectMax(maxSelectNum)
        adapter.setList(selectList)
        (binding as ActivityReleaseDeviceBinding).recyclerPic.adapter = adapter
        adapter.setOnItemClickListener(object : GridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Preview opens only when at least one item is selected.
                if (selectList.size > 0) {
                    PictureSelector.create(this@ReleaseDeviceActivity).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
            }
        })
        //视频列表
        (binding as ActivityReleaseDeviceBinding).recyclerVideo.layoutManager = GridLayoutManager(this, 3)
        adapterVideo.setSelectMax(maxSelectVideoNum)
        adapterVideo.setList(selectListVideo)
        (binding as ActivityReleaseDeviceBinding).recyclerVideo.adapter = adapterVideo
        // Videos open their preview as a fragment, while pictures open it as an activity.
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
        mAdapter.setNewInstance(mList)
        // Only taps on R.id.ll_delete inside a row reach the child click listener.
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
        custEdInput2.onListener = object : CustEdInput.MyListener {
            override fun onAble() {
                isMust()
            }

            override fun onListener() {
                isMust()
            }
        }
        custEdInput2.configNumCount()
        //发布
        (binding as ActivityReleaseDeviceBinding).tvRelease.setOnClickListener { view ->
            onReleaseClick(view)
        }

        // Every RxBusBean posted on the bus is passed to onRxBusEvent while this subscription
        // lives.
        t(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
            onRxBusEvent(it)
        })

        // Location starts only if the permissions are already granted. No permission is requested
        // here.
        if (XXPermissions.isGranted(this, permissions.toList())) {
            startGetLocation()
        }
    }

    /**
     * Only changes the release button's alpha. It is fully opaque when category, interface style,
     * price, quantity, mode, the shown category text and at least one picture are all present and
     * mediaType is not 0.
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

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request 102 is the category picker. Missing ids come back as 0.
            if (requestCode == 102) {
                //分类选择
                val oneCategoryId: Int? = data?.getIntExtra("oneId", 0)
                val oneCategoryName: String? = data?.getStringExtra("oneName")
                val twoCategoryId: Int? = data?.getIntExtra("twoId", 0)
                val twoCategoryName: String? = data?.getStringExtra("twoName")
                val thirdCategoryId: Int? = data?.getIntExtra("threeId", 0)
                val thirdCategoryName: String? = data?.getStringExtra("threeName")
                // If data is null every value is null, and the stored ids and names keep their old
                // values.
                if (oneCategoryId != null) firstCategoryId = oneCategoryId
                if (oneCategoryName != null) firstCategoryName = oneCategoryName
                if (twoCategoryId != null) secondCategoryId = twoCategoryId
                if (twoCategoryName != null) secondCategoryName = twoCategoryName
                // The third-level id is stored as text. With no data it becomes the string "null".
                this.thirdCategoryId = thirdCategoryId.toString()
                if (thirdCategoryName != null) this.thirdCategoryName = thirdCategoryName
                (binding as ActivityReleaseDeviceBinding).typeSelect.text = "$thirdCategoryName"
                val editor = Editable.Factory.getInstance().newEditable("")
                isMust()
                // This repeats the isMust check above through the shared watcher.
                textChange.afterTextChanged(editor)
            }
        }
    }
}
