/*
 * Stores a list of Double as a JSON array string, for example [1.5, 2.0], and parses it back with
 * the shared Gson from JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubleListConverter extends JsonConverter<List<Double>>{

    @Override
    @TypeConverter
    public String toDbValue(List<Double> list){
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public List<Double> fromDbValue(String data){
        // Null or empty text gives a new, mutable empty list instead of null, so callers can add
        // to the result straight away.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        Type type = new TypeToken<List<Double>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
