/*
 * Stores keyword search history in one table through the connection that DatabaseHelper shares,
 * taken once at construction. Each row holds a keyword and the second count of its last save, and
 * queryAll lists rows newest first. The keyword is the primary key, so addData fails for a keyword
 * already stored, and update is the path that refreshes its time.
 */
package com.cn.caltetro.base.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cn.caltetro.base.database.DatabaseHelper;
import com.cn.caltetro.base.database.bean.SearchHistoryBean;
import com.cn.caltetro.base.database.table.TableSearchHistory;

import java.util.ArrayList;
import java.util.List;

public class DaoSearchHistory {
    private SQLiteDatabase database;

    public DaoSearchHistory() {
        database = DatabaseHelper.getDatabase();
    }

    /**
     * 获取当前时间戳
     *
     * @return 返回时间戳
     */
    public static String getCurrentTimeStamp() {
        // Whole seconds since the epoch as text, e.g. 1700000000123 ms becomes "1700000000".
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
        values.put(TableSearchHistory.KEYWORD, data);
        values.put(TableSearchHistory.TIME, getCurrentTimeStamp());
        // SQLiteDatabase.insert returns -1 on failure, such as a duplicate keyword, rather than
        // throwing.
        long insert = database.insert(TableSearchHistory.TABLE_NAME, null, values);
        return insert != -1;
    }

    /**
     * 删除对应数据
     *
     * @param keyWord 搜索关键词
     * @return true数据删除成功
     */
    public boolean delete(String keyWord) {
        // The keyword is passed as a bound argument, so quotes in it need no escaping and only
        // exact matches are removed.
        int keyword = database.delete(TableSearchHistory.TABLE_NAME, TableSearchHistory.KEYWORD + "=?",
                new String[]{keyWord});
        return keyword != -1;
    }

    /**
     * 删除全部数据
     *
     * @return true数据删除成功
     */
    public boolean deleteAll() {
        int delete = database.delete(TableSearchHistory.TABLE_NAME, null, null);
        return delete != -1;
    }    /**
     * 更新keyword
     *
     * @return true数据修改成功
     */
    public boolean update(String keyWord) {
        ContentValues values = new ContentValues();
        values.put(TableSearchHistory.KEYWORD, keyWord);
        values.put(TableSearchHistory.TIME, getCurrentTimeStamp());
        // Writes the same keyword back with a new time; when no row has that keyword, zero rows
        // change and false is returned.
        int update = database.update(TableSearchHistory.TABLE_NAME, values, TableSearchHistory.KEYWORD + "=?", new String[]{keyWord});
        return update > 0;
    }
    /**
     * 查询全部数据
     *
     * @return 返回集合
     */
    public List<SearchHistoryBean> queryAll() {
        // The time column is text, so the descending order compares strings; this matches numeric
        // order while the stamps have equal digit counts.
        Cursor cursor = database.query(TableSearchHistory.TABLE_NAME, null, null,
                null, null, null, "time desc");
        List<SearchHistoryBean> messages = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchHistoryBean message = new SearchHistoryBean();
            // Fixed positions work because a null column list selects every column in table order:
            // id, keyWord, time.
            message.setKeyWord(cursor.getString(TableSearchHistory.ID_KEYWORD));
            message.setTime(cursor.getString(TableSearchHistory.ID_TIME));
            messages.add(message);
        }
        cursor.close();
        return messages;
    }
    /**
     * 查询数据是否存在
     *
     * @param keyWord 查询关键词
     * @return true存在 false不存在
     */
    public boolean queryisExist(String keyWord) {
        Cursor cursor = database.query(TableSearchHistory.TABLE_NAME, null, "keyWord=?",
                new String[]{keyWord}, null, null, null);
        // The first row returns true after closing the cursor; with no rows the loop never runs
        // and false follows.
        while (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

}
