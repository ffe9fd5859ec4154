/*
 * Describes one table as a name plus an ordered list of Field columns, and turns that description
 * into SQL. create and upGradeCreate build the same CREATE TABLE text from the fields, and drop
 * removes the table if present. upGrade reads every old row through a cursor; if any declared
 * column is missing, it drops and recreates the table, then re-inserts each old row as literal
 * values built by Field.getValue, which supplies a default for columns the old table lacked. The
 * order of the fields vector sets the column order in both the create and insert text.
 */
package com.telvaro.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvaro.util.Logger;

import java.util.Vector;

/**
 * 表
 */
public class Sheet {
	
	/**表字段*/
	public Vector<Field> fields = null;
	/**表名*/
	public String strTableName = null;
	/**主键名*/
	public String primaryKeyName = null;
	
	public Sheet(String tableName) {
		strTableName = tableName;
		fields = new Vector<Field>();
	}

	/**
	 * 增加字段
	 * @param field_s 字段
	 */
	public void addField(Field[] field_s) {
		// Restores the list if the public fields reference was set to null.
		if (null == fields) {
			fields = new Vector<Field>();
		}
		for (int i = 0; i < field_s.length; ++i) {
			fields.add(field_s[i]);
		}
	}
	 
	/**
	 * Example: fields id integer primary key autoincrement and name text give " create table t (
	 * id integer PRIMARY KEY AUTOINCREMENT,name text   ); ". A null or empty table name executes
	 * nothing.
	 */
	public void create(SQLiteDatabase db) {
		if (strTableName!=null) {
			if(strTableName.length()>0){
				StringBuffer sbBuffer = new StringBuffer(" create table ");
				sbBuffer.append(strTableName);
				Logger.v("test", "create table =" + strTableName);
				sbBuffer.append(" ( ");
				for (int i = 0; i < fields.size(); ++i) {
					if(i != 0)sbBuffer.append(",");
					sbBuffer.append(String.format("%s %s %s %s",fields.get(i).fieldName,fields.get(i).fieldType,fields.get(i).isPrimaryKey?"PRIMARY KEY":""
							,fields.get(i).isAutoIncrement?"AUTOINCREMENT":""));
				}
				sbBuffer.append(" ); ");
				Logger.v("test", "create table " + sbBuffer.toString());
				db.execSQL(sbBuffer.toString());
			}
		}
	}

	/**
	 * Builds the same text as create; upGrade calls it after dropping the old table.
	 */
	private void upGradeCreate(SQLiteDatabase db) {
		if (strTableName!=null) {
			if(strTableName.length()>0){
				StringBuffer sbBuffer = new StringBuffer(" create table ");
				sbBuffer.append(strTableName);
				Logger.v("test", "create table =" + strTableName);
				sbBuffer.append(" ( ");
				for (int i = 0; i < fields.size(); ++i) {
					if(i != 0)sbBuffer.append(",");
					sbBuffer.append(String.format("%s %s %s %s",fields.get(i).fieldName,fields.get(i).fieldType,fields.get(i).isPrimaryKey?"PRIMARY KEY":""
							,fields.get(i).isAutoIncrement?"AUTOINCREMENT":""));
				}
				sbBuffer.append(" ); ");
				Logger.v("test", "create table " + sbBuffer.toString());
				db.execSQL(sbBuffer.toString());
			}
		}
	}

