package com.cn.caltetro.utils.view.picker

import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * An option picker made by MyOptionsPickerBuilder: setPicker(list), show(), dismiss().
 */
typealias MyOptionsPickerView<T> = OptionsPickerView<T>
