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

    private var popupWindowSaveStatus: CommonPopupWindow? = null

    /**
     * Binds the two-option save-status popup. The stored value is the trimmed visible text of the
     * tapped option, not a code.
     */
    private fun showSaveStatus2(popupWindow: CommonPopupWindow, convertView: View) {

    private var popupWindowVoltageList: CommonPopupWindow? = null

    /**
     * This works like the save-status popup. The voltage value is the trimmed text of the chosen
     * option.
     */
    private fun showVoltageList2(popupWindow: CommonPopupWindow, convertView: View) {

    // 成色
    private var popupWindowModel: CommonPopupWindow? = null

    /**
     * Binds the condition popup. tv_9, tv_8, tv_7, tv_6 and tv_5 set codes "1" to "5", shown as
     * 9成新 down to 5成新及以下.
     */
    private fun showModel2(popupWindow: CommonPopupWindow, convertView: View) {

}
