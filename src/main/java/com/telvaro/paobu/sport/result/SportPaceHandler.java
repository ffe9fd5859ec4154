/*
 * Turns a run's split data into display entries for PaceAdapter, along with SportPace records and
 * the minimum, maximum and total times. The constructor takes one of two paths. With isNeedTidy it
 * trims a raw list of seconds to fit the limit, keeping two raw values per whole unit, and sums
 * the values in consecutive pairs into splits. Otherwise it reads existing SportPace records. Both
 * paths add one paceType 1 entry per split and a summary entry after every fifth split. If there
 * is a non-zero leftover partial segment, they add one paceType 4 entry at the end. Callers read
 * the results afterwards through getters and package fields.
 */
package com.telvaro.paobu.sport.result;

import android.util.Log;

import com.telvaro.paobu.bean.sportRecord.SportPace;

import java.util.ArrayList;
import java.util.List;

public class SportPaceHandler {
    //单位：秒
    List<Integer> paceList;

    /**
     * The whole part sets how many raw values are kept, and the fractional part picks the trimming
     * rule in tidyPaces.
     */
    double limit;
    /**
     * A summary entry follows every split whose index is a multiple of this value.
     */
    int divider = 5;
    private List<Pace> entries;
    List<SportPace> sportPaces;
    int minTime = 0;
    int maxTime = 0;
    List<PaceGroup> groups;
    /**
     * Running sum of split seconds. Summary entries use it for cumulative times, and it is never
     * reset.
     */
    int totalTime = 0;
    private static final String TAG = SportPaceHandler.class.getSimpleName();

    public List<SportPace> getSportPaces() {
        return sportPaces;
    }

    /**
     * A null list, an empty list or one with fewer than three values counts as too short.
     */
    public boolean isTooShort() {
        if (paceList != null && !paceList.isEmpty() && paceList.size() >= 3) {
            return false;
        } else {
            return true;
        }
    }

    private void tidyPaces(){
        if(isTooShort()) return;
        List<Integer> paces = paceList;
        // For example, a limit of 3.4 gives point close to 0.4 and normalCount 3, so the middle
        // branch keeps up to 7 values.
        double point = limit % 1;
        int normalCount = (int)(limit-point);
        // A whole-number limit keeps at most 2*normalCount values and then appends 0, so
        // buildFromPaceList has a trailing value to pop. For example, 3.0 keeps 6 values and
        // appends a seventh. Because subList is a view, the add writes into the caller's list.
        if(point == 0.0){
            if(paces.size()>normalCount * 2) {
                paces = paces.subList(0, normalCount * 2);
            }
            paces.add(0);
        }else if(point < 0.5){
            if(paces.size()>normalCount * 2 + 1) {
                paces = paces.subList(0, normalCount * 2 + 1);
            }
        }else{
            if(paces.size()>normalCount * 2 + 2) {
                paces = paces.subList(0, normalCount * 2 + 2);
            }
        }
        Log.d("=======", "==="+ paces.size());
        buildFromPaceList(paces, point);
    }


    int paceCount = 0;

    public boolean isEntriesEmpty(){
        return entries == null || entries.isEmpty();
    }
    public boolean isSportPacesEmpty(){
        return sportPaces == null || sportPaces.isEmpty();
    }

    /**
     * 结尾是0
     */
    public boolean endsWithZero(){
        // Reads the last raw value, so paceList must be non-null and non-empty.
        return paceList.get(paceList.size() - 1) == 0;
    }

    /**
     * Consumes the list in place. It always removes the last value as zeroPace, and if an odd
     * count remains it also removes the new last value as extraFraction. For example, with 7
     * values the last is popped and 6 remain as three pairs. With 8 values the 8th is popped, then
     * the 7th, leaving 6.
     */
    public void buildFromPaceList(List<Integer> paceList, double decimal) {
        int zeroPace = paceList.get(paceList.size() - 1);//0
        paceList.remove(paceList.size() - 1);
        entries = new ArrayList<>();

        int extraFraction = 0;

        if(paceList.size() % 2 != 0){
            extraFraction = paceList.get(paceList.size() - 1);
            paceList.remove(paceList.size() - 1);
        }
        if(paceList.size()%2 != 0){
            Log.d(TAG, "paceList is not normal");
            return;
        }
        List<Integer> combinePaces = new ArrayList<>();
        for(int i=0;i<paceList.size();i++){
            // The i++ inside the expression together with the loop's own i++ steps two values per
            // iteration, pairing elements 0+1, 2+3 and so on.
            int total = paceList.get(i++) + paceList.get(i);
            combinePaces.add(total);
        }
        sportPaces = new ArrayList<>();

        int lastTotal = 0;
        for(int i=0;i<combinePaces.size();i++){
            int time = combinePaces.get(i);
            totalTime += time;
            // minTime is seeded with the first split so that its starting value of 0 cannot win
            // the minimum.
            minTime = (i == 0 ? time : Math.min(time, minTime));
            maxTime = Math.max(time, maxTime);
            Pace pace1 = new Pace();
            pace1.paceType = 1;
            pace1.time = time;
            pace1.index = i+1;
            entries.add(pace1);

            SportPace curPace = new SportPace(pace1.index, time, time);
            sportPaces.add(curPace);

            // The first summary, at index 5, is type 2 and shows only the running total. Later
            // ones are type 3 and also carry the group size and the time of the latest group.
            if(pace1.index % divider == 0) {
                Pace pace2 = new Pace();
                if (pace1.index == divider) {
                    pace2.paceType = 2;
                } else {
                    pace2.paceType = 3;
                    pace2.divider = divider;
                }
                pace2.index = pace1.index;
                pace2.shortDesc = totalTime - lastTotal;
                pace2.longDesc = totalTime;
                entries.add(pace2);
                lastTotal = totalTime;
            }
        }

        // The leftover time is the unpaired odd value plus the popped trailing value; on a
        // whole-number limit the trailing value is the appended 0.
        extraFraction += zeroPace;
        if(extraFraction != 0){
            SportPace finalPace = new SportPace(0.5f, extraFraction, extraFraction);
            // Inserted first with 0.5f as its first argument. buildFromSportPaces treats a first
            // record below 1.0 as the partial segment, so stored records read back the same way.
            sportPaces.add(0, finalPace);

            Pace pace2 = new Pace();
            pace2.paceType = 4;
            pace2.index = 1;
            pace2.longDesc = extraFraction;
            // Added after all splits and summaries, with index 1.
            entries.add(pace2);

        }

    }


