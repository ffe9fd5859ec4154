/*
 * Stores and reads rows of the sport_data_running table, keyed by userId, in the SQLite database
 * opened through DbHelper. Callers get the shared instance from getInstance and pass String maps.
 * buildValues filters those maps into ContentValues for insert and update. Reads return the first
 * matching row as a column-to-String map. Every method uses the one writable handle opened in the
 * constructor.
 */
package app.step.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvaro.paobu.utils.CommonUtils2;

import java.util.HashMap;
import java.util.Map;

public class RunningDataDao {

    private static final String DB_NAME="telvaro_dbUtil";
    private DbHelper dbHelper;
    private SQLiteDatabase db;

    public RunningDataDao(Context context)
    {
        // Passes DB_NAME and 15 to DbHelper; SportResultDao passes the same name and number, so
        // both objects open the same database. The writable handle is kept for the object's
        // lifetime.
        dbHelper=new DbHelper(context,DB_NAME, null, 15);
        db=dbHelper.getWritableDatabase();
    }
    private String  runningTable="sport_data_running";

    /**
     * Copies only the twelve running keys listed below and skips any value that
     * CommonUtils2.isNullOrEmpty flags, so extra map keys never become columns. For example,
     * {userId=7, step="", foo=1} yields only userId=7.
     */
    private ContentValues buildValues(Map<String,String> map){
        ContentValues vs=new ContentValues();
        if(map.containsKey("userId")&&!CommonUtils2.isNullOrEmpty(map.get("userId")))vs.put("userId",map.get("userId"));
        if(map.containsKey("longTime")&&!CommonUtils2.isNullOrEmpty(map.get("longTime")))vs.put("longTime",map.get("longTime"));
        if(map.containsKey("calorie")&&!CommonUtils2.isNullOrEmpty(map.get("calorie")))vs.put("calorie",map.get("calorie"));
        if(map.containsKey("kilometer")&&!CommonUtils2.isNullOrEmpty(map.get("kilometer")))vs.put("kilometer",map.get("kilometer"));
        if(map.containsKey("step")&&!CommonUtils2.isNullOrEmpty(map.get("step")))vs.put("step",map.get("step"));
        if(map.containsKey("motionType")&&!CommonUtils2.isNullOrEmpty(map.get("motionType")))vs.put("motionType",map.get("motionType"));
        if(map.containsKey("traceString")&&!CommonUtils2.isNullOrEmpty(map.get("traceString")))vs.put("traceString",map.get("traceString"));
        if(map.containsKey("paceListString")&&!CommonUtils2.isNullOrEmpty(map.get("paceListString")))vs.put("paceListString",map.get("paceListString"));
        if(map.containsKey("secondListString")&&!CommonUtils2.isNullOrEmpty(map.get("secondListString")))vs.put("secondListString",map.get("secondListString"));
        if(map.containsKey("minuteListString")&&!CommonUtils2.isNullOrEmpty(map.get("minuteListString")))vs.put("minuteListString",map.get("minuteListString"));
        if(map.containsKey("hourListString")&&!CommonUtils2.isNullOrEmpty(map.get("hourListString")))vs.put("hourListString",map.get("hourListString"));
        if(map.containsKey("kilometerArr")&&!CommonUtils2.isNullOrEmpty(map.get("kilometerArr")))vs.put("kilometerArr",map.get("kilometerArr"));

        return vs;
    }
    private static RunningDataDao instance=null;
    /**
     * Creates the instance lazily, checking for null both before and inside the lock. Only the
     * Context from the first call is used; contexts passed later are ignored.
     */
    public static RunningDataDao getInstance(Context context){
        if(instance==null){
            synchronized (SportResultDao.class){
                if(instance==null){
                    instance=new RunningDataDao(context);
                }
            }
        }
        return instance;
    }
    /**
     * whereArg is wrapped as the only bound argument, so whereClause must hold one '?'
     * placeholder. The result is the number of rows the delete removed.
     */
    public int deleteRows(String table, String whereClause, String whereArg){
        return db.delete(table,whereClause,new String[]{whereArg});
    }
    public int deleteByUserId(String userId){
        return deleteRows(runningTable,"userId=?",userId);
    }
    /**
     * The row id or -1 returned by insert is discarded, so a failed insert is not reported to the
     * caller.
     */
    public void insertRunning(Map<String,String> map){
        db.insert(runningTable,null,buildValues(map));
    }
    /**
     * Reads only the first row, with every column fetched as a String (all columns when columns is
     * null). Returns null when nothing matches. The cursor is closed on both the match and
     * no-match paths.
     */
    public HashMap<String,String> queryFirst(String table,String[] columns,String selection,String[] selectionArgs,String orderBy){

        Cursor cursor=db.query(table, columns, selection, selectionArgs, null, null, orderBy);
        if(cursor.moveToFirst()){
            HashMap<String,String> temp=new HashMap<String,String>();
            for(int i=0;i<cursor.getColumnCount();i++)
                temp.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
            cursor.close();
            return temp;
        }
        cursor.close();
        return null;


    }
    public HashMap<String,String> getByUserId(String userid){
        return queryFirst(runningTable,null,"userId=?",new String[]{userid},null);
    }
    /**
     * Updates every row with that userId. Only non-empty known keys are written, so omitted fields
     * keep their stored values. A map that yields no values is rejected by SQLiteDatabase.update.
     */
    public void updateByUserId(HashMap<String,String> map,String userId){
        db.update(runningTable,buildValues(map),"userId=?", new String[]{userId})  ;
    }


}
