package com.cn.caltetro.utils.refresh

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshHelper {

    /**
     * Gives [refreshLayout] the classic header and footer and sends both gestures to [listener].
     */
    fun initRefreshLayout(refreshLayout: SmartRefreshLayout, listener: CustomRefreshListener) {
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))
        refreshLayout.setOnRefreshLoadMoreListener(listener)
    }

    /**
     * Ends the gesture that asked for page [pageNo]: page 1 came from a refresh, later pages from
     * load-more.
     */
    fun finishRefresh(refreshLayout: SmartRefreshLayout?, pageNo: Int) {
        if (pageNo == 1) {
            refreshLayout?.finishRefresh()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }
}
