/*
 * Singleton zero-argument function; each invoke builds a new QAndAAdapter with argument 0.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.QAndAAdapter

internal object DeviceDetailActivityMAdapterQAndA : Function0<QAndAAdapter> {
  override fun invoke(): QAndAAdapter {
    return QAndAAdapter(0)
  }
}
