/*
 * Sits between DBRedord entities and Database: it forwards open, close, table rebuild and
 * transaction calls, runs SQL, and turns queries into results. The two exequery overloads hand
 * their Cursor to the entity's parse methods and leave it open, while exequeryGetInt and the
 * exequeryExist overloads read the cursor and close it themselves. exeFromSqlFile runs a text file
 * of statements, one per line, inside one transaction and then deletes the file.
 */
package com.telvaro.db;

import android.database.Cursor;

import com.telvaro.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class DataAdapter {
	public Database database;

	public DataAdapter(Database database) {
		this.database = database;
	}

	public void connect() {
		database.open();
	}

	public void close() {
		database.close();
	}

	public void rebuildTable(String tableName) {
		database.reBuildTable(tableName);
	}

	/**
	 * The cursor goes to parseDb2List and is not closed here; the entity's parse code owns it.
	 */
	public DBRedord exequery(DBRedord entity, String sql, String[] args) {
		Cursor c = database.exeQuery(sql, args);
		entity.parseDb2List(c);
		return entity;
	}

	/**
	 * With no bind arguments the cursor goes to parseDb2CurstomList instead, again left open for
	 * the entity.
	 */
	public DBRedord exequery(DBRedord entity, String sql) {
		Cursor c = database.exeQuery(sql, null);
		entity.parseDb2CurstomList(c);
		return entity;
	}

	/**
	 * Only column 0 of the first row is read; with no rows od stays 0. The cursor is closed in
	 * both cases.
	 */
	public int exequeryGetInt(DBRedord entity, String sql) {
		int od = 0;
		Cursor cursor = database.exeQuery(sql, null);
		if (cursor.moveToFirst()) {
			od = cursor.getInt(0);
			Logger.v("test", "exequeryGetInt cnt==" + od);
		}
		cursor.close();
		return od;
	}

	/**
	 * Counts rows rather than moving the cursor: zero rows gives false, otherwise true, and the
	 * cursor is closed in both branches.
	 */
	public boolean exequeryExist(DBRedord entity, String sql) {
		Logger.v("test", "exequeryExist=" + sql);
		Cursor cursor = database.exeQuery(sql, null);
		if (cursor == null) {
			return false;
		}
		if (cursor.getCount() == 0) {
			Logger.v("test", "exequeryExist getCount()==0");
			cursor.close();
			return false;
		}
		if (null != cursor) {
			cursor.close();
		}
		return true;
	}

	public boolean exequeryExist(DBRedord entity, String sql, String[] args) {
		Cursor cursor = database.exeQuery(sql, args);
		if (cursor == null) {
			return false;
		}
		if (cursor.getCount() == 0) {
			Logger.v("test", "exequeryExist getCount()==0");
			cursor.close();
			return false;
		}
		if (null != cursor) {
			cursor.close();
		}
		return true;
	}

	/**
	 * A null objs reaches Database.exeSQL as null, which then calls execSQL without bind
	 * arguments.
	 */
	public void exeSQL(String sql, Object[] objs) {
		if (objs == null) {
			database.exeSQL(sql, null);
		} else {
			database.exeSQL(sql, objs);
		}
	}

	public void beginTransaction() {
		database.beginTransaction();
	}

	public void endTransaction() {
		database.endTransaction();
	}

	public void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	/**
	 * Each line is executed as its own statement, so every line must hold one complete statement.
	 */
	public void exeFromSqlFile(String strFile) {
		try {
			beginTransaction();
			BufferedReader bufReader = new BufferedReader(new FileReader(strFile));
			try {
				String strLine;
				while ((strLine = bufReader.readLine()) != null) {
					exeSQL(strLine, null);
				}
			} finally {
				bufReader.close();
			}
			// The transaction is marked successful only after every line ran; on any Throwable,
			// endTransaction runs without that mark, so the batch is rolled back.
			setTransactionSuccessful();
			endTransaction();

		} catch (Throwable e) {
			endTransaction();
			Logger.v(e);
		}
		// The file is deleted whether or not the statements succeeded, and a failed delete is
		// ignored.
		try {
			File file_temp = new File(strFile);
			file_temp.delete();

		} catch (Exception e) {
		}
	}

}
