/*
 * Renders purchase request rows: the product name, a bottom strip whose four text slots are filled
 * according to which of address, budget and images are present, and an optional horizontal strip
 * of pictures. convert picks one of six text layouts. When img holds paths, it then builds a fresh
 * ShowPicAdapter and a matching LocalMedia list, so a tap opens the PictureSelector preview at
 * that picture.
 */
package com.cn.caltetro.ui.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.utils.CommUtil
import com.cn.caltetro.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class BuyListAdapter :
    BaseQuickAdapter<PageForSendBuyDataBeans, BaseViewHolder>(R.layout.item_buy_list) {

    override fun convert(holder: BaseViewHolder, item: PageForSendBuyDataBeans) {
        holder.setGone(R.id.linear_status,true)
            .setText(R.id.tv_name, item.productName)
        val tv1 = holder.getView<TextView>(R.id.tv_1)
        val tv2 = holder.getView<TextView>(R.id.tv_2)
        val tv3 = holder.getView<TextView>(R.id.tv_3)
        val tv4 = holder.getView<TextView>(R.id.tv_4)

        // With an address, tv2 shows it and the bottom strip is shown. Example: budgets "1" and
        // "3" with productNum 2 give tv1 "预算：1~3" and tv3 "想买2台" in the first color, with tv4
        // hidden.
        if (!item.address.isNullOrBlank()){
            holder.setGone(R.id.linear_list_bottom,false)
            tv2.visibility=View.VISIBLE
            tv2.text = item.address
            if (!item.budgetLowStr.isNullOrBlank()){
                if (!item.budgetHighStr.isNullOrBlank()){
                    tv1.text = "预算：${item.budgetLowStr}~${item.budgetHighStr}"
                }else{
                    tv1.text = "预算：${item.budgetLowStr}"
                }
                tv3.text = "想买${item.productNum}台"
                tv3.setTextColor(CommUtil.getColor(context,R.color.color_FF999999))
                tv3.visibility=View.VISIBLE
                tv4.visibility=View.GONE
                tv1.visibility = View.VISIBLE
            }else if (!item.img.isNullOrBlank()){
                tv3.text = "想买${item.productNum}台"
                tv3.visibility=View.VISIBLE
                tv4.visibility=View.GONE
                tv3.setTextColor(CommUtil.getColor(context,R.color.color_FFEE4D2E))
                tv1.visibility=View.GONE
            }else{
                tv4.text = "想买${item.productNum}台"
                tv4.visibility=View.VISIBLE
                tv1.visibility=View.GONE
                tv3.visibility=View.GONE
            }
        }else{
            // Without an address, tv2 carries the quantity, and the budget goes to tv1 when
            // pictures exist, otherwise to tv4; tv3 stays hidden.
            if (!item.budgetLowStr.isNullOrBlank()){
                // Only a nonzero productNum shows the bottom strip and tv2 here; with zero, this
                // branch does not touch those views.
                if (item.productNum!=0){
                    holder.setGone(R.id.linear_list_bottom,false)
                    tv2.visibility = View.VISIBLE
                }
                tv2.text = "想买${item.productNum}台"
                tv3.visibility=View.GONE
                if (!item.budgetHighStr.isNullOrBlank()){
                    if (!item.img.isNullOrBlank()){
                        tv1.text = "预算：${item.budgetLowStr}~${item.budgetHighStr}"
                        tv1.visibility=View.VISIBLE
                        tv4.visibility=View.GONE
                    }else{
                        tv4.text = "预算：${item.budgetLowStr}~${item.budgetHighStr}"
                        tv4.visibility=View.VISIBLE
                        tv1.visibility=View.GONE
                    }
                }else{
                    if (!item.img.isNullOrBlank()){
                        tv1.text = "预算：${item.budgetLowStr}"
                        tv1.visibility=View.VISIBLE
                        tv4.visibility=View.GONE
                    }else{
                        tv4.text = "预算：${item.budgetLowStr}"
                        tv4.visibility=View.VISIBLE
                        tv1.visibility=View.GONE
                    }
                }


            }else{
                // No address and no budget: only tv3 with the quantity stays visible.
                tv3.text = "想买${item.productNum}台"
                tv3.visibility=View.VISIBLE
                tv3.setTextColor(CommUtil.getColor(context,R.color.color_FFEE4D2E))
                tv4.visibility=View.GONE
                tv1.visibility=View.GONE
                tv2.visibility=View.GONE
            }
        }
        val imgRv = holder.getView<RecyclerView>(R.id.recycler_img)
        if (!item.img.isNullOrBlank()){
            imgRv.visibility=View.VISIBLE
            // A new adapter is made for each bind and created on first use, at the adapter
            // assignment below.
            val mSAdapter by lazy {
                ShowPicAdapter()
            }
            var imgList:ArrayList<String>
            val medias = ArrayList<LocalMedia>()

            imgRv.setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            imgRv.adapter = mSAdapter
            // img is a comma-separated path string: "a.jpg,b.jpg" becomes two entries, and a value
            // without a comma becomes one entry.
            imgList =if (item.img!!.contains(",")){
                ArrayList(listOf(*item.img!!.split(",").toTypedArray()))
            }else{
                arrayListOf(item.img!!)
            }
            // medias mirrors imgList in order, so the clicked position indexes the same picture in
            // the preview.
            for (path in imgList) {
                val media = LocalMedia()
                media.path = path
                medias.add(media)
            }
            mSAdapter.setNewInstance(imgList)
            // The preview opens at the tapped index using the Glide engine; the delete callback
            // does nothing and the long-press callback returns false.
            mSAdapter.setOnItemClickListener { adapter, view, position ->
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(media: LocalMedia): Boolean {
                            return false
                        }
                    }).startActivityPreview(position, false, medias)
            }
        }else{
            // Hidden when img is null or blank, so a recycled row drops the previous item's
            // pictures.
            imgRv.visibility=View.GONE
        }
    }

}
