/*
 * Carries a snapshot of a workout split into segments, with aligned lists of trace points,
 * coordinates and speed values, plus the last recorded point. getDividerTimeList turns the gaps
 * between consecutive segments into pause lengths in seconds.
 */
package com.telvaro.paobu.sport.model.change;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

/**
 * 功能描述：运动过程中的数据
 */
public class UnderWayData {
    /**
     * Index i of traceList, allList and paceList describes the same segment when filled by
     * getAllUnderWayData.
     */
    public List<List<TracePoint>> traceList;
    public TracePoint finalPont;
    public List<List<LatLng>> allList;


    public List<List<Integer>> paceList;

    /**
     * 获取分段暂停时间列表
     */
    public List<Double> getDividerTimeList(List<List<TracePoint>> traceList) {
        if (traceList == null || traceList.isEmpty()) {
            return new ArrayList<>();
        } else {
            List<Double> dividerTimeList = new ArrayList<>();
            for (int i = 0; i < traceList.size(); i++) {

                List<TracePoint> tracePoints = traceList.get(i);
                if(tracePoints==null||tracePoints.isEmpty()){
                    //这个分段没点
                    continue;
                }

                // Only a segment that has a following segment yields a gap, so the last segment
                // never adds an entry, and a skipped empty segment makes the result shorter than
                // the number of segments minus one.
                if(i<traceList.size()-1){
                    List<TracePoint> nextPoints = traceList.get(i + 1);
                    if(nextPoints==null||nextPoints.isEmpty()){
                        continue;
                    }
                    long endTimeMill = tracePoints.get(tracePoints.size() - 1).getTime();
                    long startNextTimeMill = nextPoints.get(0).getTime();
                    // Integer division truncates: an end at 10000 ms and a next start at 25500 ms
                    // give 15500 / 1000 = 15, stored as 15.0.
                    long dividerTime = (startNextTimeMill - endTimeMill)/1000;
                    dividerTimeList.add((double) dividerTime);
                }


            }
            return dividerTimeList;
        }
    }

    /**
     * Sums the sizes of the inner lists; a null outer or inner list throws NullPointerException.
     */
    public int laLngSize(List<List<Object>> allList){
        int size = 0;
        for (int i = 0; i < allList.size(); i++) {
            size = size+allList.get(i).size();
        }
        return size;
    }
}
