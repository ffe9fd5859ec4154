/*
 * Abstract base for the Room-backed repositories, giving each one a log tag, a DAO set up during
 * construction and a way to send work to AppDatabase.EXECUTOR. Subclasses supply the data
 * operations for one entity type.
 */
package com.telvaro.paobu.sport.store.repo;

import androidx.lifecycle.LiveData;

import com.telvaro.paobu.sport.store.AppDatabase;

import java.util.List;

public abstract class BaseRepository<T> {
    /**
     * Holds the simple name of the concrete subclass, for example MovementRepository, and is used
     * as the log tag.
     */
    public final String tag;
    private AppDatabase database;


    /**
     * initDao runs here, before the subclass's own field initializers. A subclass DAO field given
     * an initializer would overwrite the value that initDao stored.
     */
    public BaseRepository() {
        tag = this.getClass().getSimpleName();
        initDao();

    }

    /**
     * Both helpers queue the runnable on the shared executor and return at once; no result or
     * error comes back to the caller.
     */
    public void runAsync(final Runnable runnable) {
        AppDatabase.EXECUTOR.execute(runnable);
    }
    public void runAsyncTask(final Runnable runnable) {
        AppDatabase.EXECUTOR.execute(runnable);
    }

    public abstract void initDao();
    public abstract List<T> findAll();

    public abstract LiveData<List<T>> observeAll();

    public abstract long insert(T entity);

    public abstract int delete(T entity);

    public abstract T findById(T entity);

    public abstract int update(T entity);

    public abstract long save(T entity);

    public abstract void clear();
}
