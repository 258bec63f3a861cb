/*
 * Holds the table name, column names, cursor positions and create statement that DaoSearchHistory
 * and DatabaseHelper use for keyword search history.
 */
package com.cn.caltetro.base.database.table;

/**
 * The ID_ positions follow the column order in CREATE_TABLE; changing one without the other shifts
 * which column the DAO reads.
 */
public class TableSearchHistory {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "JuuTableSearchHistory";

    /**
     * id
     */
    public static final String ID = "id";

    /**
     * 关键词
     */
    public static final String KEYWORD = "keyWord";

    /**
     * 时间
     */
    public static final String TIME = "time";

    /**
     * id
     */
    public static final int ID_ID = 0;

    /**
     * 关键词
     */
    public static final int ID_KEYWORD = 1;


    /**
     * 时间戳
     */
    public static final int ID_TIME = 2;
    /**
     * 创建表
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + ID + " text auto_increment, "
            + KEYWORD + " text primary key, "
            + TIME + " text) ";
}
