/*
 * Reads and writes rows of the user_movement table as UserMovement, SportSnapshot and SportRecord
 * objects through the Room persistence library. The constructor builds one statement adapter per
 * kind of write, and each write method wraps its adapter or the shared delete statement in a
 * transaction. That transaction is marked successful only after the work returns and is ended in a
 * finally block, so an exception rolls everything back. Read methods bind a query, find cursor
 * columns by name and rebuild entities, sending each text column back through the converter that
 * wrote it. The statement a write method runs comes from the adapter it calls, not from its name.
 */
package com.telvaro.paobu.sport.store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvaro.paobu.sport.store.convert.DateConverter;
import com.telvaro.paobu.sport.store.convert.DoubleArrayListConverter;
import com.telvaro.paobu.sport.store.convert.DoubleListJsonConverter;
import com.telvaro.paobu.sport.store.convert.FloatListJsonConverter;
import com.telvaro.paobu.sport.store.convert.IntegerListJsonConverter;
import com.telvaro.paobu.sport.store.convert.IntegerNestedListConverter;
import com.telvaro.paobu.sport.store.convert.LatLngNestedListConverter;
import com.telvaro.paobu.sport.store.convert.MatchJoinConverter;
import com.telvaro.paobu.sport.store.convert.RunningDataListConverter;
import com.telvaro.paobu.sport.store.convert.SportTargetConverter;
import com.telvaro.paobu.sport.store.convert.TrackNestedListConverter;
import com.telvaro.paobu.sport.store.convert.TrackPointConverter;
import com.telvaro.paobu.sport.store.repo.SportRecord;
import com.telvaro.paobu.sport.store.repo.SportSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle plus adapters and converters that are created once per instance and
 * reused by every call; every method here is synchronous and blocks the calling thread until
 * SQLite finishes.
 */
public final class UserMovementDaoImpl implements UserMovementDao {
  /**
   * Owns the connection and transactions; all adapters below are built against it, so they share
   * its transaction state with the methods that call them.
   */
  private final RoomDatabase database;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertAll and insertMovement.
   */
  private final EntityInsertionAdapter<UserMovement> insertionAdapterOfUserMovement;

  /**
   * Binds only the sportId and deletes the matching row; used by updateMovement.
   */
  private final EntityDeletionOrUpdateAdapter<UserMovement> deletionAdapterOfUserMovement;

  /**
   * Rewrites all thirty columns of the row matched by sportId; used by deleteMovement and
   * deleteMovements.
   */
  private final EntityDeletionOrUpdateAdapter<UserMovement> updateAdapterOfUserMovement;

  /**
   * Rewrites sportId, pause values, distance, time and the four track columns of the row matched
   * by a snapshot's sportId; used by deleteEntities.
   */
  private final EntityDeletionOrUpdateAdapter<SportSnapshot> updateAdapterOfMovePause;

  /**
   * One compiled DELETE of every row, acquired and released around each clear call so it is reused
   * instead of recompiled.
   */
  private final SharedSQLiteStatement preparedStatementOfDeleteAll;

  /**
   * Each converter field turns one object-valued column into text for binding, and turns text read
   * from a cursor back into the field's type; a null from toDbValue is written as SQL NULL, and a
   * NULL column is passed to fromDbValue as null.
   */
  private final LatLngNestedListConverter trackPointsConverter = new com.telvaro.paobu.sport.store.convert.LatLngNestedListConverter();

  private final TrackNestedListConverter trackListConverter = new com.telvaro.paobu.sport.store.convert.TrackNestedListConverter();

  private final IntegerNestedListConverter pacesConverter = new com.telvaro.paobu.sport.store.convert.IntegerNestedListConverter();

  private final MatchJoinConverter matchJoinConverter = new com.telvaro.paobu.sport.store.convert.MatchJoinConverter();

  private final TrackPointConverter finalPointConverter = new com.telvaro.paobu.sport.store.convert.TrackPointConverter();

  /**
   * This single instance serves minKms, heartRateList, speedList and timeList, so any change to
   * its text format changes all four columns at once, including rows already stored.
   */
  private final IntegerListJsonConverter doubleListConverter = new com.telvaro.paobu.sport.store.convert.IntegerListJsonConverter();

