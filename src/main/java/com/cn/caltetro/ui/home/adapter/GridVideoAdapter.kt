/*
 * Shows the user's chosen media as a grid of thumbnails, followed by an add tile while the list
 * holds fewer than selectMax entries. The add tile always sits at the index equal to the list
 * size. onBindViewHolder branches on that view type. The add tile calls OnAddVideoClickListener.
 * Media tiles load a thumbnail with Glide, show a play icon for video types, and wire up delete
 * and item clicks. A delete removes the entry from the shared list in place, notifies the
 * RecyclerView and posts an RxBus event carrying the removed index.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cn.caltetro.R
import com.cxz.kotlin.mvvm.event.RxBus
import com.cxz.kotlin.mvvm.event.RxBusBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 功能：多类型
 */
class GridVideoAdapter(
    context: Context,
    private var mOnAddVideoClickListener: OnAddVideoClickListener,
): RecyclerView.Adapter<GridVideoAdapter.ViewHolder>() {

    /**
     * Created once in init from the constructor context and used by onCreateViewHolder for both
     * view types.
     */
    private var mInflater: LayoutInflater? = null

    /**
     * 添加视频TYPE
     */
    private val TYPE_CAMERA: Int

    /**
     * 视频TYPE
     */
    private val TYPE_VIDEO: Int

    /**
     * 用户选择的视频list
     */
    private var list: MutableList<LocalMedia>?

    /**
     * 视频数量
     */
    private var selectMax: Int

    /**
     * Only the index one past the last media item counts as the add tile. For example, with 3
     * items, position 3 is the add tile. Once the list is full, getItemCount stops at size, so
     * this index is never bound.
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = if (list!!.size == 0) 0 else list!!.size
        return position == size
    }



    /**
     * For example, with selectMax 9 and 3 items the count is 4, meaning 3 thumbnails plus the add
     * tile. With 9 items the count is 9 and there is no add tile. The list must be non-null here,
     * because every read uses !!.
     */
    override fun getItemCount(): Int {
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    /**
     * Returns 1 for the add tile and 2 for a media item, the values assigned in init.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_VIDEO
    }


    /**
     * Keeps the caller's list object itself, so deletes made through this adapter change that same
     * list. It then rebinds every row.
     */
    fun setList(list: MutableList<LocalMedia>?) {
        this.list = list
        notifyDataSetChanged()
    }


    /**
     * Item视频点击事件
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // The listener is only attached to media rows bound after this call, because
        // onBindViewHolder checks for it at bind time.
        mItemClickListener = listener;
    }

    /**
     * Both view types use this holder over the same item_grid_image layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: RoundedImageView = view.findViewById(R.id.iv_img)
        var ivDel: ImageView = view.findViewById(R.id.iv_del)
        var ivPlay: ImageView =view.findViewById(R.id.iv_play)
    }

    /**
     * Changes the cap read by getItemCount. It triggers no refresh itself, so the new cap shows on
     * the next notify or layout pass.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivImg.setImageResource(R.drawable.iv_add_video)
            viewHolder.ivImg.setOnClickListener {
                mOnAddVideoClickListener?.onAddVideoClick()
            }
            // INVISIBLE rather than GONE keeps the delete icon's space in the tile.
            viewHolder.ivDel.visibility = View.INVISIBLE

        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener {
                // Ignores the tap when DoubleUtils reports a fast repeat click.
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Reads the position at tap time, not the bind-time value it shadows, because
                    // earlier removals shift the indices after binding.
                    val position = viewHolder.layoutPosition
                    // NO_POSITION means the holder is no longer laid out. The size check stops a
                    // removal past the end of the current list.
                    if (position != RecyclerView.NO_POSITION && list!!.size > position) {
                        list!!.removeAt(position)
                        notifyItemRemoved(position)
                        // Rebinds every row from the removed index onward so their tiles and
                        // stored positions refresh. For example, with 5 items, deleting index 1
                        // leaves 4. The range (1, 4) then covers indices 1 to 4, including the add
                        // tile that moved to index 4.
                        notifyItemRangeChanged(position, list!!.size)
                        // Posted only for a removed item, so the screen drops the same index.
                        RxBus.getDefault().post(RxBusBean(110, 110, position))
                    }

                }
            }
            // Here position is below the list size, because the index equal to the size is the add
            // tile. Media with an empty realPath get no image, play icon or click listener set in
            // this pass.
            val media = list!![position]
            if (!TextUtils.isEmpty(media.realPath)) {
                val path: String = media.realPath
                val pictureType = media.mimeType
                // PictureMimeType.isHasVideo on the mime type decides whether the play overlay
                // shows.
                viewHolder.ivPlay.visibility = if (PictureMimeType.isHasVideo(pictureType)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 未裁剪、未压缩的content://路径按Uri加载
                Glide.with(viewHolder.itemView.context)
                    .load(
                        if (path.startsWith("content://") && !media.isCut && !media.isCompressed)
                            Uri.parse(path)
                        else path
                    )
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivImg)

                // 点击
                if (mItemClickListener != null) {
                    // The click handler reads layoutPosition when tapped, so the index it reports
                    // stays correct after deletions above it.
                    viewHolder.itemView.setOnClickListener { v ->
                        val adapterPosition = viewHolder.layoutPosition
                        mItemClickListener!!.onItemClick(adapterPosition, v);
                    }
                }


            }

        }
    }

    /**
     * viewType is not used. Both the add tile and media tiles inflate item_grid_image, attached to
     * the parent later by the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : ViewHolder {
        val view = mInflater!!.inflate(R.layout.item_grid_image, parent, false)
        return ViewHolder(view)
    }
    /**
     * Sets the view type values, an empty list and the default cap. This runs before
     * mItemClickListener, declared below, is initialised to null.
     */
    init {
        this.mInflater = LayoutInflater.from(context)
        this.mOnAddVideoClickListener = mOnAddVideoClickListener
        this.TYPE_CAMERA = 1
        this.TYPE_VIDEO = 2
        this.list = ArrayList()
        // By default, up to 9 items are shown, and the add tile disappears once the 9th is added.
        this.selectMax = 9
    }
    private var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    interface OnAddVideoClickListener {
        fun onAddVideoClick()
    }


}
