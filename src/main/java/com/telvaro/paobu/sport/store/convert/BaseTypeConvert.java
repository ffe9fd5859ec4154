/*
 * Abstract base for Room converters that map a value of type T to a JSON string and back through
 * one shared Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * 数据库 List<T> 类型数据 自定义转换的基类
 */
public abstract class BaseTypeConvert<T> {
    public static final Gson gson = new Gson();

    @TypeConverter
    public abstract T stringToList(String data);

    @TypeConverter
    public abstract String listToString(T list);
}
