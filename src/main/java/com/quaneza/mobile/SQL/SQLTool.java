/*
 * Stores string values under string keys in the acx table of a local SQLite database opened
 * through SqlDBHelp. Each method fetches the writable database again before it starts, because the
 * insert, update, delete and init methods close it when they finish. Write methods return false on
 * error. readData returns null on error and an empty string when the key has no row. Keys are not
 * unique in the table, so saveData counts the existing rows first and then chooses update or
 * insert.
 */
package com.quaneza.mobile.SQL;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SQLTool {
    /**
     * Key names for callers; initACXParams writes the same two key names as literals.
     */
    public static final String activeCode = "active_code";
    public static final String key_one = "key_one";
    public static final String key_two = "key_two";
    private Context mContext;
    private SQLiteDatabase db;
    private SqlDBHelp sqliteDBHelper;

    /**
     * Opening the database here makes SqlDBHelp.onCreate build the acx table the first time the
     * app uses it.
     */
    public SQLTool(Context context) {
        this.sqliteDBHelper = new SqlDBHelp(context);
        this.db = this.sqliteDBHelper.getWritableDatabase();
    }

    public String readData(String key) {
        try {
            this.db = this.sqliteDBHelper.getWritableDatabase();
            String sql = "select * from acx where acxKey=?";
            // String.valueOf turns a null key into the text "null", so a null key matches rows
            // stored under that text.
            Cursor rawQuery = this.db.rawQuery(sql, new String[]{String.valueOf(key)});
            // moveToFirst is needed before the first getString; with no rows the count is 0 and
            // the last branch returns an empty string.
            rawQuery.moveToFirst();
            String data;
            if (rawQuery.getCount() == 1) {
                rawQuery.getString(rawQuery.getColumnIndex("acxKey"));
                data = rawQuery.getString(rawQuery.getColumnIndex("acxValue"));
            } else if (rawQuery.getCount() > 1) {
                // Several rows for the same key: the last one wins
                data = "";
                while (!rawQuery.isAfterLast()) {
                    rawQuery.getString(rawQuery.getColumnIndex("acxKey"));
                    data = rawQuery.getString(rawQuery.getColumnIndex("acxValue"));
                    rawQuery.moveToNext();
                }
            } else {
                data = "";
            }
            rawQuery.close();
            return data;
        } catch (Exception e) {
            Log.v("sql-read -- ", "" + e);
            // Null here means the query failed, which is different from the empty string returned
            // for a missing key.
            return null;
        }
    }

    public boolean insertData(String key, String value) {
        try {
            this.db = this.sqliteDBHelper.getWritableDatabase();
            // Nothing is checked first: a second insert for the same key adds another row, and
            // readData then returns the last row's value.
            this.db.execSQL("insert into acx (acxKey,acxValue) values (?,?)",
                    new Object[]{String.valueOf(key), String.valueOf(value)});
            this.db.close();
            return true;
        } catch (Exception error) {
            error.printStackTrace();
            Log.v("sql insert -- ", " error -- " + error);
            return false;
        }
    }

    public boolean deleteData(String key) {
        try {
            this.db = this.sqliteDBHelper.getWritableDatabase();
            this.db.execSQL("delete from acx where acxKey = ?", new Object[]{String.valueOf(key)});
            this.db.close();
            return true;
        } catch (Exception error) {
            error.printStackTrace();
            Log.v("sql delete -- ", " error -- " + error);
            return false;
        }
    }

    public boolean updateData(String key, String value) {
        try {
            this.db = this.sqliteDBHelper.getWritableDatabase();
            // Every row with this key gets the new value; with no matching row nothing changes,
            // yet the method still returns true.
            this.db.execSQL("update acx set acxValue = ? where acxKey=?",
                    new Object[]{String.valueOf(value), String.valueOf(key)});
            this.db.close();
            return true;
        } catch (Exception e) {
            Log.v("sql tool -- ", "update error - " + e);
            return false;
        }
    }

    /** Inserts the value when the key has no row yet, else updates every row of the key. */
    public boolean saveData(String key, String value) {
        this.db = this.sqliteDBHelper.getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(this.db, "acx", "acxKey=?", new String[]{key}) > 0)
            return updateData(key, value);
        return insertData(key, value);
    }

    public void initACXParams() {
        try {
            this.db = this.sqliteDBHelper.getWritableDatabase();
            // Each call adds two more empty rows, so repeated calls leave duplicates that readData
            // resolves as shown above.
            this.db.execSQL("insert into acx (acxKey,acxValue) values ('key_one' , '')");
            this.db.execSQL("insert into acx (acxKey,acxValue) values ('key_two' , '')");
            this.db.close();
        } catch (Exception e) {
            Log.v("sql tool -- ", "init view  error - " + e);
        }
    }
}
