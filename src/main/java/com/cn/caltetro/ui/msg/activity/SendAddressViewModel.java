/*
 * Empty view model that SendAddressActivity binds to; it adds nothing to BaseViewModel.
 */
package com.cn.caltetro.ui.msg.activity;

import com.cxz.kotlin.mvvm.base.BaseViewModel;

public class SendAddressViewModel extends BaseViewModel {
}
