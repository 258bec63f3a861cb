/*
 * Empty view model that fills the type TextWebActivity's base class requires.
 */
package com.cn.caltetro.ui.web

import com.cxz.kotlin.mvvm.base.BaseViewModel

class TextWebViewModel: BaseViewModel()
