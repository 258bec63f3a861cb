/*
 * Drives a grid of picked media thumbnails capped at selectMax entries, with a trailing add tile
 * while the list is below the cap. getItemCount and getItemViewType both read the current list, so
 * the add tile, when present, sits at the position equal to the list size. onBindViewHolder does
 * one of two things: it wires the add tile to OnAddPicClickListener, or it loads a thumbnail with
 * Glide and wires the delete and item taps. A delete removes the entry from the adapter's list,
 * notifies RecyclerView, then reports the position to the listener.
 */
package com.cn.caltetro.ui.mine.adapter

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
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 九宫格图片选择
 */
class Grid75Adapter(
    context: Context,
    mOnAddPicClickListener: OnAddPicClickListener
) : RecyclerView.Adapter<Grid75Adapter.ViewHolder>() {
    private var mInflater: LayoutInflater? = null
    /**
     * setList stores the caller's list object itself, so removals made by the delete badge also
     * shrink the caller's list.
     */
    private var list: MutableList<LocalMedia>? = ArrayList()
    /**
     * View types from getItemViewType: 1 marks the add tile, 2 marks a media thumbnail.
     */
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2
    private var mOnAddPicClickListener: OnAddPicClickListener? = null

    /**
     * 是否展示添加图片item
     */
    private fun isShowAddItem(position: Int): Boolean {
        // With 3 items, positions 0 to 2 are media and position 3 is the add tile.
        val size = if (list!!.size == 0) 0 else list!!.size.plus(0)
        return position == size
    }

    /**
     * 最大显示数
     */
    private var selectMax = 9
    /**
     * One extra slot for the add tile only while below the cap: 4 items with cap 9 gives 5 slots,
     * 9 items gives 9 and no add tile.
     */
    override fun getItemCount(): Int {
        return if (list!!.size < selectMax) list!!.size + 1 else list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Must not be null, since every other member dereferences the list with !!.
     */
    fun setList(list: MutableList<LocalMedia>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 单击回调
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    private var mItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * Call before setList, because changing the cap alone does not tell RecyclerView that the item
     * count changed.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        val viewType =
            getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            viewHolder.ivImg.setImageResource(R.drawable.iv_add_pic)
            viewHolder.ivImg.setOnClickListener {
                if (mOnAddPicClickListener != null)
                    mOnAddPicClickListener!!.onAddPicClick()
            }
            // INVISIBLE hides the delete badge on the add tile but still reserves its space in the
            // layout.
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener {
                // Drops rapid repeat taps so a quick second tap does not remove a second entry.
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Read at tap time rather than using the bound position, because earlier
                    // removals shift entries down.
                    val index = viewHolder.layoutPosition
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        if (list!!.size > index) {
                            list!!.removeAt(index)
                            notifyItemRemoved(index)
                            // Rebinds the entries that moved down after the removal.
                            notifyItemRangeChanged(index, list!!.size)
                        }
                    }
                   mOnAddPicClickListener?.onDelPicClick(index);
                }
            }

            // position is below list.size here, since the add-tile position took the other branch.
            val media = list!![position]
            val pictureType = media.mimeType
            val mPath = media.realPath
            if (TextUtils.isEmpty(mPath)) {
                return
            }
            val path: Any = mPath
            // The play badge shows only when PictureMimeType.isHasVideo accepts the MIME type.
            viewHolder.ivPlay.visibility = if (PictureMimeType.isHasVideo(pictureType)) View.VISIBLE else View.GONE
            Glide.with(viewHolder.itemView.context)
                .load(if ((mPath.startsWith("content://") && !media.isCut && !media.isCompressed)) Uri.parse(
                    mPath
                ) else path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ivImg)
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Reads layoutPosition on each tap so the reported index reflects deletions made
                // since binding.
                viewHolder.itemView.setOnClickListener { v ->
                    val position = viewHolder.layoutPosition
                    mItemClickListener!!.onItemClick(position, v)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Both view types inflate the same layout; only onBindViewHolder tells them apart.
        val view = mInflater!!.inflate(R.layout.item_grid_image_75, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds the thumbnail, delete badge and play badge views of one grid cell.
     */
    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var ivImg: RoundedImageView = view.findViewById(R.id.iv_img)
        var ivDel: ImageView = view.findViewById(R.id.iv_del)
        var ivPlay: ImageView = view.findViewById(R.id.iv_play)

    }

    /**
     * 图片点击
     */
    interface OnAddPicClickListener {
        fun onAddPicClick()
        /**
         * Gets the layoutPosition read at the tap, after the entry was removed from the list.
         */
        fun onDelPicClick(position:Int)
    }

    /**
     * Runs after the property initializers, taking the inflater from the given context and keeping
     * the listener for add and delete taps.
     */
    init {
        mInflater = LayoutInflater.from(context)
        this.mOnAddPicClickListener = mOnAddPicClickListener
    }
}