    /**
     *  读入的运动数据  0 <= position < 1 忽略
     */
    public SportPaceHandler(List<Integer> paceList, double limit, List<SportPace> sportPaces, boolean isNeedTidy){
        if(isNeedTidy) {
            this.paceList = paceList;
            this.limit = limit;
            tidyPaces();
        }else{
                // The sportPaces field is not assigned on this path, so getSportPaces returns null
                // afterwards.
                buildFromSportPaces(sportPaces);
        }
    }

    private void buildFromSportPaces(List<SportPace> sportPaces) {
        try {
            // Created before the early returns, so getEntries is non-null on this path even for
            // unusable input.
            entries = new ArrayList<>();

            if (sportPaces == null || sportPaces.isEmpty()) {
                //不是正常数据
                return;
            }
            SportPace zeroPace = sportPaces.get(0);
            // A single partial record produces no entries at all.
            if(zeroPace.kilometer < 1.0f && sportPaces.size()==1) {
                return;
            }
            int lastTotal = 0;

            int start = 0;
            // A first record below 1.0 is the partial segment. The loop skips it, and it is
            // reported at the end as a paceType 4 entry.
            if(zeroPace.kilometer < 1.0f) {
                start = 1;
            }

            for (int i = start; i < sportPaces.size(); i++) {
                int time = sportPaces.get(i).longTime;

                totalTime += time;
                minTime = (i == start ? time : Math.min(time, minTime));
                maxTime = Math.max(time, maxTime);

                //配速
                Pace pace1 = new Pace();
                pace1.paceType = 1;
                pace1.time = time;;
                // Shifting by start makes the first full record index 1 in both cases.
                pace1.index        = start == 0 ? (i + 1) : i;
                entries.add(pace1);

                //配速汇总
                if(pace1.index % divider == 0) {
                    Pace pace2 = new Pace();
                    if (pace1.index == divider) {
                        pace2.paceType = 2;
                    } else {
                        pace2.paceType = 3;
                        pace2.divider = divider;
                    }
                    pace2.index = pace1.index;
                    pace2.shortDesc = totalTime - lastTotal;
                    pace2.longDesc = totalTime;
                    entries.add(pace2);
                    lastTotal = totalTime;
                }
            }
            //最后一公里
            if(start == 1 && zeroPace.longTime != 0) {
                Pace pace2 = new Pace();
                pace2.paceType = 4;
                pace2.index = 1;
                pace2.longDesc = zeroPace.longTime;
                entries.add(pace2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public int getMinTime() {
        return minTime;
    }

    class PaceItem{
        String label;
        int value;
        boolean selected;
        int ordinal;
    }
    public class PaceGroup{
        List<PaceItem> items;
        int total;
        int startIndex;
        int endIndex;
        int startTime;
        int endTime;
    }

    public List<Pace> getEntries() {
        return entries;
    }

    /**
     * One display row. Type 1 uses time and index, types 2 and 3 use index, shortDesc, longDesc
     * and divider, and type 4 uses only longDesc.
     */
    public class Pace{
        int divider = 5;
        int time;
        int index;
        int shortDesc; //显示配速信息（如第1～5公里42:22）
        int longDesc; //42:22
        int paceType;//1: time, 2: short desc, 3: long desc, 4: non-normal desc
        public String toString() {
            return "Pace{" +
                    "divider=" + divider +
                    ", time=" + time +
                    ", index=" + index +
                    ", shortDesc=" + shortDesc +
                    ", longDesc=" + longDesc +
                    ", paceType=" + paceType +
                    '}';
        }
    }

}
