/*
 * Declares an empty view model that SplashActivity supplies through attachVMClass.
 */
package com.cn.caltetro.ui.splash

import com.cxz.kotlin.mvvm.base.BaseViewModel

class SplashViewModel : BaseViewModel(){


}
