/*
 * Manually checks deduplication and conversion of map point lists, run from main. main fills the
 * static latlngList with three point lists and calls removeDuplicateWithOrder on it. It then calls
 * putValue, which converts each list to latitude/longitude pairs in finalLatlngList and prints one
 * as JSON. The static lists grow across calls, so putValue sees the result of the removal.
 */
package com.telvaro.paobu;

import com.amap.api.maps.model.LatLng;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestClass {
    private static List<List<LatLng>> latlngList = new ArrayList<>();
    private static List<List<LatLng>> dblatlngList = new ArrayList<>();
    private static List<double[]> latlngListDouble = new ArrayList<>();
    private static List<List<double[]>> finalLatlngList = new ArrayList<>();
    static List<LatLng> traceLatlngList = new ArrayList<>();
    public static void main(String[] args) {
        List<LatLng> mOverlayList1 = new ArrayList<>();
        mOverlayList1.add(new LatLng(31.22124412235572, 121.30457603514097));
        mOverlayList1.add(new LatLng(31.22124412235572, 121.30457603514097));
        mOverlayList1.add(new LatLng(31.22124412235572, 121.30457603514097));
        mOverlayList1.add(new LatLng(31.22124412235572, 121.30457603514097));
        latlngList.add(mOverlayList1);

        List<LatLng> mOverlayList2 = new ArrayList<>();
        mOverlayList2.add(new LatLng(31.22124412235572, 121.30457603514097));
        mOverlayList2.add(new LatLng(31.22124412235572, 121.30457603514097));
        latlngList.add(mOverlayList2);
        List<LatLng> mOverlayList3 = new ArrayList<>();
        mOverlayList3.add(new LatLng(31.22124412235572, 121.30457603514097));
        mOverlayList3.add(new LatLng(31.22124412235572, 121.30457603514097));
        latlngList.add(mOverlayList3);

        removeDuplicateWithOrder(latlngList);
        putValue();
    }

    /**
     * toType 1 keeps Gson's default field names, 2 capitalises each field name's first letter, and
     * any other value returns "".
     */
    public static String toJson(Object object, int toType) {
        if (toType == 1) {
            return new Gson().toJson(object);
        } else if (toType == 2) {
            return new GsonBuilder().setFieldNamingPolicy(
                    FieldNamingPolicy.UPPER_CAMEL_CASE).create().toJson(object);
        } else {
            return "";
        }
    }

    public static List<List<double[]>> getlistForJson(String json) {
        Gson gson =new Gson();
        return gson.fromJson(json,new TypeToken<List<List<double[]>>>() {}.getType());
    }
    public static List<List<LatLng>> getlist(String json) {
        Gson gson =new Gson();
        return gson.fromJson(json,new TypeToken<List<List<LatLng>>>() {}.getType());
    }

    public static List<LatLng> getgpsList(String json) {
        Gson gson =new Gson();
        return gson.fromJson(json,new TypeToken<List<LatLng>>() {}.getType());
    }
    private static List<List<double[]>> getRemoveList(List<List<double[]>> list) {
    // 创建一个临时容器
        Set set = new HashSet<List<double[]>>();
    // 创建要返回的结果集合
        List resultList = new ArrayList<List<double[]>>();
        for (List<double[]> point : list) {
            // set中没有就加入
            if (set.add(point)) {
                resultList.add(point);
            }
        }
            // 返回结果集合
            return resultList;

    }
    private static void putValue() {

        for (List<LatLng> a:latlngList){
            // A fresh list per input list keeps each list's points in its own entry.
            latlngListDouble=new ArrayList<>();
            for (LatLng b:a){
                double[] point = {b.latitude,b.longitude};
                traceLatlngList.add(b);
                latlngListDouble.add(point);
            }
                finalLatlngList.add(latlngListDouble);
        }
        // get(1) needs at least two lists in finalLatlngList.
        System.out.println("当前文档："+finalLatlngList.size()+"==="+toJson(finalLatlngList.get(1),1));
    }
    public static void removeDuplicateWithOrder(List list) {
        System.out.println(" remove duplicate:"+list.size()+"==="+toJson(list,1));
        // Needs at least three elements. remove(Object) deletes the first element equal to its
        // argument, so when lists 1 and 2 compare equal it is list 1 that goes, and the list drops
        // from three to two.
        if (list.get(1).equals(list.get(2))){
            list.remove(list.get(2));
        }
        System.out.println(" remove duplicate:"+list.size()+"==="+toJson(list,1));
    }

}
