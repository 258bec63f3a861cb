/*
 * Shows one payment record per item_pay_list row: date, product name, price, order number, and
 * three coded fields turned into text labels.
 */
package com.cn.caltetro.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.OrderPageVo

class PayListAdapter :BaseQuickAdapter<OrderPageVo, BaseViewHolder>(R.layout.item_pay_list){
    override fun convert(holder: BaseViewHolder, bean: OrderPageVo) {
        holder.setText(R.id.tv_date,bean.createDate)
        holder.setText(R.id.tv_product_name,bean.productName)
        // price is used as text with the currency unit appended straight after it, so "99.00"
        // shows as "99.00元".
        holder.setText(R.id.tv_pay_price,bean.price+"元")
        holder.setText(R.id.tv_order_no,bean.orderNo)
        // Only payStatus 2 and 3, payType 1 and 2 and type 1 to 3 set text; any other code writes
        // nothing to that view.
        when (bean.payStatus) {
            2 -> holder.setText(R.id.tv_pay_status,"支付成功").setTextColorRes(R.id.tv_pay_status, R.color.color_FF999999)
            3 -> holder.setText(R.id.tv_pay_status,"支付失败").setTextColorRes(R.id.tv_pay_status, R.color.color_FFEE4D2E)
        }
        when (bean.payType) {
            1 -> holder.setText(R.id.tv_pay_type, "支付宝")
            2 -> holder.setText(R.id.tv_pay_type, "微信")
        }
        when (bean.type) {
            1 -> holder.setText(R.id.tv_type,"出售新设备")
            2 -> holder.setText(R.id.tv_type,"发布出售")
            3 -> holder.setText(R.id.tv_type,"发布求购")
        }
    }
}
