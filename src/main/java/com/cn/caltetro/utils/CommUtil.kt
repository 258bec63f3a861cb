/*
 * Static helpers that print numbers with a fixed nine or two decimals, round a decimal string to
 * two places, and look up a colour resource.
 */
package com.cn.caltetro.utils

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.text.DecimalFormat

class CommUtil {

    companion object {

        /**
         * Shared instance with DecimalFormat's default HALF_EVEN rounding.
         */
        var df = DecimalFormat("0.000000000") //保留9位

        fun douData(tt: Double?): String? {
            return df.format(tt) //保留9位小数
        }

        fun strData(tt: String?): String? {
            // A string that is not a number throws NumberFormatException; a null string reaches
            // format as null, which DecimalFormat rejects with IllegalArgumentException.
            return df.format(tt?.toBigDecimal()) //保留9位小数
        }

        /**
         * Also HALF_EVEN: "2.345" formats as "2.34", and "1.5" as "1.50".
         */
        var df2 = DecimalFormat("0.00") //保留2位

        fun douData2(tt: Double?): String? {
            return df2.format(tt) //保留2位小数
        }

        fun strData2(tt: String?): String? {
            return df2.format(tt?.toBigDecimal()) //保留2位小数
        }

        /**
         * BigDecimal类型，大数字
         */
        fun doubleData(tt: String): String? {
            var ss = BigDecimal(tt)
            // HALF_DOWN differs from strData2: "2.355" gives "2.35" here but "2.36" there, and "1"
            // gives "1.00".
            val dd = ss.setScale(2, BigDecimal.ROUND_HALF_DOWN)
            return dd.toString()
        }


        //获取颜色
        fun getColor(context: Context, color: Int): Int = ContextCompat.getColor(context, color)

    }


}
