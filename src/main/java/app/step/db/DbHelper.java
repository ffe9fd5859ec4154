package app.step.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the step database (telvaro_dbUtil) that StepDatabase, RunningDataDao and SportResultDao
 * share, and makes their tables: the daily step counts, the running session in progress, and the
 * finished sport results with their graph series and images. Every value is kept as text, as the
 * DAOs write and read them. An upgrade starts the tables afresh.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String[] RUNNING_COLUMNS = {
            "userId", "longTime", "calorie", "kilometer", "step", "motionType", "traceString",
            "paceListString", "secondListString", "minuteListString", "hourListString",
            "kilometerArr"
    };

    private static final String[] SPORT_COLUMNS = {
            "userId", "sportUniqueSign", "userPlanId", "startDate", "endDate", "longTime",
            "calorie", "kilometer", "step", "heartRate", "pace", "averageVelocity", "averageSpeed",
            "averageStride", "averageGrade", "mark", "motionType", "revolution", "power", "type",
            "serial", "model", "drag", "rate", "endTimes", "sportImg", "virtualId", "machineCode",
            "maxRevolution", "watt", "maxWatt", "mapCoordinateType", "maxLatitude", "minLatitude",
            "maxLongitude", "minLongitude", "timeArr", "paceArr", "sportType", "kilometerArr",
            "optimumSpeed", "isSportExam", "sportNum", "deviceUnionId", "dragArr", "dragTimeArr",
            "rowingRateArr", "rowingRateTimeArr", "wattArr", "wattTimeArr", "rateArr",
            "rateTimeArr", "maxiumOxygenValue", "sportPerform", "speedPerform",
            "sportDistriPerform", "stageVelocityJ", "warmUpVelocity", "coldBodyVelocity",
            "enduranceVelocity", "maxHeartRate", "heartRateTimeArr", "heartRateArr", "speedArr",
            "speedTimeArr", "stageHeartJ", "sportSpeedList", "maxAverageVelocity",
            "velocityTimeArr", "velocityArr", "maxSpeed", "maxPace", "maxJumpRopeNum",
            "jumpRopeNum", "fastestFrequency", "source", "sportPattern", "patternName",
            "targetQuantity"
    };

    private static final String[] GRAPH_COLUMNS = {
            "sportUniqueSign", "userId", "timeArr", "paceArr"
    };

    private static final String[] IMG_COLUMNS = {
            "sportUniqueSign", "sportImg"
    };

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS step (curDate TEXT, totalSteps TEXT, shutDownSteps TEXT)");
        db.execSQL(createTable("sport_data_running", RUNNING_COLUMNS));
        db.execSQL(createTable("sport_data_result", SPORT_COLUMNS));
        db.execSQL(createTable("sport_graph_result", GRAPH_COLUMNS));
        db.execSQL(createTable("sport_img_result", IMG_COLUMNS));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : new String[]{"step", "sport_data_running", "sport_data_result", "sport_graph_result", "sport_img_result"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /** CREATE TABLE with one text column per name (rows keep SQLite's own rowid). */
    static String createTable(String table, String[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]).append(" TEXT");
        }
        return sql.append(")").toString();
    }
}
