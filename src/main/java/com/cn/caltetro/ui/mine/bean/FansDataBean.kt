/*
 * Read-only wrapper pairing a list of FansDataBeans entries with a separate integer total.
 */
package com.cn.caltetro.ui.mine.bean

data class FansDataBean(
      val list: List<FansDataBeans>,
      val total: Int
)
