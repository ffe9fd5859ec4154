/*
 * Flattens a list of integer lists into nested JSON arrays for one Room column and rebuilds it,
 * using the Gson shared through JsonConverter.
 */
package com.telvaro.paobu.sport.store.convert;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntegerNestedListConverter extends JsonConverter<List<List<Integer>>>{

    @Override
    @TypeConverter
    public String toDbValue(List<List<Integer>> list){
        // For example, [[1, 2], [3]] is written as the text [[1,2],[3]].
        return gson.toJson(list);
    }

    @Override
    @TypeConverter
    public List<List<Integer>> fromDbValue(String data){
        // Null or empty text gives a new, mutable outer list with no inner lists.
        if(data == null || data.isEmpty()) return new ArrayList<>();
        // The TypeToken carries both levels of nesting, so inner lists come back as List<Integer>.
        Type type = new TypeToken<List<List<Integer>>>() {}.getType();
        return gson.fromJson(data, type);
    }

}
