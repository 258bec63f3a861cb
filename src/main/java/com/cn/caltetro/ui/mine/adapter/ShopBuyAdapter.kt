/*
 * Binds purchase-request rows in a RecyclerView list, filling a name, up to four info text views,
 * an image strip and an audit-status label from one PageForSendBuyDataBeans in each convert call.
 * Which of tv_1 to tv_4 gets the address, budget or quantity depends on which of address,
 * budgetLowStr, budgetHighStr and img are non-blank. The status row shows only while selfuser is
 * true, and setSelfUser changes that flag and rebinds every row. Image paths come from a
 * comma-separated string, and tapping one opens a PictureSelector preview at that position.
 */
package com.cn.caltetro.ui.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.adapter.ShowPicAdapter
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class ShopBuyAdapter : BaseQuickAdapter<PageForSendBuyDataBeans, BaseViewHolder>(R.layout.item_buy_list) {
    /**
     * Read on every bind; setting it through setSelfUser also rebinds rows already on screen,
     * while assigning it directly does not.
     */
    var selfuser = false
    override fun convert(holder: BaseViewHolder, item: PageForSendBuyDataBeans) {
        // Both branches set the visibility because a recycled holder keeps whatever the previous
        // item left.
        if (!selfuser){
            holder.setGone(R.id.linear_status, true)
        }else{
            holder.setGone(R.id.linear_status, false)
        }
        holder.setText(R.id.tv_name, item.productName)
        val tv_1 = holder.getView<TextView>(R.id.tv_1)
        val tv_2 = holder.getView<TextView>(R.id.tv_2)
        val tv_3 = holder.getView<TextView>(R.id.tv_3)
        val tv_4 = holder.getView<TextView>(R.id.tv_4)
        // With an address and a budget, for example address "A", budget 1 to 2 and productNum 3,
        // the row shows tv_1 "预算：1~2", tv_2 "A" and tv_3 "想买3台", and tv_4 is gone.
        if (!item.address.isNullOrBlank()){
            holder.setGone(R.id.linear_list_bottom, false)
            tv_2.visibility = View.VISIBLE
            tv_2.text = item.address
            if (!item.budgetLowStr.isNullOrBlank()){
                if (!item.budgetHighStr.isNullOrBlank()){
                    tv_1.text = "预算：" + item.budgetLowStr + "~" + item.budgetHighStr
                }else{
                    tv_1.text = "预算：" + item.budgetLowStr
                }
                tv_3.text = "想买" + item.productNum + "台"
                tv_3.visibility = View.VISIBLE
                tv_4.visibility = View.GONE
                tv_1.visibility = View.VISIBLE
            }else{
                // With an address but no budget, the quantity goes to tv_1 when there are images,
                // otherwise to tv_4.
                if (!item.img.isNullOrBlank()){
                    tv_1.text = "想买" + item.productNum + "台"
                    tv_1.visibility = View.VISIBLE
                    tv_4.visibility = View.GONE
                    tv_3.visibility = View.GONE
                }else{
                    tv_4.text = "想买" + item.productNum + "台"
                    tv_4.visibility = View.VISIBLE
                    tv_1.visibility = View.GONE
                    tv_3.visibility = View.GONE
                }
            }
        }else{
            // Without an address, the quantity moves to tv_2, and the budget goes to tv_1 when
            // images exist or to tv_4 when they don't.
            if (!item.budgetLowStr.isNullOrBlank()){
                // The bottom row is shown for a budget in `tv_1`; a zero quantity does not by itself reveal `tv_2` here.
                holder.setGone(R.id.linear_list_bottom, false)
                if (item.productNum != 0) {
                    tv_2.visibility = View.VISIBLE
                }
                tv_2.text = "想买" + item.productNum + "台"
                tv_3.visibility = View.GONE
                if (!item.budgetHighStr.isNullOrBlank()){
                    if (!item.img.isNullOrBlank()){
                        tv_1.text = "预算：" + item.budgetLowStr + "~" + item.budgetHighStr
                        tv_1.visibility = View.VISIBLE
                        tv_4.visibility = View.GONE
                    }else{
                        tv_4.text = "预算：" + item.budgetLowStr + "~" + item.budgetHighStr
                        tv_4.visibility = View.VISIBLE
                        tv_1.visibility = View.GONE
                    }
                }else{
                    if (!item.img.isNullOrBlank()){
                        tv_1.text = "预算：" + item.budgetLowStr
                        tv_1.visibility = View.VISIBLE
                        tv_4.visibility = View.GONE
                    }else{
                        tv_4.text = "预算：" + item.budgetLowStr
                        tv_4.visibility = View.VISIBLE
                        tv_1.visibility = View.GONE
                    }

                }
            }else{
                // With neither address nor budget, the bottom row hides only for productNum 0;
                // productNum 2 shows "想买2台" in tv_1.
                if (item.productNum == 0) {
                    holder.setGone(R.id.linear_list_bottom, true)
                } else {
                    holder.setGone(R.id.linear_list_bottom, false)
                }
                tv_1.text = "想买" + item.productNum + "台"
                tv_1.visibility = View.VISIBLE
                tv_4.visibility = View.GONE
                tv_2.visibility = View.GONE
                tv_3.visibility = View.GONE
            }
        }
        val recycler_img = holder.getView<RecyclerView>(R.id.recycler_img)
        if (!item.img.isNullOrBlank()){
            recycler_img.visibility = View.VISIBLE
            // A fresh ShowPicAdapter is made on every bind, and its lazy value is first read when
            // it is attached below.
            val mSAdapter: ShowPicAdapter by lazy { ShowPicAdapter() }
            var imgList = ArrayList<String>()
            val media: ArrayList<LocalMedia> = ArrayList()
            recycler_img.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recycler_img.adapter = mSAdapter
            // Kotlin's split keeps empty parts, so "a,b" gives two paths and "a," gives "a" and an
            // empty string.
            if (item.img.contains(",")) {
                imgList =
                    ArrayList(
                        item.img.split(",")
                            .toMutableList()
                    )
            } else {
                imgList.add(item.img)
            }
            // media holds the same paths in the same order as imgList, so the tapped position
            // indexes the matching preview item.
            for (i in imgList.indices) {
                val localMedia = LocalMedia()
                localMedia.path = imgList[i]
                media.add(localMedia)
            }
            mSAdapter.setNewInstance(imgList)
            // onPreviewDelete does nothing here and onLongPressDownload returns false.
            mSAdapter.setOnItemClickListener { adapter, view, position -> //预览图片
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object :
                        OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {

                        }

                        override fun onLongPressDownload(media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startFragmentPreview(position, false, media)
            }
        }else{
            recycler_img.visibility = View.GONE
        }
        // Codes 1 to 5 set the label text and colour: red for 1 and 5, dark for 2, grey for 3 and
        // 4. Any other code leaves tv_status as the previous bind set it.
        when(item.auditStatus){
            1 ->{
                holder.setText(R.id.tv_status, "待审核").setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
            }
            2 ->{
                holder.setText(R.id.tv_status, "已上架").setTextColorRes(R.id.tv_status, R.color.color_FF333333)
            }
            3 ->{
                holder.setText(R.id.tv_status, "已拒绝").setTextColorRes(R.id.tv_status, R.color.color_FF999999)
            }
            4 ->{
                holder.setText(R.id.tv_status, "已下架").setTextColorRes(R.id.tv_status, R.color.color_FF999999)
            }
            5 ->{
                holder.setText(R.id.tv_status, "待支付").setTextColorRes(R.id.tv_status, R.color.color_FFFF1818)
            }
        }


    }

    /**
     * Calls notifyDataSetChanged so every row's status row follows the new flag.
     */
    fun setSelfUser(selfUser: Boolean) {
        this.selfuser = selfUser
        notifyDataSetChanged()
    }
}
