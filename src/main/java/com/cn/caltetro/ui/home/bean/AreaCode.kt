/*
 * Describes an area code entry with a mutable Children list, a numeric code, a name and an isSign
 * flag, and lets it act as a picker item.
 */
package com.cn.caltetro.ui.home.bean

import com.contrarywind.interfaces.IPickerViewData

data class AreaCode(
    var children:ArrayList<Children>,
    var code: Int,
    var name: String,
    var isSign: Boolean = false
):IPickerViewData{
    /**
     * Only the name is shown; code and isSign play no part in the text.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
