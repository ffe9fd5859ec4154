/*
 * Generic contract for storing records of type T: insert one or many, delete, update, and clear
 * all.
 */
package com.telvaro.paobu.sport.store;

import java.util.List;

public interface BaseDao<T> {
    long insert(T data);
    List<Long> insertAll(List<T> data);
    int delete(T data);
    int deleteAll(T ... data);
    int update(T data);

    void clear();
}
