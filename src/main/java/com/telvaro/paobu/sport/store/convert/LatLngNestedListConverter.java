/*
 * Serializes a list of LatLng lists to nested JSON arrays for storage, and parses it back through
 * the Gson inherited from JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LatLngNestedListConverter extends JsonConverter<List<List<LatLng>>>{

    @Override
    @TypeConverter
    public String toDbValue(List<List<LatLng>> list){
        // Each LatLng is written as a JSON object of its fields, so every inner list becomes an
        // array of such objects.
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public List<List<LatLng>> fromDbValue(String data){
        // Null or empty text gives a new, mutable empty outer list.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The nested TypeToken makes Gson build LatLng objects rather than generic maps.
        Type type = new TypeToken<List<List<LatLng>>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
