/*
 * Keeps the in-progress sport data for each user as one row of string columns in the shared SQLite
 * database. A map of strings is filtered into ContentValues for insert and update, and the row is
 * read back as a column-to-string map or deleted by userId. One writable handle, opened in the
 * constructor, serves every call.
 */
package com.telvaro.paobu.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvaro.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/***
 * 运动数据存储
 */
public class SportRunningDataDao {

	private static volatile SportRunningDataDao sportRunningDataDao;
	private static final String DB_NAME = "telvaro_dbUtil"; //数据库名字
	/**
	 * Every query, update and delete below selects rows in this table by userId.
	 */
	private String TABLE_NAME_SPORT_DATA = "sport_data_running";  //数据表名字

	private DbOpenHelper sportOpenHelper;
	private SQLiteDatabase sportRunningDb;

	public SportRunningDataDao(Context context) {
		sportOpenHelper = new DbOpenHelper(context, DB_NAME, null, 12);
		sportRunningDb = sportOpenHelper.getWritableDatabase();
	}
	
	/**
	 * Lazily creates one shared instance using the context of the first caller; later calls return
	 * it unchanged.
	 */
	public static SportRunningDataDao getInstance(Context context) {
		if (sportRunningDataDao == null) {
			synchronized (SportResultDao.class) {
				if (sportRunningDataDao == null) {
                    sportRunningDataDao = new SportRunningDataDao(context);
				}
			}
		}
		return sportRunningDataDao;
	}

	/**
	 * Copies a key only when the map holds it with a value that StringUtils.isEmpty rejects, so
	 * blank fields never overwrite stored data on update.
	 */
	private ContentValues getDataContentValue(Map<String, String> map){
		ContentValues cv = new ContentValues();

		if(map.containsKey("userId") && !StringUtils.isEmpty(map.get("userId"))){
			cv.put("userId", map.get("userId"));  //用户id
		}
		if(map.containsKey("longTime") && !StringUtils.isEmpty(map.get("longTime"))){
			cv.put("longTime", map.get("longTime"));  //运动时长
		}
		if(map.containsKey("calorie") && !StringUtils.isEmpty(map.get("calorie"))){
			cv.put("calorie", map.get("calorie"));  //运动卡路里
		}
		if(map.containsKey("kilometer") && !StringUtils.isEmpty(map.get("kilometer"))){
			cv.put("kilometer", map.get("kilometer"));  //运动公里数
		}

		if(map.containsKey("step") && !StringUtils.isEmpty(map.get("step"))){
			cv.put("step", map.get("step"));  //运动步数
		}

		if(map.containsKey("motionType") && !StringUtils.isEmpty(map.get("motionType"))){
			cv.put("motionType", map.get("motionType"));  //运动类型
		}
		if(map.containsKey("traceString") && !StringUtils.isEmpty(map.get("traceString"))){
			cv.put("traceString", map.get("traceString"));  //运动路径
		}
		if(map.containsKey("paceListString") && !StringUtils.isEmpty(map.get("paceListString"))){
			cv.put("paceListString", map.get("paceListString"));  //配速
		}
		if(map.containsKey("secondListString") && !StringUtils.isEmpty(map.get("secondListString"))){
			cv.put("secondListString", map.get("secondListString"));  //每秒数据
		}
		if(map.containsKey("minuteListString") && !StringUtils.isEmpty(map.get("minuteListString"))){
			cv.put("minuteListString", map.get("minuteListString"));  //每分钟数据
		}
		if(map.containsKey("hourListString") && !StringUtils.isEmpty(map.get("hourListString"))){
			cv.put("hourListString", map.get("hourListString"));  //每小时数据
		}
		if(map.containsKey("kilometerArr") && !StringUtils.isEmpty(map.get("kilometerArr"))){
            cv.put("kilometerArr", map.get("kilometerArr")); //里程数组
		}

		return cv;
	}

	//插入数据
	public void insertRunningData(Map<String, String> runningMap){
		// Adds a new row even if one already exists for the userId. queryRunningData reads only
		// the first match.
		sportRunningDb.insert(TABLE_NAME_SPORT_DATA, null, getDataContentValue(runningMap));
	}

	/***
	 * 查询运动数据
	 */
	public HashMap<String, String> queryRunningData(String userId){
		// Returns null when the user has no saved row.
		return queryData(TABLE_NAME_SPORT_DATA, null, "userId=?", new String[]{userId},null);
	}

	/***
	 * 查询运动数据
	 *  tableName：表名
	 *  columns：要查询出来的列名
	 *  selection：查询的条件
	 *  selectionArgs：查询条件的参数
	 *  orderBy：对查询的结果排序
	 */
	public HashMap<String, String> queryData(String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy){
		Cursor cursor = sportRunningDb.query(tableName, columns, selection, selectionArgs, null, null, orderBy);
		// Only the first row is read. With no row the cursor is closed and null is returned.
		if(!cursor.moveToFirst()){
			cursor.close();
			return null;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0;i< cursor.getColumnCount();i++){
			map.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
		}
		cursor.close();
		return map;
	}

    /**
     * 删除运动数据
     */
    public int deleteSportResult(String userId){
        return delete(TABLE_NAME_SPORT_DATA, "userId=?", userId);
    }

    /***
     * 更新保存的数据
     */
    public void updateCurData(HashMap<String, String> map, String userId){
    	// Columns missing from the map keep their stored values. A map with no usable keys
    	// produces empty ContentValues, and SQLiteDatabase.update rejects that with an
    	// IllegalArgumentException.
    	sportRunningDb.update(TABLE_NAME_SPORT_DATA, getDataContentValue(map), "userId=?", new String[]{userId});
    }
    
    /***
	 * 删除跑步记录
	 */
	public int delete(String tableName, String selection, String selectionArg){
		// Returns the number of rows removed, which is 0 when the userId has none.
		return sportRunningDb.delete(tableName, selection, new String[]{selectionArg}); 
	}

}
