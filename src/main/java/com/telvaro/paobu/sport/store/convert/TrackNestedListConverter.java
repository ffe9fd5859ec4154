/*
 * Converts a list of TracePoint lists to nested JSON arrays and back, using the Gson inherited
 * from JsonConverter. SportSnapshot uses it for its trackList field.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

public class TrackNestedListConverter extends JsonConverter<List<List<TracePoint>>>{

    @Override
    @TypeConverter
    public String toDbValue(List<List<TracePoint>> list){
        // Each TracePoint becomes a JSON object of its fields, and each inner list becomes one
        // array.
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public List<List<TracePoint>> fromDbValue(String data){
        // Null or empty text gives a new, mutable empty outer list.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The two-level TypeToken makes Gson rebuild real TracePoint objects inside each inner
        // list.
        Type type = new TypeToken<List<List<TracePoint>>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
