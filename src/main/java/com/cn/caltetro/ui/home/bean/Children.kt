/*
 * Named, coded entry with a nested ChildrenX list that a picker shows by its name; isSign starts
 * false.
 */
package com.cn.caltetro.ui.home.bean

import com.contrarywind.interfaces.IPickerViewData

import java.util.ArrayList

data class Children (
    val children: ArrayList<ChildrenX>,
    val code: Int,
    val name: String,
    var isSign:Boolean = false
): IPickerViewData
{
    override fun getPickerViewText(): String {
        return name
    }
}
