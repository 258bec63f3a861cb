/*
 * Supplies a fresh ReleaseParamsListAdapter on every invoke, serving as a no-argument factory
 * function.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.ui.home.adapter.ReleaseParamsListAdapter

private object ReleaseParamsListAdapterFactory : () -> ReleaseParamsListAdapter {
    override fun invoke() = ReleaseParamsListAdapter()
}
