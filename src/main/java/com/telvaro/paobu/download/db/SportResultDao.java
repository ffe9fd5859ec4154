/*
 * Stores finished sport sessions in three tables of one shared SQLite database: a summary row,
 * chart arrays and a screenshot, each linked by sportUniqueSign. Callers pass string maps. A
 * per-table builder copies only the keys it knows into ContentValues and then inserts them.
 * Queries turn cursor rows back into maps from column name to string value, and deletes remove
 * rows by sportUniqueSign one table at a time. One writable database handle, opened in the
 * constructor, serves every method.
 */
package com.telvaro.paobu.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/***
 * 运动历史数据SQLite存储
 */
public class SportResultDao {

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a half-built
	 * instance to another thread.
	 */
	private static volatile SportResultDao sportResultDao;
	/**
	 * SportRunningDataDao and StepDataDao use the same name, so all three open one database file
	 * through DbOpenHelper with the same version argument.
	 */
	private static final String DB_NAME = "telvaro_dbUtil"; //数据库名字
	/**
	 * The lookups and deletes below select rows in these three tables by sportUniqueSign.
	 */
	private String TABLE_NAME_SPORT_DATA = "sport_data_result";  //数据表名字
	private String TABLE_NAME_SPORT_GRAPH = "sport_graph_result";  //数据表名字
	private String TABLE_NAME_SPORT_IMG = "sport_img_result";  //数据表名字

	private DbOpenHelper sportOpenHelper;
	/**
	 * Opened once and shared by every method; nothing in this class closes it.
	 */
	private SQLiteDatabase sportResultdb;

	/**
	 * The constructor is public, so calling it directly skips the singleton and opens a second
	 * helper and handle; getWritableDatabase runs on the caller's thread.
	 */
	public SportResultDao(Context context) {
		sportOpenHelper = new DbOpenHelper(context, DB_NAME, null, 12);	
		sportResultdb = sportOpenHelper.getWritableDatabase();
	}
	
	/**
	 * The context from the first call builds the instance, and every later call gets that same
	 * instance back whatever context it passes.
	 */
	public static SportResultDao getInstance(Context context) {
		if (sportResultDao == null) {
			synchronized (SportResultDao.class) {
				if (sportResultDao == null) {
					sportResultDao = new SportResultDao(context);
				}
			}
		}
		return sportResultDao;
	}

