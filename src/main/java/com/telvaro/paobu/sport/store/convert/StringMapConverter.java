/*
 * Stores a string-to-string map as a JSON object, for example {"a":"1"}, and reads it back, using
 * a per-instance Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

public class StringMapConverter {
    private Gson gson = new Gson();
    @TypeConverter
    public String toDbValue(Map<String,String> someObjects){
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public Map<String,String> fromDbValue(String data){
        // A null column gives Collections.emptyMap(), which is immutable, so callers cannot put
        // entries into that result.
        if(data == null) return  Collections.emptyMap();

        // The TypeToken fixes both keys and values as String.
        Type type = new TypeToken<Map<String,String>>(){}.getType();
        return gson.fromJson(data, type);
    }
}
