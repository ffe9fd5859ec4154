/*
 * Base for the Gson-backed Room converters: each subclass fixes T and implements both directions,
 * sharing this single static Gson instance.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public abstract class JsonConverter<T>{
    public static final Gson gson = new Gson();

    @TypeConverter
    public abstract String toDbValue(T list);

    @TypeConverter
    public abstract T fromDbValue(String data);

}
