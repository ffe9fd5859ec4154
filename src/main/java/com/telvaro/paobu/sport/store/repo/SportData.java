/*
 * Minimal row shape holding an id and the sport_type column.
 */
package com.telvaro.paobu.sport.store.repo;

import androidx.room.ColumnInfo;

public class SportData {
    public long id;

    @ColumnInfo(name = "sport_type")
    public int sportType;
}
