/*
 * Deserializes stored JSON back into typed lists with Gson: route segments of LatLng, integer
 * paces, RunningData entries and double arrays. Each anonymous TypeToken subclass keeps the full
 * generic type, so nested elements come back as those classes rather than as generic maps.
 */
package com.telvaro.paobu.sport;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.RunningData;

import java.util.List;

public class SportAction {

  public static List<List<LatLng>> getlistForJson(String strResult) {
    Gson gson = new Gson();
    TypeToken<List<List<LatLng>>> type = new TypeToken<List<List<LatLng>>>() {
    };
    return gson.fromJson(strResult, type.getType());
  }

  public static List<Integer> getPaceListForJson(String strResult) {
    Gson gson = new Gson();
    TypeToken<List<Integer>> type = new TypeToken<List<Integer>>() {};
    return gson.fromJson(strResult, type.getType());
  }

  public static List<RunningData> getStepPaceListForJson(String strResult) {
    Gson gson = new Gson();
    TypeToken<List<RunningData>> type = new TypeToken<List<RunningData>>() {};
    return gson.fromJson(strResult, type.getType());
  }

  public static List<double[]> getKilometerListForJson(String strResult) {
    Gson gson = new Gson();
    // Each element is a JSON array of numbers; for example, [[1.0,305.0]] gives one double[] of
    // length 2.
    TypeToken<List<double[]>> type = new TypeToken<List<double[]>>() {};
    return gson.fromJson(strResult, type.getType());
  }
}
