/*
 * Room converter for a list of RunningData that writes it as a JSON array and parses it back. Both
 * methods are static and share one static Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.RunningData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RunningDataListConverter {
    public static final Gson gson = new Gson();
    @TypeConverter
    public static String toDbValue(List<RunningData> someObjects){
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<RunningData> fromDbValue(String data){
        // A null column gives a new, mutable empty list; only null is checked here.
        if(data == null) return new ArrayList<>();

        // The TypeToken makes Gson build RunningData objects, not generic maps.
        Type type = new TypeToken<List<RunningData>>(){}.getType();
        return gson.fromJson(data, type);
    }
}
