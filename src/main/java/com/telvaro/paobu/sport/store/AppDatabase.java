/*
 * Holds the app's single Room database, which has the user_movement table at schema version 5.
 * getInstance builds it on first use with double-checked locking on the class, using
 * ContextUtils2.getContext(). It registers migrations that add TEXT columns to user_movement, so
 * older databases upgrade in place and keep their rows. Main-thread queries are allowed, and
 * EXECUTOR offers a shared pool of three threads. closeDatabase closes the shared instance and
 * clears it so that a later getInstance opens a new one.
 */
package com.telvaro.paobu.sport.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.share.common.utils.ContextUtils2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：AppDatabase，单例，用于管理数据库
 * 描述：提供唯一的数据库实例供app内所有模块使用
 * 调用{@link #getInstance()}    获取数据库实例
 * 调用{@link #closeDatabase()} 关闭数据库
 */
@Database(entities = {UserMovement.class}, version = 5)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserMovementDao getMovementDao();
    private static final String DB_NAME = "movement.db";
    // Volatile, so the unlocked null check in getInstance never sees a reference before it is
    // fully published.
    private static volatile AppDatabase instance;
    private static final int THREAD_COUNT = 3;
    // Created when the class loads and shared by every caller; tasks beyond three wait in the
    // pool's queue.
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(THREAD_COUNT);
    private static Application application;
    /**
     * 迁移
     */
    private static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN paces TEXT");
        }
    };

    private static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN finalPoint TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN trackList TEXT");
        }
    };

    private static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN matchJoin TEXT");
        }
    };    private static Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN sportTarget TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN heartRateList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN speedList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN velocityList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN stepFrequencyList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN timeList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN strideList TEXT");
            database.execSQL("ALTER TABLE user_movement  ADD COLUMN maxLocation TEXT");
        }
    };

    /**
     * 初始化（生产实例）
     *
     * @return 返回 AppDatabase 实例对象
     */
    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Room runs the registered migrations in sequence from the stored version. For
                    // example, a version 2 database goes through 2→3, 3→4 and 4→5.
                    instance = Room.databaseBuilder(ContextUtils2.getContext(), AppDatabase.class, DB_NAME).allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化方法
     *
     * @param application Application
     */
    public static void init(Application application) {
        // Only stores the Application; getInstance takes its context from ContextUtils2.
        AppDatabase.application = application;
    }

    /**
     * 关闭数据库
     *
     * @throws Exception 关闭失败
     */
    public void closeDatabase() throws Exception {
        // This closes the single static instance for every caller, whichever object it is called
        // on, and instance is cleared afterward so the next getInstance reopens the database.
        synchronized (AppDatabase.class) {
            // A second call before any getInstance finds instance null and throws
            // NullPointerException.
            instance.close();
            instance = null;
        }
    }
}
