/*
 * Base class for entities that persist their own declared fields. Each write or query method takes
 * arrays of field names, reads those fields from the concrete subclass by reflection and binds
 * them as ? parameters into SQL text built from the table and column names. Every statement goes
 * through the DataAdapter passed to the constructor. Query results come back through the adapter,
 * which hands the Cursor to this object's parseDb2List or parseDb2CurstomList, so a subclass fills
 * itself or its own collection there. Reflection and SQL exceptions are caught and passed to
 * Logger.v rather than thrown.
 */
package com.telvaro.db;

import android.database.Cursor;

import com.telvaro.util.Logger;

import java.lang.reflect.Field;

public abstract class DBRedord {

	/**
	 * Shared by every method below and used without a null check, so the constructor must receive
	 * a usable adapter.
	 */
	protected DataAdapter gAdapter = null;

	public DBRedord(DataAdapter dataAdapter) {
		gAdapter = dataAdapter;
	}

	/**
	 * 更新数据库
	 * 
	 * @param tablename
	 *            表名
	 * @param updNames
	 *            要更新的字段名
	 * @param whereNames
	 *            where 后的字段名
	 */
	public void upd2DB(String tablename, String[] updNames, String[] whereNames) {
		// Example: updNames {"name","age"} and whereNames {"id"} give roughly "update t set name=?
		// , age=? where id=?", with objs holding the name, age and id field values in that order.
		try {
			StringBuffer sbsql = new StringBuffer();
			Object objs[] = null;

			// Where values are stored after the update values, so the array order matches the
			// order of the ? placeholders in the text.
			if (whereNames == null || whereNames.length == 0) {
				objs = new Object[(updNames.length)];
			} else {
				objs = new Object[updNames.length + whereNames.length];
			}

			sbsql.append(" update " + tablename + " set ");
			Field fd = null;
			for (int i = 0; i < updNames.length; ++i) {
				// getDeclaredField finds only fields declared on the runtime class itself, not
				// inherited ones. An unknown name throws NoSuchFieldException, the catch below
				// takes it, and no statement is executed.
				fd = this.getClass().getDeclaredField(updNames[i]);
				fd.setAccessible(true);
				objs[i] = fd.get(this);
				// The first assignment gets a blank separator and each later one a comma.
				sbsql.append(String.format(" %s %s=?", (i == 0 ? " " : " , "), updNames[i]));
			}

			// With null or empty whereNames no where clause is added, so the update applies to
			// every row of the table.
			if (whereNames != null && whereNames.length > 0) {
				sbsql.append(" where ");
				for (int i = 0; i < whereNames.length; ++i) {
					fd = this.getClass().getDeclaredField(whereNames[i]);
					fd.setAccessible(true);
					objs[updNames.length + i] = fd.get(this);
					sbsql.append(String.format(" %s %s=? ", (i == 0 ? " " : " and "), whereNames[i]));
				}
			}
			gAdapter.exeSQL(sbsql.toString(), objs);

		} catch (Exception e) {
			// The failure is passed to Logger.v and not rethrown, so the caller cannot tell
			// whether the update ran.
			Logger.v(e);
		}

	}

	/**
	 * 更新数据库
	 * 
	 * @param tablename
	 * @param updNames
	 * @param whereNames
	 * @param whereValue
	 *            where条件的名字参数值
	 */
	public void upd2DBbyPwd(String tablename, String[] updNames, String[] whereNames, String[] whereValue) {
		// Builds the same update text as upd2DB, but the where values come from whereValue by
		// position instead of from fields. whereValue needs at least whereNames.length entries; a
		// shorter array throws, is caught, and nothing runs.
		try {
			StringBuffer sbsql = new StringBuffer();
			Object objs[] = null;
			if (whereNames == null || whereNames.length == 0) {
				objs = new Object[(updNames.length)];
			} else {
				objs = new Object[updNames.length + whereNames.length];
			}

			sbsql.append(" update " + tablename + " set ");
			Field fd = null;
			for (int i = 0; i < updNames.length; ++i) {
				fd = this.getClass().getDeclaredField(updNames[i]);
				fd.setAccessible(true);
				objs[i] = fd.get(this);
				sbsql.append(String.format(" %s %s=?", (i == 0 ? " " : " , "), updNames[i]));
			}

			if (whereNames != null && whereNames.length > 0) {
				sbsql.append(" where ");
				for (int i = 0; i < whereNames.length; ++i) {
					// Each where name must still be a declared field of this class, or the lookup
					// throws and the update is abandoned.
					fd = this.getClass().getDeclaredField(whereNames[i]);
					fd.setAccessible(true);
					objs[updNames.length + i] = whereValue[i];
					sbsql.append(String.format(" %s %s=? ", (i == 0 ? " " : " and "), whereNames[i]));
				}
			}
			gAdapter.exeSQL(sbsql.toString(), objs);

		} catch (Exception e) {
			Logger.v(e);
		}

	}

