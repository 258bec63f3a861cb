package com.cn.caltetro.base.database.bean

/**
 * One row of a search-history table: the keyword and the time (seconds, as text) it was last used.
 */
class SearchHistoryBean {
    var keyWord: String? = null
    var time: String? = null
}
