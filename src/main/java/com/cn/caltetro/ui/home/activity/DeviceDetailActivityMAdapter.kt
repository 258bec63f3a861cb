/*
 * Singleton zero-argument function whose invoke builds and returns a fresh DeviceAdapter on each
 * call.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.DeviceAdapter

internal object DeviceDetailActivityMAdapter : Function0<DeviceAdapter> {
  override fun invoke(): DeviceAdapter {
    return DeviceAdapter()
  }
}
