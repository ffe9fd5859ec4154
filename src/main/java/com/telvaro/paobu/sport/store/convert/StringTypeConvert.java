/*
 * Room converter that saves a list of strings as a JSON array string and parses it back.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * 数据库 List<String> 类型数据 自定义转换
 */
public class StringTypeConvert {
    private Gson gson = new Gson();

    @TypeConverter
    public List<String> stringToSomeObjectList(String data) {
        // A null column yields the immutable shared empty list, so code that appends to the
        // returned list must copy it first.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<String>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<String> someObjects) {
        // Gson writes a null list as the text null.
        return gson.toJson(someObjects);
    }
}
