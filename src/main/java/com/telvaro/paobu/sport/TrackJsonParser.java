/*
 * Decodes JSON text into typed lists with Gson. Each method builds a TypeToken so the generic
 * element type reaches Gson despite erasure, and uses a new Gson instance per call, so nothing is
 * shared between calls.
 */
package com.telvaro.paobu.sport;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.RunningData;

import java.lang.reflect.Type;
import java.util.List;

public class TrackJsonParser {

    // Parse JSON string to List<double[]>
    public static List<double[]> parseDoubleArrays(String jsonString) {
        Gson gson = new Gson();
        // Captures List<double[]>, so input such as [[30.5,120.1],[30.6,120.2]] becomes a list
        // with one double array per inner JSON array.
        Type type = new TypeToken<List<double[]>>(){}.getType();
        return gson.fromJson(jsonString, type);
    }

    // Parse JSON string to List<Integer>
    public static List<Integer> parseIntegers(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>(){}.getType();
        return gson.fromJson(jsonString, type);
    }

    // Parse JSON string to List<RunningData>
    public static List<RunningData> parseRunningDataList(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<RunningData>>(){}.getType();
        return gson.fromJson(jsonString, type);
    }

    // Parse JSON string to List<List<LatLng>>
    public static List<List<LatLng>> parseLatLngLists(String jsonString) {
        Gson gson = new Gson();
        // Each inner JSON array becomes one List<LatLng>, and each object's keys must match
        // LatLng's field names for Gson to fill them.
        Type type = new TypeToken<List<List<LatLng>>>(){}.getType();
        return gson.fromJson(jsonString, type);
    }
}
