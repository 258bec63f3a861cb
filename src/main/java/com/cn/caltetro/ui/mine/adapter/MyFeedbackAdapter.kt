/*
 * Renders one feedback entry per item_my_feedback row: content and date, a status line, the reply
 * block for finished entries, and a nested three-column grid of attached pictures. Tapping a
 * picture opens PictureSelector's full-screen preview over all pictures of that entry, starting at
 * the tapped one.
 */
package com.cn.caltetro.ui.mine.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.adapter.ShowPicAdapter
import com.cn.caltetro.ui.mine.bean.FeedbackBean
import com.cn.caltetro.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class MyFeedbackAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_my_feedback) {
    override fun convert(holder: BaseViewHolder, bean: FeedbackBean) {
        holder.setText(R.id.tv_name, bean.content)
            .setText(R.id.tv_create_date, bean.createDate)
        // Status 1 means still waiting, so the reply block ll_done is hidden; every other status
        // counts as finished and shows the reply text and its date.
        when (bean.status) {
            1 -> {
                holder.setText(R.id.tv_status, "待反馈")
                    .setTextColorRes(R.id.tv_status, R.color.color_FFFF8000)
                holder.setGone(R.id.ll_done, true)
            }
            else -> {
                holder.setText(R.id.tv_status, "已完结")
                    .setTextColorRes(R.id.tv_status, R.color.color_FFB3B3B3)
                holder.setGone(R.id.ll_done, false)
                holder.setText(R.id.tv_content, bean.dealContent)
                    .setText(R.id.tv_content_time, bean.dealDate)
            }
        }

        //宫格显示图片
        val mRecyclerBuy: RecyclerView = holder.getView(R.id.recycler_buy)
        // A new ShowPicAdapter and GridLayoutManager are made on every bind, replacing whatever
        // grid adapter the recycled row had before.
        val mSAdapter by lazy { ShowPicAdapter() }
        mRecyclerBuy.layoutManager = GridLayoutManager(context, 3)
        mRecyclerBuy.adapter = mSAdapter

        val imgs = ArrayList<LocalMedia>()
        if (bean.imgList.isNotEmpty()) {
            mRecyclerBuy.visibility = View.VISIBLE
            mSAdapter.setNewInstance(bean.imgList)
        } else {
            mRecyclerBuy.visibility = View.GONE
        }

        // Mirrors the grid's picture paths into LocalMedia items in the same order, each path used
        // as both path and realPath, so a tap at grid position 2 opens the preview at the third
        // picture.
        for (index in 0 until mSAdapter.data.size) {
            val media = LocalMedia()
            media.path = mSAdapter.data[index]
            media.realPath = mSAdapter.data[index]
            imgs.add(media)
        }

        //预览图片
        mSAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // Delete events from the preview are ignored, so the entry's picture list is
                    // not changed from here.
                    override fun onPreviewDelete(position: Int) {}
                    override fun onLongPressDownload(media: LocalMedia): Boolean {
                        return false
                    }
                })
                .startActivityPreview(position, false, imgs)
        }
    }
}
