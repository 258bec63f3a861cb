/*
 * Backs a picture picker grid that shows the selected LocalMedia items as thumbnails. While fewer
 * than selectMax are held, it adds one trailing tile that calls OnAddPicClickListener. The list is
 * swapped in through setList, and each row removes itself through its delete icon, which updates
 * the list, animates the removal and posts RxBus code 109 with the removed index. Thumbnails load
 * through Glide with a play badge for video items, and taps on a thumbnail go to the optional
 * OnItemClickListener.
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

class GridAdapter(context: Context, mOnAddPicClickListener: OnAddPicClickListener) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {
    private var mInflater: LayoutInflater? = null
    private var mOnAddPicClickListener: OnAddPicClickListener? = null
    private val TYPE_CAMERA: Int
    private val TYPE_PICTURE: Int
    private var list: MutableList<LocalMedia>? = null
    private var selectMax = 9

    /**
     * Despite its name this is simply the item count, which is also the adapter position of the
     * add tile when one is shown.
     */
    private val isShowAddItem: Int
        get() {
            val size = if (list!!.size === 0) 0 else list!!.size
            return size
        }

    /**
     * With selectMax 9 and 3 pictures the count is 4, with position 3 being the add tile; with 9
     * pictures the count is 9 and no position equals the list size, so no add tile appears.
     */
    override fun getItemCount(): Int {
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    init {
        mInflater = LayoutInflater.from(context)
        this.mOnAddPicClickListener = mOnAddPicClickListener
        TYPE_CAMERA = 1
        TYPE_PICTURE = 2
        list = ArrayList()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem === position) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * Keeps the caller's list reference, so later deletions made by this adapter change that same
     * list.
     */
    fun setList(list: MutableList<LocalMedia>?) {
        this.list = list
        notifyDataSetChanged()
    }

    // 自定义接口，用于回调条目点击事件
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    /**
     * Only stores the limit; getItemCount reads it on the next refresh.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        //添加图片的入口
        if (getItemViewType(position) === TYPE_CAMERA) {
            viewHolder.ivImg.setImageResource(R.drawable.iv_add_pic)
            viewHolder.ivImg.setOnClickListener { mOnAddPicClickListener?.onAddPicClick() }
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            viewHolder.ivDel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        val index = viewHolder.layoutPosition
                        // 这里有时会返回-1造成数据下标越界异常
                        if (index != RecyclerView.NO_POSITION && list!!.size > index) {
                            list?.removeAt(index)
                            notifyItemRemoved(index)
                            // Rebinds the rows after the removed one, since their positions moved
                            // down by one.
                            notifyItemRangeChanged(index, list!!.size)
                            // Posted only for a removed row, so the screen drops the same index.
                            RxBus.getDefault().post(RxBusBean(109,109, index))
                        }
                    }
                }
            })

            val media = list!![position]
            // Rows without realPath keep their delete button but get no thumbnail, play badge or
            // item click listener.
            if (TextUtils.isEmpty(media.realPath)) {
                return
            }

            val path = media.realPath

            viewHolder.ivPlay.visibility = if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE
            Glide.with(viewHolder.itemView.context)
                    .load(if (path.startsWith("content://") && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivImg)
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        // Reads layoutPosition at tap time rather than the bound position, so the
                        // callback reflects removals made since binding.
                        val pos = viewHolder.layoutPosition
                        mItemClickListener!!.onItemClick(pos, v)
                    }
                })
            }
        }
    }

    /**
     * Both view types inflate the same layout; getItemViewType only changes how onBindViewHolder
     * fills it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater!!.inflate(R.layout.item_grid_image, parent,
                false)
        return GridAdapter.ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImg: RoundedImageView
        var ivDel: ImageView
        var ivPlay: ImageView

        init {
            ivImg = itemView.findViewById(R.id.iv_img)
            ivDel = itemView.findViewById(R.id.iv_del)
            ivPlay = itemView.findViewById(R.id.iv_play)
        }
    }
}
