/*
 * Pairs a mutable list of PageForBusinessDataBeans records with an integer total.
 */
package com.cn.caltetro.ui.mine.bean

data class PageForBusinessDataBean(val list: MutableList<PageForBusinessDataBeans>,

                              val total:Int)
