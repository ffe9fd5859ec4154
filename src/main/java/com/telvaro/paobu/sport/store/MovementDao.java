package com.telvaro.paobu.sport.store;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvaro.paobu.sport.store.repo.MovePause;
import com.telvaro.paobu.sport.store.repo.SportData;

import java.util.List;

/** DAO of the user_movement table whose implementation is MovementDao_Impl. */
@Dao
public interface MovementDao {

    @Insert(onConflict = 1)
    long insert(UserMovement movement);

    @Insert(onConflict = 1)
    List<Long> insert(List<UserMovement> movements);

    @Delete
    int delete(UserMovement movement);

    @Update
    int update(UserMovement movement);

    @Update
    int update(UserMovement... movements);

    @Update(entity = UserMovement.class)
    void updatePauseTime(MovePause... pauses);

    @Query("DELETE FROM user_movement")
    void deleteAll();

    @Query("SELECT * from user_movement WHERE sportId =:sportId")
    UserMovement getItemById(long sportId);

    @Query("SELECT * from user_movement WHERE isFinish = -1 and userId = :userId")
    List<UserMovement> getUnFinishMovements(String userId);

    @Query("SELECT sportId,sportType from user_movement WHERE isFinish = -1 and userId = :userId")
    List<SportData> getUnFinishMovementIds(String userId);
}
