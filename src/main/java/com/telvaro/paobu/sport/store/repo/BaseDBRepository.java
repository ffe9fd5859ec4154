package com.telvaro.paobu.sport.store.repo;

import androidx.lifecycle.LiveData;

import com.telvaro.paobu.sport.store.AppDatabase;

import java.util.List;

public abstract class BaseDBRepository<T> {
    public final String TAG = getClass().getSimpleName();

    private AppDatabase db;

    /**
     * createDao runs here, before subclass field initializers, so a subclass field given a value
     * in createDao must have no initializer of its own.
     */
    public BaseDBRepository() {
        createDao();
    }

    public abstract void createDao();

    // 增
    public abstract long insert(T t);

    // 查
    public abstract List<T> getLists();

    // 查
    public abstract LiveData<List<T>> getLiveDataList();

    // 查
    public abstract T getItem(T t);

    // 改
    public abstract int update(T t);

    // 删
    public abstract int delete(T t);

    // 删全部
    public abstract void deleteAll();

    // 改 查
    public abstract long insertOrUpdate(T t);

    /**
     * Both methods hand the runnable to AppDatabase.EXECUTOR and differ only in name.
     */
    public void execute(Runnable runnable) {
        AppDatabase.EXECUTOR.execute(runnable);
    }

    public void asyncExecute(Runnable runnable) {
        AppDatabase.EXECUTOR.execute(runnable);
    }
}
