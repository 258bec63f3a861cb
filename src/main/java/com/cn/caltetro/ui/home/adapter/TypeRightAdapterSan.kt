/*
 * Binds second-level category rows, each holding a nested flow list of its third-level categories.
 * Tapping More on a row, or a child in its nested list, opens SearchActivity. The tapped
 * category's name goes as keyword and its id as secondCategoryId or thirdCategoryId.
 */
package com.cn.caltetro.ui.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltetro.R
import com.cn.caltetro.ui.home.activity.SearchActivity
import com.cn.caltetro.ui.home.bean.GoodsCategoryBo
import com.library.flowlayout.FlowLayoutManager

class TypeRightAdapterSan : BaseQuickAdapter<GoodsCategoryBo,BaseViewHolder>(R.layout.fragment_type_right_itemnew){
    override fun convert(holder: BaseViewHolder, item: GoodsCategoryBo) {
        holder.setText(R.id.tv_title,item.name)
        sanjiAdapter(holder,item)

        // 更多_二级分类点击事件
        holder.getView<LinearLayout>(R.id.more).setOnClickListener{
            val intent = Intent(context,SearchActivity()::class.java)
            val bundle = Bundle()
            bundle.putString("keyword",item.name)
            bundle.putInt("secondCategoryId",item.id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    /**
     * 三级分类Adapter
     */
    private fun sanjiAdapter(helper: BaseViewHolder,item: GoodsCategoryBo) {

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_erji)

        // A null list hides both the nested list and the title. The non-null branch makes them
        // visible again, because a recycled row may have hidden them.
        if (item.categoryVoList != null) {
            recyclerView.visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
            val sanjiData = item.categoryVoList
            if (!sanjiData.isEmpty()) {
                // A new FlowLayoutManager and SanjiAdapter are set on every bind, so the nested
                // list never keeps the adapter of a previously bound row.
                recyclerView.layoutManager = FlowLayoutManager()
                val sanjiAdapter = SanjiAdapter()
                recyclerView.adapter = sanjiAdapter

                sanjiAdapter.setNewInstance(sanjiData.toMutableList())
                // position indexes the same categoryVoList handed to the nested adapter, so the
                // name and id of the tapped child are the ones sent.
                sanjiAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(context, SearchActivity()::class.java)
                    val bundle = Bundle()
                    bundle.putString("keyword",item.categoryVoList[position].name)
                    bundle.putInt("thirdCategoryId",item.categoryVoList[position].id)
                    intent.putExtras(bundle)
                    view.context.startActivity(intent)
                }
            } else {
                // An empty list clears the adapter, so a recycled row shows no children from the
                // item bound before.
                recyclerView.adapter = null
            }
        } else {
            recyclerView.visibility = View.GONE
            helper.getView<TextView>(R.id.tv_title).visibility = View.GONE
        }

    }
}
