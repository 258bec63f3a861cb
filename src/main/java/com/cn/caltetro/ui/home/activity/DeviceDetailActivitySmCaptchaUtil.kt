/*
 * Singleton zero-argument function that creates a new SmCaptchaUtil instance on every invoke.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.login.smcaptcha.SmCaptchaUtil

internal object DeviceDetailActivitySmCaptchaUtil : Function0<SmCaptchaUtil> {
  override fun invoke(): SmCaptchaUtil {
    return SmCaptchaUtil()
  }
}