	public void upGrade(SQLiteDatabase db) {
		Cursor cursor = null;
		try {
			String lastStrSql = "select * from " + strTableName;
			// The query is used only to learn the existing columns; if it throws, for example
			// because the table does not exist, cursor stays null.
			cursor = db.rawQuery(lastStrSql, null);
		} catch (Exception e) {
			Logger.v(e);
		}

		// 检测新表是否存在
		if (null == cursor) {
			// No readable old table, so the table is simply created.
			create(db);
			return;
		}
		boolean needUpGrade = false;
		// An upgrade is needed only when a declared field is missing from the old columns; extra
		// old columns alone do not trigger one.
		for (int i = 0; i < fields.size(); ++i) {
			if (cursor.getColumnIndex(fields.get(i).fieldName) < 0) {
				needUpGrade = true;
				break;
			}
		}
		// 如果存在并且同时完全一样，就不需要更新
		if (!needUpGrade) {
			cursor.close();
			return;
		}

		// The row count is taken while the old table still exists, before the drop below.
		int count = cursor.getCount();
		try {
		// drop old table name
		drop(db);

		// 新建表
		upGradeCreate(db);

		if (count > 0) {
			// 取出原先数据，再插入
			cursor.moveToFirst();
			do {
				StringBuffer sbBuffer = new StringBuffer("insert into ");
				sbBuffer.append(strTableName).append("(");
				for (int i = 0; i < fields.size(); ++i) {
					sbBuffer.append(fields.get(i).fieldName);
					if (i < fields.size() - 1)
						sbBuffer.append(",");
				}
				sbBuffer.append(") values(");
				String value = null;
				for (int i = 0; i < fields.size(); ++i) {
					// Values are inlined as SQL literals rather than bound, which is why getValue
					// quotes text and returns plain numbers otherwise.
					value = fields.get(i).getValue(cursor);
					sbBuffer.append(value);
					if (i < fields.size() - 1)
						sbBuffer.append(",");
				}
				sbBuffer.append(")");
				db.execSQL(sbBuffer.toString());

			} while (cursor.moveToNext());
		}
		} finally {
			// The cursor is closed even when an insert throws; the exception still reaches
			// Database.upGrade, which catches it.
			cursor.close();
		}
	}

	/**
	 * 删除表
	 * @param db
	 */
	public void drop(SQLiteDatabase db) {
		// IF EXISTS makes dropping a table that is absent succeed without error.
		db.execSQL(" DROP TABLE IF EXISTS  " + strTableName);
	}

	/*
	 * 表字段
	 */
	public class Field {
		/**
		 * The type string is written verbatim into CREATE TABLE; only TEXT_FIELDTYPE gets quoted
		 * handling in getValue and getDefauleValue, and every other type is treated as a number.
		 */
		public static final String SHORT_FIELDTYPE 		= "short";
		public static final String INTEGER_FIELDTYPE 	= "integer";
		public static final String LONG_FIELDTYPE 		= "long";
		public static final String TEXT_FIELDTYPE 		= "text";
		public static final String BYTE_FIELDTYPE 		= "byte";
		public static final String BOOL_FIELDTYPE 		= "bool";		

		/**
		 * Used both as the column name in generated SQL and to look up the column in an old
		 * cursor.
		 */
		protected String fieldName = null;
		protected String fieldType = null;
		
		/**是否主键值*/
		boolean isPrimaryKey = false;
		/**是否可自增*/
		boolean isAutoIncrement = false;
				
		public Field(String name, String type) {
			fieldName = name;
			fieldType = type;
		}
		
		public Field(String name, String type, boolean isPrimaryKey, boolean isAutoIncrement) {
			this(name,type);
			this.isPrimaryKey = isPrimaryKey;
			this.isAutoIncrement = isAutoIncrement;
		}

		/**
		 * Literal used when the old table lacks this column: a quoted empty string for text, 0 for
		 * every other type.
		 */
		public String getDefauleValue() {
			if (TEXT_FIELDTYPE.equals(fieldType)) {
				return "''";
			} else {
				return "0";
			}
		}

		/**
		 * Returns an SQL literal for this column in the cursor's current row. Example: text O'Neil
		 * gives 'O''Neil', null text gives NULL, a number column gives its getLong value such as
		 * 42, and a missing column gives the default.
		 */
		public String getValue(Cursor cursor) {
			int index = -1;
			index = cursor.getColumnIndex(fieldName);
			if (index < 0)
				return getDefauleValue();
			if (TEXT_FIELDTYPE.equals(fieldType)) {
				// 转义单引号，避免拼接 SQL 出错
				if (cursor.isNull(index))
					return "NULL";
				// Doubling each single quote keeps the value inside its quoted literal.
				return "'" + String.valueOf(cursor.getString(index)).replace("'", "''") + "'";
			} else {
				return Long.toString(cursor.getLong(index));
			}
		}
	}

	

}
