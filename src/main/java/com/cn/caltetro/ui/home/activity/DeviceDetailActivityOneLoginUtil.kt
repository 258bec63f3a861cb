/*
 * Singleton zero-argument function that creates a new OneLoginUtil instance on every invoke.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.login.onelogin.OneLoginUtil

internal object DeviceDetailActivityOneLoginUtil : Function0<OneLoginUtil> {
  override fun invoke(): OneLoginUtil {
    return OneLoginUtil()
  }
}
