/*
 * Turns a list of double arrays into one JSON string and back, so Room can keep the whole list in
 * a single text column. It uses the static Gson instance inherited from JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class DoubleArrayListConverter extends JsonConverter<List<double[]>>{

    @Override
    @TypeConverter
    public String toDbValue(List<double[]> list){
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public List<double[]> fromDbValue(String data){
        // Null or empty text gives a new, mutable empty list rather than null.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic type, so Gson can rebuild each entry
        // as a double[].
        Type type = new TypeToken<List<double[]>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
