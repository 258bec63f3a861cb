/*
 * Keeps one helper and one open connection for the app's local database, both in static fields.
 * getDatabase builds the helper on first use and opens its writable database, and later calls
 * return that same connection until closeDatabase releases it. The three static methods are
 * synchronized on the class, so concurrent callers share a single setup.
 */
package com.cn.caltetro.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.cn.caltetro.base.database.table.TableSearchHistory;
import com.cn.caltetro.base.database.table.TableSearchMsgHistory;
import com.cxz.kotlin.mvvm.config.AppConfig;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;
    private static SQLiteDatabase db;

    /**
     * 数据库名字
     */
    private static final String DB_NAME = "JuuFaLvZiXun";

    public DatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public synchronized static void closeDatabase() {
        if (db != null) {
            db.close();
            // Clearing the field makes the next getDatabase open a new connection instead of
            // returning the closed one.
            db = null;
        }
    }

    public synchronized static SQLiteDatabase getDatabase() {
        if (db == null) {
            db = getInstance().getWritableDatabase();
        }
        return db;
    }

    private static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(AppConfig.INSTANCE.getApplication(), DB_NAME, null, 1);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file does not exist yet.
        db.execSQL(TableSearchHistory.CREATE_TABLE);
        db.execSQL(TableSearchMsgHistory.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Running the same statements again is harmless because each creates its table only if it
        // is absent.
        if (oldVersion == 1) {
            db.execSQL(TableSearchHistory.CREATE_TABLE);
            db.execSQL(TableSearchMsgHistory.CREATE_TABLE);
        }
    }
}
