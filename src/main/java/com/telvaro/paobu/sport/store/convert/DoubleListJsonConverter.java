/*
 * Does the same List<Double> to JSON mapping as DoubleListConverter, but stands alone with its own
 * static Gson rather than extending JsonConverter. Its methods are instance methods.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubleListJsonConverter {
    public static final Gson gson = new Gson();
    @TypeConverter
    public String toDbValue(List<Double> integerList){
        return gson.toJson(integerList);
    }
    @TypeConverter
    public List<Double> fromDbValue(String data){
        // Null or empty column text becomes a new, mutable empty list.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The TypeToken keeps the Double element type, which erasure would otherwise lose.
        Type type = new TypeToken<List<Double>>() {}.getType();
        return gson.fromJson(data, type);
    }
}
