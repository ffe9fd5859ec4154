package com.telvaro.paobu.sport.store;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvaro.paobu.sport.store.repo.SportRecord;
import com.telvaro.paobu.sport.store.repo.SportSnapshot;

import java.util.List;

@Dao
public interface UserMovementDao {

    /**
     * onConflict 1 is Room's REPLACE: an existing sportId overwrites the whole row.
     */
    @Insert(onConflict = 1)
    long insertMovement(UserMovement data);

    @Insert(onConflict = 1)
    List<Long> insertAll(List<UserMovement> data);

    /** Removes the row with the entity's sportId (the checked-in implementation's name). */
    @Delete
    int updateMovement(UserMovement data);

    /** Rewrites every column of the row with the entity's sportId. */
    @Update
    int deleteMovement(UserMovement data);

    /** Rewrites every column of each entity's row. */
    @Update
    int deleteMovements(UserMovement ... data);

    @Query("DELETE FROM user_movement")
    void clear();
    /**
     * Partial-entity update of the pause and track columns: rows are matched by UserMovement's
     * primary key, so SportSnapshot must carry sportId.
     */
    @Update(entity = UserMovement.class)
    void deleteEntities(SportSnapshot... vals);
    /**
     * -1 matches the isFinish default on UserMovement.
     */
    @Query("SELECT * from user_movement WHERE isFinish = -1 and userId = :userId")
    List<UserMovement> findUnfinished(String userId);
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * from user_movement WHERE sportId =:id")
    UserMovement findById(long id);
    @Query("SELECT sportId,sportType,sportTarget from user_movement WHERE isFinish = -1 and userId = :userId")
    List<SportRecord> findUnfinishedSummaries(String userId);
}
