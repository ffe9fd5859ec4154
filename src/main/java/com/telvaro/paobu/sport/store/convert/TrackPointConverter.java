/*
 * Writes a single TracePoint as a JSON object string and restores it with the shared Gson from
 * JsonConverter. SportSnapshot uses it for its finalPoint field.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.telvaro.paobu.sport.model.TracePoint;

public class TrackPointConverter extends JsonConverter<TracePoint> {

    @Override
    @TypeConverter
    public String toDbValue(TracePoint list){
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public TracePoint fromDbValue(String data){
        // Missing or empty text yields null, so a snapshot read without a stored point has a null
        // finalPoint.
        if(data == null || data.isEmpty()) return null;
        Type type = new TypeToken<TracePoint>() {}.getType();
        return gson.fromJson(data, type);
    }

}
