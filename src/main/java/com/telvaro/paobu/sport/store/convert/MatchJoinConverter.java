/*
 * Stores a single MatchJoin as a JSON object string and restores it with the shared Gson from
 * JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.sport.store.MatchJoin;

import java.lang.reflect.Type;

public class MatchJoinConverter extends JsonConverter<MatchJoin> {

    @Override
    @TypeConverter
    public String toDbValue(MatchJoin list){
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public MatchJoin fromDbValue(String data){
        // Unlike the list converters, missing or empty text returns null rather than an empty
        // value, so callers must null-check the field.
        if(data == null || data.isEmpty()) return null;
        Type type = new TypeToken<MatchJoin>() {}.getType();
        return gson.fromJson(data, type);
    }

}
