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
    private var rxBusDisposer: (() -> Unit)? = null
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
        }
        // The first tap only reveals the add row. Later taps add the trimmed text as a row, and
        // empty input is ignored.
        binding.tvAddParams.setOnClickListener {
        }
        // Events match only when id and sign carry the same code. 109 drops a picture URL at the
        // index in anyBean, 110 drops a video URL the same way, 111 closes the upload indicator
        // and 136 closes this screen.
        RxBus.getDefault().toObservable(RxBusBean::class.java).doOnSubscribe { d -> rxBusDisposer = { d.cancel() } }.subscribe { bean ->
    }

    private fun showMediaType1() {
    }


    override fun showEmpty(status: Int) {
    }

    override fun showLoading() {
    }

    override fun hiddenLoading() {

    }

    override fun onDestroy() {
        rxBusDisposer?.invoke()
        rxBusDisposer = null
        super.onDestroy()
    }

    override fun showSuccess() {
    }


    /**
     * Every text change re-evaluates the required fields through isMust().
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
                                powerIsValid = false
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
                                powerIsValid = false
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
