package com.cn.caltetro.utils.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The view a list adapter shows when it has no rows (BaseQuickAdapter.setEmptyView).
 */
object EmptyDataView {

    /**
     * Shows [text]; a tap on it starts [refreshLayout]'s pull-to-refresh, which loads the list
     * again.
     */
    fun emptyDataView(context: Context, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, text: String): View =
        emptyDataView(context, recyclerView, text).apply { setOnClickListener { refreshLayout.autoRefresh() } }

    /** The view goes into the adapter's empty-view frame, so the list need not have its layout manager yet. */
    fun emptyDataView(context: Context, recyclerView: RecyclerView, text: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_data, FrameLayout(context), false)
        view.findViewById<TextView>(R.id.tv_empty).text = text
        return view
    }

    /**
     * For lists whose pull-to-refresh is switched off: the same view without the tap.
     */
    fun emptyDataView1(context: Context, recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout, text: String): View =
        emptyDataView(context, recyclerView, text)
}