  private final DoubleArrayListConverter kilometerListConverter = new com.telvaro.paobu.sport.store.convert.DoubleArrayListConverter();

  private final SportTargetConverter sportTargetConverter = new com.telvaro.paobu.sport.store.convert.SportTargetConverter();

  /**
   * Serves both the velocityList and strideList columns, on writes and reads alike.
   */
  private final DoubleListJsonConverter velocityListConverter = new com.telvaro.paobu.sport.store.convert.DoubleListJsonConverter();

  private final FloatListJsonConverter stepFrequencyConverter = new com.telvaro.paobu.sport.store.convert.FloatListJsonConverter();

  /**
   * Builds every adapter and the shared statement once; none of them touches the database until a
   * DAO method uses it.
   */
  public UserMovementDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfUserMovement = new EntityInsertionAdapter<UserMovement>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders follow the order bind fills them, sportId at position 1 through
        // maxLocation at 30. nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a key
        // if sportId is an integer primary key; a nonzero id that already exists replaces that row
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `user_movement` (`sportId`,`userId`,`sportTime`,`burnCalorie`,`sportDistance`,`stepNum`,`sportType`,`isFinish`,`startTime`,`pauseTime`,`pauseTotalTime`,`endTime`,`trackPoints`,`trackList`,`paces`,`matchJoin`,`finalPoint`,`minKms`,`sec_list`,`minute_list`,`hour_list`,`kilometers`,`sportTarget`,`heartRateList`,`speedList`,`velocityList`,`stepFrequencyList`,`timeList`,`strideList`,`maxLocation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the thirty placeholders from one entity; each nullable value is checked first so a
      // null becomes bindNull rather than reaching bindString, or unboxing a null Long for
      // bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserMovement value) {
        // For example, id 0 becomes NULL through nullif and gets a new key, while id 42 is kept
        // and replaces any row already keyed 42.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        stmt.bindLong(3, value.sportTime);
        // Calorie and distance are bound as doubles, and the read paths use getDouble on the same
        // columns.
        stmt.bindDouble(4, value.burnCalorie);
        stmt.bindDouble(5, value.sportDistance);
        stmt.bindLong(6, value.stepNum);
        stmt.bindLong(7, value.sportType);
        stmt.bindLong(8, value.isFinish);
        // startTime is converted by DateConverter to a Long first; a null result is stored as NULL
        // rather than as a number.
        final Long _tmp = DateConverter.toTimestamp(value.startTime);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // pauseTime and pauseTotalTime are primitives and need no null check; the pause adapter
        // writes these two in the opposite order.
        stmt.bindLong(10, value.pauseTime);
        stmt.bindLong(11, value.pauseTotalTime);
        final Long _tmp_1 = DateConverter.toTimestamp(value.endTime);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // From here to position 29 each object column is turned into text first; the null check is
        // on the converter's result, so whatever a converter returns as null is stored as SQL
        // NULL.
        final String _tmp_2 = trackPointsConverter.toDbValue(value.trackPoints);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = trackListConverter.toDbValue(value.trackList);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = pacesConverter.toDbValue(value.paces);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = matchJoinConverter.toDbValue(value.matchJoin);
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = finalPointConverter.toDbValue(value.finalPoint);
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // minKms uses doubleListConverter, the same instance bound at positions 24, 25 and 28;
        // both full-row readers decode these columns with it.
        final String _tmp_7 = doubleListConverter.toDbValue(value.minKms);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // RunningDataListConverter is called statically, unlike the instance converters, for the
        // sec_list, minute_list and hour_list columns.
        final String _tmp_8 = RunningDataListConverter.toDbValue(value.secList);
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = RunningDataListConverter.toDbValue(value.minuteList);
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = RunningDataListConverter.toDbValue(value.hourList);
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        // The kilometerList field is stored in the column named kilometers, so the field and
        // column names differ here and in the cursor lookups.
        final String _tmp_11 = kilometerListConverter.toDbValue(value.kilometerList);
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // sportTarget is also the one object column read by findUnfinishedSummaries, so its text
        // format matters to both read paths.
        final String _tmp_12 = sportTargetConverter.toDbValue(value.sportTarget);
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        final String _tmp_13 = doubleListConverter.toDbValue(value.heartRateList);
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        final String _tmp_14 = doubleListConverter.toDbValue(value.speedList);
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_14);
        }
        final String _tmp_15 = velocityListConverter.toDbValue(value.velocityList);
        if (_tmp_15 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_15);
        }
        final String _tmp_16 = stepFrequencyConverter.toDbValue(value.stepFrequencyList);
        if (_tmp_16 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_16);
        }
        final String _tmp_17 = doubleListConverter.toDbValue(value.timeList);
        if (_tmp_17 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_17);
        }
        // strideList shares velocityListConverter with velocityList at position 26.
        final String _tmp_18 = velocityListConverter.toDbValue(value.strideList);
        if (_tmp_18 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_18);
        }
        // maxLocation is already a String and is bound directly at the last position.
        if (value.maxLocation == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.maxLocation);
        }
      }
    };
    // Deletes by sportId value only; every other field of the passed entity is ignored.
    this.deletionAdapterOfUserMovement = new EntityDeletionOrUpdateAdapter<UserMovement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_movement` WHERE `sportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMovement value) {
        // The single placeholder is the WHERE sportId; an id with no stored row deletes nothing
        // and handle returns 0.
        stmt.bindLong(1, value.id);
      }
    };
    // Updates every column of an existing row; unlike the insertion adapter it never adds a row.
    this.updateAdapterOfUserMovement = new EntityDeletionOrUpdateAdapter<UserMovement>(__db) {
      @Override
      public String createQuery() {
        // Thirty SET placeholders in the insert's column order, then a thirty-first for WHERE
        // sportId. OR ABORT makes a constraint conflict throw, and the calling method then skips
        // setTransactionSuccessful, so its transaction rolls back.
        return "UPDATE OR ABORT `user_movement` SET `sportId` = ?,`userId` = ?,`sportTime` = ?,`burnCalorie` = ?,`sportDistance` = ?,`stepNum` = ?,`sportType` = ?,`isFinish` = ?,`startTime` = ?,`pauseTime` = ?,`pauseTotalTime` = ?,`endTime` = ?,`trackPoints` = ?,`trackList` = ?,`paces` = ?,`matchJoin` = ?,`finalPoint` = ?,`minKms` = ?,`sec_list` = ?,`minute_list` = ?,`hour_list` = ?,`kilometers` = ?,`sportTarget` = ?,`heartRateList` = ?,`speedList` = ?,`velocityList` = ?,`stepFrequencyList` = ?,`timeList` = ?,`strideList` = ?,`maxLocation` = ? WHERE `sportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMovement value) {
        // Positions 1 to 30 mirror the insertion bind exactly; a column added to one bind must be
        // added to the other at the same index.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        stmt.bindLong(3, value.sportTime);
        stmt.bindDouble(4, value.burnCalorie);
        stmt.bindDouble(5, value.sportDistance);
        stmt.bindLong(6, value.stepNum);
        stmt.bindLong(7, value.sportType);
        stmt.bindLong(8, value.isFinish);
        final Long _tmp = DateConverter.toTimestamp(value.startTime);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, value.pauseTime);
        stmt.bindLong(11, value.pauseTotalTime);
        final Long _tmp_1 = DateConverter.toTimestamp(value.endTime);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final String _tmp_2 = trackPointsConverter.toDbValue(value.trackPoints);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = trackListConverter.toDbValue(value.trackList);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = pacesConverter.toDbValue(value.paces);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = matchJoinConverter.toDbValue(value.matchJoin);
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = finalPointConverter.toDbValue(value.finalPoint);
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = doubleListConverter.toDbValue(value.minKms);
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8 = RunningDataListConverter.toDbValue(value.secList);
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = RunningDataListConverter.toDbValue(value.minuteList);
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = RunningDataListConverter.toDbValue(value.hourList);
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = kilometerListConverter.toDbValue(value.kilometerList);
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        final String _tmp_12 = sportTargetConverter.toDbValue(value.sportTarget);
        if (_tmp_12 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_12);
        }
        final String _tmp_13 = doubleListConverter.toDbValue(value.heartRateList);
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        final String _tmp_14 = doubleListConverter.toDbValue(value.speedList);
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_14);
        }
        final String _tmp_15 = velocityListConverter.toDbValue(value.velocityList);
        if (_tmp_15 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_15);
        }
        final String _tmp_16 = stepFrequencyConverter.toDbValue(value.stepFrequencyList);
        if (_tmp_16 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_16);
        }
        final String _tmp_17 = doubleListConverter.toDbValue(value.timeList);
        if (_tmp_17 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_17);
        }
        final String _tmp_18 = velocityListConverter.toDbValue(value.strideList);
        if (_tmp_18 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_18);
        }
        if (value.maxLocation == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.maxLocation);
        }
        // The id is bound again for the WHERE clause, so sportId is set to its own value and the
        // row is found by the entity's current id; if none matches, nothing changes and handle
        // returns 0.
        stmt.bindLong(31, value.id);
      }
    };
    // Writes only the pause-related columns of the row
    this.updateAdapterOfMovePause = new EntityDeletionOrUpdateAdapter<SportSnapshot>(__db) {
      // Nine SET placeholders plus WHERE sportId; columns not listed, such as userId, burnCalorie,
      // stepNum, isFinish and the statistic lists, keep their stored values.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_movement` SET `sportId` = ?,`pauseTotalTime` = ?,`pauseTime` = ?,`sportDistance` = ?,`sportTime` = ?,`trackPoints` = ?,`paces` = ?,`trackList` = ?,`finalPoint` = ? WHERE `sportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportSnapshot value) {
        // sportId and the two pause values come from getters while distance and time are read as
        // fields; position 2 is pauseTotalTime and 3 is pauseTime, matching this SET order.
        stmt.bindLong(1, value.getSportId());
        stmt.bindLong(2, value.getPauseTotalTime());
        stmt.bindLong(3, value.getPauseTime());
        stmt.bindDouble(4, value.sportDistance);
        stmt.bindLong(5, value.sportTime);
        // The track points, paces, track list and final point use the same converter instances as
        // the full-row writes, so text written here decodes the same way in findById.
        final String _tmp = trackPointsConverter.toDbValue(value.trackPoints);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = pacesConverter.toDbValue(value.paces);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = trackListConverter.toDbValue(value.trackList);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = finalPointConverter.toDbValue(value.finalPoint);
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // Same sportId as position 1, used to locate the row.
        stmt.bindLong(10, value.getSportId());
      }
    };
    // Takes no parameters and removes every row regardless of userId.
    this.preparedStatementOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_movement";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied from outside for this
   * DAO; the converter fields are created by the class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes a batch of movements with the insertion adapter's replace rule, executing the statement
   * once per entity.
   */
  @Override
  public List<Long> insertAll(final List<UserMovement> runningData) {
    // Throws if the caller is inside a suspending transaction, since a blocking call on this
    // thread could not take part in it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities go in one transaction, so either every row is written or none is; the
      // returned list holds one row id per entity in input order, and an empty input gives an
      // empty list.
      final List<Long> _result = insertionAdapterOfUserMovement.insertAndReturnIdsList(runningData);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when insertion throws; without setTransactionSuccessful having run, the
      // transaction is rolled back.
      database.endTransaction();
    }
  }

  /**
   * Removes all rows for all users in one transaction.
   */
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, in the finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = preparedStatementOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      // The count of removed rows returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStatementOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Single-entity form of insertAll with the same replace rule and transaction handling.
   */
  @Override
  public long insertMovement(final UserMovement runningData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept; for an entity with id 0 this is the new key,
      // and the passed entity's id field is not changed here.
      final long _result = insertionAdapterOfUserMovement.insertAndReturnId(runningData);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Deletes the row with the entity's sportId
  @Override
  public int updateMovement(final UserMovement runningData) {
    // Counts rows removed: the number of rows holding the entity's sportId, or 0 when none did.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      _total += deletionAdapterOfUserMovement.handle(runningData);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  // Updates the pause-related columns of each snapshot's row
  @Override
  public void deleteEntities(final SportSnapshot... movePauses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The pause update runs once per snapshot in array order inside one transaction, so a
      // failure on any snapshot also undoes the ones before it; an empty array does nothing and no
      // row count is returned.
      updateAdapterOfMovePause.handleMultiple(movePauses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns full UserMovement objects for one user's rows whose isFinish is -1, decoding every
   * column.
   */
  @Override
  public List<UserMovement> findUnfinished(final String userId) {
    // There is no ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "SELECT * from user_movement WHERE isFinish = -1 and userId = ?";
    // Takes a pooled query object sized for one argument; it is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and since userId = NULL is never true in SQL, the query then
    // returns an empty list rather than rows with no user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    // Runs outside any transaction, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are found by name once before the loop, so the column order of SELECT *
      // is not relied on; a missing column throws instead of reading wrong data.
      final int _cursorIndexOfSportId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfBurnCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "burnCalorie");
      final int _cursorIndexOfSportDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportDistance");
      final int _cursorIndexOfStepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSportType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfIsFinish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPauseTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTime");
      final int _cursorIndexOfPauseTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTotalTime");
      final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTrackPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackPoints");
      final int _cursorIndexOfTrackList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackList");
      final int _cursorIndexOfPaces = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paces");
      final int _cursorIndexOfMatchJoin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matchJoin");
      final int _cursorIndexOfFinalPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finalPoint");
      final int _cursorIndexOfMinKms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minKms");
      final int _cursorIndexOfSecList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sec_list");
      final int _cursorIndexOfMinuteList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minute_list");
      final int _cursorIndexOfHourList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hour_list");
      final int _cursorIndexOfKilometerList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kilometers");
      final int _cursorIndexOfSportTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportTarget");
      final int _cursorIndexOfHeartRateList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateList");
      final int _cursorIndexOfSpeedList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speedList");
      final int _cursorIndexOfVelocityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "velocityList");
      final int _cursorIndexOfStepFrequencyList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepFrequencyList");
      final int _cursorIndexOfTimeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeList");
      final int _cursorIndexOfStrideList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strideList");
      final int _cursorIndexOfMaxLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLocation");
      // Sized from the cursor count; no matching rows gives an empty list, never null.
      final List<UserMovement> _result = new ArrayList<UserMovement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserMovement _item;
        _item = new UserMovement();
        // The sportId column fills the id field, the reverse of bind position 1.
        _item.id = _cursor.getLong(_cursorIndexOfSportId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Numeric columns are read with getInt, getLong or getDouble; a NULL in one of them reads
        // as zero rather than failing.
        _item.sportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _item.burnCalorie = _cursor.getDouble(_cursorIndexOfBurnCalorie);
        _item.sportDistance = _cursor.getDouble(_cursorIndexOfSportDistance);
        _item.stepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _item.isFinish = _cursor.getInt(_cursorIndexOfIsFinish);
        final Long _tmp;
        // Dates are read as a nullable Long so a NULL column reaches DateConverter.fromTimestamp
        // as null, not as 0.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.startTime = DateConverter.fromTimestamp(_tmp);
        _item.pauseTime = _cursor.getLong(_cursorIndexOfPauseTime);
        _item.pauseTotalTime = _cursor.getInt(_cursorIndexOfPauseTotalTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.endTime = DateConverter.fromTimestamp(_tmp_1);
        final String _tmp_2;
        // Each text column is checked for NULL before getString, and the result, null or text,
        // goes to the converter that wrote that column.
        if (_cursor.isNull(_cursorIndexOfTrackPoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTrackPoints);
        }
        _item.trackPoints = trackPointsConverter.fromDbValue(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackList);
        }
        _item.trackList = trackListConverter.fromDbValue(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaces)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaces);
        }
        _item.paces = pacesConverter.fromDbValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMatchJoin)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMatchJoin);
        }
        _item.matchJoin = matchJoinConverter.fromDbValue(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFinalPoint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFinalPoint);
        }
        _item.finalPoint = finalPointConverter.fromDbValue(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMinKms)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMinKms);
        }
        // minKms, heartRateList, speedList and timeList are all rebuilt with doubleListConverter,
        // matching how they were bound.
        _item.minKms = doubleListConverter.fromDbValue(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSecList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSecList);
        }
        // The sec_list, minute_list and hour_list columns are decoded by the static
        // RunningDataListConverter, matching the static calls in both bind methods.
        _item.secList = RunningDataListConverter.fromDbValue(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMinuteList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMinuteList);
        }
        _item.minuteList = RunningDataListConverter.fromDbValue(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHourList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfHourList);
        }
        _item.hourList = RunningDataListConverter.fromDbValue(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfKilometerList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfKilometerList);
        }
        // Read from the kilometers column into the kilometerList field.
        _item.kilometerList = kilometerListConverter.fromDbValue(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSportTarget)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSportTarget);
        }
        _item.sportTarget = sportTargetConverter.fromDbValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfHeartRateList);
        }
        _item.heartRateList = doubleListConverter.fromDbValue(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _item.speedList = doubleListConverter.fromDbValue(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfVelocityList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfVelocityList);
        }
        _item.velocityList = velocityListConverter.fromDbValue(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyList)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfStepFrequencyList);
        }
        _item.stepFrequencyList = stepFrequencyConverter.fromDbValue(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTimeList)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTimeList);
        }
        _item.timeList = doubleListConverter.fromDbValue(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfStrideList)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfStrideList);
        }
        // strideList is decoded by velocityListConverter, the converter used to write it at
        // position 29.
        _item.strideList = velocityListConverter.fromDbValue(_tmp_18);
        if (_cursor.isNull(_cursorIndexOfMaxLocation)) {
          _item.maxLocation = null;
        } else {
          _item.maxLocation = _cursor.getString(_cursorIndexOfMaxLocation);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if a converter throws while
      // building an item.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns light SportRecord rows for the same user and isFinish filter as findUnfinished.
   */
  @Override
  public List<SportRecord> findUnfinishedSummaries(final String userId) {
    // Reads only three columns, so the track and list columns are never fetched or decoded.
    final String _sql = "SELECT sportId,sportType,sportTarget from user_movement WHERE isFinish = -1 and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findUnfinished, a null userId matches no rows and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSportId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfSportType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportTarget");
      // Sized from the cursor count; no matches give an empty list.
      final List<SportRecord> _result = new ArrayList<SportRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportRecord _item;
        _item = new SportRecord();
        _item.sportId = _cursor.getLong(_cursorIndexOfSportId);
        _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSportTarget)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSportTarget);
        }
        // sportTarget goes through the same converter used on writes; other SportRecord fields are
        // left as the no-argument constructor sets them.
        _item.sportTarget = sportTargetConverter.fromDbValue(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Updates all columns of the row with the entity's sportId
  @Override
  public int deleteMovement(final UserMovement runningData) {
    // Counts rows updated: 0 when no row has the entity's sportId, and in that case no row is
    // inserted either.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A constraint conflict under OR ABORT throws here, skipping setTransactionSuccessful so the
      // finally block rolls back.
      _total += updateAdapterOfUserMovement.handle(runningData);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Loads one full movement by sportId, or null when no row has that id.
   */
  @Override
  public UserMovement findById(final long id) {
    // Matches on sportId only, with no userId filter, so a row of any user can be returned.
    final String _sql = "SELECT * from user_movement WHERE sportId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long and is bound directly, so there is no null case.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name exactly as in findUnfinished; a change to one mapping needs the
      // same change in the other and in both bind methods.
      final int _cursorIndexOfSportId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSportTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
      final int _cursorIndexOfBurnCalorie = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "burnCalorie");
      final int _cursorIndexOfSportDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportDistance");
      final int _cursorIndexOfStepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfSportType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfIsFinish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPauseTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTime");
      final int _cursorIndexOfPauseTotalTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTotalTime");
      final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTrackPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackPoints");
      final int _cursorIndexOfTrackList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackList");
      final int _cursorIndexOfPaces = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paces");
      final int _cursorIndexOfMatchJoin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "matchJoin");
      final int _cursorIndexOfFinalPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finalPoint");
      final int _cursorIndexOfMinKms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minKms");
      final int _cursorIndexOfSecList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sec_list");
      final int _cursorIndexOfMinuteList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minute_list");
      final int _cursorIndexOfHourList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hour_list");
      final int _cursorIndexOfKilometerList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kilometers");
      final int _cursorIndexOfSportTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sportTarget");
      final int _cursorIndexOfHeartRateList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateList");
      final int _cursorIndexOfSpeedList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speedList");
      final int _cursorIndexOfVelocityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "velocityList");
      final int _cursorIndexOfStepFrequencyList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepFrequencyList");
      final int _cursorIndexOfTimeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeList");
      final int _cursorIndexOfStrideList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strideList");
      final int _cursorIndexOfMaxLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLocation");
      final UserMovement _result;
      // Only the first row is read; when nothing matches, the method returns null instead of
      // throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new UserMovement();
        _result.id = _cursor.getLong(_cursorIndexOfSportId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.sportTime = _cursor.getInt(_cursorIndexOfSportTime);
        _result.burnCalorie = _cursor.getDouble(_cursorIndexOfBurnCalorie);
        _result.sportDistance = _cursor.getDouble(_cursorIndexOfSportDistance);
        _result.stepNum = _cursor.getInt(_cursorIndexOfStepNum);
        _result.sportType = _cursor.getInt(_cursorIndexOfSportType);
        _result.isFinish = _cursor.getInt(_cursorIndexOfIsFinish);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.startTime = DateConverter.fromTimestamp(_tmp);
        _result.pauseTime = _cursor.getLong(_cursorIndexOfPauseTime);
        _result.pauseTotalTime = _cursor.getInt(_cursorIndexOfPauseTotalTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.endTime = DateConverter.fromTimestamp(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTrackPoints)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTrackPoints);
        }
        _result.trackPoints = trackPointsConverter.fromDbValue(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrackList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrackList);
        }
        _result.trackList = trackListConverter.fromDbValue(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaces)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaces);
        }
        _result.paces = pacesConverter.fromDbValue(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMatchJoin)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMatchJoin);
        }
        _result.matchJoin = matchJoinConverter.fromDbValue(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFinalPoint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFinalPoint);
        }
        _result.finalPoint = finalPointConverter.fromDbValue(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMinKms)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMinKms);
        }
        _result.minKms = doubleListConverter.fromDbValue(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSecList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSecList);
        }
        _result.secList = RunningDataListConverter.fromDbValue(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMinuteList)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMinuteList);
        }
        _result.minuteList = RunningDataListConverter.fromDbValue(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHourList)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfHourList);
        }
        _result.hourList = RunningDataListConverter.fromDbValue(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfKilometerList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfKilometerList);
        }
        _result.kilometerList = kilometerListConverter.fromDbValue(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSportTarget)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSportTarget);
        }
        _result.sportTarget = sportTargetConverter.fromDbValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfHeartRateList);
        }
        _result.heartRateList = doubleListConverter.fromDbValue(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSpeedList)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSpeedList);
        }
        _result.speedList = doubleListConverter.fromDbValue(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfVelocityList)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfVelocityList);
        }
        _result.velocityList = velocityListConverter.fromDbValue(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfStepFrequencyList)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfStepFrequencyList);
        }
        _result.stepFrequencyList = stepFrequencyConverter.fromDbValue(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTimeList)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTimeList);
        }
        _result.timeList = doubleListConverter.fromDbValue(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfStrideList)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfStrideList);
        }
        _result.strideList = velocityListConverter.fromDbValue(_tmp_18);
        if (_cursor.isNull(_cursorIndexOfMaxLocation)) {
          _result.maxLocation = null;
        } else {
          _result.maxLocation = _cursor.getString(_cursorIndexOfMaxLocation);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, closing the cursor and returning the query to
      // its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Updates all columns of each entity's row
  @Override
  public int deleteMovements(final UserMovement... movements) {
    // Counts rows updated across all entities; for example three entities of which two have stored
    // rows give 2, and an empty array gives 0.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity is updated in array order inside one transaction, so a conflict on a later
      // entity also undoes earlier updates.
      _total += updateAdapterOfUserMovement.handleMultiple(movements);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }
}
