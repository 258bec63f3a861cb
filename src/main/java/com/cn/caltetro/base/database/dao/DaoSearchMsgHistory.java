/*
 * Keeps a second keyword history, for message searches, in its own table with the same columns as
 * the keyword search table, using DatabaseHelper's shared connection. Rows carry a keyword and a
 * second-based save time and are listed newest first. Unlike the keyword DAO, reading recovers
 * from a missing table: queryAll creates the table on a SQLException and returns an empty list.
 */
package com.cn.caltetro.base.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cn.caltetro.base.database.DatabaseHelper;
import com.cn.caltetro.base.database.bean.SearchHistoryBean;
import com.cn.caltetro.base.database.table.TableSearchMsgHistory;

import java.util.ArrayList;
import java.util.List;

public class DaoSearchMsgHistory {
    private SQLiteDatabase database;

    public DaoSearchMsgHistory() {
        database = DatabaseHelper.getDatabase();
    }

    /**
     * 获取当前时间戳
     *
     * @return 返回时间戳
     */
    public static String getCurrentTimeStamp() {
        // Second resolution means two saves within the same second get equal times and no fixed
        // order between them.
        long l = System.currentTimeMillis() / 1000;
        return String.valueOf(l);
    }

    /**
     * 存入数据
     *
     * @param data 内容
     * @return 返回是否添加成功
     */
    public boolean addData(String data) {
        ContentValues values = new ContentValues();
        values.put(TableSearchMsgHistory.KEYWORD, data);
        values.put(TableSearchMsgHistory.TIME, getCurrentTimeStamp());
        // A keyword already present breaks the primary key, and insert reports that as -1.
        long insert = database.insert(TableSearchMsgHistory.TABLE_NAME, null, values);
        return insert != -1;
    }


    /**
     * Uses create if not exists, so calling it when the table is already there changes nothing.
     */
    public void createTableMsg() {
        database.execSQL(TableSearchMsgHistory.CREATE_TABLE);
    }
    /**
     * 删除对应数据
     *
     * @param keyWord 搜索关键词
     * @return true数据删除成功
     */
    public boolean delete(String keyWord) {
        int keyword = database.delete(TableSearchMsgHistory.TABLE_NAME, TableSearchMsgHistory.KEYWORD + "=?",
                new String[]{keyWord});
        return keyword != -1;
    }

    /**
     * 删除全部数据
     *
     * @return true数据删除成功
     */
    public boolean deleteAll() {
        int delete = database.delete(TableSearchMsgHistory.TABLE_NAME, null, null);
        return delete != -1;
    }

    /**
     * 查询全部数据
     *
     * @return 返回集合
     */
    public List<SearchHistoryBean> queryAll() {
        try {
            // A query on a table that does not exist throws SQLException, which the catch below
            // handles.
            Cursor cursor = database.query(TableSearchMsgHistory.TABLE_NAME, null, null,
                    null, null, null, "time desc");
            List<SearchHistoryBean> messages = new ArrayList<>();
            while (cursor.moveToNext()) {
                SearchHistoryBean message = new SearchHistoryBean();
                message.setKeyWord(cursor.getString(TableSearchMsgHistory.ID_KEYWORD));
                message.setTime(cursor.getString(TableSearchMsgHistory.ID_TIME));
                messages.add(message);
            }
            cursor.close();
            return messages;
        } catch (SQLException e) {
            // Creates the table so later reads and writes find it; this call still returns an
            // empty list.
            createTableMsg();
        }
        return new ArrayList<>();
    }

    /**
     * 查询数据是否存在
     *
     * @param keyWord 查询关键词
     * @return true存在 false不存在
     */
    public boolean queryisExist(String keyWord) {
        Cursor cursor = database.query(TableSearchMsgHistory.TABLE_NAME, null, "keyWord=?",
                new String[]{keyWord}, null, null, null);
        // Returns true on the first matching row; no match leaves the loop unentered.
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }    /**
     * 更新keyword
     *
     * @return true数据修改成功
     */
    public boolean update(String keyWord) {
        ContentValues values = new ContentValues();
        values.put(TableSearchMsgHistory.KEYWORD, keyWord);
        values.put(TableSearchMsgHistory.TIME, getCurrentTimeStamp());
        // Refreshes only the time of an existing keyword; returns false when the keyword was never
        // stored.
        int update = database.update(TableSearchMsgHistory.TABLE_NAME, values, TableSearchMsgHistory.KEYWORD + "=?", new String[]{keyWord});
        return update > 0;
    }

}
