/*
 * Room converter that stores a list of integers as a JSON array string and parses it back with its
 * own static Gson, apart from the base converter class.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntegerTypeConvert {
    public final static Gson gson = new Gson();

    @TypeConverter
    public List<Integer> stringToIntegerList(String data) {
        // Null or empty text gives a new empty ArrayList, so an absent column reaches callers as a
        // list rather than null.
        if (data != null && !data.isEmpty()) {
            Type listType = new TypeToken<List<Integer>>() {}.getType();
            return gson.fromJson(data, listType);
        } else {
            return new ArrayList<>();
        }
    }

    @TypeConverter
    public String integerListToString(List<Integer> someObjects) {
        return gson.toJson(someObjects);
    }
}
