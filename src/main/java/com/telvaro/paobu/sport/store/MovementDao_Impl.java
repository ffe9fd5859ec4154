/*
 * Stores and reads `UserMovement` rows in the `user_movement` table through Room. The constructor
 * builds one insert adapter, three delete/update adapters and a shared delete-all statement, all
 * bound to the supplied `RoomDatabase`. Each write method wraps a single adapter call in a
 * transaction and returns what the adapter reports. Each read acquires a pooled query, binds its
 * argument, maps cursor columns onto new objects and releases both cursor and query. Date and list
 * fields are turned into column values on the way in, and back into objects on the way out, by the
 * same converters, so both directions must agree on every column.
 */
package com.telvaro.paobu.sport.store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvaro.paobu.sport.store.convert.DateTypeConvert;
import com.telvaro.paobu.sport.store.convert.DoubleTypeConvert;
import com.telvaro.paobu.sport.store.convert.IntegerTypeConvert;
import com.telvaro.paobu.sport.store.convert.LatLngTypeConvert;
import com.telvaro.paobu.sport.store.convert.RunningDataTypeConvert;
import com.telvaro.paobu.sport.store.repo.MovePause;
import com.telvaro.paobu.sport.store.repo.SportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementDao_Impl implements MovementDao {
    // Every adapter, statement and query in this class runs against this database, and it also
    // supplies the begin, mark-successful and end transaction calls that every write uses.
    private final RoomDatabase __db;

    // Writes a whole `UserMovement` with INSERT OR REPLACE, so a row already holding the same
    // `sportId` is replaced instead of causing a conflict error.
    private final EntityInsertionAdapter<UserMovement> __insertionAdapterOfUserMovement;

    // These three converters are held as instances because their list methods are called on an
    // object, while `DateTypeConvert` and `RunningDataTypeConvert` are called through the class.
    // One instance of each is reused by every bind and read in this DAO.
    private final LatLngTypeConvert __latLngTypeConvert = new LatLngTypeConvert();

    private final IntegerTypeConvert __integerTypeConvert = new IntegerTypeConvert();

    private final DoubleTypeConvert __doubleTypeConvert = new DoubleTypeConvert();

    // Deletes by `sportId` alone; every other field of the passed object is ignored when matching.
    private final EntityDeletionOrUpdateAdapter<UserMovement> __deletionAdapterOfUserMovement;

    // Rewrites all eighteen columns of the row whose `sportId` equals the object's id.
    private final EntityDeletionOrUpdateAdapter<UserMovement> __updateAdapterOfUserMovement;

    // Updates only the pause and progress columns of an existing row from a `MovePause`, leaving
    // every other column as stored.
    private final EntityDeletionOrUpdateAdapter<MovePause> __updateAdapterOfMovePauseAsUserMovement;

    // One prepared statement reused across `deleteAll` calls; it must be acquired before use and
    // released afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only creates the adapter objects holding SQL text and bind logic; nothing touches the
    // database until a DAO method uses them.
    public MovementDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserMovement = new EntityInsertionAdapter<UserMovement>(__db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` turns an id of 0 into NULL, so an object that was never saved
                // does not write key 0 and the database chooses its key. Any other id, say 7, is
                // written as given and, through OR REPLACE, overwrites an existing row with
                // `sportId` 7.
                return "INSERT OR REPLACE INTO `user_movement` (`sportId`,`userId`,`sportTime`,`burnCalorie`,`sportDistance`,`stepNum`,`sportType`,`isFinish`,`startTime`,`pauseTime`,`pauseTotalTime`,`endTime`,`trackPoints`,`minKms`,`sec_list`,`minute_list`,`hour_list`,`kilometers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMovement value) {
                // Placeholder numbers follow the column order in the query text above, so adding
                // or moving a column means renumbering every bind after it.
                stmt.bindLong(1, value.id);
                // `userId` is the only plain nullable field bound here; a null becomes SQL NULL
                // instead of causing a bind error.
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
                // Primitive fields are bound directly with no null check. `sportTime` is bound as
                // a long, and `burnCalorie` and `sportDistance` as doubles.
                stmt.bindLong(3, value.sportTime);
                stmt.bindDouble(4, value.burnCalorie);
                stmt.bindDouble(5, value.sportDistance);
                stmt.bindLong(6, value.stepNum);
                stmt.bindLong(7, value.sportType);
                // `isFinish` is stored as a number; the two unfinished-movement queries below
                // select rows where it equals -1.
                stmt.bindLong(8, value.isFinish);
                final Long _tmp;
                // A date may convert to null, for example when `startTime` is null, and that is
                // stored as SQL NULL rather than a number.
                _tmp = DateTypeConvert.dateToTimestamp(value.startTime);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                stmt.bindLong(10, value.pauseTime);
                stmt.bindLong(11, value.pauseTotalTime);
                final Long _tmp_1;
                _tmp_1 = DateTypeConvert.dateToTimestamp(value.endTime);
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }
                final String _tmp_2;
                // Track points are stored as one text value produced by the converter; a null
                // result becomes SQL NULL, and reads pass that NULL back to the same converter.
                _tmp_2 = __latLngTypeConvert.listToString(value.trackPoints);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __integerTypeConvert.integerListToString(value.minKms);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4;
                // The second, minute and hour lists share one static converter, so all three
                // columns use the same text format.
                _tmp_4 = RunningDataTypeConvert.runListToString(value.secList);
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = RunningDataTypeConvert.runListToString(value.minuteList);
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = RunningDataTypeConvert.runListToString(value.hourList);
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_6);
                }
                final String _tmp_7;
                // `kilometerList` goes into the column named `kilometers`, which the read methods
                // look up under that name.
                _tmp_7 = __doubleTypeConvert.listToString(value.kilometerList);
                if (_tmp_7 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_7);
                }
            }
        };
        this.__deletionAdapterOfUserMovement = new EntityDeletionOrUpdateAdapter<UserMovement>(__db) {
            @Override
            public String createQuery() {
                // `delete` returns the number of rows this statement removed, so an object whose
                // id matches no row yields 0.
                return "DELETE FROM `user_movement` WHERE `sportId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMovement value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfUserMovement = new EntityDeletionOrUpdateAdapter<UserMovement>(__db) {
            @Override
            public String createQuery() {
                // Uses UPDATE OR ABORT, so a constraint failure aborts the statement. Parameters 1
                // to 18 match the insert, and parameter 19 is the key in the WHERE clause.
                return "UPDATE OR ABORT `user_movement` SET `sportId` = ?,`userId` = ?,`sportTime` = ?,`burnCalorie` = ?,`sportDistance` = ?,`stepNum` = ?,`sportType` = ?,`isFinish` = ?,`startTime` = ?,`pauseTime` = ?,`pauseTotalTime` = ?,`endTime` = ?,`trackPoints` = ?,`minKms` = ?,`sec_list` = ?,`minute_list` = ?,`hour_list` = ?,`kilometers` = ? WHERE `sportId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserMovement value) {
                // Unlike the insert, there is no `nullif` here, so an id of 0 is written as 0 and
                // the WHERE clause matches only a row stored with `sportId` 0. The binds from 1 to
                // 18 must stay in step with the insertion adapter's binds.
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
                final Long _tmp;
                _tmp = DateTypeConvert.dateToTimestamp(value.startTime);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                stmt.bindLong(10, value.pauseTime);
                stmt.bindLong(11, value.pauseTotalTime);
                final Long _tmp_1;
                _tmp_1 = DateTypeConvert.dateToTimestamp(value.endTime);
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __latLngTypeConvert.listToString(value.trackPoints);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __integerTypeConvert.integerListToString(value.minKms);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = RunningDataTypeConvert.runListToString(value.secList);
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = RunningDataTypeConvert.runListToString(value.minuteList);
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = RunningDataTypeConvert.runListToString(value.hourList);
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __doubleTypeConvert.listToString(value.kilometerList);
                if (_tmp_7 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_7);
                }
                // The same id goes into the WHERE clause, so the `sportId` column is rewritten
                // with its current value and the row keeps its key.
                stmt.bindLong(19, value.id);
            }
        };
        this.__updateAdapterOfMovePauseAsUserMovement = new EntityDeletionOrUpdateAdapter<MovePause>(__db) {
            @Override
            public String createQuery() {
                // Six columns are set here, and the key is bound twice: once as the first SET
                // value and once in the WHERE clause.
                return "UPDATE OR ABORT `user_movement` SET `sportId` = ?,`pauseTotalTime` = ?,`pauseTime` = ?,`sportDistance` = ?,`sportTime` = ?,`trackPoints` = ? WHERE `sportId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MovePause value) {
                // The key and the two pause values are read through getters, while distance, time
                // and track points are read as fields.
                stmt.bindLong(1, value.getSportId());
                stmt.bindLong(2, value.getPauseTotalTime());
                stmt.bindLong(3, value.getPauseTime());
                stmt.bindDouble(4, value.sportDistance);
                stmt.bindLong(5, value.sportTime);
                final String _tmp;
                // Track points use the same converter as the full-row writes, so a partial update
                // leaves the column in the same format.
                _tmp = __latLngTypeConvert.listToString(value.trackPoints);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // Binding the same `sportId` as parameter 1 keeps the row's key unchanged.
                stmt.bindLong(7, value.getSportId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed, whatever its
                // user or state.
                final String _query = "DELETE FROM user_movement";
                return _query;
            }
        };
    }

    // Returns the row id reported by the insert adapter. If the insert throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls the work back.
    @Override
    public long insert(UserMovement movement) {
        // Guards against calling this blocking method from inside a coroutine-based Room
        // transaction, where it would fail.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfUserMovement.insertAndReturnId(movement);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns one id per element, in list order. The whole list is written in one transaction, so
    // a failure on any element rolls back the ones already written.
    @Override
    public List<Long> insert(List<UserMovement> movements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfUserMovement.insertAndReturnIdsList(movements);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The total starts at 0 and adds the adapter's affected-row count, so the result is 1 when a
    // row with that id existed and 0 otherwise.
    @Override
    public int delete(UserMovement movement) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfUserMovement.handle(movement);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows changed. A movement whose id is not stored changes nothing and returns
    // 0; no row is created.
    @Override
    public int update(UserMovement movement) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfUserMovement.handle(movement);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Counts are summed across all the given movements inside one transaction, so an empty array
    // returns 0 and a failure on any element undoes the earlier updates.
    @Override
    public int update(UserMovement... movements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfUserMovement.handleMultiple(movements);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Applies every `MovePause` in one transaction. The adapter's affected-row count is discarded,
    // so callers cannot tell whether any row matched.
    @Override
    public void updatePauseTime(MovePause... pauses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMovePauseAsUserMovement.handleMultiple(pauses);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The statement is acquired before the transaction begins and released in `finally` after it
    // ends, so the shared statement is returned even when the delete throws.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Looks up one movement by key and returns it fully populated, or null when no row has that
    // `sportId`.
    @Override
    public UserMovement getItemById(long sportId) {
        final String _sql = "SELECT * from user_movement WHERE sportId =?";
        // Acquires a pooled query with one argument slot; it must be released in the `finally`
        // block below so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sportId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found by name once, before any row is read; a missing column,
            // for example after a schema change, throws here rather than returning partial data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
            final int _cursorIndexOfBurnCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnCalorie");
            final int _cursorIndexOfSportDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDistance");
            final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
            final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTime");
            final int _cursorIndexOfPauseTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTotalTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTrackPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPoints");
            final int _cursorIndexOfMinKms = CursorUtil.getColumnIndexOrThrow(_cursor, "minKms");
            final int _cursorIndexOfSecList = CursorUtil.getColumnIndexOrThrow(_cursor, "sec_list");
            final int _cursorIndexOfMinuteList = CursorUtil.getColumnIndexOrThrow(_cursor, "minute_list");
            final int _cursorIndexOfHourList = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_list");
            final int _cursorIndexOfKilometerList = CursorUtil.getColumnIndexOrThrow(_cursor, "kilometers");
            final UserMovement _result;
            // Only the first row is read, which is enough when `sportId` identifies a single row;
            // any further rows would be ignored.
            if (_cursor.moveToFirst()) {
                _result = new UserMovement();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.userId = null;
                } else {
                    _result.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                // Primitive columns are read without a null check, so a NULL there would come back
                // as 0.
                _result.sportTime = _cursor.getInt(_cursorIndexOfSportTime);
                _result.burnCalorie = _cursor.getDouble(_cursorIndexOfBurnCalorie);
                _result.sportDistance = _cursor.getDouble(_cursorIndexOfSportDistance);
                _result.stepNum = _cursor.getInt(_cursorIndexOfStepNum);
                _result.sportType = _cursor.getInt(_cursorIndexOfSportType);
                _result.isFinish = _cursor.getInt(_cursorIndexOfIsFinish);
                final Long _tmp;
                // The explicit null check keeps a missing date as null before conversion instead
                // of turning it into timestamp 0.
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _result.startTime = DateTypeConvert.fromTimestamp(_tmp);
                _result.pauseTime = _cursor.getLong(_cursorIndexOfPauseTime);
                _result.pauseTotalTime = _cursor.getInt(_cursorIndexOfPauseTotalTime);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _result.endTime = DateTypeConvert.fromTimestamp(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTrackPoints)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTrackPoints);
                }
                // Text columns are converted back into lists by the same converters used when
                // binding, and a NULL column passes null into the converter.
                _result.trackPoints = __latLngTypeConvert.stringToList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMinKms)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMinKms);
                }
                _result.minKms = __integerTypeConvert.stringToIntegerList(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSecList)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSecList);
                }
                _result.secList = RunningDataTypeConvert.stringToRunList(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMinuteList)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMinuteList);
                }
                _result.minuteList = RunningDataTypeConvert.stringToRunList(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfHourList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfHourList);
                }
                _result.hourList = RunningDataTypeConvert.stringToRunList(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKilometerList)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKilometerList);
                }
                _result.kilometerList = __doubleTypeConvert.stringToList(_tmp_7);
            } else {
                // No matching row gives a null result instead of an empty object.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every movement of the given user whose `isFinish` is -1. A null `userId` is bound as
    // NULL, and because `userId = NULL` is never true in SQL, that call returns an empty list.
    @Override
    public List<UserMovement> getUnFinishMovements(String userId) {
        final String _sql = "SELECT * from user_movement WHERE isFinish = -1 and userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTime");
            final int _cursorIndexOfBurnCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnCalorie");
            final int _cursorIndexOfSportDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDistance");
            final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
            final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTime");
            final int _cursorIndexOfPauseTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseTotalTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTrackPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPoints");
            final int _cursorIndexOfMinKms = CursorUtil.getColumnIndexOrThrow(_cursor, "minKms");
            final int _cursorIndexOfSecList = CursorUtil.getColumnIndexOrThrow(_cursor, "sec_list");
            final int _cursorIndexOfMinuteList = CursorUtil.getColumnIndexOrThrow(_cursor, "minute_list");
            final int _cursorIndexOfHourList = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_list");
            final int _cursorIndexOfKilometerList = CursorUtil.getColumnIndexOrThrow(_cursor, "kilometers");
            // The list is presized from the row count, and an empty result yields an empty list,
            // never null.
            final List<UserMovement> _result = new ArrayList<UserMovement>(_cursor.getCount());
            // Each row is mapped with the same column handling as `getItemById`, so a change to
            // one mapping must be repeated in the other.
            while(_cursor.moveToNext()) {
                final UserMovement _item;
                _item = new UserMovement();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.userId = null;
                } else {
                    _item.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.sportTime = _cursor.getInt(_cursorIndexOfSportTime);
                _item.burnCalorie = _cursor.getDouble(_cursorIndexOfBurnCalorie);
                _item.sportDistance = _cursor.getDouble(_cursorIndexOfSportDistance);
                _item.stepNum = _cursor.getInt(_cursorIndexOfStepNum);
                _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
                _item.isFinish = _cursor.getInt(_cursorIndexOfIsFinish);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _item.startTime = DateTypeConvert.fromTimestamp(_tmp);
                _item.pauseTime = _cursor.getLong(_cursorIndexOfPauseTime);
                _item.pauseTotalTime = _cursor.getInt(_cursorIndexOfPauseTotalTime);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _item.endTime = DateTypeConvert.fromTimestamp(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTrackPoints)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTrackPoints);
                }
                _item.trackPoints = __latLngTypeConvert.stringToList(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMinKms)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMinKms);
                }
                _item.minKms = __integerTypeConvert.stringToIntegerList(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSecList)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSecList);
                }
                _item.secList = RunningDataTypeConvert.stringToRunList(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMinuteList)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMinuteList);
                }
                _item.minuteList = RunningDataTypeConvert.stringToRunList(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfHourList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfHourList);
                }
                _item.hourList = RunningDataTypeConvert.stringToRunList(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKilometerList)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKilometerList);
                }
                _item.kilometerList = __doubleTypeConvert.stringToList(_tmp_7);
                // Items are added in cursor order; the query has no ORDER BY, so that order is
                // whatever the database returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same filter as `getUnFinishMovements` but selects only `sportId` and `sportType`,
    // so each `SportData` gets just those two values. A null `userId` likewise returns an empty
    // list.
    @Override
    public List<SportData> getUnFinishMovementIds(String userId) {
        final String _sql = "SELECT sportId,sportType from user_movement WHERE isFinish = -1 and userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
            // Presized from the cursor's row count; no matching rows yields an empty list.
            final List<SportData> _result = new ArrayList<SportData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportData _item;
                _item = new SportData();
                // The `sportId` column fills `id`, matching the name used for the key in
                // `UserMovement`.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list of converter classes; this DAO creates its converter instances itself
    // or calls them through their classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
