/*
 * A list of scene route segments, each with ids, two coordinate pairs (slat/slng and elat/elng)
 * kept as strings, distance, slope, a coordinate text and a creation time.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class RouteListData implements Serializable {

    public List<SceneRouteItem> data;

    /**
     * Non-static inner class, so each segment needs an enclosing RouteListData.
     */
    public class SceneRouteItem implements Serializable {
        public int id;
        public int trajectoryId;
        public String slat;
        public String slng;
        public String elat;
        public String elng;
        public double distance;
        public int slope;
        public String latLng;
        public String createTime;
    }

}
