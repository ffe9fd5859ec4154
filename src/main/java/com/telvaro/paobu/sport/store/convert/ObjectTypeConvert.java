/*
 * Room converter that writes any object as JSON and reads it back as an untyped Gson result.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 数据库 Object 类型数据 自定义转换
 */
public class ObjectTypeConvert {
    private Gson gson = new Gson();

    @TypeConverter
    public Object stringToSomeObject(String data) {
        if (data == null) {
            return null;
        }

        // With the target type Object, Gson returns generic structures such as maps, lists,
        // strings or doubles, not the object's original class.
        Type listType = new TypeToken<Object>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(Object someObjects) {
        return gson.toJson(someObjects);
    }
}