	/**
	 * Each known key is copied only when the map has it and StringUtils.isEmpty rejects its value.
	 * Absent keys are left out of the row, so on insert those columns get their table default or
	 * NULL. For example, {"userId":"7","calorie":""} yields only userId=7.
	 */
	private ContentValues getDataContentValue(Map<String, String> map){
		ContentValues cv = new ContentValues();
		if(map.containsKey("userId") && !StringUtils.isEmpty(map.get("userId"))){
			cv.put("userId", map.get("userId"));  //用户id
		}
		if(map.containsKey("sportUniqueSign") && !StringUtils.isEmpty(map.get("sportUniqueSign"))){
			cv.put("sportUniqueSign", map.get("sportUniqueSign"));  //运动唯一标识
		}
		if(map.containsKey("userPlanId") && !StringUtils.isEmpty(map.get("userPlanId"))){
			cv.put("userPlanId", map.get("userPlanId"));  //用户计划id
		}
		if(map.containsKey("startDate") && !StringUtils.isEmpty(map.get("startDate"))){
			cv.put("startDate", map.get("startDate")); //运动开始时间
		}
		if(map.containsKey("endDate") && !StringUtils.isEmpty(map.get("endDate"))){
			cv.put("endDate", map.get("endDate")); //运动结束时间
		}
		if(map.containsKey("longTime") && !StringUtils.isEmpty(map.get("longTime"))){
			cv.put("longTime", map.get("longTime")); //运动时长
		}
		if(map.containsKey("calorie") && !StringUtils.isEmpty(map.get("calorie"))){
			cv.put("calorie", map.get("calorie")); //运动卡路里
		}
		if(map.containsKey("kilometer") && !StringUtils.isEmpty(map.get("kilometer"))){
			cv.put("kilometer", map.get("kilometer")); //运动里程
		}
		if(map.containsKey("step") && !StringUtils.isEmpty(map.get("step"))){
			cv.put("step", map.get("step")); //运动步数
		}
		if(map.containsKey("heartRate") && !StringUtils.isEmpty(map.get("heartRate"))){
			cv.put("heartRate", map.get("heartRate")); //平均心率
		}
		if(map.containsKey("pace") && !StringUtils.isEmpty(map.get("pace"))){
			cv.put("pace", map.get("pace")); //平均配速
		}
		if(map.containsKey("averageVelocity") && !StringUtils.isEmpty(map.get("averageVelocity"))){
			cv.put("averageVelocity", map.get("averageVelocity")); //运动平均速度
		}
		if(map.containsKey("averageSpeed") && !StringUtils.isEmpty(map.get("averageSpeed"))){
			cv.put("averageSpeed", map.get("averageSpeed")); //骑行平均速度
		}
		if(map.containsKey("averageStride") && !StringUtils.isEmpty(map.get("averageStride"))){
			cv.put("averageStride", map.get("averageStride")); //平均步频
		}
		if(map.containsKey("averageGrade") && !StringUtils.isEmpty(map.get("averageGrade"))){
			cv.put("averageGrade", map.get("averageGrade")); //平均等级
		}

		if(map.containsKey("mark") && !StringUtils.isEmpty(map.get("mark"))){
			cv.put("mark", map.get("mark")); //评分
		}
		if(map.containsKey("motionType") && !StringUtils.isEmpty(map.get("motionType"))){
			cv.put("motionType", map.get("motionType")); //运动类型
		}
		if(map.containsKey("revolution") && !StringUtils.isEmpty(map.get("revolution"))){
			cv.put("revolution", map.get("revolution")); //踏频
		}
		if(map.containsKey("power") && !StringUtils.isEmpty(map.get("power"))){
			cv.put("power", map.get("power")); //功率
		}
		if(map.containsKey("type") && !StringUtils.isEmpty(map.get("type"))){
			cv.put("type", map.get("type")); //单车类型
		}
		// The key and the column name are matched exactly as written here, including the trailing
		// space, so callers must use that same spelling.
		if(map.containsKey("serial ") && !StringUtils.isEmpty(map.get("serial "))){
			cv.put("serial ", map.get("serial ")); //车辆序列号
		}
		if(map.containsKey("model") && !StringUtils.isEmpty(map.get("model"))){
			cv.put("model", map.get("model")); //车辆型号
		}
		if(map.containsKey("drag") && !StringUtils.isEmpty(map.get("drag"))){
			cv.put("drag", map.get("drag")); //风阻
		}
		if(map.containsKey("rate") && !StringUtils.isEmpty(map.get("rate"))){
			cv.put("rate", map.get("rate")); //比率
		}
		if(map.containsKey("endTimes") && !StringUtils.isEmpty(map.get("endTimes"))){
			cv.put("endTimes", map.get("endTimes")); //结束时间戳
		}
		if(map.containsKey("sportImg") && !StringUtils.isEmpty(map.get("sportImg"))){
			cv.put("sportImg", map.get("sportImg")); //运动截图
		}
		// As with "serial ", the lookup key and the column name both carry a trailing space.
		if(map.containsKey("virtualId ") && !StringUtils.isEmpty(map.get("virtualId "))){
			cv.put("virtualId ", map.get("virtualId ")); //虚拟id
		}
		if(map.containsKey("machineCode") && !StringUtils.isEmpty(map.get("machineCode"))){
            cv.put("machineCode", map.get("machineCode")); //机器编码
        }
        if(map.containsKey("maxHeart") && !StringUtils.isEmpty(map.get("maxHeart"))){
            cv.put("maxHeart", map.get("maxHeart")); //最大心率
        }
        if(map.containsKey("maxVelocity") && !StringUtils.isEmpty(map.get("maxVelocity"))){
            cv.put("maxVelocity", map.get("maxVelocity")); //最大速度
        }
        if(map.containsKey("maxRevolution") && !StringUtils.isEmpty(map.get("maxRevolution"))){
            cv.put("maxRevolution", map.get("maxRevolution")); //最大踏频
        }
        if(map.containsKey("watt") && !StringUtils.isEmpty(map.get("watt"))){
            cv.put("watt", map.get("watt")); //功率
        }
        if(map.containsKey("maxWatt") && !StringUtils.isEmpty(map.get("maxWatt"))){
            cv.put("maxWatt", map.get("maxWatt")); //最大功率
        }

        if(map.containsKey("mapCoordinateType") && !StringUtils.isEmpty(map.get("mapCoordinateType"))){
            cv.put("mapCoordinateType", map.get("mapCoordinateType")); //坐标类型
        }

        if(map.containsKey("maxLatitude") && !StringUtils.isEmpty(map.get("maxLatitude"))){
            cv.put("maxLatitude", map.get("maxLatitude")); //最大纬度
        }
        if(map.containsKey("minLatitude") && !StringUtils.isEmpty(map.get("minLatitude"))){
            cv.put("minLatitude", map.get("minLatitude")); //最小纬度
        }
        if(map.containsKey("maxLongitude") && !StringUtils.isEmpty(map.get("maxLongitude"))){
            cv.put("maxLongitude", map.get("maxLongitude")); //最大经度
        }
        if(map.containsKey("minLongitude") && !StringUtils.isEmpty(map.get("minLongitude"))){
            cv.put("minLongitude", map.get("minLongitude")); //最小经度
        }
        if(map.containsKey("timeArr") && !StringUtils.isEmpty(map.get("timeArr"))){
            cv.put("timeArr", map.get("timeArr")); //图表时间
        }
        if(map.containsKey("paceArr") && !StringUtils.isEmpty(map.get("paceArr"))){
            cv.put("paceArr", map.get("paceArr")); //图表配速数组
        }
        if(map.containsKey("sportType") && !StringUtils.isEmpty(map.get("sportType"))){
            cv.put("sportType", map.get("sportType")); //运动类型
        }
        if(map.containsKey("kilometerArr") && !StringUtils.isEmpty(map.get("kilometerArr"))){
            cv.put("kilometerArr", map.get("kilometerArr")); //里程数组

        }
        if(map.containsKey("optimumSpeed") && !StringUtils.isEmpty(map.get("optimumSpeed"))){
            cv.put("optimumSpeed", map.get("optimumSpeed")); //绘图速度

        }
        if(map.containsKey("isSportExam") && !StringUtils.isEmpty(map.get("isSportExam"))){
            cv.put("isSportExam", map.get("isSportExam")); //是否是体质测试
        }
        if(map.containsKey("sportNum") && !StringUtils.isEmpty(map.get("sportNum"))){
            cv.put("sportNum", map.get("sportNum")); //运动额外信息

        }
		return cv;
	}

