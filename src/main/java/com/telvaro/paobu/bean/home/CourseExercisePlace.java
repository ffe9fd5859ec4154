/*
 * Maps body-part titles to front and back drawable resource ids, and turns a space-separated list
 * of titles into either matched place objects or one combined set of images. A drawable id of 0
 * marks a side with no image. getExercisePlace builds the lookup table; both getPlaceList methods
 * split their input on single spaces, look each token up and skip tokens with no entry.
 * ExercisePlace gathers the front and back ids into two index-aligned lists and records whether
 * either side has any real image.
 */
package com.telvaro.paobu.bean.home;

import android.util.Log;

import com.telvaro.paobu.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseExercisePlace implements Serializable {
    String title;
    int drawableFront;
    int drawableBack;

    public CourseExercisePlace(String title, int drawableFront, int drawableBack) {
        this.title = title;
        this.drawableFront = drawableFront;
        this.drawableBack = drawableBack;
    }

    /**
     * Creates a new map on every call, so callers may change it without affecting others; it has
     * eleven entries keyed by their own titles.
     */
    public static HashMap<String, CourseExercisePlace> getExercisePlace() {

        HashMap<String, CourseExercisePlace> map = new HashMap<>();
        CourseExercisePlace allPlace = new CourseExercisePlace("全身", R.drawable.icon_body_all, R.drawable.icon_body_all_back);
        CourseExercisePlace jingPlace = new CourseExercisePlace("颈部", R.drawable.icon_body_jing, R.drawable.icon_body_jing_back);
        // A front id of 0 means this place has only a back image; ExercisePlace treats 0 as absent
        // when setting its flags.
        CourseExercisePlace beiPlace = new CourseExercisePlace("背部", 0, R.drawable.icon_body_bei_back);
        // Uses the same drawable for front and back.
        CourseExercisePlace jianPlace = new CourseExercisePlace("肩部", R.drawable.icon_body_jian, R.drawable.icon_body_jian);
        CourseExercisePlace shouPlace = new CourseExercisePlace("手臂", R.drawable.icon_body_shou, R.drawable.icon_body_shou_back);
        CourseExercisePlace tuiPlace = new CourseExercisePlace("腿部", R.drawable.icon_body_tui, R.drawable.icon_body_tui_back);
        CourseExercisePlace yaoPlace = new CourseExercisePlace("腰部", R.drawable.icon_body_yao, R.drawable.icon_body_yao_back);
        CourseExercisePlace fuPlace = new CourseExercisePlace("腹部", R.drawable.icon_body_fu, 0);
        CourseExercisePlace xinfeiPlace = new CourseExercisePlace("心肺", R.drawable.icon_body_xinfei, 0);
        CourseExercisePlace tunPlace = new CourseExercisePlace("臀部", 0, R.drawable.icon_body_tun_back);
        CourseExercisePlace xiongPlace = new CourseExercisePlace("胸部", R.drawable.icon_body_xiong, 0);
        map.put(allPlace.getTitle(), allPlace);
        map.put(jingPlace.getTitle(), jingPlace);
        map.put(beiPlace.getTitle(), beiPlace);
        map.put(jianPlace.getTitle(), jianPlace);
        map.put(shouPlace.getTitle(), shouPlace);
        map.put(tuiPlace.getTitle(), tuiPlace);
        map.put(yaoPlace.getTitle(), yaoPlace);
        map.put(fuPlace.getTitle(), fuPlace);
        map.put(xinfeiPlace.getTitle(), xinfeiPlace);
        map.put(tunPlace.getTitle(), tunPlace);
        map.put(xiongPlace.getTitle(), xiongPlace);
        return map;
    }

    /**
     * Throws NullPointerException on a null argument. Tokens keep their input order, a duplicate
     * adds the same map object again, and empty tokens from repeated spaces match nothing; for
     * example "腿部  腹部" yields the leg and abdomen places in that order.
     */
    public static List<CourseExercisePlace> getPlaceList(String places) {
        Map<String, CourseExercisePlace> placeMap = getExercisePlace();
        String[] exercisePlaces = places.split(" ");
        Log.d("-----", Arrays.toString(exercisePlaces));
        List<CourseExercisePlace> list = new ArrayList<>();
        for (int i = 0; i < exercisePlaces.length; i++) {
            String title = exercisePlaces[i];
            if (title !=null) {
                CourseExercisePlace place = placeMap.get(title);
                if (place != null) {
                    list.add(place);
                }
            }
        }
        return list;
    }

    public int getDrawableBack() {
        return drawableBack;
    }

    public int getDrawableFront() {
        return drawableFront;
    }

    public String getTitle() {
        return title;
    }

    public void setDrawableBack(int drawableBack) {
        this.drawableBack = drawableBack;
    }

    public void setDrawableFront(int drawableFront) {
        this.drawableFront = drawableFront;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested holder built by its own getPlaceList; unlike the outer class it is not
     * Serializable.
     */
    public static class ExercisePlace {
        List<Integer> fronts;
        List<Integer> backs;
        String title;

        boolean isHasFront;
        boolean isHasBack;

        public ExercisePlace(List<Integer> fronts, List<Integer> backs, String title,
                             boolean isHasFront,boolean isHasBack) {
            this.fronts = fronts;
            this.backs = backs;
            this.title = title;
            this.isHasFront = isHasFront;
            this.isHasBack = isHasBack;
        }

        public static List<ExercisePlace> getPlaceList(String places, String title, boolean isXinfei) {
            Map<String, CourseExercisePlace> placeMap = getExercisePlace();
            String exercisePlaces;
            // The cardiopulmonary case ignores places entirely, so places may be null only when
            // isXinfei is true.
            if (isXinfei){
                exercisePlaces = "心肺";
            }else {
                exercisePlaces = places;
                // A substring match: any input containing the whole-body title is reduced to that
                // one title, so "全身 腿部" gives a single image pair.
                if (exercisePlaces.contains("全身")) {
                    exercisePlaces = "全身";
                }
            }
            String[] exercisePlacesList = exercisePlaces.split(" ");
            Log.d("-----", Arrays.toString(exercisePlacesList));
            List<Integer> fronts = new ArrayList<>();
            List<Integer> backs = new ArrayList<>();

            boolean hasFront = false;
            boolean hasBack = false;

            for (int i = 0; i < exercisePlacesList.length; i++) {
                String exercisePlace = exercisePlacesList[i];
                if (exercisePlace !=null) {
                    CourseExercisePlace place = placeMap.get(exercisePlace);
                    if (place != null) {
                        int front = place.getDrawableFront();
                        // 0 is still added, keeping fronts and backs the same length and
                        // index-aligned; for "腹部 臀部", fronts is [fu, 0], backs is [0, tun back]
                        // and both flags become true.
                        if (front != 0) {
                            hasFront = true;
                        }
                        fronts.add(front);
                        int back = place.getDrawableBack();
                        if (back != 0) {
                            hasBack = true;
                        }
                        backs.add(back);
                    }
                }
            }
            // The title is the caller's title in the cardiopulmonary case and otherwise the
            // unreduced places string, even when only the whole-body image was used.
            ExercisePlace place = new ExercisePlace(fronts, backs, (isXinfei?title:places), hasFront,hasBack);
            List<ExercisePlace> placeList = new ArrayList<>();
            // Always exactly one element; if no token matched, both lists are empty and both flags
            // are false.
            placeList.add(place);
            return placeList;
        }

        public List<Integer> getBacks() {
            return backs;
        }

        public List<Integer> getFronts() {
            return fronts;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasBack() {
            return isHasBack;
        }

        public boolean isHasFront() {
            return isHasFront;
        }

        public void setBacks(List<Integer> backs) {
            this.backs = backs;
        }

        public void setFronts(List<Integer> fronts) {
            this.fronts = fronts;
        }

        public void setHasBack(boolean hasBack) {
            isHasBack = hasBack;
        }

        public void setHasFront(boolean hasFront) {
            isHasFront = hasFront;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
