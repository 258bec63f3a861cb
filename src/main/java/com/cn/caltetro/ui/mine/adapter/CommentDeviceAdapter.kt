/*
 * Binds a comment on a device to an item_comment_device row: two images load through GlideUtil,
 * text fields come from the comment and its nested productListVo, and userType decides whether a
 * rounded badge is shown and what it says.
 */
package com.cn.caltetro.ui.mine.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBeans
import com.cn.caltetro.utils.GlideUtil
import com.flyco.roundview.RoundTextView

class CommentDeviceAdapter : BaseQuickAdapter<CommentMyListDataBeans, BaseViewHolder>(R.layout.item_comment_device) {
    override fun convert(holder: BaseViewHolder, item: CommentMyListDataBeans) {
        GlideUtil.ImageLoad(context, item.userImgUrl, holder.getView(R.id.iv_user_head))
        // productListVo is read here and below without a null check, so every bound item must
        // carry it.
        GlideUtil.ImageLoad(context, item.productListVo.firstImgUrl, holder.getView(R.id.iv_device_img))
        holder.setText(R.id.tv_user_name, item.userName)
                .setText(R.id.tv_create_date, item.createDate)
                .setText(R.id.tv_device_price, item.productListVo.priceThousand)
                .setText(R.id.tv_device_name, item.productListVo.productName)
                .setText(R.id.commentContent, item.commentContent)
                .setText(R.id.tv_device_address, item.productListVo.address)
        // Types 1, 2 and 3 each make the badge visible with their own label (personal, enterprise
        // and VIP user) and the same text, stroke and background colours, set through the
        // RoundTextView delegate; only the label differs between these branches.
        if (item.userType == 1) {
            val tvUserType = holder.getView<RoundTextView>(R.id.tv_user_type)
            tvUserType.visibility = View.VISIBLE
            tvUserType.text = "个人用户"
            tvUserType.setTextColor(Color.parseColor("#FFFF9900"))
            tvUserType.delegate.strokeColor = Color.parseColor("#FFFF9900")
            tvUserType.delegate.backgroundColor = Color.parseColor("#FFFFF8EE")
        } else if (item.userType == 2) {
            val tvUserType = holder.getView<RoundTextView>(R.id.tv_user_type)
            tvUserType.visibility = View.VISIBLE
            tvUserType.text = "企业用户"
            tvUserType.setTextColor(Color.parseColor("#FFFF9900"))
            tvUserType.delegate.strokeColor = Color.parseColor("#FFFF9900")
            tvUserType.delegate.backgroundColor = Color.parseColor("#FFFFF8EE")
        } else if (item.userType == 3) {
            val tvUserType = holder.getView<RoundTextView>(R.id.tv_user_type)
            tvUserType.visibility = View.VISIBLE
            tvUserType.text = "VIP用户"
            tvUserType.setTextColor(Color.parseColor("#FFFF9900"))
            tvUserType.delegate.strokeColor = Color.parseColor("#FFFF9900")
            tvUserType.delegate.backgroundColor = Color.parseColor("#FFFFF8EE")
        } else {
            // Any other userType hides the badge; setting GONE here, rather than leaving the view
            // alone, stops a recycled row from keeping a badge shown for an earlier item.
            val tvUserType = holder.getView<RoundTextView>(R.id.tv_user_type)
            tvUserType.visibility = View.GONE
        }

    }


}
