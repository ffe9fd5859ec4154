/*
 * Persists sport results in three tables of one SQLite database, linked by sportUniqueSign.
 * sport_data_result holds the per-session summary and series fields, sport_graph_result holds time
 * and pace arrays, and sport_img_result holds an image value. Each build*Values method narrows a
 * String map to the columns its table takes, and the insert, update and delete methods apply that
 * to the writable handle opened at construction. Reads go through queryList or queryFirst, which
 * turn cursor rows into column-to-String maps and return null on no match or on a query error.
 * Callers use the shared instance from getInstance.
 */
package app.step.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SportResultDao {
    private static final String DB_NAME="telvaro_dbUtil";
    private DbHelper dbHelper;
    private SQLiteDatabase db;

    public SportResultDao(Context context)
    {
        // Uses the same database name and the same number 15 as RunningDataDao, so both DAOs work
        // on one database.
        dbHelper=new DbHelper(context,DB_NAME, null, 15);
        db=dbHelper.getWritableDatabase();
    }

    /**
     * These three table names are used by every query and delete below. The graph and image tables
     * are looked up by sportUniqueSign, like the sport table.
     */
    private String  sportTable="sport_data_result";
    private String  graphTable="sport_graph_result";
    private String  imgTable="sport_img_result";
    /**
     * Copies each recognised key into ContentValues under the same column name when
     * CommonUtils2.isNullOrEmpty does not flag its value. Unknown keys and empty values are
     * dropped, so saveOrUpdateSport can send a partial map without overwriting stored columns with
     * blanks. For example, {sportUniqueSign=a1, calorie="", foo=3} becomes only
     * sportUniqueSign=a1.
     */
    private ContentValues buildSportValues(Map<String,String> map){
        ContentValues vs=new ContentValues();
        if(map.containsKey("userId")&&!CommonUtils2.isNullOrEmpty(map.get("userId")))vs.put("userId",map.get("userId"));
        if(map.containsKey("sportUniqueSign")&&!(CommonUtils2.isNullOrEmpty(map.get("sportUniqueSign")))) vs.put("sportUniqueSign",map.get("sportUniqueSign"));
        if(map.containsKey("userPlanId")&&!(CommonUtils2.isNullOrEmpty(map.get("userPlanId")))) vs.put("userPlanId",map.get("userPlanId"));
        if(map.containsKey("startDate")&&!(CommonUtils2.isNullOrEmpty(map.get("startDate")))) vs.put("startDate",map.get("startDate"));
        if(map.containsKey("endDate")&&!CommonUtils2.isNullOrEmpty(map.get("endDate")))vs.put("endDate",map.get("endDate"));
        if(map.containsKey("longTime")&&!CommonUtils2.isNullOrEmpty(map.get("longTime")))vs.put("longTime",map.get("longTime"));
        if(map.containsKey("calorie")&&!CommonUtils2.isNullOrEmpty(map.get("calorie")))vs.put("calorie",map.get("calorie"));
        if(map.containsKey("kilometer")&&!CommonUtils2.isNullOrEmpty(map.get("kilometer")))vs.put("kilometer",map.get("kilometer"));
        if(map.containsKey("step")&&!CommonUtils2.isNullOrEmpty(map.get("step")))vs.put("step",map.get("step"));
        if(map.containsKey("heartRate")&&!CommonUtils2.isNullOrEmpty(map.get("heartRate")))vs.put("heartRate",map.get("heartRate"));
        if(map.containsKey("pace")&&!CommonUtils2.isNullOrEmpty(map.get("pace")))vs.put("pace",map.get("pace"));
        if(map.containsKey("averageVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("averageVelocity")))vs.put("averageVelocity",map.get("averageVelocity"));
        if(map.containsKey("averageSpeed")&&!CommonUtils2.isNullOrEmpty(map.get("averageSpeed")))vs.put("averageSpeed",map.get("averageSpeed"));
        if(map.containsKey("averageStride")&&!CommonUtils2.isNullOrEmpty(map.get("averageStride")))vs.put("averageStride",map.get("averageStride"));
        if(map.containsKey("averageGrade")&&!CommonUtils2.isNullOrEmpty(map.get("averageGrade")))vs.put("averageGrade",map.get("averageGrade"));
        if(map.containsKey("mark")&&!CommonUtils2.isNullOrEmpty(map.get("mark")))vs.put("mark",map.get("mark"));
        if(map.containsKey("motionType")&&!CommonUtils2.isNullOrEmpty(map.get("motionType")))vs.put("motionType",map.get("motionType"));
        if(map.containsKey("revolution")&&!CommonUtils2.isNullOrEmpty(map.get("revolution")))vs.put("revolution",map.get("revolution"));
        if(map.containsKey("power")&&!CommonUtils2.isNullOrEmpty(map.get("power")))vs.put("power",map.get("power"));
        if(map.containsKey("type")&&!CommonUtils2.isNullOrEmpty(map.get("type")))vs.put("type",map.get("type"));
        // The map key and the column name both include the trailing space, so callers must use
        // exactly this spelling for the value to be copied.
        if(map.containsKey("serial ")&&!CommonUtils2.isNullOrEmpty(map.get("serial ")))vs.put("serial ",map.get("serial "));
        if(map.containsKey("model")&&!CommonUtils2.isNullOrEmpty(map.get("model")))vs.put("model",map.get("model"));
        if(map.containsKey("drag")&&!CommonUtils2.isNullOrEmpty(map.get("drag")))vs.put("drag",map.get("drag"));
        if(map.containsKey("rate")&&!CommonUtils2.isNullOrEmpty(map.get("rate")))vs.put("rate",map.get("rate"));
        if(map.containsKey("endTimes")&&!CommonUtils2.isNullOrEmpty(map.get("endTimes")))vs.put("endTimes",map.get("endTimes"));
        if ( map.containsKey("sportImg")&& !CommonUtils2.isNullOrEmpty(map.get("sportImg"))) {
            vs.put("sportImg",  map.get("sportImg"));
        }
        if ( map.containsKey("virtualId ")&& !CommonUtils2.isNullOrEmpty(map.get("virtualId "))) {
            vs.put("virtualId ",  map.get("virtualId "));
        }
        if ( map.containsKey("machineCode")&& !CommonUtils2.isNullOrEmpty(map.get("machineCode"))) {
            vs.put("machineCode",  map.get("machineCode"));
        }
        if(map.containsKey("maxHeart")&&!CommonUtils2.isNullOrEmpty(map.get("userId")))vs.put("userId",map.get("userId"));
        if(map.containsKey("maxVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("userId")))vs.put("userId",map.get("userId"));
        if(map.containsKey("maxRevolution")&&!CommonUtils2.isNullOrEmpty(map.get("maxRevolution")))vs.put("maxRevolution",map.get("maxRevolution"));
        if(map.containsKey("watt")&&!CommonUtils2.isNullOrEmpty(map.get("watt")))vs.put("watt",map.get("watt"));
        if(map.containsKey("maxWatt")&&!CommonUtils2.isNullOrEmpty(map.get("maxWatt")))vs.put("maxWatt",map.get("maxWatt"));
        if(map.containsKey("mapCoordinateType")&&!CommonUtils2.isNullOrEmpty(map.get("mapCoordinateType")))vs.put("mapCoordinateType",map.get("mapCoordinateType"));
        if(map.containsKey("maxLatitude")&&!CommonUtils2.isNullOrEmpty(map.get("maxLatitude")))vs.put("maxLatitude",map.get("maxLatitude"));
        if(map.containsKey("minLatitude")&&!CommonUtils2.isNullOrEmpty(map.get("minLatitude")))vs.put("minLatitude",map.get("minLatitude"));
        if(map.containsKey("maxLongitude")&&!CommonUtils2.isNullOrEmpty(map.get("maxLongitude")))vs.put("maxLongitude",map.get("maxLongitude"));
        if(map.containsKey("minLongitude")&&!CommonUtils2.isNullOrEmpty(map.get("minLongitude")))vs.put("minLongitude",map.get("minLongitude"));
        if(map.containsKey("timeArr")&&!CommonUtils2.isNullOrEmpty(map.get("timeArr")))vs.put("timeArr",map.get("timeArr"));
        if(map.containsKey("paceArr")&&!CommonUtils2.isNullOrEmpty(map.get("paceArr")))vs.put("paceArr",map.get("paceArr"));
        if(map.containsKey("sportType")&&!CommonUtils2.isNullOrEmpty(map.get("sportType")))vs.put("sportType",map.get("sportType"));
        if(map.containsKey("kilometerArr")&&!CommonUtils2.isNullOrEmpty(map.get("kilometerArr")))vs.put("kilometerArr",map.get("kilometerArr"));
        if(map.containsKey("optimumSpeed")&&!CommonUtils2.isNullOrEmpty(map.get("optimumSpeed")))vs.put("optimumSpeed",map.get("optimumSpeed"));
        if(map.containsKey("isSportExam")&&!CommonUtils2.isNullOrEmpty(map.get("isSportExam")))vs.put("isSportExam",map.get("isSportExam"));
        if(map.containsKey("sportNum")&&!CommonUtils2.isNullOrEmpty(map.get("sportNum")))vs.put("sportNum",map.get("sportNum"));
        if(map.containsKey("deviceUnionId")&&!CommonUtils2.isNullOrEmpty(map.get("deviceUnionId")))vs.put("deviceUnionId",map.get("deviceUnionId"));
        if(map.containsKey("dragArr")&&!CommonUtils2.isNullOrEmpty(map.get("dragArr")))vs.put("dragArr",map.get("dragArr"));
        if(map.containsKey("dragTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("dragTimeArr")))vs.put("dragTimeArr",map.get("dragTimeArr"));
        if(map.containsKey("rowingRateArr")&&!CommonUtils2.isNullOrEmpty(map.get("rowingRateArr")))vs.put("rowingRateArr",map.get("rowingRateArr"));
        if(map.containsKey("rowingRateTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("rowingRateTimeArr")))vs.put("rowingRateTimeArr",map.get("rowingRateTimeArr"));
        if(map.containsKey("wattArr")&&!CommonUtils2.isNullOrEmpty(map.get("wattArr")))vs.put("wattArr",map.get("wattArr"));
        if(map.containsKey("wattTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("wattTimeArr")))vs.put("wattTimeArr",map.get("wattTimeArr"));
        if(map.containsKey("rateArr")&&!CommonUtils2.isNullOrEmpty(map.get("rateArr")))vs.put("rateArr",map.get("rateArr"));
        if(map.containsKey("rateTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("rateTimeArr")))vs.put("rateTimeArr",map.get("rateTimeArr"));
        if(map.containsKey("maxiumOxygenValue")&&!CommonUtils2.isNullOrEmpty(map.get("maxiumOxygenValue")))vs.put("maxiumOxygenValue",map.get("maxiumOxygenValue"));
        if(map.containsKey("sportPerform")&&!CommonUtils2.isNullOrEmpty(map.get("sportPerform")))vs.put("sportPerform",map.get("sportPerform"));
        if(map.containsKey("speedPerform")&&!CommonUtils2.isNullOrEmpty(map.get("speedPerform")))vs.put("speedPerform",map.get("speedPerform"));
        if(map.containsKey("sportDistriPerform")&&!CommonUtils2.isNullOrEmpty(map.get("sportDistriPerform")))vs.put("sportDistriPerform",map.get("sportDistriPerform"));
        if(map.containsKey("stageVelocityJ")&&!CommonUtils2.isNullOrEmpty(map.get("stageVelocityJ")))vs.put("stageVelocityJ",map.get("stageVelocityJ"));
        if(map.containsKey("warmUpVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("warmUpVelocity")))vs.put("warmUpVelocity",map.get("warmUpVelocity"));
        if(map.containsKey("coldBodyVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("coldBodyVelocity")))vs.put("coldBodyVelocity",map.get("coldBodyVelocity"));
        if(map.containsKey("enduranceVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("enduranceVelocity")))vs.put("enduranceVelocity",map.get("enduranceVelocity"));
        if(map.containsKey("maxHeartRate")&&!CommonUtils2.isNullOrEmpty(map.get("maxHeartRate")))vs.put("maxHeartRate",map.get("maxHeartRate"));
        if(map.containsKey("heartRateTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("heartRateTimeArr")))vs.put("heartRateTimeArr",map.get("heartRateTimeArr"));
        if(map.containsKey("heartRateArr")&&!CommonUtils2.isNullOrEmpty(map.get("heartRateArr")))vs.put("heartRateArr",map.get("heartRateArr"));
        if(map.containsKey("speedArr")&&!CommonUtils2.isNullOrEmpty(map.get("speedArr")))vs.put("speedArr",map.get("speedArr"));
        if(map.containsKey("speedTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("speedTimeArr")))vs.put("speedTimeArr",map.get("speedTimeArr"));
        if(map.containsKey("stageHeartJ")&&!CommonUtils2.isNullOrEmpty(map.get("stageHeartJ")))vs.put("stageHeartJ",map.get("stageHeartJ"));
        if(map.containsKey("sportSpeedList")&&!CommonUtils2.isNullOrEmpty(map.get("sportSpeedList")))vs.put("sportSpeedList",map.get("sportSpeedList"));
        if(map.containsKey("maxAverageVelocity")&&!CommonUtils2.isNullOrEmpty(map.get("maxAverageVelocity")))vs.put("maxAverageVelocity",map.get("maxAverageVelocity"));
        if(map.containsKey("velocityTimeArr")&&!CommonUtils2.isNullOrEmpty(map.get("velocityTimeArr")))vs.put("velocityTimeArr",map.get("velocityTimeArr"));
        if(map.containsKey("velocityArr")&&!CommonUtils2.isNullOrEmpty(map.get("velocityArr")))vs.put("velocityArr",map.get("velocityArr"));
        if(map.containsKey("maxSpeed")&&!CommonUtils2.isNullOrEmpty(map.get("maxSpeed")))vs.put("maxSpeed",map.get("maxSpeed"));
        if(map.containsKey("maxPace")&&!CommonUtils2.isNullOrEmpty(map.get("maxPace")))vs.put("maxPace",map.get("maxPace"));
        if(map.containsKey("maxJumpRopeNum")&&!CommonUtils2.isNullOrEmpty(map.get("maxJumpRopeNum")))vs.put("maxJumpRopeNum",map.get("maxJumpRopeNum"));
        if(map.containsKey("jumpRopeNum")&&!CommonUtils2.isNullOrEmpty(map.get("jumpRopeNum")))vs.put("jumpRopeNum",map.get("jumpRopeNum"));
        if(map.containsKey("fastestFrequency")&&!CommonUtils2.isNullOrEmpty(map.get("fastestFrequency")))vs.put("fastestFrequency",map.get("fastestFrequency"));
        if(map.containsKey("deviceUnionId")&&!CommonUtils2.isNullOrEmpty(map.get("deviceUnionId")))vs.put("deviceUnionId",map.get("deviceUnionId"));
        if(map.containsKey("source")&&!CommonUtils2.isNullOrEmpty(map.get("source")))vs.put("source",map.get("source"));
        if(map.containsKey("sportPattern")&&!CommonUtils2.isNullOrEmpty(map.get("sportPattern")))vs.put("sportPattern",map.get("sportPattern"));
        if(map.containsKey("patternName")&&!CommonUtils2.isNullOrEmpty(map.get("patternName")))vs.put("patternName",map.get("patternName"));
        if(map.containsKey("targetQuantity")&&!CommonUtils2.isNullOrEmpty(map.get("targetQuantity")))vs.put("targetQuantity",map.get("targetQuantity"));
        return vs;
    }
    /**
     * Keeps only the four graph columns, so a full sport map can be passed here and its other keys
     * are ignored.
     */
    private ContentValues buildGraphValues(Map<String,String> map){
        ContentValues vs=new ContentValues();
        if(map.containsKey("sportUniqueSign")&&!(CommonUtils2.isNullOrEmpty(map.get("sportUniqueSign")))) vs.put("sportUniqueSign",map.get("sportUniqueSign"));
        if(map.containsKey("userId")&&!(CommonUtils2.isNullOrEmpty(map.get("userId")))) vs.put("userId",map.get("userId"));
        if(map.containsKey("timeArr")&&!(CommonUtils2.isNullOrEmpty(map.get("timeArr")))) vs.put("timeArr",map.get("timeArr"));
        if(map.containsKey("paceArr")&&!(CommonUtils2.isNullOrEmpty(map.get("paceArr")))) vs.put("paceArr",map.get("paceArr"));
        return vs;
    }
    /**
     * Keeps only sportUniqueSign and sportImg, so an image row is tied to its sport row solely by
     * the shared sign.
     */
    private ContentValues buildImgValues(Map<String,String> map){
        ContentValues vs=new ContentValues();
        if(map.containsKey("sportUniqueSign")&&!(CommonUtils2.isNullOrEmpty(map.get("sportUniqueSign")))) vs.put("sportUniqueSign",map.get("sportUniqueSign"));
        if ( map.containsKey("sportImg")&& !CommonUtils2.isNullOrEmpty(map.get("sportImg"))) {
            vs.put("sportImg",  map.get("sportImg"));
        }
        return vs;
    }

    private static SportResultDao instance=null;

    /**
     * Builds the shared instance lazily, checking for null both outside and inside the lock. The
     * Context from the first call opens the database, and later contexts are ignored.
     */
    public static SportResultDao getInstance(Context context){
        if(instance==null){
            synchronized (SportResultDao.class){
                if(instance==null){
                    instance=new SportResultDao(context);
                }
            }
        }
        return instance;
    }

    //结果集Cursor转化为Map<String,String> List
    public ArrayList<HashMap<String,String>> cursorToList(Cursor cursor){
        // Returns null rather than an empty list when the cursor has no rows, so every caller must
        // null-check the result. Each row becomes a new map of column name to String value.
        ArrayList<HashMap<String,String>> list=null;
        if(cursor!=null&&cursor.moveToFirst()){
             list=new ArrayList<HashMap<String,String>>();
            do{
                HashMap<String,String> temp=new HashMap<String,String>();
                // Each column is looked up by its own name through getColumnIndexOrThrow, and
                // getString returns numeric and text values alike as Strings.
                for(int i=0;i<cursor.getColumnCount();i++)
                    temp.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
                list.add(temp);
            }while(cursor.moveToNext());
        }
        // The cursor is closed here, so the caller must not read it after this returns.
        cursor.close();
        return list;
    }

    /**
     * @param table 表名
     * @param whereClause 删除条件
     * @param whereArg 替代占位符('?')的字符串数组
     * @功能描述 删除n条记录，返回删除记录总数
     */
    public int deleteRows(String table, String whereClause, String whereArg){
        // whereArg is wrapped in a one-element array, so whereClause must contain a single '?' and
        // cannot match several argument values at once.
        return db.delete(table,whereClause,new String[]{whereArg});
    }

    //清除表里Sport的所有数据
    public int clearSportData(){
       // A null where clause deletes every row of sport_data_result and returns how many were
       // removed. Graph and image rows stay in place.
       return db.delete(sportTable,null,null);
    }

    /**
     * Each delete-by-sign touches only its own table. Removing a session from all three tables
     * takes three separate calls.
     */
    public int deleteGraphByUniqueSign(String strUniqueSign){
        return deleteRows(graphTable,"sportUniqueSign=?",strUniqueSign);
    }
    public int deleteImgByUniqueSign(String strUniqueSign){
        return deleteRows(imgTable,"sportUniqueSign=?",strUniqueSign);
    }
    public int deleteSportByUniqueSign(String strUniqueSign){
        return deleteRows(sportTable,"sportUniqueSign=?",strUniqueSign);
    }

    public ArrayList<HashMap<String,String>> getAllSport(){
       // Returns every sport row in the order the query yields, or null when the table is empty or
       // the query throws.
       return queryList(sportTable,null,null,null,null);}
    public void saveOrUpdateSport(Map<String, String> map, String strUniqueSign){
        // The lookup uses strUniqueSign, but insertSport stores the map's own sportUniqueSign
        // value. The two must agree, or a later call with the same sign will not find the inserted
        // row.
        ArrayList<HashMap<String,String>>  list=queryList(sportTable,null,"sportUniqueSign=?",new String[]{strUniqueSign},null);
        // A null list, from no rows or from a logged query error, leads to an insert. For example,
        // the first call with sign a1 inserts, and a second call with a1 updates.
        if(list==null||list.size()==0) {
            insertSport(map);
        }
        else db.update(sportTable,buildSportValues(map),"sportUniqueSign=?", new String[]{strUniqueSign})  ;
    }

    /**
     * Nothing here checks for an existing row with the same sign, so repeated calls can add
     * several graph rows. The insert result is discarded.
     */
    public void insertGraph(Map<String,String> map){
        db.insert(graphTable,null,buildGraphValues(map));
    }
    public void insertImg(Map<String,String> map){
        db.insert(imgTable,null,buildImgValues(map));
    }
    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 when the insert fails.
     */
    public long insertSport(Map<String,String> map){
        return   db.insert(sportTable,null,buildSportValues(map));
    }
    /**
     * Any exception from the query or from building the list is logged under the tag query and
     * becomes a null result. That is the same value returned for no rows, so callers cannot tell
     * an error from an empty result.
     */
    public ArrayList<HashMap<String,String>> queryList(String table,String[] columns,String selection,String[] selectionArgs,String orderBy){
        ArrayList<HashMap<String,String>> list=null;
        Cursor cursor=null;
        try
        {
            cursor = db.query(table, columns, selection,selectionArgs, null, null, orderBy);
            // On success cursorToList closes the cursor itself, so only the error path closes it
            // here.
            list=cursorToList(cursor);

        }catch(Exception e){

            if(cursor!=null)cursor.close();
            Log.d("query", e.toString());
            return null;
        }
        return list;
    }

    /**
     * Uses the same first-row logic as RunningDataDao.queryFirst, but inside a try block. A query
     * or read error is therefore logged and returns null instead of reaching the caller.
     */
    public HashMap<String,String> queryFirst(String table,String[] columns,String selection,String[] selectionArgs,String orderBy){
        Cursor cursor=null;
        try {
            cursor = db.query(table, columns, selection, selectionArgs, null, null, orderBy);
            // Only the first row is converted even when several match, and orderBy decides which
            // row that is. With a null orderBy the choice is left to SQLite.
            if(cursor.moveToFirst()){
                HashMap<String,String> temp=new HashMap<String,String>();
                for(int i=0;i<cursor.getColumnCount();i++)
                    temp.put(cursor.getColumnName(i), cursor.getString(cursor.getColumnIndexOrThrow(cursor.getColumnName(i))));
                cursor.close();
                return temp;
            }
            else { cursor.close(); return null; }

        }catch(Exception e){
            if(cursor!=null)cursor.close();
            Log.d("query", e.toString());
            return null;
        }
    }

    /**
     * Graph and image lookups return a single row through queryFirst. The sport lookup below
     * returns a list because several sport rows may share one sign.
     */
    public HashMap<String,String> getGraphByUniqueSign(String strUniqueSign){ return queryFirst(graphTable, null, "sportUniqueSign=?", new String[]{strUniqueSign}, null); }
    public HashMap<String,String> getImgByUniqueSign(String strUniqueSign){
        return queryFirst(imgTable,null,"sportUniqueSign=?",new String[]{strUniqueSign},null);
    }
    /**
     * Returns every sport row with this sign, or null when none exist or the query fails, so
     * callers must null-check before reading the list.
     */
    public ArrayList<HashMap<String,String>> getSportByUniqueSign(String strUniqueSign){
        return queryList(sportTable,null,"sportUniqueSign=?",new String[]{strUniqueSign},null);
    }

}
