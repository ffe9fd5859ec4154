/*
 * Maps a List<TrackTimeGps> to a JSON array string and back, using the Gson inherited from
 * JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.sport.model.TrackTimeGps;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TrackTimeGpsListConverter extends JsonConverter<List<TrackTimeGps>>{

    @Override
    public String toDbValue(List<TrackTimeGps> list){
        return gson.toJson(list);
    }

    @Override
    public List<TrackTimeGps> fromDbValue(String data){
        // Null or empty text gives a new, mutable empty list rather than null.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The TypeToken preserves the TrackTimeGps element type, so Gson builds typed objects
        // rather than maps.
        Type type = new TypeToken<List<TrackTimeGps>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
