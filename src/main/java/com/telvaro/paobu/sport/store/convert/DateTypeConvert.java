/*
 * Room converter that stores a Date as its millisecond timestamp and rebuilds a Date from that
 * number.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * 数据库 Date 类型数据 自定义转换
 */
public class DateTypeConvert {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // A null date is written as 0, not as null.
        return date == null ? 0 : date.getTime();
    }
}
