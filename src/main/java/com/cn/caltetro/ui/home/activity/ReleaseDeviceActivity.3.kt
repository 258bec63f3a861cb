package com.cn.caltetro.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.ui.web.TextWebActivity
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(),
    GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener,
    CommonPopupWindow.ViewInterface {
    var optionsModel: MyOptionsPickerView<Any>? = null
    var optionsMediaType: MyOptionsPickerView<Any>? = null
    var sign: Int = 1
    /**
     * Empty until chosen. "0" is unsure, "1" yes and "2" no, matching the labels set on restore.
     */
    var invoiceStatus: String = ""
    val textChange = TextChange()
    var firstCategoryId = 0
    var firstCategoryName: String = ""
    var secondCategoryId = 0
    var secondCategoryName: String = ""
    /**
     * Unlike the first two levels, the third-level id is kept as text.
     */
    var thirdCategoryId: String = ""
    var thirdCategoryName: String = ""
    var model: String = ""
    /**
     * Both lists must be initialized before the restore button's handler runs, because it appends
     * to them.
     */
    lateinit var selectList: ArrayList<LocalMedia>
    lateinit var selectListVideo: ArrayList<LocalMedia>

    override fun afterOnCreate(bundle: Bundle?) {
        binding.viewModel = mViewModel
        initView()
        StatusBarUtil.darkMode(this)
        binding.tvTitle.text = "发布设备"
        binding.llRelease.visibility = View.VISIBLE
        binding.btnBalance.text = "发布"
        binding.danwei.text = "元"
        initRecycler()
        isMust()
        binding.btnBalance.setOnClickListener {
            checkLocationAndConfirmPrice()
        }
        binding.lMediaType.visibility = View.GONE
        binding.edMediatype.visibility = View.GONE
        binding.mediatypeMore.visibility = View.GONE
    }

    private fun initView() {
        // 存在未发布的草稿时询问是否恢复
        if (!TextUtils.isEmpty(upData)) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否恢复上次未发布的内容？")
                .setPositiveButton("恢复") { _, _ ->
                    val map = GsonUtil.jsonToMap(upData)
                    if (map != null) {
                        // A missing key yields null, and null.toString() is the text "null", so
                        // the string is compared rather than the value.
                        if (map["firstCategoryId"].toString() != "null" && !map["firstCategoryId"].toString().isBlank()) {
                            // The stored id can come back as text such as "12.0", so it is parsed
                            // as a double and truncated to 12.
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
                        if (map["voltage"].toString() != "null" && !map["voltage"].toString().isBlank()) {
                            // Voltage is stored without its unit, and the "V" suffix is added for
                            // display only.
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
                        // A stored dimension of "0.0" counts as not entered and leaves the field
                        // empty.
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
                            // extraField is itself a JSON string holding a flat string-to-string
                            // object. Each entry becomes one extra parameter row.
                            val map2: Map<String, String> = Gson().fromJson(map["extraField"].toString(), map1.javaClass)
                            for (entry in map2.entries) {
                                list.add(OtherParams(entry.key, entry.value))
                            }
                            // 按 "序号-名称" 中的序号排序
                            val size = list.size
                            // Bubble sort on the number before the dash, so keys "2-Color" and
                            // "1-Size" end up as Size, then Color. A pass only runs when the key
                            // at index i contains a dash.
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
                            // Once the rows are ordered, the numeric prefix is dropped so only the
                            // name is shown. split(...)[1] keeps just the text between the first
                            // and second dash.
                            for (params in list) {
                                if (params.key!!.contains("-")) {
                                    params.key = params.key!!.split("-")[1]
                                }
                            }
                            mAdapter.setNewInstance(list)
                        }
                        // A saved video URL is wrapped as a media item with a fixed MP4 type.
                        // strVideos keeps the URL in step with the adapter list.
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
                        // model and invoiceStatus hold codes. A code outside the listed ones
                        // leaves the field text unchanged.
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
                        if (!TextUtils.isEmpty(map["imgUrl"].toString())) {
                            // Each URL goes into both selectList, which feeds the grid, and
                            // strPics, in the same order. Removal by index from strPics on event
                            // 109 depends on the two lists staying aligned.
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
                        // Calling the watcher directly with an empty Editable only reruns
                        // isMust(), so the publish button reflects the restored values.
                        val s1Editable = Editable.Factory.getInstance().newEditable("")
                        textChange.afterTextChanged(s1Editable)
                    }
                }
                .setNegativeButton("取消") { _, _ ->
                    upData = ""
                }
                .show()
        }
        binding.ivBack.setOnClickListener {
            onBack()
        }
        binding.tvNotice.setOnClickListener {
            val bundle: Bundle = Bundle()
            bundle.putString("title", "发布须知")
            bundle.putString("url", "https://app.example/releaseText/")
            w(TextWebActivity()::class.java as Class<Any>, bundle)
        }
        binding.etModel.setOnClickListener {
            showModel1()
            optionsModel?.show()
        }
        binding.edMediatype.setOnClickListener {
            showMediaType1()
            optionsMediaType?.show()
        }
        binding.typeSelect.setOnClickListener {
            val intent = Intent(this@ReleaseDeviceActivity, FenleiSetActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("firstCategoryId", firstCategoryId)
            bundle.putString("firstCategoryName", "$firstCategoryName")
            bundle.putInt("secondCategoryId", secondCategoryId)
            bundle.putString("secondCategoryName", "$secondCategoryName")
            // An empty third-level id is sent as "0", so the picker always receives a value.
            bundle.putString(
                "thirdCategoryId",
                if (TextUtils.isEmpty(thirdCategoryId)) "0" else thirdCategoryId
            )
            bundle.putString("thirdCategoryName", "$thirdCategoryName")
            intent.putExtras(bundle)
            // Request code 102 identifies the result coming back from the category picker.
            startActivityForResult(intent, 102)
        }
        binding.tvInvoiceStatus.setOnClickListener {
            val builder =
                AlertDialog.Builder(this@ReleaseDeviceActivity)
            val mView1 =
                LayoutInflater.from(this@ReleaseDeviceActivity)
                    .inflate(R.layout.dialog_aid_buy, null)
            builder.setView(mView1)
            val dialog = builder.create()
            // The dialog cannot be cancelled, so it closes only through one of the two choices.
            dialog.setCancelable(false)
            mView1.findViewById<View>(R.id.tv_tips).visibility = View.GONE
            mView1.findViewById<View>(R.id.title)
                .setBackgroundResource(R.drawable.bg_zlc_shape_dialog_title)
            (mView1.findViewById<View>(R.id.tv_title) as TextView).text = "请选择"
            mView1.findViewById<View>(R.id.tv_kj).setOnClickListener {
                binding.tvInvoiceStatus.text = "是"
                // "1" means an invoice is available. isMust() reruns so the button state follows
                // the change.
                invoiceStatus = "1"
                isMust()
                dialog.dismiss()
            }
            mView1.findViewById<View>(R.id.tv_cj).setOnClickListener {
                binding.tvInvoiceStatus.text = "否"
                invoiceStatus = "2"
                isMust()
                dialog.dismiss()
            }
            dialog.show()
        }
        // Send adds the typed text as a row with an empty key and clears the box. With an empty
        // box it returns false and shows a prompt. Done is consumed with no action.
        binding.etProductDescp.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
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
        // The first tap only reveals the add row. Later taps add the trimmed text as a row, and
        // empty input is ignored.
        binding.tvAddParams.setOnClickListener {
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
        // Events match only when id and sign carry the same code. 109 drops a picture URL at the
        // index in anyBean, 110 drops a video URL the same way, 111 closes the upload indicator
        // and 136 closes this screen.
        RxBus.getDefault().toObservable(RxBusBean::class.java).subscribe { bean ->
            if (bean.id == 109 && bean.sign == 109) {
                val anyBean = bean.anyBean
                // The size check keeps removeAt from running on an empty list.
                if (strPics.size > 0) {
                    strPics.removeAt(anyBean as Int)
                }
            } else if (bean.id == 110 && bean.sign == 110) {
                val anyBean = bean.anyBean
                if (strVideos.size > 0) {
                    strVideos.removeAt(anyBean as Int)
                }
            } else if (bean.id == 111 && bean.sign == 111) {
                closeUploading()
            } else if (bean.id == 136 && bean.sign == 136) {
                finish()
            }
        }
    }

    private fun showMediaType1() {
    }


    override fun showEmpty(status: Int) {
    }

    override fun showLoading() {
    }

    override fun hiddenLoading() {

    }

    override fun showSuccess() {
    }


    /**
     * Every text change re-evaluates the required fields through isMust().
     */
    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isMust()
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

    }

    /**
     * 判断按钮是否可用
     * 是否为必填字段
     */
    fun isMust() {
        binding.apply {
            // The publish button is enabled only when category, name, manufacture date, useful
            // life, price and location are all filled.
            if (
                !TextUtils.isEmpty(typeSelect.text) &&
                !TextUtils.isEmpty(etThirdCategoryName.text) &&
                !TextUtils.isEmpty(etManufactureDate.text) &&
                !TextUtils.isEmpty(etUsefulLife.text) &&
                !TextUtils.isEmpty(etPrice.text) &&
                !TextUtils.isEmpty(etGoodLocation.text)
            ) {
                btnBalance.isClickable = true
                btnBalance.setBackgroundResource(R.drawable.bg_button_radius_active)
            } else {
                btnBalance.isClickable = false
                btnBalance.setBackgroundResource(R.drawable.bg_button_radius_disable)
            }
            // Weight is capped at 300. A value above the cap loses its last character, so "3005"
            // becomes "300". An empty or over-limit weight is drawn in light grey.
            if (!TextUtils.isEmpty(etWeight.text) && !(etWeight.text.toString().toInt() > 300)) {
                etWeight.setTextColor(Color.parseColor("#2c2c2c"))
            } else {
                if (!TextUtils.isEmpty(etWeight.text) && etWeight.text.toString().toInt() > 300)
                    etWeight.setText(etWeight.text.toString().substring(0, etWeight.text.length - 1))
                etWeight.setTextColor(Color.parseColor("#DDDDDD"))
            }
            // Length, width and height above 198 only turn grey. Unlike weight, they are not
            // trimmed.
            if (!TextUtils.isEmpty(etLeng.text) && !(etLeng.text.toString().toInt() > 198)) {
                etLeng.setTextColor(Color.parseColor("#2c2c2c"))
            } else {
                etLeng.setTextColor(Color.parseColor("#DDDDDD"))
            }
            if (!TextUtils.isEmpty(etWidth.text) && !(etWidth.text.toString().toInt() > 198)) {
                etWidth.setTextColor(Color.parseColor("#2c2c2c"))
            } else {
                etWidth.setTextColor(Color.parseColor("#DDDDDD"))
            }
            if (!TextUtils.isEmpty(etHeight.text) && !(etHeight.text.toString().toInt() > 198)) {
                etHeight.setTextColor(Color.parseColor("#2c2c2c"))
            } else {
                etHeight.setTextColor(Color.parseColor("#DDDDDD"))
            }
        }
    }

    companion object {
        /**
         * 拦截除回车以外的按键事件
         */
        @JvmStatic
        @BindingAdapter("onClickListenerOnRelease")
        fun onClickListenerOnRelease(tab: EditText, listener: View.OnClickListener?) {
            // Returning true consumes every key except Enter, and events arriving as null are
            // consumed as well.
            tab.setOnKeyListener { v, keyCode, event ->
                if (event != null) {
                    if (event.keyCode == KEYCODE_ENTER) {
                        return@setOnKeyListener false
                    }
                }
                return@setOnKeyListener true
            }
        }
    }

    private fun checkLocationAndConfirmPrice() {
        // Location is checked first. When it is empty, a toast is shown and no other validation
        // runs.
        if (binding.etGoodLocation.text.toString().trim().isEmpty()) {
            ToastGlide.toast("请填写产品所在位置")
        } else {
            binding.apply {
                val length = binding.etLeng.text.length
                val width = binding.etWidth.text.length
                val height = binding.etHeight.text.length
                if (!checkInputLimits(
                        length,
                        width,
                        height
                    )
                ) return
                var powerIsValid = true
                // Cases 1, 2 and 3 are AC, DC and combined power, as the branch comments mark.
                when (powerTypeCb.positionRb() + 1) {
                    1 -> {//交流
                        val p: Int? = etPower.text.toString().toIntOrNull()
                        if (p != null) {
                            // 防止输入过长的数字
                            if (etPower.selectionStart == 11) {
                                ToastGlide.error("请输入正确数字")
                            } else if (p > 1200) {
                                powerIsValid = false
                                ToastGlide.error("请输入1至1200W以内的正确数值。")
                            }
                        }
                    }
                    2 -> { //直流
                        val p = etPower.text.toString().toIntOrNull()
                        if (p != null) {
                            // 防止输入过长的数字
                            if (etPower.selectionStart == 11) {
                                ToastGlide.error("请输入正确数字")
                            } else if (p > 1160) {
                                powerIsValid = false
                                ToastGlide.error("直流功率不能高于1160瓦")
                            }
                        }
                    }
                    3 -> { //交直流
                        val str = etPower.text.toString()
                        // Combined power is entered as two values split at '>'. The first, AC,
                        // must be 1 to 1200 and the second, DC, 1 to 1160, so "800>600" passes and
                        // "800>1200" fails. A null pair skips the check.
                        val pair = str.splitInTwo('>')
                        if(pair != null) {
                            val firstValue = pair.first.toString().toDouble()
                            val secondValue = pair.second.toString().toDouble()

                            if(firstValue < 1 || firstValue > 1200 || secondValue < 1 || secondValue > 1160) {
                                powerIsValid = false
                                ToastGlide.error("请输入符合范围的正确数值。")
                            }
                        }
                    }
                }
                // 如果所有验证都通过，则调用checkBails
                if(powerIsValid) checkBails()
            }
        }
    }
}
