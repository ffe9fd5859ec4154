/*
 * Room converter that stores track segments, a list of lists of map coordinates, as nested JSON
 * arrays using the base class's shared Gson.
 */
package com.telvaro.paobu.sport.store.convert;

import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LatLngTypeConvert extends BaseTypeConvert<List<List<LatLng>>> {

    @Override
    public List<List<LatLng>> stringToList(String data) {
        // Null or empty text maps to a new empty outer list.
        if (data != null && !data.isEmpty()) {
            // The TypeToken carries the nested generic type, so each inner element is rebuilt as a
            // LatLng object.
            Type listType = new TypeToken<List<List<LatLng>>>() {}.getType();
            return gson.fromJson(data, listType);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String listToString(List<List<LatLng>> someObjects) {
        return gson.toJson(someObjects);
    }
}
