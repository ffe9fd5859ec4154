/*
 * Room converter with static methods that stores a list of RunningData beans as a JSON array
 * string through its own static Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.RunningData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RunningDataTypeConvert {
    public final static Gson gson = new Gson();

    @TypeConverter
    public static List<RunningData> stringToRunList(String data) {
        // Only null becomes a fresh empty ArrayList; any other text, including an empty string,
        // goes straight to Gson.
        if (data == null) {
            return new ArrayList<>();
        }

        // The TypeToken keeps the RunningData element type, so entries come back as beans rather
        // than maps.
        Type listType = new TypeToken<List<RunningData>>() {}.getType();
        return gson.fromJson(data, listType);

    }

    @TypeConverter
    public static String runListToString(List<RunningData> runningDataList) {
        return gson.toJson(runningDataList);
    }
}
