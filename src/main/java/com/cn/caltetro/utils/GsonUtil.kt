package com.cn.caltetro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    private val gson = Gson()

    /**
     * The map as a JSON object, the body the view models send. Null values are left out.
     */
    fun mapToJsonStrObj(map: Map<*, *>): String = gson.toJson(map)

    /**
     * A JSON object as a map. Numbers come back as Double, so a stored 12 reads as 12.0.
     */
    fun jsonToMap(json: String): Map<String, Any?> =
        gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
}
