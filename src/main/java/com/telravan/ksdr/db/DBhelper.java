/*
 * Reads administrative areas from table t_area and turns each matching row's ADMAREA_ID and
 * ADMAREA_NAME into an AreaEntity. Each query method opens the database through the DBManager,
 * keeps the handle in the shared db field, runs one query, then closes the cursor, the manager and
 * the handle before returning the list. Province codes end in 0000, and cities and districts are
 * found by matching code patterns built from a parent code.
 */
package com.telravan.ksdr.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telravan.ksdr.entity.AreaEntity;

import java.util.ArrayList;

public class DBhelper {
	private Context context;
	private DBManager dbm;
	private SQLiteDatabase db;

	public DBhelper(Context context) {
		this.context = context;
		dbm = new DBManager(context);
	}

	// 查找省级数据
	public ArrayList<AreaEntity> getProvince() {
		dbm.openDatabase();
		db = dbm.getDatabase();
		ArrayList<AreaEntity> list = new ArrayList<AreaEntity>();
		Cursor cursor = null;
		try {
			// LIKE '%0000' keeps codes whose last four characters are 0000, so 110000 matches but
			// 110100 does not.
			String sql = "SELECT ADMAREA_ID, ADMAREA_NAME FROM t_area WHERE ADMAREA_ID LIKE '%0000'";
			cursor = db.rawQuery(sql, null);

			while (cursor.moveToNext()) {

				// 获取结果集中的值
				String code = cursor.getString(cursor
						.getColumnIndex("ADMAREA_ID"));
				String name = cursor.getString(cursor
						.getColumnIndex("ADMAREA_NAME"));

				AreaEntity mb = new AreaEntity();

				// AreaEntity承装结果集的值，进而传给外部
				mb.setName(name);
				mb.setCode(code);

				list.add(mb);
			}

		} catch (Exception e) {
			// On any failure the caller gets null rather than an empty list and the closing steps
			// below are not reached, so callers must test for null.
			return null;
		}
		if (cursor != null) {
			cursor.close();
		}
		dbm.closeDatabase();
		db.close();
		return list;
	}

	// 查找市级数据
	// 前两位是省，省后任意两位是市，市后两位是区

	public ArrayList<AreaEntity> getCity(String pcode) {
		dbm.openDatabase();
		db = dbm.getDatabase();
		ArrayList<AreaEntity> list = new ArrayList<AreaEntity>();
		Cursor cursor = null;
		try {
			// pcode must have at least four characters; a shorter one throws here and the method
			// returns null.
			String parentcode = pcode.substring(0, 2);
			String pcodeend = pcode.substring(4);
			// For pcode 110000 this builds 11__00, where each underscore matches one character, so
			// 110100 and 110200 match; the <> clause drops 110000 itself.
			String parcode = parentcode + "__" + pcodeend;

			String sql = "SELECT ADMAREA_ID, ADMAREA_NAME FROM t_area WHERE ADMAREA_ID LIKE ? and  ADMAREA_ID <> ?";
			cursor = db.rawQuery(sql, new String[] { parcode, pcode });

			while (cursor.moveToNext()) {

				String code = cursor.getString(cursor
						.getColumnIndex("ADMAREA_ID"));
				String name = cursor.getString(cursor
						.getColumnIndex("ADMAREA_NAME"));
				AreaEntity mb = new AreaEntity();

				mb.setName(name);
				mb.setCode(code);
				list.add(mb);
			}
		} catch (Exception e) {
			return null;
		}
		if (cursor != null) {
			cursor.close();
		}
		dbm.closeDatabase();
		db.close();
		return list;
	}

	// 查找县级数据（区）
	public ArrayList<AreaEntity> getCounty(String pcode) {
		dbm.openDatabase();
		db = dbm.getDatabase();
		ArrayList<AreaEntity> list = new ArrayList<AreaEntity>();
		Cursor cursor = null;
		try {
			// For pcode 110100 the pattern is 1101__, matching 110101, 110102 and 110100 itself,
			// which the <> clause removes.
			String parentcode = pcode.substring(0, 4) + "__";

			String sql = "SELECT ADMAREA_ID, ADMAREA_NAME FROM t_area WHERE ADMAREA_ID LIKE ? AND ADMAREA_ID <> ?";
			cursor = db.rawQuery(sql, new String[] { parentcode, pcode });

			while (cursor.moveToNext()) {
				String code = cursor.getString(cursor
						.getColumnIndex("ADMAREA_ID"));
				String name = cursor.getString(cursor
						.getColumnIndex("ADMAREA_NAME"));
				AreaEntity mb = new AreaEntity();

				mb.setName(name);
				mb.setCode(code);
				list.add(mb);
			}
		} catch (Exception e) {
			return null;
		}
		if (cursor != null) {
			cursor.close();
		}
		dbm.closeDatabase();
		db.close();
		return list;
	}

	// 按编码查找对应的地区数据
	public ArrayList<AreaEntity> getProvince2city(String pcode) {
		dbm.openDatabase();
		db = dbm.getDatabase();
		ArrayList<AreaEntity> list = new ArrayList<AreaEntity>();
		Cursor cursor = null;
		try {
			// This is an exact match on the code, so the list holds only rows with that code and
			// is empty when none exist.
			String sql = "SELECT ADMAREA_ID, ADMAREA_NAME FROM t_area WHERE ADMAREA_ID = ?";
			cursor = db.rawQuery(sql, new String[] { pcode });

			while (cursor.moveToNext()) {

				// 从结果集中获得value 的索引和name的索引

				String code = cursor.getString(cursor
						.getColumnIndex("ADMAREA_ID"));
				String name = cursor.getString(cursor
						.getColumnIndex("ADMAREA_NAME"));
				AreaEntity mb = new AreaEntity();

				mb.setName(name);
				mb.setCode(code);
				list.add(mb);
			}
		} catch (Exception e) {
			return null;
		}
		if (cursor != null) {
			cursor.close();
		}
		dbm.closeDatabase();
		db.close();
		return list;
	}

}
