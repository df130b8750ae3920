/*
 * Creates and opens the acx_db database, which holds one key/value table that SQLTool reads and
 * writes.
 */
package com.quaneza.mobile.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlDBHelp extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "acx_db";
    private static final String TABLE_NAME = "acx";
    private static final int VERSION = 1;

    public SqlDBHelp(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // acxKey has no unique constraint, so one key can have several rows, and tid is the only
        // unique column.
        String sql = "create table if not exists " + TABLE_NAME + "(tid integer primary key autoincrement,acxKey text,acxValue text)";
        db.execSQL(sql);
    }

    /**
     * The version stays 1 and this method is empty, so the schema is never migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
