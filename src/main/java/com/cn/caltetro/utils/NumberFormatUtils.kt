package com.cn.caltetro.utils

import java.math.BigDecimal

object NumberFormatUtils {

    /**
     * A number without trailing zeros: "5.0" gives "5", "2.50" gives "2.5". Text that is not a
     * number comes back as it is.
     */
    fun formatNumber(number: String): String =
        number.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: number
}
