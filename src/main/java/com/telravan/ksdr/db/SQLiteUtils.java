/*
 * Stores per-user push notices in tb_notice and per-user practice progress in practice_table,
 * through a lazily built singleton. getInstance must be called first: it opens a readable and a
 * writable handle into static fields and creates both tables, and the instance methods then work
 * through the writable handle. Most notice methods scope rows to the user in
 * ProjectApplication.mLoginUserInfo and return early, or return false, an empty list, 0 or -1,
 * when no user is logged in. saveCategory reads through getQueryCategory to decide between insert
 * and update.
 */
package com.telravan.ksdr.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.CategoryInfo;
import com.telravan.ksdr.entity.MessageInfo;
import com.telravan.ksdr.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SQLiteUtils {
	private static SQLiteUtils sqliteOperator = null;
	private static SQLiteDatabase onlyreaddb = null;
	private static SQLiteDatabase readwritedb = null;
	private static SQLiteManager manager = null;

	// 数据库
	private final static String DATABASE_NAME = "ksdr.db";

	private static final String PACKAGE_NAME = "com.telravan.ksdr";
	// 数据库文件
	private static final String DB_FILE = "data/" + Environment.getDataDirectory().getAbsolutePath() + "/"
			+ PACKAGE_NAME + "/"+DATABASE_NAME;

	/**
	 * While false, getInstance opens the database and creates the tables; if it were true the
	 * handles would stay null.
	 */
	private static boolean local = false;

	/**
	 * The first call builds the instance and opens "telravan.db"; later calls return the same
	 * instance without reopening anything.
	 */
	public static SQLiteUtils getInstance() {
		if (sqliteOperator == null) {
			sqliteOperator = new SQLiteUtils();
			if (!local) {
				// 读写
				manager = new SQLiteManager(ProjectApplication.mContext, "telravan.db");
				onlyreaddb = manager.getReadableDatabase();
				readwritedb = manager.getWritableDatabase();
				// Both statements use "if not exists", so running them on every first call keeps
				// rows already stored.
				createNoticeTB();
			}

		}

		return sqliteOperator;
	}

	//创建消息表
	public static void createNoticeTB() {
		String CREATE_ORDER_TABLE = "create table if not exists tb_notice ("
				+ "id integer primary key autoincrement not null,"
				+ "pushTime text not null," + "messageId text not null,"
				+ "messageTitle text not null," + "status integer not null,"
				+ "userId text not null," + "type integer not null)";
		SQLiteDatabase db_tb = readwritedb;
		db_tb.execSQL(CREATE_ORDER_TABLE);



		// There is no unique key on user_id and category_id, so one row per pair depends on
		// saveCategory checking before it inserts.
		String  createPracticeTable = "create table if not exists practice_table(id integer primary key autoincrement not null, user_id text, category_id text, second integer,pr_index integer )";
		db_tb.execSQL(createPracticeTable);
	}

	//查询表里是否有预设信息
	public boolean isExistMessage(String msg_id) {
		// Becomes true when at least one row has this message id for the current user.
		boolean result = false;
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return false;

		SQLiteDatabase db = readwritedb;
		Cursor cursor = db.query("tb_notice", null, "messageId=? and userId=?",
				new String[] { msg_id, ProjectApplication.mLoginUserInfo.getUserId() }, null, null, null);
		if (cursor == null) {
		} else {
			int count = cursor.getCount();
			if (count == 0) {
				// 没有数据
			} else {
				result = true;
			}
		}
		cursor.close();
		return result;
	}

	//向表中插入数据
	public void addNotice(MessageInfo info) {
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return;
		SQLiteDatabase db = readwritedb;
		ContentValues values = new ContentValues();
		values.put("pushTime", info.getPushTime());
		values.put("messageId", info.getMessageId());
		values.put("messageTitle", info.getMessageTitle());
		values.put("userId",ProjectApplication.mLoginUserInfo.getUserId());
		// New notices start with status 0; updateNoticeStatus later sets it to 1.
		values.put("status", 0);
		values.put("type",info.getType());
		db.insert("tb_notice", null, values);
	}

	//查询所有预设表中的所有推送通知信息
	public List<MessageInfo> getAllNotice() {
		List<MessageInfo> list = new ArrayList<MessageInfo>();
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return list;

		SQLiteDatabase db = readwritedb;
		// messageId is a text column, so the descending order is textual: "9" comes before "10".
		Cursor cursor = db.query("tb_notice", null, "userId=?",
				new String[] { ProjectApplication.mLoginUserInfo.getUserId() },
				null, null, "messageId DESC");
		if (cursor == null) {// 判断cursor是否为空
		} else {
			if (cursor.getCount() > 0) {

				while (cursor.moveToNext()) {
					MessageInfo Info = new MessageInfo();
					// The stored text is read back as an int.
					Info.setMessageId(cursor.getInt(cursor.getColumnIndex("messageId")));
					Info.setState(cursor.getInt(cursor.getColumnIndex("status")));
					Info.setPushTime(cursor.getString(cursor.getColumnIndex("pushTime")));
					Info.setMessageTitle(cursor.getString(cursor.getColumnIndex("messageTitle")));
					Info.setType(cursor.getInt(cursor.getColumnIndex("type")));
					list.add(Info);
				}
			}
		}
		cursor.close();// 关闭cursor
		return list;
	}

	// 查询某条预设信息的状态
	public int getNoticeStatus(String msg_id) {
		// Only a null user is checked here; -1 is returned for a missing user or when no row
		// matches, otherwise the status of the first matching row.
		if (ProjectApplication.mLoginUserInfo == null)
			return -1;

		int result = -1;
		SQLiteDatabase db = readwritedb;
		Cursor cursor = db.query("tb_notice", null, "messageId=? and userId=?",
				new String[] { msg_id, String.valueOf(ProjectApplication.mLoginUserInfo.getUserId()) },
				null, null, null);
		if (cursor == null) {
		} else {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				result = cursor.getInt(cursor.getColumnIndex("status"));
			}
		}
		cursor.close();
		return result;
	}

	// 更新某一条预设的状态
	public void updateNoticeStatus(String msg_id) {
		if (ProjectApplication.mLoginUserInfo == null)
			return;

		ContentValues contentValues = new ContentValues();
		contentValues.put("status", 1);
		// Sets status to 1 on every row with this message id for the current user.
		readwritedb.update("tb_notice", contentValues, "messageId=? and userId=?", new String[] {
				msg_id, String.valueOf(ProjectApplication.mLoginUserInfo.getUserId()) });

	}

	//删除某一条预设
	public void deleteNotice(int msgid) {
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return;
		// The int id is turned into a string to match the text messageId column.
		readwritedb.delete("tb_notice", "messageId=? and userId=?",
				new String[] { String.valueOf(msgid), ProjectApplication.mLoginUserInfo.getUserId() });
	}

	//删除表中的所有预设
	public void deleteAllNotice() {
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return;
		// Both placeholders are bound to the same user id, so this deletes every notice of the
		// current user.
		readwritedb.delete("tb_notice", "userId=? and userId=?", new String[] { ProjectApplication.mLoginUserInfo.getUserId(), ProjectApplication.mLoginUserInfo.getUserId()});
	}

	/*
	 * 查询预设的个数
	 */
	public int getMessageCount() {
		if (ProjectApplication.mLoginUserInfo == null
				|| StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getUserId()))
			return 0;

		SQLiteDatabase db = readwritedb;
		Cursor cursor = db.query("tb_notice", null, "userId=?",
				new String[] { ProjectApplication.mLoginUserInfo.getUserId() },
				null, null, null);
		// Counts all of the user's notices whatever their status.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	//存储CategoryInfo 的时间和题目
	public void saveCategory(CategoryInfo category){
		//查询数据库中是否有匹配数据

		CategoryInfo categoryInfo = getQueryCategory(category.user_id,category.category_id);
		//不存在则插入，存在则更新 second 和 pr_index
		ContentValues values = new ContentValues();
		// second and pr_index are written in both branches; user_id and category_id are added only
		// for a new row.
		values.put("second",category.second);
		values.put("pr_index",category.pr_index);
		// getQueryCategory also returns null when either id is empty, so such a category is
		// inserted as a new row each call.
		if (categoryInfo == null){
			values.put("user_id",category.user_id);
			values.put("category_id",category.category_id);
			readwritedb.insert("practice_table",null,values);
		}else {
			// The update hits every row for this user and category pair.
			readwritedb.update("practice_table",values,"user_id=? and category_id=? ",new String[]{
					categoryInfo.user_id,
					categoryInfo.category_id
			});
		}
	}

	/**
	 * Returns null when either id is empty or no row matches, otherwise a CategoryInfo filled from
	 * the first matching row.
	 */
	public CategoryInfo getQueryCategory(String user_id,String category_id){

		CategoryInfo categoryInfo = null;
		// Logs both emptiness checks at error level under the tag "测试".
		Log.e("测试", "getQueryCategory: !StringUtils.isEmpty(user_id) = "+ !StringUtils.isEmpty(user_id)+"      !StringUtils.isEmpty(category_id) = "+!StringUtils.isEmpty(category_id));
		if (!StringUtils.isEmpty(user_id) && !StringUtils.isEmpty(category_id)) {
			Log.e("测试", "getQueryCategory: 查询题目时间");
			Cursor cursor = readwritedb.query("practice_table", null, "user_id=? and category_id=?",
					new String[]{user_id,category_id}, null, null, null);

			Log.e("测试", "getQueryCategory: cursor.getCount() = "+cursor.getCount() );
			if (cursor != null && cursor.getCount() > 0) {
				categoryInfo = new CategoryInfo();
				// If more than one row matches, only the first is used.
				cursor.moveToFirst();
				categoryInfo.category_id = cursor.getString(cursor.getColumnIndex("category_id"));
				categoryInfo.user_id = cursor.getString(cursor.getColumnIndex("user_id"));
				categoryInfo.second = cursor.getInt(cursor.getColumnIndex("second"));
				categoryInfo.pr_index = cursor.getInt(cursor.getColumnIndex("pr_index"));
			}
			cursor.close();
		}
		return categoryInfo;
	}
}