	/**
	 * Picks only the sportUniqueSign, userId, timeArr and paceArr keys, so one full result map can
	 * be passed to all three insert methods.
	 */
	private ContentValues getGraphContentValue(Map<String, String> map){
		ContentValues cv = new ContentValues();
		if(map.containsKey("sportUniqueSign") && !StringUtils.isEmpty(map.get("sportUniqueSign"))){
			cv.put("sportUniqueSign", map.get("sportUniqueSign"));  //运动唯一标识
		}
        if(map.containsKey("userId") && !StringUtils.isEmpty(map.get("userId"))){
            cv.put("userId", map.get("userId"));  //用户id
        }
		if(map.containsKey("timeArr") && !StringUtils.isEmpty(map.get("timeArr"))){
			cv.put("timeArr", map.get("timeArr")); //图表时间
		}
		if(map.containsKey("paceArr") && !StringUtils.isEmpty(map.get("paceArr"))){
			cv.put("paceArr", map.get("paceArr")); //图表配速数组
		}
		return cv;
	}

    /**
     * Picks only sportUniqueSign and sportImg for the screenshot table.
     */
    private ContentValues getImgContentValue(Map<String, String> map){
        ContentValues cv = new ContentValues();
        if(map.containsKey("sportUniqueSign") && !StringUtils.isEmpty(map.get("sportUniqueSign"))){
            cv.put("sportUniqueSign", map.get("sportUniqueSign"));  //运动唯一标识
        }
        if(map.containsKey("sportImg") && !StringUtils.isEmpty(map.get("sportImg"))){
            cv.put("sportImg", map.get("sportImg")); //运动截图
        }

        return cv;
    }
	
	//插入数据
	public void insertSportResult(Map<String, String> resultMap){
		// The row id returned by insert is discarded, so callers cannot tell whether the row was
		// written.
		sportResultdb.insert(TABLE_NAME_SPORT_DATA, null, getDataContentValue(resultMap));
	}

	//插入数据
	public void insertSportGraph(Map<String, String> resultMap){
		sportResultdb.insert(TABLE_NAME_SPORT_GRAPH, null, getGraphContentValue(resultMap));
	}

