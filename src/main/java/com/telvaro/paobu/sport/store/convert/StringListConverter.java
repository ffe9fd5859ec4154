/*
 * Room converter that keeps a List<String> as a JSON array string and restores it, using a
 * per-instance Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringListConverter {
    private Gson gson = new Gson();
    @TypeConverter
    public String toDbValue(List<String> someObjects){
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<String> fromDbValue(String data){
        // A null column gives Collections.emptyList(), which is immutable; calling add on that
        // result throws UnsupportedOperationException.
        if(data == null) return  Collections.emptyList();

        // The TypeToken tells Gson the elements are strings.
        Type type = new TypeToken<List<String>>(){}.getType();
        return gson.fromJson(data, type);
    }
}
