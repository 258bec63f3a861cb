package com.cn.caltetro.ui.home.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cn.caltetro.R
import com.cn.caltetro.databinding.ActivityReleaseDeviceBinding
import com.cn.caltetro.ui.home.adapter.GridAdapter
import com.cn.caltetro.ui.home.adapter.GridVideoAdapter
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.popupWindow.CommonPopupWindow
import com.cxz.kotlin.mvvm.base.BaseVMActivity
import com.flyco.roundview.RoundTextView
import kotlin.jvm.internal.Ref

/**
 * Binds every popup layout this screen opens, keyed by layout id. Each choice dialog keeps its
 * pending pick in a local holder and copies it into the activity field only on confirm. Cancel
 * dismisses and leaves the field as it was.
 */
class ReleaseDeviceActivity : BaseVMActivity<ReleaseDeviceViewModel, ActivityReleaseDeviceBinding>()
    , GridVideoAdapter.OnAddVideoClickListener, GridAdapter.OnAddPicClickListener,
    CommonPopupWindow.ViewInterface {

    /**
     * Stays null until the upload loading layout has been bound by getChildView.
     */
    private var tv_loading: RoundTextView ?= null

    private var id = -1
    /**
     * 1 or 2. On confirm, 1 shows 云机柜 and any other value shows 智能减弱器. It starts at 2, so the
     * dialog first opens with the second option dark.
     */
    private var mediaType = 2 //媒介类型
    /**
     * Holds one of the codes "1" to "5" from the model dialog, or empty before any pick. With an
     * empty value no row is highlighted when the dialog opens.
     */
    private var model = "" //型号类型
    /**
     * Holds "1" or "2" once chosen. It is stored as a code, not the shown text, and mapped to 有/无
     * on confirm.
     */
    private var invoiceStatus = "" //发票类型
    /**
     * Holds the trimmed label text of the chosen row. It is matched against the row texts again
     * when the dialog reopens, so it must equal a row's text to restore the highlight.
     */
    private var devicestatus = "" //设备状态
    private var savestatus = "" //设备库存
    private var voltage = "" //电压类型

    /**
     * view may be null, and every lookup and listener here is null-safe. A missing view or id is
     * skipped without throwing, and the matching row never gets a listener.
     */
                // Tapping the row that is already selected changes nothing. Only a switch from 2
                // to 1 updates the colours.
                tvZjYes?.setOnClickListener {
                    if (dialogMediaType.element == 2){
                        dialogMediaType.element = 1
                        tvZjYes.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }
                tvZjNo?.setOnClickListener {
                    if (dialogMediaType.element == 1){
                        dialogMediaType.element = 2
                        tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    // mediaType is written before setModeSelect(model) runs. The current model is
                    // passed again so the mode display is re-applied after the media type changes.
                    mediaType = dialogMediaType.element
                    mBinding.tvSelectText.text = if (dialogMediaType.element == 1) "云机柜" else "智能减弱器"
                    setModeSelect(model)
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
                }
            }
            R.layout.dialog_select_model -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_start_1)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_start_2)
                val tvZjNo1 = view?.findViewById<TextView>(R.id.tv_start_3)
                val tvZjNo2 = view?.findViewById<TextView>(R.id.tv_start_4)
                val tvZjNo3 = view?.findViewById<TextView>(R.id.tv_start_5)
                // Starts empty and then takes the current model. The when below maps "1".."5" to
                // tv_start_1..tv_start_5, and any other value leaves every row grey.
                val dialogModel = Ref.ObjectRef<String>()
                dialogModel.element = ""
                tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                dialogModel.element = model
                when(dialogModel.element){
                    "1" -> tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    "2" -> tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    "3" -> tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    "4" -> tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    "5" -> tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                }
                tvZjYes?.setOnClickListener {
                    if (dialogModel.element != "1"){
                        dialogModel.element = "1"
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }
                tvZjNo?.setOnClickListener {
                    if (dialogModel.element != "2"){
                        dialogModel.element = "2"
                        tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }

                tvZjNo1?.setOnClickListener {
                    if (dialogModel.element != "3"){
                        dialogModel.element = "3"
                        tvZjNo1.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }

                tvZjNo2?.setOnClickListener {
                    if (dialogModel.element != "4"){
                        dialogModel.element = "4"
                        tvZjNo2.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo3?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }

                tvZjNo3?.setOnClickListener {
                    if (dialogModel.element != "5"){
                        dialogModel.element = "5"
                        tvZjNo3.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                        tvZjNo2?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFB3B3B3))
                    }
                }

                // Unlike the voltage, stock and invoice dialogs, this confirm writes the pending
                // value even when it is empty. tvModel shows the raw code, e.g. "3", not a label.
                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    model = dialogModel.element
                    mBinding.tvModel.text = dialogModel.element
                    setModeSelect(model)
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
                }
            }
            // The voltage is stored as the option's displayed text, trimmed, not as an index.
            // Renaming a row's text in the layout changes the value that gets stored.
            R.layout.dialog_voltage_list -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_voltage_0)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val dialogVoltage = Ref.ObjectRef<String>()
                dialogVoltage.element = ""
                // With no saved voltage nothing is preselected. Confirming without a tap then
                // leaves voltage unchanged, because the pending value is still empty.
                if (!TextUtils.isEmpty(voltage)){
                    dialogVoltage.element = voltage
                    // If the row view is missing, ?.text is null and toString() yields "null". The
                    // comparison then fails quietly instead of throwing.
                    if (voltage == tvZjYes?.text.toString().trim()){
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjYes?.paint?.setFakeBoldText(true);
                    }else if (voltage == tvZjNo?.text.toString().trim()){
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjNo?.paint?.setFakeBoldText(true);
                    }
                }
                // The picked row turns yellow and bold and the other goes back to 1a1a1a, regular
                // weight. Rows that were never tapped keep their layout default style.
                tvZjYes?.setOnClickListener {
                    dialogVoltage.element = "${tvZjYes.text.toString().trim()}"
                    tvZjYes.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjYes.paint.setFakeBoldText(true);
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo?.paint?.setFakeBoldText(false);
                }
                tvZjNo?.setOnClickListener {
                    dialogVoltage.element = "${tvZjNo.text.toString().trim()}"
                    tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo.paint.setFakeBoldText(true);
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjYes?.paint?.setFakeBoldText(false);
                }

                // Only a non-empty pick is committed, but the popup closes either way. The !!
                // cannot fail here, because the holder is only ever given non-null strings.
                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    if (!TextUtils.isEmpty(dialogVoltage.element)){
                        voltage = dialogVoltage.element!!
                        mBinding.tvVoltage.text = voltage
                        mBinding.tvVoltage.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        mBinding.tvVoltage.paint.setFakeBoldText(true)
                    }
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
                }
            }
            // This layout reuses the tv_voltage_0/1 ids for its two rows. It follows the same
            // rules as the voltage dialog, with the stock text stored in savestatus.
            R.layout.dialog_savestatus_list -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_voltage_0)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val dialogStatus = Ref.ObjectRef<String>()
                dialogStatus.element = ""
                if (!TextUtils.isEmpty(savestatus)){
                    dialogStatus.element = savestatus
                    if (savestatus == tvZjYes?.text.toString().trim()){
                        tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjYes?.paint?.setFakeBoldText(true);
                    }else if (savestatus == tvZjNo?.text.toString().trim()){
                        tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                        tvZjNo?.paint?.setFakeBoldText(true);
                    }
                }
                tvZjYes?.setOnClickListener {
                    dialogStatus.element = "${tvZjYes.text.toString().trim()}"
                    tvZjYes.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjYes.paint.setFakeBoldText(true);
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo?.paint?.setFakeBoldText(false);
                }
                tvZjNo?.setOnClickListener {
                    dialogStatus.element = "${tvZjNo.text.toString().trim()}"
                    tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo.paint.setFakeBoldText(true);
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjYes?.paint?.setFakeBoldText(false);
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    if (!TextUtils.isEmpty(dialogStatus.element)){
                        savestatus = dialogStatus.element!!
                        mBinding.tvStatus.text = savestatus
                        mBinding.tvStatus.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        mBinding.tvStatus.paint.setFakeBoldText(true)
                    }
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
                }
            }
            // Unlike the text-based dialogs, this one stores fixed codes: tv_start_1 is "1" and
            // tv_start_2 is "2". A saved value other than these preselects nothing and leaves the
            // pending value empty.
            R.layout.dialog_invoice_type -> {
                val tvZjYes = view?.findViewById<TextView>(R.id.tv_start_1)
                val tvZjNo = view?.findViewById<TextView>(R.id.tv_start_2)
                val dialogInvoice = Ref.ObjectRef<String>()
                dialogInvoice.element = ""
                if (invoiceStatus == "1"){
                    dialogInvoice.element = invoiceStatus
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjYes?.paint?.setFakeBoldText(true);
                }else if (invoiceStatus == "2"){
                    dialogInvoice.element = invoiceStatus
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo?.paint?.setFakeBoldText(true);
                }
                tvZjYes?.setOnClickListener {
                    dialogInvoice.element = "1"
                    tvZjYes.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjYes.paint.setFakeBoldText(true);
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo?.paint?.setFakeBoldText(false);
                }
                tvZjNo?.setOnClickListener {
                    dialogInvoice.element = "2"
                    tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo.paint.setFakeBoldText(true);
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjYes?.paint?.setFakeBoldText(false);
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    if (!TextUtils.isEmpty(dialogInvoice.element)){
                        invoiceStatus = dialogInvoice.element!!
                        // Only "1" shows 有, and every other non-empty code shows 无. Clicks and
                        // preselection can only produce "1" or "2".
                        if (invoiceStatus == "1"){
                            mBinding.tvInvoiceType.text = "有"
                        }else{
                            mBinding.tvInvoiceType.text = "无"
                        }
                        mBinding.tvInvoiceType.paint.setFakeBoldText(true)
                        mBinding.tvInvoiceType.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                    }
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
                }
            }
                    dialogDevicestatus.element = "${tvZjYes.text.toString().trim()}"
                    tvZjYes.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjYes.paint.setFakeBoldText(true);
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo?.paint?.setFakeBoldText(false);
                    tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo1?.paint?.setFakeBoldText(false);
                }
                tvZjNo?.setOnClickListener {
                    dialogDevicestatus.element = "${tvZjNo.text.toString().trim()}"
                    tvZjNo.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo.paint.setFakeBoldText(true);
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjYes?.paint?.setFakeBoldText(false);
                    tvZjNo1?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo1?.paint?.setFakeBoldText(false);
                }
                tvZjNo1?.setOnClickListener {
                    dialogDevicestatus.element = "${tvZjNo1.text.toString().trim()}"
                    tvZjNo1.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FFFFCD30))
                    tvZjNo1.paint.setFakeBoldText(true);
                    tvZjYes?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjYes?.paint?.setFakeBoldText(false);
                    tvZjNo?.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_1a1a1a))
                    tvZjNo?.paint?.setFakeBoldText(false);
                }

                view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    if (!TextUtils.isEmpty(dialogDevicestatus.element)){
                        devicestatus = dialogDevicestatus.element!!
                        mBinding.tvPowerStatus.text = devicestatus
                        mBinding.tvPowerStatus.setTextColor(CommUtil.getColor(this@ReleaseDeviceActivity,R.color.color_FF333333))
                        mBinding.tvPowerStatus.paint.setFakeBoldText(true)
                    }
                    popWindow.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popWindow.dismiss()
}
