/*
 * Serves one banner page that lays out a list of brands as a four-column grid and opens the brand
 * detail screen on tap. The banner passes untyped data to onBind(Any?), which casts it to a brand
 * list and fills the single lazily created BrandListAdapter that every bind of this holder reuses.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.activity.BrandDetailActivity
import com.cn.caltetro.ui.home.bean.Brand
import com.zhpan.bannerview.holder.ViewHolder

class BrandAdapter(context: Context) : ViewHolder<Any> {
    /**
     * 品牌
     */
    val mBrandAdapter by lazy {
        BrandListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_brand
    }

    override fun onBind(itemView: View?, data: Any?, position: Int, size: Int) {
        // Data must be a List<Brand> or null; anything else fails this cast with
        // ClassCastException.
        onBind(itemView,data as List<Brand>?,position,size)
    }

    fun onBind(itemView: View?, data: List<Brand>?, position: Int, size: Int) {
        val brandRv = itemView!!.findViewById<RecyclerView>(R.id.rv_brand_list)
        brandRv.layoutManager = GridLayoutManager(itemView.context,4)
        brandRv.adapter = mBrandAdapter
        mBrandAdapter.setNewInstance(data?.toMutableList())
        //跳转品牌详情
        mBrandAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("id", mBrandAdapter.data[position].id.toString())
            val intent = Intent(itemView.context, BrandDetailActivity::class.java)
            intent.putExtras(bundle)
            itemView.context.startActivity(intent)
        }
    }

}
