/*
 * Singleton zero-argument function whose invoke returns a newly constructed GoodMsgListAdapter
 * every time it runs.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.GoodMsgListAdapter

internal object DeviceDetailActivityMAdapterNew : Function0<GoodMsgListAdapter> {
  override fun invoke(): GoodMsgListAdapter {
    return GoodMsgListAdapter()
  }
}