	/**
	 * 向数据库增加一行,向数据库表插入数据
	 * 
	 * @param tablename
	 *            表名字
	 * @param addNames
	 *            插入数据的字段
	 */
	public void add2DB(String tablename, String[] addNames) {
		// Allocated outside the try, so a null addNames throws NullPointerException to the caller
		// instead of being caught.
		Object objs[] = new Object[(addNames.length)];
		StringBuffer sbsql = null;
		try {
			sbsql = new StringBuffer();
			// Example: addNames {"id","name"} gives " insert into t ( id,name ) values ( ?,? ) "
			// with the two field values bound in the same order.
			sbsql.append(" insert into " + tablename + " ( ");
			Field fd = null;
			for (int i = 0; i < addNames.length; ++i) {
				if (i != 0)
					sbsql.append(",");
				sbsql.append(addNames[i]);
			}
			sbsql.append(" ) values ( ");
			// The second pass walks addNames in the same order as the column list, so each value
			// lines up with its column.
			for (int i = 0; i < addNames.length; ++i) {
				fd = this.getClass().getDeclaredField(addNames[i]);
				fd.setAccessible(true);
				objs[i] = fd.get(this);
				sbsql.append(i == 0 ? "?" : ",?");
			}
			sbsql.append(" ) ");
			gAdapter.exeSQL(sbsql.toString(), objs);
		} catch (Exception e) {
			Logger.v(e);
		}
	}

	/**
	 * 从数据库删除一行
	 * 
	 * @param tablename
	 * @param whereNames
	 *            where条件字段
	 */
	public void dele2DB(String tablename, String[] whereNames) {
		// A null whereNames leaves objs null, and the statement then runs without bind arguments.
		// Null or empty whereNames both leave out the where clause, which deletes every row.
		try {
			StringBuffer sbsql = new StringBuffer();
			Object objs[] = null;
			if (whereNames != null) {
				objs = new Object[whereNames.length];
			}

			sbsql.append(" delete from  " + tablename + "  ");
			if (whereNames != null && whereNames.length > 0) {
				sbsql.append(" where ");
				for (int i = 0; i < whereNames.length; ++i) {
					Field fd = this.getClass().getDeclaredField(whereNames[i]);
					fd.setAccessible(true);
					objs[i] = fd.get(this);
					sbsql.append(String.format(" %s %s=? ", (i == 0 ? " " : " and "), whereNames[i]));
				}
			}
			gAdapter.exeSQL(sbsql.toString(), objs);
		} catch (Exception e) {
			Logger.v(e);
		}
	}

	/**
	 * 从数据库表查询一行
	 * 
	 * @param tablename
	 *            表名字
	 * @param querynames
	 *            要查询result集的字段
	 * @param whereNames
	 */
	public void selectFromDB(String tablename, String[] querynames, String[] whereNames, String orderBy, String groupBy) {
		// Nothing is returned: the built query goes to the three-argument exequery, which passes
		// the cursor to this object's parseDb2List. Example: querynames {"a","b"}, whereNames
		// {"id"}, groupBy "a", orderBy "b" gives "select a,b from t where id=? group by a order by
		// b".
		try {
			StringBuffer sbsql = new StringBuffer();
			sbsql.append("select ");
			if (querynames == null || querynames.length == 0) {
				sbsql.append("*");
			} else {
				for (int i = 0; i < querynames.length; ++i) {
					if (i != 0) {
						sbsql.append(",");
					}
					sbsql.append(querynames[i]);
				}
			}
			sbsql.append(" from " + tablename);

			String[] whereArray = null;
			if (whereNames != null && whereNames.length > 0) {
				whereArray = new String[whereNames.length];
				sbsql.append(" where ");
				for (int i = 0; i < whereNames.length; ++i) {
					Field fd = this.getClass().getDeclaredField(whereNames[i]);
					fd.setAccessible(true);
					// Values are turned into strings because rawQuery takes a String array; a null
					// field value stays null.
					whereArray[i] = fd.get(this) == null ? null : fd.get(this).toString();
					sbsql.append(String.format(" %s %s=? ", (i == 0 ? " " : " and "), whereNames[i]));
				}
			}
			// Group by is appended before order by to keep SQL clause order; both strings are
			// inserted as given.
			if (groupBy != null) {
				sbsql.append(" group by " + groupBy);
			}
			if (orderBy != null) {
				sbsql.append(" order by " + orderBy);
			}

			gAdapter.exequery(this, sbsql.toString(), whereArray);
		} catch (Exception e) {
			Logger.v(e);
		}
	}

