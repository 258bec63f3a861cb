/*
 * Singleton zero-argument function; every invoke creates a separate GoodMsgListAdapter rather than
 * returning a shared instance.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.GoodMsgListAdapter

internal object DeviceDetailActivityMAdapterNewPop : Function0<GoodMsgListAdapter> {
  override fun invoke(): GoodMsgListAdapter {
    return GoodMsgListAdapter()
  }
}
