package com.cn.caltetro.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.bean.VajraDistrict
import com.cn.caltetro.utils.GlideUtil

/**
 * One page of the home page's category grid. Every page gets the whole [list] and shows its own
 * [pageSize] entries from page [page] on; each cell is the category's picture and name.
 */
class GridViewAdapterNew(
    private val context: Context,
    private val list: List<VajraDistrict>,
    private val page: Int,
    private val pageSize: Int
) : BaseAdapter() {

    override fun getCount(): Int = (list.size - page * pageSize).coerceIn(0, pageSize)

    override fun getItem(position: Int): VajraDistrict = list[page * pageSize + position]

    override fun getItemId(position: Int): Long = (page * pageSize + position).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_gridview_new, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.tv_name).text = item.name
        GlideUtil.ImageLoad(context, item.img, view.findViewById<ImageView>(R.id.iv_img))
        return view
    }
}
