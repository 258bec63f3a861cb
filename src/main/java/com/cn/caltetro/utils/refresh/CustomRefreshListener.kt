/*
 * Adapts SmartRefreshLayout's combined refresh and load-more callback into two abstract methods,
 * so a subclass writes only _onRefresh and _onLoadMore.
 */
package com.cn.caltetro.utils.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Pull-to-refresh and load-more of a list, handed to RefreshHelper.initRefreshLayout.
 */
abstract class CustomRefreshListener : OnRefreshLoadMoreListener {

    abstract fun _onRefresh(refreshLayout: RefreshLayout?)

    abstract fun _onLoadMore(refreshLayout: RefreshLayout?)

    /**
     * Each override passes the library's non-null layout on unchanged.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) = _onRefresh(refreshLayout)

    override fun onLoadMore(refreshLayout: RefreshLayout) = _onLoadMore(refreshLayout)
}