    public void insertSportImg(Map<String, String> resultMap){
        sportResultdb.insert(TABLE_NAME_SPORT_IMG, null, getImgContentValue(resultMap));
    }
	
	/***
	 *  查询运动历史所有数据
	 */
	public ArrayList<HashMap<String, String>> getSportAllResultList(){
		// No orderBy is given, so rows come back in whatever order SQLite returns them.
		return query(TABLE_NAME_SPORT_DATA, null, null, null,null);
	}

	/***
	 *  通过运动唯一标识查询运动历史
	 */
	public ArrayList<HashMap<String, String>> queryResult(String sportUniqueSign){
		// Returns a list because more than one summary row may share a sportUniqueSign; it is
		// empty when none match.
		return query(TABLE_NAME_SPORT_DATA, null, "sportUniqueSign=?", new String[]{sportUniqueSign}, null);
	}

	/***
	 *  通过运动唯一标识查询图表数据
	 */
	public HashMap<String, String> queryGraphData(String sportUniqueSign){
		// Returns only the first matching chart row, or null when there is none.
		return queryData(TABLE_NAME_SPORT_GRAPH, null, "sportUniqueSign=?", new String[]{sportUniqueSign}, null);
	}

    public HashMap<String, String> queryImgData(String sportUniqueSign){
        return queryData(TABLE_NAME_SPORT_IMG, null, "sportUniqueSign=?", new String[]{sportUniqueSign}, null);
    }
	
	/***
	 * 查询运动历史记录
	 *  tableName：表名
	 *  columns：要查询出来的列名
	 *  selection：查询的条件
	 *  selectionArgs：查询条件的参数
	 *  orderBy：对查询的结果排序
	 */
	public ArrayList<HashMap<String, String>> query(String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy){
		// A null columns argument selects every column. For example, queryResult("abc") runs
		// SELECT * FROM sport_data_result WHERE sportUniqueSign=? with "abc" bound to the
		// placeholder.
		Cursor cursor = sportResultdb.query(tableName, columns, selection, selectionArgs, null, null, orderBy);
		return cursorToArrList(cursor);
	}

	/***
	 * 查询运动历史记录
	 *  tableName：表名
	 *  columns：要查询出来的列名
	 *  selection：查询的条件
	 *  selectionArgs：查询条件的参数
	 *  orderBy：对查询的结果排序
	 */
	public HashMap<String, String> queryData(String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy){
		Cursor cursor = sportResultdb.query(tableName, columns, selection, selectionArgs, null, null, orderBy);
		// An empty result yields null, not an empty map, so callers must null-check.
		if(!cursor.moveToFirst()){
			cursor.close();
			return null;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// Reads every column with getString, so numeric columns come back as their string form and
		// NULL columns come back as null values.
		for (int i = 0;i< cursor.getColumnCount();i++){
			map.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
		}
		cursor.close();
		return map;
	}

	/***
	 * 游标：添加到集合
	 */
	public ArrayList<HashMap<String, String>> cursorToArrList(Cursor cursor) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		// Converts each row into its own map. The result is an empty list when the cursor has no
		// rows.
		while(cursor.moveToNext()) {
			HashMap<String, String> map = new HashMap<String, String>();
			for (int i = 0;i< cursor.getColumnCount();i++){
				map.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
			}
			list.add(map);
		}
		// The cursor is closed here, so the caller must not use it after passing it in.
		cursor.close();
		return list;
	}
	
	/**
     * 删除运动历史记录
     */
    public int deleteSportResult(String sportUniqueSign){
    	// Removes only the summary row; the chart and screenshot rows need deleteSportGraph and
    	// deleteSportImg.
    	return delete(TABLE_NAME_SPORT_DATA, "sportUniqueSign=?", sportUniqueSign);
    }

	public int deleteSportGraph(String sportUniqueSign){
		return delete(TABLE_NAME_SPORT_GRAPH, "sportUniqueSign=?", sportUniqueSign);
	}

    public int deleteSportImg(String sportUniqueSign){
        return delete(TABLE_NAME_SPORT_IMG, "sportUniqueSign=?", sportUniqueSign);
    }
    
    /***
	 * 删除跑步记录
	 */
	public int delete(String tableName, String selection, String selectionArg){
		// Wraps the single argument into the one-element array that the ? placeholder needs.
		// Returns the number of rows removed, which is 0 when nothing matches.
		return sportResultdb.delete(tableName, selection, new String[]{selectionArg}); 
	}

}
