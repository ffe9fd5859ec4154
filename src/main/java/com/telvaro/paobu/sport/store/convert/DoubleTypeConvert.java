/*
 * Room converter that stores a list of double arrays as a JSON string, using the base class's
 * shared Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubleTypeConvert extends BaseTypeConvert<List<double[]>> {

    @Override
    public List<double[]> stringToList(String data) {
        // Null or empty column text yields a new empty mutable list instead of null.
        if (data != null && !data.isEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds
            // real double arrays.
            Type listType = new TypeToken<List<double[]>>() {}.getType();
            return gson.fromJson(data, listType);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String listToString(List<double[]> someObjects) {
        return gson.toJson(someObjects);
    }
}
