/*
 * Singleton zero-argument function; each invoke builds a new QAndAAdapter with argument 1.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.QAndAAdapter

internal object DeviceDetailActivityMAdapterQAndAPop : Function0<QAndAAdapter> {
  override fun invoke(): QAndAAdapter {
    return QAndAAdapter(1)
  }
}
