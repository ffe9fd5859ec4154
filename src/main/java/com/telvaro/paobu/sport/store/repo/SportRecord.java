/*
 * Plain holder for a sport's id, type and target that Room can map. The target is stored as JSON
 * text in a single column.
 */
package com.telvaro.paobu.sport.store.repo;

import androidx.room.ColumnInfo;
import androidx.room.TypeConverters;

import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.sport.store.convert.SportTargetConverter;

public class SportRecord {
    public SportRecord() {
    }

    @ColumnInfo(name = "sportId")
    public long sportId;

    @ColumnInfo(name = "sportType")
    public int sportType;

    /**
     * The field-level converter lets Room store this object as one text column without a
     * database-wide converter.
     */
    @TypeConverters(SportTargetConverter.class)
    @ColumnInfo(name = "sportTarget")
    public SportTarget sportTarget;
}
