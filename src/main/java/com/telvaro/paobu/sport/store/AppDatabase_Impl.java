/*
 * The concrete Room database class. It builds the SQLite open helper, creates and checks the
 * user_movement table, sets up change tracking and hands out the DAO. createOpenHelper wraps a
 * RoomOpenHelper delegate for schema version 5. Its callbacks create the tables on a fresh
 * database, drop them on destructive migration, and compare the live table with the expected
 * columns when Room asks for validation. getMovementDao creates one UserMovementDaoImpl per
 * database object on first use. clearAllTables deletes every row, then checkpoints and vacuums the
 * file.
 */
package com.telvaro.paobu.sport.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile for the double-checked creation in getMovementDao.
  private volatile UserMovementDao movementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version must equal the one in AppDatabase's @Database annotation. Room compares the
    // first hash with the one stored in room_master_table to tell whether the schema changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must equal the result of the ALTER TABLE migrations. If they differ, a
        // migrated database fails onValidateSchema while a fresh install passes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_movement` (`sportId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `sportTime` INTEGER NOT NULL, `burnCalorie` REAL NOT NULL, `sportDistance` REAL NOT NULL, `stepNum` INTEGER NOT NULL, `sportType` INTEGER NOT NULL, `isFinish` INTEGER NOT NULL, `startTime` INTEGER, `pauseTime` INTEGER NOT NULL, `pauseTotalTime` INTEGER NOT NULL, `endTime` INTEGER, `trackPoints` TEXT, `trackList` TEXT, `paces` TEXT, `matchJoin` TEXT, `finalPoint` TEXT, `minKms` TEXT, `sec_list` TEXT, `minute_list` TEXT, `hour_list` TEXT, `kilometers` TEXT, `sportTarget` TEXT, `heartRateList` TEXT, `speedList` TEXT, `velocityList` TEXT, `stepFrequencyList` TEXT, `timeList` TEXT, `strideList` TEXT, `maxLocation` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, which later opens read back to compare
        // hashes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '698929df67c0160de72ee3c01265e20e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it falls back to destructive migration, so every stored run is
        // lost; user callbacks are notified after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `user_movement`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // User callbacks run only after createAllTables has built the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and starts invalidation tracking before user onOpen callbacks, so
        // queries those callbacks run are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers left behind once migrations finish.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 30 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserMovement = new HashMap<String, TableInfo.Column>(30);
        // The arguments are the column name, SQL type, NOT NULL flag, primary-key position (1
        // here, 0 for columns outside the key) and default value.
        _columnsUserMovement.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("sportTime", new TableInfo.Column("sportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("burnCalorie", new TableInfo.Column("burnCalorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("sportDistance", new TableInfo.Column("sportDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("stepNum", new TableInfo.Column("stepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("pauseTime", new TableInfo.Column("pauseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("pauseTotalTime", new TableInfo.Column("pauseTotalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("trackPoints", new TableInfo.Column("trackPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("trackList", new TableInfo.Column("trackList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("paces", new TableInfo.Column("paces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("matchJoin", new TableInfo.Column("matchJoin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("finalPoint", new TableInfo.Column("finalPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("minKms", new TableInfo.Column("minKms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("sec_list", new TableInfo.Column("sec_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("minute_list", new TableInfo.Column("minute_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("hour_list", new TableInfo.Column("hour_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("kilometers", new TableInfo.Column("kilometers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("sportTarget", new TableInfo.Column("sportTarget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("heartRateList", new TableInfo.Column("heartRateList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("speedList", new TableInfo.Column("speedList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("velocityList", new TableInfo.Column("velocityList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("stepFrequencyList", new TableInfo.Column("stepFrequencyList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("timeList", new TableInfo.Column("timeList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("strideList", new TableInfo.Column("strideList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMovement.put("maxLocation", new TableInfo.Column("maxLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMovement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMovement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMovement = new TableInfo("user_movement", _columnsUserMovement, _foreignKeysUserMovement, _indicesUserMovement);
        // Reads the table as it exists on disk. TableInfo equality then compares the columns,
        // foreign keys and indices, none of which are declared here.
        final TableInfo _existingUserMovement = TableInfo.read(_db, "user_movement");
        if (! _infoUserMovement.equals(_existingUserMovement)) {
          // Room reports this text, with the expected and found schemas, as the reason the
          // database failed to open.
          return new RoomOpenHelper.ValidationResult(false, "user_movement(com.telvaro.paobu.sport.store.UserMovement).\n"
                  + " Expected:\n" + _infoUserMovement + "\n"
                  + " Found:\n" + _existingUserMovement);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "698929df67c0160de72ee3c01265e20e", "d46641aab381d86fb2c137f79ab192cf");
    // configuration.name is the file name AppDatabase passed to the builder, "movement.db".
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only user_movement is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_movement");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which AppDatabase's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so either every row goes or none does.
      _db.execSQL("DELETE FROM `user_movement`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file before VACUUM shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped if an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these converter classes against the ones supplied to the builder when it opens
    // the database.
    _typeConvertersMap.put(UserMovementDao.class, UserMovementDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserMovementDao getMovementDao() {
    // Returns the cached DAO without locking; the synchronized block rechecks, so at most one
    // instance is created per database object.
    if (movementDao != null) {
      return movementDao;
    } else {
      synchronized(this) {
        if(movementDao == null) {
          movementDao = new UserMovementDaoImpl(this);
        }
        return movementDao;
      }
    }
  }
}
