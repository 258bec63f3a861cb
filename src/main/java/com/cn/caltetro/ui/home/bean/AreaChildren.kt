/*
 * Describes an area with nested ChildrenX data, a numeric code, a name and an isSign flag that
 * starts false, and lets it act as a picker item.
 */
package com.cn.caltetro.ui.home.bean

import com.contrarywind.interfaces.IPickerViewData

data class AreaChildren(
    val children: ChildrenX,
    val code: Int,
    val name: String,
    var isSign:Boolean=false
):IPickerViewData{
    /**
     * Picker rows show only the name, so entries with equal names look the same.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
