/*
 * Holds no state; it only serves as the view-model type for the guide activity and its fragments.
 */
package com.cn.caltetro.ui.guide

import com.cxz.kotlin.mvvm.base.BaseViewModel

class GuideViewModel : BaseViewModel()
