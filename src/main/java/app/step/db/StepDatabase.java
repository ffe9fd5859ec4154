/*
 * Keeps one step record per date in the SQLite table step, with the columns curDate, totalSteps
 * and shutDownSteps, and turns each row into or out of a StepEntity keyed by its date string. A
 * single instance from getInstance holds a writable connection that is opened in the constructor
 * and used by every method. deleteStep replaces that connection after each call, so the other
 * methods then use the reopened one.
 */
package app.step.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telvaro.paobu.bean.StepEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 步数表的数据库访问类（单例）
 */
public class StepDatabase {
    private DbHelper helper;
    private SQLiteDatabase database;
    private String tableName = "step";
    private final static String DB_NAME = "telvaro_dbUtil";

    private static StepDatabase instance;

    /**
     * Opens the writable connection at once, so building the object already reaches the database;
     * the schema version passed to DbHelper is 15.
     */
    public StepDatabase(Context context) {
        helper = new DbHelper(context, DB_NAME, null, 15);
        database =helper.getWritableDatabase();
    }

    /**
     * The first null check skips the lock once an instance exists, and the second check stops two
     * threads that both saw null from each building one. The context is only used on the call that
     * creates the instance; later calls ignore it.
     */
    public static StepDatabase getInstance(Context context) {
        if (instance==null){
            synchronized (StepDatabase.class){
                if (instance==null){
                    instance = new StepDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * 添加步数
     */
    public void insertStep(StepEntity stepEntity) {
        // Writes all three columns as a new row; updateStep is the call that changes a row for a
        // date that is already stored.
        ContentValues contentValues = new ContentValues();
        contentValues.put("curDate", stepEntity.getCurDate());
        contentValues.put("totalSteps", stepEntity.getSteps());
        contentValues.put("shutDownSteps", stepEntity.getShutDownSteps());
        database.insert(tableName, null, contentValues);
    }

    /**
     * 删除步数，之后关闭数据库
     * @param stepDate  日期
     */
    public void deleteStep(String stepDate) {
        if (database.isOpen()){
            database.delete(tableName, "curDate=?", new String[]{stepDate});
        }
        // Closes the connection on every call, even if the delete was skipped, then reopens it so
        // the shared instance stays usable.
        database.close();
        database = helper.getWritableDatabase();
    }

    /**
     * 获取数据表中所有步数
     */
    public List<StepEntity> getAllSteps() {
        List<StepEntity> list = new ArrayList<>();

        // Reads every row in the order the cursor returns them, and takes each column as a string
        // through getString, whatever type is stored.
        Cursor cursor = database.rawQuery("select * from step", null);
        while (cursor.moveToNext()) {
            String curDate = cursor.getString(cursor.getColumnIndex("curDate"));
            String totalSteps = cursor.getString(cursor.getColumnIndex("totalSteps"));
            String shutDownSteps = cursor.getString(cursor.getColumnIndex("shutDownSteps"));
            StepEntity stepEntity = new StepEntity(curDate, totalSteps, shutDownSteps);
            list.add(stepEntity);
        }
        cursor.close();
        return list;
    }

    /**
     * 查询某日期的步数
     *
     * @param stepDate   日期
     * @return 没有该日期的记录时返回 null
     */
    public StepEntity getStep(String stepDate) {
        // Fetches the whole table and compares curDate in Java, stopping at the first row that
        // matches. So if two rows share a date, the first one in cursor order wins. On an empty
        // table it logs and returns null.
        Cursor cursor = database.query(tableName,
                null, null, null, null, null, null);
        StepEntity entity = null;
        if (!cursor.moveToFirst()) {
            Log.d("cursor===", "empty");
        } else {
            do {
                String curDate = cursor.getString(cursor.getColumnIndexOrThrow("curDate"));
                // stepDate is the receiver here, so a null date throws NullPointerException as
                // soon as the table has any row.
                if (stepDate.equals(curDate)) {
                    String totalSteps = cursor.getString(cursor.getColumnIndexOrThrow("totalSteps"));
                    String shutDownSteps = cursor.getString(cursor.getColumnIndexOrThrow("shutDownSteps"));
                    entity = new StepEntity(curDate, totalSteps, shutDownSteps);
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return entity;
    }

    /**
     * 更新步数，isMustUpdate 为 true 时同时更新 shutDownSteps
     */
    public void updateStep(StepEntity stepEntity,boolean isMustUpdate) {
        ContentValues values = new ContentValues();
        values.put("curDate", stepEntity.getCurDate());
        values.put("totalSteps", stepEntity.getSteps());
        // When isMustUpdate is false, the stored shutDownSteps is left as it is and only
        // totalSteps changes.
        if (isMustUpdate){
            values.put("shutDownSteps", stepEntity.getShutDownSteps());
        }
        // Changes every row whose curDate matches. If no row matches, nothing is written, and no
        // row is inserted.
        database.update(tableName, values, "curDate=?",new String[]{stepEntity.getCurDate()});
    }
}
