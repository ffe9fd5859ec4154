/*
 * Keeps daily step counts, one row per curDate with totalSteps and shutDownSteps, in the shared
 * SQLite database, converting between rows and StepEntity. Rows are added, looked up and updated
 * by date. deleteCurData also reopens the database handle that every other method uses.
 */
package com.telvaro.paobu.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvaro.paobu.bean.StepEntity;

import java.util.ArrayList;
import java.util.List;

/***
 * 历史步数数据操作类
 */
public class StepDataDao {

	private static final String DB_NAME = "telvaro_dbUtil"; //数据库名字
	private String TABLE_NAME_STEP = "step";  //数据表名字
	private static volatile StepDataDao stepDataDao;
	private SQLiteDatabase stepDb;
	private DbOpenHelper stepHelper;
	
	public StepDataDao(Context context) {
		stepHelper = new DbOpenHelper(context, DB_NAME, null, 12);
		if(stepHelper == null){
			return;
		}
		stepDb = stepHelper.getWritableDatabase();
	}
	
	public static StepDataDao getInstance(Context context) {
		if (stepDataDao == null) {
			synchronized (StepDataDao.class) {
				if (stepDataDao == null) {
					stepDataDao = new StepDataDao(context);
				}
			}
		}
		return stepDataDao;
	}
	
	/***
	 * 添加新数据
	 */
	public void addNewData(StepEntity stepEntity){
		// Never checks whether the date already exists, so repeated calls leave duplicate rows;
		// getCurDataByDate then returns the first one it scans.
		ContentValues cv = new ContentValues();
		cv.put("curDate",stepEntity.getCurDate());
		cv.put("totalSteps",stepEntity.getSteps());
		cv.put("shutDownSteps",stepEntity.getShutDownSteps());
		stepDb.insert(TABLE_NAME_STEP, null, cv);
	}
	
	/***
	 * 根据日期获取数据
	 */
	public StepEntity getCurDataByDate(String curDate){
		// Reads the whole table and compares dates in Java rather than in a WHERE clause, so the
		// cost grows with the number of stored days.
		Cursor cursor = stepDb.query(TABLE_NAME_STEP, null, null, null, null, null, null);
		while(cursor.moveToNext()) {
			String curDateStr = cursor.getString(cursor.getColumnIndexOrThrow("curDate"));
			// curDate must not be null, or equals throws. A row whose stored date is NULL simply
			// never matches.
			if(curDate.equals(curDateStr)){
				String totalSteps = cursor.getString(cursor.getColumnIndexOrThrow("totalSteps"));
				String shutDownSteps = cursor.getString(cursor.getColumnIndexOrThrow("shutDownSteps"));
				StepEntity stepEntity = new StepEntity(curDateStr, totalSteps, shutDownSteps);
				cursor.close();
				return stepEntity;
			}
		}
		cursor.close();
		return null;
	}
	
	/***
	 * 获取所有数据
	 */
	public List<StepEntity> getAllDatas(){
		
		List<StepEntity> list = new ArrayList<StepEntity>();
		String sql="select * from step";//查询数据的语句
		Cursor cursor=stepDb.rawQuery(sql,null);//执行查询语句
		//存放数据
		while(cursor.moveToNext()){
			// getColumnIndex is used here instead of the throwing variant used elsewhere, so a
			// missing column is not reported by name.
			String curDate = cursor.getString(cursor.getColumnIndex("curDate"));
			String steps = cursor.getString(cursor.getColumnIndex("totalSteps"));
			String shutDownSteps = cursor.getString(cursor.getColumnIndex("shutDownSteps"));
			StepEntity stepEntity = new StepEntity(curDate, steps, shutDownSteps);
			list.add(stepEntity);
		}
		cursor.close();
		return list;
	} 
	
	/***
	 * 更新保存的数据
	 */
	public void updateCurData(StepEntity stepEntity, boolean isUpdateShutDown){
		ContentValues cv = new ContentValues();
		cv.put("curDate",stepEntity.getCurDate());
		cv.put("totalSteps",stepEntity.getSteps());
		// When the flag is false, shutDownSteps keeps its stored value and only curDate and
		// totalSteps are rewritten.
		if(isUpdateShutDown){
			cv.put("shutDownSteps",stepEntity.getShutDownSteps());
		}
	  // Updates every row with this date, so duplicate rows for a day all get the same counts.
	  stepDb.update(TABLE_NAME_STEP, cv, "curDate=?", new String[]{stepEntity.getCurDate()});
	}

	public void deleteCurData(String curDate){
		// After deleting, the handle is closed and a new one is taken from the helper, so later
		// calls on this shared instance use the new handle.
		if(stepDb.isOpen()){
			stepDb.delete(TABLE_NAME_STEP, "curDate=?", new String[]{curDate});
		}
		stepDb.close();
		stepDb = stepHelper.getWritableDatabase();
	}
}
