/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.cn.caltetro.ui.home.activity

import com.cxz.kotlin.mvvm.base.BaseViewModel

class OrderResultViewModel: BaseViewModel() {
}
