package com.cn.caltetro.ui.home.activity

import android.view.View
import android.widget.TextView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.ui.home.adapter.ReleaseParamsListAdapter
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity

class ReleaseDeviceActivity: BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>(), GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener, CommonPopupWindow.ViewInterface {


 
    var id = -1

    private val mAdapter: ReleaseParamsListAdapter by lazy {
        ReleaseParamsListAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.ll_delete)
            // Taps reach this listener only for child ids registered with addChildClickViewIds, so
            // R.id.ll_delete must stay registered above.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_delete -> {
                        // The position comes from the tap, so it indexes the list as it was when
                        // the row was bound.
                        mAdapter.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.tvVoltage.setOnClickListener {
            // Each tap builds the picker first and then shows it, so the order of these two calls
            // must stay.
            showVoltageList1()
            optionsVoltageList?.show()
        }
        binding.tvTime.setOnClickListener {
            showTimeSelector()
            // The assertion throws if showTimeSelector() leaves pvTime null. The other pickers use
            // ?. and silently do nothing in that case.
            pvTime!!.show()
        }
        binding.tvSavestatus.setOnClickListener {
            showSaveStatus1()
            optionsSaveStatus?.show()
        }
        binding.tvDeviceStatus.setOnClickListener {
            showDeviceStatus1()
            optionsDeviceStatus?.show()
        }
        binding.invoice.setOnClickListener {
            showInvoiceType1()
            optionsInvoiceType?.show()
        }
        binding.ivClose.setOnClickListener {
            // This only hides addlayout. It does not clear any field.
            binding.addlayout.visibility = View.GONE
        }
    }

    // 发票是否开
    private var popupWindowInvoiceType: CommonPopupWindow? = null

    /**
     * Binds the yes/no invoice popup. invoiceStatusSel is local to this call, so each binding
     * starts with no choice made.
     */
    private fun setPWStyle(popupWindow: CommonPopupWindow, convertView: View) {
        val tv_no = convertView.findViewById<View>(R.id.tv_no) as TextView
        val tv_yes = convertView.findViewById<View>(R.id.tv_yes) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var invoiceStatusSel : String = ""
        tv_yes.setOnClickListener { v ->
            invoiceStatusSel = "1"
            tv_yes.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_no.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_yes.paint.isFakeBoldText = true
            tv_no.paint.isFakeBoldText = false
        }
        tv_no.setOnClickListener { v ->
            invoiceStatusSel = "2"
            tv_no.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_yes.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_no.paint.isFakeBoldText = true
            tv_yes.paint.isFakeBoldText = false
        }
        tv_submit.setOnClickListener { view ->
            invoiceStatus = invoiceStatusSel
            when(invoiceStatus){
                "1"-> binding.tvInvoiceStatus.text = "是"
                "2"-> binding.tvInvoiceStatus.text = "否"
            }
            // Cancel and submit both close the popup, but only submit copies the pending choice
            // into invoiceStatus.
            popupWindowInvoiceType?.dismiss()
        }
        tv_ca.setOnClickListener { view -> popupWindowInvoiceType?.dismiss()
        }
    }

    private var popupWindowSaveStatus: CommonPopupWindow? = null

    /**
     * Binds the two-option save-status popup. The stored value is the trimmed visible text of the
     * tapped option, not a code.
     */
    private fun showSaveStatus2(popupWindow: CommonPopupWindow, convertView: View) {
        val tv_left = convertView.findViewById<View>(R.id.tv_left) as TextView
        val tv_right = convertView.findViewById<View>(R.id.tv_right) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var savestatusSel = ""
        tv_left.setOnClickListener { v ->
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_left.paint.isFakeBoldText = true
            tv_right.paint.isFakeBoldText = false
            savestatusSel = tv_left.text.toString().trim()
        }
        tv_right.setOnClickListener { v ->
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_right.paint.isFakeBoldText = true
            tv_left.paint.isFakeBoldText = false
            savestatusSel = tv_right.text.toString().trim()
        }
        tv_submit.setOnClickListener { view ->
            savestatus = savestatusSel
            binding.etSavestatus.setText(savestatus)
            popupWindowSaveStatus?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (null != popupWindowSaveStatus) {
                popupWindowSaveStatus!!.dismiss()
            }
        }
    }

    private var popupWindowVoltageList: CommonPopupWindow? = null

    /**
     * This works like the save-status popup. The voltage value is the trimmed text of the chosen
     * option.
     */
    private fun showVoltageList2(popupWindow: CommonPopupWindow, convertView: View) {
        val tv_left = convertView.findViewById<View>(R.id.tv_left) as TextView
        val tv_right = convertView.findViewById<View>(R.id.tv_right) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var voltageSel = ""
        tv_left.setOnClickListener { v ->
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_left.paint.isFakeBoldText = true
            tv_right.paint.isFakeBoldText = false
            voltageSel = tv_left.text.toString().trim()
        }
        tv_right.setOnClickListener { v ->
            tv_right.setTextColor(CommUtil.getColor(this, R.color.color_FFFFCD30))
            tv_left.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_right.paint.isFakeBoldText = true
            tv_left.paint.isFakeBoldText = false
            voltageSel = tv_right.text.toString().trim()
        }
        tv_submit.setOnClickListener { view ->
            voltage = voltageSel
            binding.etVoltage.setText(voltage)
            popupWindowVoltageList?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (popupWindowVoltageList != null) {
                popupWindowVoltageList!!.dismiss()
            }
        }
    }

    // 成色
    private var popupWindowModel: CommonPopupWindow? = null

    /**
     * Binds the condition popup. tv_9, tv_8, tv_7, tv_6 and tv_5 set codes "1" to "5", shown as
     * 9成新 down to 5成新及以下.
     */
    private fun showModel2(popupWindow: CommonPopupWindow, convertView: View) {
        val tv_9 = convertView.findViewById<View>(R.id.tv_9) as TextView
        val tv_8 = convertView.findViewById<View>(R.id.tv_8) as TextView
        val tv_7 = convertView.findViewById<View>(R.id.tv_7) as TextView
        val tv_6 = convertView.findViewById<View>(R.id.tv_6) as TextView
        val tv_5 = convertView.findViewById<View>(R.id.tv_5) as TextView
        val tv_ca = convertView.findViewById<View>(R.id.tv_ca) as TextView
        val tv_submit = convertView.findViewById<View>(R.id.tv_submit) as TextView
        var dialogModel = ""
        // The chosen option gets the dark colour and the other four turn grey. Unlike the
        // two-option popups, no bold is applied.
        tv_9.setOnClickListener { v ->
            dialogModel = "1"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_8.setOnClickListener { v ->
            dialogModel = "2"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_7.setOnClickListener { v ->
            dialogModel = "3"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_6.setOnClickListener { v ->
            dialogModel = "4"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
        }
        tv_5.setOnClickListener { v ->
            dialogModel = "5"
            tv_9.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_8.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_7.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_6.setTextColor(CommUtil.getColor(this, R.color.color_FFB3B3B3))
            tv_5.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
        }
        tv_submit.setOnClickListener { view ->
            model = dialogModel
            when (model) {
                "0" -> binding.etModel.setText("全新")
                "1" -> binding.etModel.setText("9成新")
                "2" -> binding.etModel.setText("8成新")
                "3" -> binding.etModel.setText("7成新")
                "4" -> binding.etModel.setText("6成新")
                "5" -> binding.etModel.setText("5成新及以下")
            }
            // This runs after etModel is updated, so the check sees the new text.
            isMust()
            popupWindowModel?.dismiss()
        }
        tv_ca.setOnClickListener { view ->
            if (popupWindowModel != null) {
                popupWindowModel!!.dismiss()
            }
        }
    }

}
