package com.telvaro.paobu.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranges of unfinished downloads: per address and range index, its first and last byte and
 * how many bytes of it are written. DownloadManger resumes from these rows.
 */
public class DownloadRecordDao {

    private static final String DB_NAME = "telvaro_download";
    private static final String TABLE = "download_range";
    private static DownloadRecordDao instance;
    private final SQLiteDatabase db;

    private DownloadRecordDao(Context context) {
        db = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (url TEXT NOT NULL, rangeIndex INTEGER NOT NULL,"
                        + " start INTEGER, endByte INTEGER, finished INTEGER, PRIMARY KEY (url, rangeIndex))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static synchronized DownloadRecordDao getInstance(Context context) {
        if (instance == null || !instance.db.isOpen()) {
            instance = new DownloadRecordDao(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void insert(String url, int index, long start, long end, long finished) {
        ContentValues cv = new ContentValues();
        cv.put("url", url);
        cv.put("rangeIndex", index);
        cv.put("start", start);
        cv.put("endByte", end);
        cv.put("finished", finished);
        db.insertWithOnConflict(TABLE, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void update(String url, int index, long finished) {
        ContentValues cv = new ContentValues();
        cv.put("finished", finished);
        db.update(TABLE, cv, "url=? AND rangeIndex=?", new String[]{url, String.valueOf(index)});
    }

    /** The ranges of url in index order, each {start, end, finished}; empty when none is kept. */
    public synchronized List<long[]> query(String url) {
        List<long[]> ranges = new ArrayList<>();
        try (Cursor c = db.query(TABLE, new String[]{"start", "endByte", "finished"}, "url=?",
                new String[]{url}, null, null, "rangeIndex")) {
            while (c.moveToNext()) {
                ranges.add(new long[]{c.getLong(0), c.getLong(1), c.getLong(2)});
            }
        }
        return ranges;
    }

    public synchronized void delete(String url) {
        db.delete(TABLE, "url=?", new String[]{url});
    }
}
