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
public interface UserMovementDao extends BaseDao<UserMovement> {

    /**
     * onConflict 1 is Room's REPLACE: an existing sportId overwrites the whole row.
     */
    @Override
    @Insert(onConflict = 1)
    long insert(UserMovement data);

    @Override
    @Insert(onConflict = 1)
    List<Long> insertAll(List<UserMovement> data);

    @Override
    @Delete
    int delete(UserMovement data);

    @Override
    @Delete
    int deleteAll(UserMovement ... data);

    @Override
    @Update
    int update(UserMovement data);

    @Override
    @Query("DELETE FROM user_movement")
    void clear();
    /**
     * Partial-entity delete: rows are matched by UserMovement's primary key, so SportSnapshot must
     * carry sportId.
     */
    @Delete(entity = UserMovement.class)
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
