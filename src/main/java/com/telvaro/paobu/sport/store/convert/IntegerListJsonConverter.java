/*
 * Room converter that stores a List<Integer> as a JSON array, for example [3, 7, 12], and restores
 * it. It holds its own static Gson instance.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntegerListJsonConverter {
    public static final Gson gson = new Gson();
    @TypeConverter
    public String toDbValue(List<Integer> integerList){
        return gson.toJson(integerList);
    }
    @TypeConverter
    public List<Integer> fromDbValue(String data){
        // Null or empty text becomes a new, mutable empty list.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // Without this TypeToken, Gson would not know the list holds Integer values.
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(data, type);
    }
}
