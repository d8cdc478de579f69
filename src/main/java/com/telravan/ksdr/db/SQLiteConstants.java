/*
 * Holds the database file name and schema version as shared constants.
 */
package com.telravan.ksdr.db;

public class SQLiteConstants {/*一下是数据库常量*/

    public final static String DB_NAME = "ksdr.db";

    public final static int DB_VERSION = 1;
}
