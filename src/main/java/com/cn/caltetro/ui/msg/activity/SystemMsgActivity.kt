/*
 * Drives a paged list by hand rather than through BaseVMActivity. pageNo is the page being
 * requested: refresh resets it to 1, load-more increments it, and getListData sends pageNo with
 * pageSize 10. Each result replaces or extends the adapter and turns load-more off once the
 * adapter holds total items. An error rolls pageNo back so the same page is asked for again.
 */
package com.cn.caltetro.ui.msg.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.caltetro.R
import com.cn.caltetro.base.ext.ResponseCode
import com.cn.caltetro.ui.msg.MsgViewModel
import com.cn.caltetro.ui.msg.adapter.SystemMsgAdapter
import com.cn.caltetro.utils.GsonUtil
import com.cn.caltetro.utils.refresh.CustomRefreshListener
import com.cn.caltetro.utils.refresh.RefreshHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Intent
import android.widget.Toast

/**
 * The system messages (notify/list, newest first, by pages); opening the list marks them read
 * (notify/change/status). A message opens its detail by type: 1 a notice, 4 a report result,
 * 5 a shop audit, 6 a device audit, 7 a buy-request audit (extra reportId).
 */
class SystemMsgActivity : AppCompatActivity() {

    val mAdapter by lazy { SystemMsgAdapter() }
    /**
     * Obtained through ViewModelProvider directly, since this activity does not extend
     * BaseVMActivity.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(MsgViewModel::class.java) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_msg)
        findViewById<TextView>(R.id.tv_top_title).text = "系统消息"
        findViewById<android.view.View>(R.id.relative_top_left).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Types without a detail screen, such as 2 or 3, do nothing on tap.
            val detail = when (item.type) {
                1 -> GonggaodetailActivity::class.java
                4 -> JubaoresultActivity::class.java
                5 -> MsgNoticeResultActivity::class.java
                6 -> MsgNoticeResultSPActivity::class.java
                7 -> MsgNoticeResultBuyActivity::class.java
                else -> return@setOnItemClickListener
            }
            // The detail screens read this extra with getString and parse it to a Long.
            startActivity(Intent(this, detail).putExtra("reportId", item.reportId))
        }
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getListData()
            }
        })
        mViewModel.getSystemMsgListData.observe(this) {
            // Called before the list changes, in both the success and error observers, so the pull
            // or load-more indicator stops either way.
            RefreshHelper.finishRefresh(refreshLayout, pageNo)
            if (pageNo == 1) mAdapter.setList(it.data.list) else mAdapter.addData(it.data.list)
            // E.g. with total 23 and 10 per page, after page 3 the adapter holds 23 items, so
            // load-more turns off.
            refreshLayout.setEnableLoadMore(mAdapter.data.size < it.data.total)
        }
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(refreshLayout, pageNo)
            // Undoes the increment from _onLoadMore. For example, if page 3 fails, pageNo returns
            // to 2 and the next load-more asks for 3 again.
            if (pageNo > 1) pageNo--
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        mViewModel.againLoginMsg.observe(this) { ResponseCode.againGoToLoginActivity(this) }
        getListData()
        // Marking as read runs alongside the first list request, and its result is not observed
        // here.
        mViewModel.readSystemMsgMethod()
    }

    private fun getListData() {
        // Serialized like the HashMap bodies elsewhere, e.g. {"pageNo":1,"pageSize":10}.
        mViewModel.getSystemMsgListMethod(GsonUtil.mapToJsonStrObj(mapOf("pageNo" to pageNo, "pageSize" to 10)))
    }
}
