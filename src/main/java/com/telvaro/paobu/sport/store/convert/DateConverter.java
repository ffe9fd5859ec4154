/*
 * Room type converter pair that maps a Date to epoch milliseconds and back; a null Date is written
 * as 0, and a null Long reads back as null.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Long toTimestamp(Date value){
        return value == null ? 0L : value.getTime();
    }
    @TypeConverter
    public static Date fromTimestamp(Long value){
        return value == null ? null : new Date(value);
    }
}