	/**
	 * Runs the SQL without bind arguments; the two-argument exequery hands the cursor to
	 * parseDb2CurstomList, which does nothing here unless a subclass overrides it.
	 */
	public void queryBySql(String sql) {
		gAdapter.exequery(this, sql);
	}

	/**
	 * Returns the first column of the first row as an int, or 0 when the query returns no rows.
	 */
	public int getIntByQuerysql(String sql) {
		return gAdapter.exequeryGetInt(this, sql);
	}

	/**
	 * True only when the query returns at least one row.
	 */
	public boolean existBySql(String sql) {
		return gAdapter.exequeryExist(this, sql);
	}

	/**
	 * 是否存在数据
	 */
	public boolean existRecord(String tablename, String[] querynames, String[] valuenames) {
		// Builds the same select as selectFromDB, without group or order, and reports whether any
		// row matches; any exception gives false.
		try {
			StringBuffer sbsql = new StringBuffer();
			sbsql.append("select ");
			if (querynames == null || querynames.length == 0) {
				sbsql.append("*");
			} else {
				for (int i = 0; i < querynames.length; ++i) {
					if (i != 0) {
						sbsql.append(",");
					}
					sbsql.append(querynames[i]);
				}
			}
			sbsql.append(" from " + tablename);

			String[] valueArray = null;
			if (valuenames != null && valuenames.length > 0) {
				valueArray = new String[valuenames.length];
				sbsql.append(" where ");
				for (int i = 0; i < valuenames.length; ++i) {
					Field fd = this.getClass().getDeclaredField(valuenames[i]);
					fd.setAccessible(true);
					// A null field value throws here, and the catch turns that into a false
					// result.
					valueArray[i] = fd.get(this).toString();
					sbsql.append(String.format(" %s %s=? ", (i == 0 ? " " : " and "), valuenames[i]));
				}
			}

			return gAdapter.exequeryExist(this, sbsql.toString(), valueArray);

		} catch (Exception e) {
			Logger.v(e);
		}
		return false;
	}

	/**
	 * 解析数据库的一行到数据类
	 * 
	 * @param c
	 *            result集
	 */
	protected abstract DBRedord parseDb2Data(Cursor c);

	/**
	 * 解析数据库到vector
	 * 
	 * @param c
	 *            result集
	 */
	protected abstract void parseDb2List(Cursor c);

	/**
	 * 解析数据库到Custom定义的vector
	 * 
	 * @param c
	 *            result集
	 */
	protected void parseDb2CurstomList(Cursor c) {

	}

	/**
	 * Returns the named field values as strings in the order of names. If a lookup or toString
	 * fails, the array is still returned, with that entry and all later ones left null.
	 */
	public Object[] getValues(String[] names) {
		Object objs[] = new Object[(names.length)];
		try {
			Field fd = null;
			for (int i = 0; i < names.length; ++i) {
				fd = this.getClass().getDeclaredField(names[i]);
				fd.setAccessible(true);
				objs[i] = fd.get(this).toString();
			}
		} catch (Exception e) {
			Logger.v(e);
		}
		return objs;
	}

	/**
	 * sql语句查询到实体
	 * 
	 * @param sql
	 * @param whereArray
	 */
	public void sel2Entity(String sql, String[] whereArray) {
		// Same path as the end of selectFromDB, but with caller-written SQL; the cursor goes to
		// parseDb2List.
		gAdapter.exequery(this, sql, whereArray);
	}

	/**
	 * sql语句更新到实体
	 * 
	 * @param sql
	 * @param obj
	 */
	public void upd2Entity(String sql, String[] obj) {
		// The string array is passed on as bind arguments; a null array runs the statement without
		// arguments.
		gAdapter.exeSQL(sql, obj);
	}
}
