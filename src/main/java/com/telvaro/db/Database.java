/*
 * Holds one named SQLite database: a SqLite helper, the writable handle it returns, and a registry
 * of Sheet table definitions keyed by table name. The constructor builds a DataAdapter over itself
 * and opens the connection at once. When SqLite calls create or upGrade, each Sheet registered at
 * that time is processed, each inside its own catch, so one failing table does not stop the
 * others. Query and statement calls run straight on the shared handle, so open must have succeeded
 * first.
 */
package com.telvaro.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.telvaro.modules.LocalService;
import com.telvaro.paobu.R;
import com.telvaro.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

public class Database {
	/**
	 * Passed to SqLite as the schema version; opening a file that has a lower version makes the
	 * helper call onUpgrade.
	 */
	private int version = 2;
	/**
	 * Keyed by Sheet.strTableName, so adding a second Sheet with the same name replaces the first.
	 */
	private HashMap<String, Sheet> tables = null;
	private String dbName = null;
	private SqLite sqlite = null;
	private Context gContext = null;
	private SQLiteDatabase gSQLiteDatabase = null;
	DataAdapter adapter = null;

	public Database(String name, Context context) {
		tables = new HashMap<String, Sheet>();
		dbName = name;
		gContext = context;
		adapter = new DataAdapter(this);
		open();
	}

	public String getName() {
		return dbName;
	}

	public int getVersion() {
		return version;
	}

	public void add(Sheet table) {
		tables.put(table.strTableName, table);
	}

	/**
	 * Drops and recreates the table, losing its rows; a name that is not registered does nothing.
	 */
	public void reBuildTable(String tableName) {
		Sheet st = tables.get(tableName);
		if (null != st) {
			st.drop(gSQLiteDatabase);
			st.create(gSQLiteDatabase);
		}
	}

	public void drop(SQLiteDatabase db) {
		Iterator<String> keys = tables.keySet().iterator();
		while (keys.hasNext()) {
			tables.get(keys.next()).drop(db);
		}
	}

	public DataAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Always returns true, even when some tables failed and were only passed to Logger.v.
	 */
	public boolean create(SQLiteDatabase db) {
		Sheet t = null;
		Iterator<String> keys = tables.keySet().iterator();
		while (keys.hasNext()) {
			t = tables.get(keys.next());
			try {
				t.create(db);
			} catch (Exception e) {
				Logger.v(e);
			}
		}
		return true;
	}

	/**
	 * The toast is shown only when LocalService.instance is set; then each Sheet migrates itself,
	 * with failures caught per table.
	 */
	public boolean upGrade(SQLiteDatabase db) {
		// 提示升级
		if (null != LocalService.instance) {
			Toast.makeText(LocalService.instance, LocalService.instance.getString(R.string.app_database_upgrade_tip), Toast.LENGTH_SHORT)
					.show();
		}
		Sheet t = null;
		Iterator<String> keys = tables.keySet().iterator();
		while (keys.hasNext()) {
			t = tables.get(keys.next());
			try {
				t.upGrade(db);
			} catch (Exception e) {
				Logger.v(e);
			}
		}
		return true;
	}

	/**
	 * The helper is created once and reused; getWritableDatabase may run SqLite.onCreate or
	 * onUpgrade before returning.
	 */
	public void open() {
		if (null == sqlite) {
			sqlite = new SqLite(gContext, this);
		}
		gSQLiteDatabase = sqlite.getWritableDatabase();
	}

	/**
	 * Closes the current handle; a later open() fetches a new handle from the same helper.
	 */
	public void close() {
		gSQLiteDatabase.close();
	}

	/**
	 * 执行查询
	 * 
	 * @return 游标
	 */
	public Cursor exeQuery(String sql, String[] objects) {
		// Returns the cursor to the caller, who must close it.
		return gSQLiteDatabase.rawQuery(sql, objects);
	}

	/**
	 * 执行非查询
	 */
	public void exeSQL(String sql, Object[] objects) {
		Logger.v("test", "exeSQL=" + sql);
		if (objects == null) {
			gSQLiteDatabase.execSQL(sql);
		} else {
			gSQLiteDatabase.execSQL(sql, objects);
		}
	}

	/**
	 * Calls must go begin, then setTransactionSuccessful if the work succeeded, then
	 * endTransaction; ending without the success mark rolls back.
	 */
	public void beginTransaction() {
		gSQLiteDatabase.beginTransaction();
	}

	public void endTransaction() {
		gSQLiteDatabase.endTransaction();
	}

	public void setTransactionSuccessful() {
		gSQLiteDatabase.setTransactionSuccessful();
	}
}
