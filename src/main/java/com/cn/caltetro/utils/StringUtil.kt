package com.cn.caltetro.utils

import java.text.SimpleDateFormat
import java.util.Date

object StringUtil {

    /**
     * Joins the items with ",", the separator convertStringToList splits on: ["a.jpg", "b.jpg"]
     * gives "a.jpg,b.jpg".
     */
    fun convertListToString(list: List<String>): String = list.joinToString(",")

    /**
     * Splits on [separator]; null gives an empty list.
     */
    fun convertStringToList(str: String?, separator: String): List<String> =
        str?.split(separator) ?: emptyList()

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    fun isChinaPhoneLegal(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    fun isChinaMailLegal(mail: String): Boolean =
        Regex("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$").matches(mail)

    /**
     * A time in milliseconds, as text, to the date "yyyy-MM-dd"; 1700000000000 gives "2023-11-14"
     * (in UTC+8).
     */
    fun getTimeAllFormat(millis: String): String = SimpleDateFormat("yyyy-MM-dd").format(Date(millis.toLong()))
}
