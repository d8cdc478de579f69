/*
 * Wraps SQLiteOpenHelper for a database file whose name the caller picks, at version
 * SQLiteConstants.DB_VERSION. onCreate and onUpgrade are both empty, so opening the database or
 * raising DB_VERSION changes no schema through this class.
 */
package com.telravan.ksdr.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's own database; SQLiteUtils creates its tables when it first opens it.
 */
public class SQLiteManager extends SQLiteOpenHelper {

    /**
     * The null passed as the cursor factory makes the helper use the default cursors; the version
     * comes from the shared constant, not from the caller.
     */
    public SQLiteManager(Context context, String name) {
        super(context, name, null, SQLiteConstants.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
