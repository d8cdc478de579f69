/*
 * Opens or creates the area database in the app's database directory, and on first use loads the
 * area table from a raw CSV resource. The order of calls matters. openDatabase must run before
 * getDatabase returns anything, and closeDatabase releases the handle. The fill runs in one
 * transaction. A failure partway leaves the table empty, or not created, so the next openDatabase
 * retries the load.
 */
package com.telravan.ksdr.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.telravan.ksdr.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Gives DBhelper the area database, table t_area(ADMAREA_ID, ADMAREA_NAME). It is built once from
 * res/raw/area.csv (a line "code,name" per province, city and district).
 */
public class DBManager {
    private static final String DB_NAME = "area.db";
    private Context mContext;
    /**
     * Null until openDatabase runs.
     */
    private SQLiteDatabase mDatabase;

    public DBManager(Context context) {
        mContext = context;
    }

    public void openDatabase() {
        File file = mContext.getDatabasePath(DB_NAME);
        boolean exists = file.exists();
        if (!exists) {
            // The directory is created first because opening the database file does not create
            // missing parent directories.
            file.getParentFile().mkdirs();
        }
        mDatabase = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The fill is skipped when the table already has rows, so later opens cost only two
        // queries.
        if (!isAreaTableFilled()) {
            fillAreaTable();
        }
    }

    private boolean isAreaTableFilled() {
        // Existence is checked first because counting rows in a missing table would throw an SQL
        // error; && skips the count when the table is absent.
        return DatabaseUtils.longForQuery(mDatabase,
                "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='t_area'", null) > 0
                && DatabaseUtils.queryNumEntries(mDatabase, "t_area") > 0;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    private void fillAreaTable() {
        // CREATE and every insert share this transaction, so an exception rolls all of them back.
        mDatabase.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getResources().openRawResource(R.raw.area), "UTF-8"))) {
            mDatabase.execSQL("CREATE TABLE IF NOT EXISTS t_area (ADMAREA_ID TEXT PRIMARY KEY, ADMAREA_NAME TEXT NOT NULL)");
            String line;
            while ((line = reader.readLine()) != null) {
                // A line such as "a,b" gives two parts and is inserted. A blank line gives one
                // part, and so does "a," because trailing empty strings are dropped; both are
                // skipped. A name containing a comma gives three parts and is also skipped.
                String[] parts = line.split(",");
                if (parts.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("ADMAREA_ID", parts[0].trim());
                    values.put("ADMAREA_NAME", parts[1].trim());
                    // insert reports a constraint conflict by returning -1, so with a duplicate ID
                    // the first row is kept and loading continues.
                    mDatabase.insert("t_area", null, values);
                }
            }
            mDatabase.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("地区数据读取失败", e);
        } finally {
            // Without setTransactionSuccessful, ending the transaction rolls back, and the
            // exception still propagates.
            mDatabase.endTransaction();
        }
    }
}
