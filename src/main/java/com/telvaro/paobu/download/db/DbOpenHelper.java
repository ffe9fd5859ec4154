package com.telvaro.paobu.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database shared by StepDataDao, SportResultDao and SportRunningDataDao: daily steps,
 * sport results not yet uploaded (data, graph and screenshot) and the running data in progress.
 * Every column is text, as the DAOs read and write strings.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    private static final String[] STEP = {"curDate", "totalSteps", "shutDownSteps"};
    private static final String[] SPORT_DATA = {"userId", "sportUniqueSign", "userPlanId", "startDate",
            "endDate", "longTime", "calorie", "kilometer", "step", "heartRate", "pace", "averageVelocity",
            "averageSpeed", "averageStride", "averageGrade", "mark", "motionType", "revolution", "power",
            "type", "serial", "model", "drag", "rate", "endTimes", "sportImg", "virtualId", "machineCode",
            "maxHeart", "maxVelocity", "maxRevolution", "watt", "maxWatt", "mapCoordinateType",
            "maxLatitude", "minLatitude", "maxLongitude", "minLongitude", "timeArr", "paceArr",
            "sportType", "kilometerArr", "optimumSpeed", "isSportExam", "sportNum"};
    private static final String[] SPORT_GRAPH = {"sportUniqueSign", "userId", "timeArr", "paceArr"};
    private static final String[] SPORT_IMG = {"sportUniqueSign", "sportImg"};
    private static final String[] SPORT_RUNNING = {"userId", "longTime", "calorie", "kilometer", "step",
            "motionType", "traceString", "paceListString", "secondListString", "minuteListString",
            "hourListString", "kilometerArr"};

    private static final String[][] TABLES = {
            {"step"}, {"sport_data_result"}, {"sport_graph_result"}, {"sport_img_result"}, {"sport_data_running"}};
    private static final String[][] COLUMNS = {STEP, SPORT_DATA, SPORT_GRAPH, SPORT_IMG, SPORT_RUNNING};

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (int i = 0; i < TABLES.length; i++) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(TABLES[i][0])
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (String column : COLUMNS[i]) {
                sql.append(", ").append(column).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table[0]);
        }
        onCreate(db);
    }
}
