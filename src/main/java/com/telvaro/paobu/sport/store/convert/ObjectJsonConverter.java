package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Generic Room converter that writes any object as JSON through a per-instance Gson and reads the
 * text back as an untyped value.
 */
public class ObjectJsonConverter {
    private Gson gson = new Gson();
    @TypeConverter
    public String toDbValue(Object someObjects){
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public Object fromDbValue(String data){
        // Only null returns early; any other text goes to Gson.
        if(data == null) return null;

        // With Object as the target type, Gson rebuilds maps, lists, strings, doubles and
        // booleans, not the object's original class.
        Type type = new TypeToken<Object>(){}.getType();
        return gson.fromJson(data, type);
    }
}
