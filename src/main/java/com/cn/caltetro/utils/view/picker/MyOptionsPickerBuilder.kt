package com.cn.caltetro.utils.view.picker

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * Builds the release form's single-column option pickers (condition, storage, voltage, device
 * status, invoice, intermediary).
 */
typealias MyOptionsPickerBuilder = OptionsPickerBuilder
