/*
 * One picker entry with code, name, pid and an isSign flag, false by default.
 */
package com.cn.caltetro.ui.home.bean

import com.contrarywind.interfaces.IPickerViewData

data class ChildrenX(
    val code: Int,
    val name: String,
    val pid: String,
    var isSign: Boolean = false
):IPickerViewData{
    /**
     * Picker rows show only the name.
     */
    override fun getPickerViewText(): String {
       return name
    }

}
