/*
 * Binds editable parameter rows, writing each row's text edits back into its OtherParams item and
 * showing a character counter out of 100.
 */
package com.cn.caltetro.ui.home.adapter

import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.OtherParams
import com.cn.caltetro.utils.CustEdInput

class ReleaseParamsListAdapter : BaseQuickAdapter<OtherParams, BaseViewHolder>(R.layout.item_release_params_list) {
    override fun convert(holder: BaseViewHolder, item: OtherParams) {
        val editText = holder.getView<EditText>(R.id.fabu_detail)
        (editText.getTag(R.id.fabu_detail) as? CustEdInput)?.let { editText.removeTextChangedListener(it) }
        // The counter starts from the stored value: for example, "abc" shows 3/100.
        holder.setText(R.id.fabu_detail, item.values)
            .setText(R.id.tv_fabu_num, item.values.toString().length.toString() + "/100")
        val tvAdNum = holder.getView<TextView>(R.id.tv_fabu_num)
        val etWatcher = CustEdInput(100, editText, tvAdNum)
        editText.addTextChangedListener(etWatcher)
        editText.setTag(R.id.fabu_detail, etWatcher)
        //再设置一个listener
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            item.focus = hasFocus
        }
        // Both callbacks copy the trimmed field text into item.values, so the list data follows
        // what the user typed.
        etWatcher.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
                val s = editText.text.toString().trim()
                item.values = s
            }

            override fun onListener() {
                val s = editText.text.toString().trim()
                item.values = s
            }
        })
        etWatcher.configNumCount()
    }
}
