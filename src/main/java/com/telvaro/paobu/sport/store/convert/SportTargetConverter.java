/*
 * Stores one SportTarget as a JSON object string and rebuilds it with the Gson inherited from
 * JsonConverter. SportRecord uses it for its sportTarget column.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.sport.store.SportTarget;

import java.lang.reflect.Type;

public class SportTargetConverter extends JsonConverter<SportTarget>{

    @Override
    @TypeConverter
    public String toDbValue(SportTarget list){
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public SportTarget fromDbValue(String data){
        // Missing or empty text yields null, not a default SportTarget, so readers of sportTarget
        // must handle null.
        if(data == null || data.isEmpty()) return null;
        Type type = new TypeToken<SportTarget>() {}.getType();
        return gson.fromJson(data, type);
    }

}
