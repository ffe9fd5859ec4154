/*
 * Holds scene-run details, each with media, route metrics and two text tables that control the
 * run. The slopeTime and velocityTime texts are parsed on demand into maps from time to control
 * value. Every call builds a new map and logs it as JSON, so repeated calls repeat both the parse
 * and the log. DetailData is an inner class, so each instance is tied to an enclosing
 * SceneAndRouteData.
 */
package com.telvaro.paobu.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.share.common.utils.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SceneAndRouteData implements Serializable {

    public List<DetailData> list;//场景详情

    public class DetailData implements Serializable {
        public List<AnimationBean> animationList;
        public String backgroundMusicUrl;
        public String cityName;
        public int distance;
        public int duration;
        public int id;
        public int isMarathon;//是否有马拉松 1是
        public List<String> livePhotos;//照片列表
        public String slopeTime;//各区间的坡度，每行为 时间=坡度
        public int sportType;
        public String trajectorySceneBigCover;
        public String trajectorySceneNote;
        public String trajectorySceneTitle;
        public String velocityTime;//各区间的速度，格式与坡度一致
        public String videoSourceId;

        /**
         * 获取控制坡度
         */
        public HashMap<Integer, Integer> getControlSlopeMap() {
            HashMap<Integer, Integer> slopeMap = new HashMap<>();
            // A null or empty slopeTime skips parsing and yields an empty map.
            if (!TextUtils.isEmpty(slopeTime)) {
                try {
                    // Each line must read time=slope with integer parts, so "30=5" puts key 30
                    // with value 5; a repeated time keeps the value from the later line.
                    String[] controls = slopeTime.split("\n");
                    for (String item : controls) {
                        String[] timeControlArray = item.split("=");
                        // A line without '=' or with a non-integer part throws, and the catch ends
                        // the loop there: lines parsed before the bad one stay in the map and
                        // later ones are lost.
                        slopeMap.put(Integer.parseInt(timeControlArray[0]), Integer.parseInt(timeControlArray[1]));
                    }
                } catch (Exception e) {
                }
            }
            // Logs through LogUtils.error on every call, whether parsing succeeded or not.
            LogUtils.error("场景跑", "坡度控制集合：" + new Gson().toJson(slopeMap));
            return slopeMap;
        }

        /**
         * 获取控制速度，速度值乘以10
         */
        public HashMap<Integer, Integer> getControlVelocityMap() {
            HashMap<Integer, Integer> velocityMap = new HashMap<>();
            // Same line format as the slope table, but here the value may be fractional.
            if (!TextUtils.isEmpty(velocityTime)) {
                try {
                    String[] controls = velocityTime.split("\n");
                    for (String item : controls) {
                        String[] timeControlArray = item.split("=");
                        // The value is scaled by 10 and truncated by the int cast: "60=8.5" gives
                        // key 60 and value 85, and "60=8.57" also gives 85.
                        velocityMap.put(Integer.parseInt(timeControlArray[0]), (int) (Float.parseFloat(timeControlArray[1]) * 10));
                    }
                } catch (Exception e) {
                }
            }
            LogUtils.error("场景跑", "速度控制集合：" + new Gson().toJson(velocityMap));
            return velocityMap;
        }
    }
}
