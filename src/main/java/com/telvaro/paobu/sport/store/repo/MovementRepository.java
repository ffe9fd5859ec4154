/*
 * Lazily created, process-wide repository for UserMovement rows that wraps UserMovementDao.
 * Construction goes through BaseRepository, which calls initDao. That call fetches the DAO from
 * AppDatabase.getInstance(), so the database must be obtainable before the first getInstance call.
 * Query methods run on the caller's thread, and only saveAllPauses hands its work to the executor.
 */
package com.telvaro.paobu.sport.store.repo;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.telvaro.paobu.sport.store.AppDatabase;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.UserMovementDao;

import java.util.List;

public class MovementRepository extends BaseRepository<UserMovement> {
    private static MovementRepository instance;


    /**
     * Set by initDao during the super constructor. It has no initializer, so that assignment is
     * not reset when the subclass fields are initialized.
     */
    UserMovementDao dao;


    /**
     * Double-checked creation: the unlocked check skips the lock once an instance exists, and the
     * second check inside the class lock stops two threads from each creating one.
     */
    public static MovementRepository getInstance() {
        if (instance == null) {
            synchronized (MovementRepository.class) {
                if (instance == null) {
                    instance = new MovementRepository();
                }
            }
        }
        return instance;
    }


    public MovementRepository() {

    }


    /**
     * Runs on the executor thread. The two timestamped log lines bracket the DAO call, so the
     * difference between them gives its duration in milliseconds.
     */
    private void insertPauses(SportSnapshot[] pauses) {
        Log.d(tag, "=========1" + System.currentTimeMillis());
        dao.deleteEntities(pauses);
        Log.d(tag, "=========2" + System.currentTimeMillis());
    }
    @Override
    public void runAsync(Runnable runnable) {
        super.runAsync(runnable);
    }

    /**
     * The varargs arrive as one array that the lambda captures; the method returns before the DAO
     * work runs.
     */
    public void saveAllPauses(SportSnapshot... entities) {
        runAsync(() -> insertPauses(entities));
    }

    @Override
    public void initDao() {
        dao = AppDatabase.getInstance().getMovementDao();
    }

    @Override
    public void clear() {
        dao.clear();
    }

    @Override
    public List<UserMovement> findAll() {
        return null;
    }

    @Override
    public LiveData<List<UserMovement>> observeAll() {
        return null;
    }


    @Override
    public int delete(UserMovement record) {
        return dao.updateMovement(record);
    }

    /**
     * Logs the requested id and then looks the row up directly by that sport id.
     */
    public UserMovement findBySportId(long sportId) {
        Log.d(tag, "SportId==" + sportId);
        return dao.findById(sportId);
    }

    @Override
    public UserMovement findById(UserMovement record) {
        // Looks the row up by the record's id field, so only that field of the argument matters.
        return dao.findById(record.id);
    }

    public List<UserMovement> findMovementsByUser(String token) {
        return dao.findUnfinished(token);
    }

    /**
     * Runs the same findUnfinished query with the token as findMovementsByUser does.
     */
    public List<UserMovement> findMovementsByUserId(String userToken) {
        return dao.findUnfinished(userToken);
    }

    @Override
    public long insert(UserMovement record) {
        return dao.insertMovement(record);
    }

    /**
     * Returns -1 when the DAO is missing. Otherwise it checks for an existing row by id. A new
     * record goes through insertMovement and returns its row id, for example 5. An existing one
     * returns the DAO's int result widened to long.
     */
    @Override
    public long save(UserMovement record) {
        long r = -1;
        if (dao == null) {
            Log.d(tag, "remind record is null");
        } else {

            if (findById(record) == null) {
                Log.d(tag, "Insert");
                r = dao.insertMovement(record);
            } else {
                Log.d(tag, "Update");
                r = dao.deleteMovement(record);
            }
        }
        return r;
    }

    @Override
    public int update(UserMovement record) {
        return dao.deleteMovement(record);
    }

}
