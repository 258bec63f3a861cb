/*
 * Adds no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.cn.caltetro.ui.msg.activity

import com.cxz.kotlin.mvvm.base.BaseViewModel

class ComplainViewModel : BaseViewModel()
