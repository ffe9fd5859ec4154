/*
 * Room converter that keeps a string-to-string map as a JSON object string.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * Map数据结构 类型数据 自定义转换
 */
public class MapTypeConvert {
    private Gson gson = new Gson();

    @TypeConverter
    public Map<String, String> stringToSomeObjectList(String data) {
        // Only null is handled here, and it returns the immutable shared empty map, so callers
        // must not add entries to that result.
        if (data == null) {
            return Collections.emptyMap();
        }

        // The captured generic type tells Gson to build a map with string keys and string values.
        Type listType = new TypeToken<Map<String,String>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(Map<String, String> someObjects) {
        return gson.toJson(someObjects);
    }
}
