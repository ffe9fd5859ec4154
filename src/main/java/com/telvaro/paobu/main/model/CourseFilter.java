/*
 * Holds a course-list query: a category, a sort key and seven filter fields. Each filter field is
 * a comma-separated string of selected item ids, and "" means no selection. The static factories
 * build a filter from FilterProvider panels by matching each panel's title to a field and joining
 * the ids of its selected items. getSelectNum counts the selected ids across the seven filter
 * fields. The class is Serializable, so an instance can be written with Java serialization.
 */
package com.telvaro.paobu.main.model;

import android.text.TextUtils;
import android.util.Log;

import com.telvaro.paobu.dialog.adapter.FilterProvider;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CourseFilter implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read and write them directly
     * without the setters.
     */
    String category;
    String sort;
    // 以下筛选值为选中项的id，多个用","号隔开
    String level;
    String durationType;
    String fitnessGoals;
    String trainerId;
    String exercisePlace;
    String needVip;
    String courseSource;
    /**
     * Holds the last getSelectNum result and is overwritten on every call.
     */
    private int selectNum;

    /**
     * Counts comma-separated entries: "3,7,9" gives 3, while null or "" gives 0. String.split
     * drops trailing empty entries, so "3,7," gives 2.
     */
    private int countItems(String levelString) {
        if (!TextUtils.isEmpty(levelString)) {
            String[] splitList = levelString.split(",");
            Log.d("levelNum", "===" + splitList.length + "==" + Arrays.toString(splitList));
            return splitList.length;
        }
        return 0;
    }
    /**
     * Sums the id counts of the seven filter fields and leaves out category and sort. Example:
     * level "1,2" and needVip "1" with all other fields empty gives 3.
     */
    public int getSelectNum() {
        selectNum = countItems(level)
                + countItems(durationType)
                + countItems(fitnessGoals)
                + countItems(trainerId)
                + countItems(exercisePlace)
                + countItems(needVip)
                + countItems(courseSource);
        return selectNum;
    }
    /**
     * Every field starts as "", so by default getSelectNum and the query values never meet null.
     */
    public CourseFilter(){
        category = "";
        sort = "";
        level = "";
        durationType = "";
        fitnessGoals = "";
        trainerId = "";
        exercisePlace = "";
        needVip = "";
        courseSource = "";
    }
    /**
     * Leaves every filter field empty, so getSelectNum returns 0.
     */
    public CourseFilter(String category, String sort) {
        this.category = category;
        this.sort = sort;
        level = "";
        durationType = "";
        fitnessGoals = "";
        trainerId = "";
        exercisePlace = "";
        needVip = "";
        courseSource = "";
    }

    /**
     * Stores the arguments as given, including null, which countItems counts as zero selections.
     */
    public CourseFilter(String category, String sort, String level, String durationType, String fitnessGoals, String trainerId, String exercisePlace, String needVip, String courseSource) {
        this.category = category;
        this.sort = sort;
        this.level = level;
        this.durationType = durationType;
        this.fitnessGoals = fitnessGoals;
        this.trainerId = trainerId;
        this.exercisePlace = exercisePlace;
        this.needVip = needVip;
        this.courseSource = courseSource;
    }

    /**
     * Panels with a null title or an unlisted title leave their field at "". When two panels share
     * a title, the later one wins. Sort stays "".
     */
    public static CourseFilter getCourseFilter(List<FilterProvider> mFilters, String category) {
        CourseFilter courseFilter = new CourseFilter();
        courseFilter.setCategory(category);
        for (FilterProvider provider : mFilters) {
            if (provider.getTitle() == null){
                continue;
            }
            // A switch on a String compares with equals, so titles must match these labels
            // exactly.
            switch (provider.getTitle()){
                case "难度":
                    courseFilter.setLevel(join(provider));
                    break;
                case "时长":
                    courseFilter.setDurationType(join(provider));
                    break;
                case "目标":
                    courseFilter.setFitnessGoals(join(provider));
                    break;
                case "教练":
                    courseFilter.setTrainerId(join(provider));
                    break;
                case "部位":
                    courseFilter.setExercisePlace(join(provider));
                    break;
                case "付费":
                    courseFilter.setNeedVip(join(provider));
                    break;
                case "类型":
                    courseFilter.setCourseSource(join(provider));
                    break;
            }
        }
        return courseFilter;
    }

    /**
     * Same mapping as the two-argument overload, and also sets sort.
     */
    public static CourseFilter getCourseFilter(List<FilterProvider> mFilters, String category, String sort) {
        CourseFilter courseFilter = new CourseFilter();
        courseFilter.setCategory(category);
        courseFilter.setSort(sort);
        for (FilterProvider provider : mFilters) {
            if (provider.getTitle() == null){
                continue;
            }
            switch (provider.getTitle()){
                case "难度":
                    courseFilter.setLevel(join(provider));
                    break;
                case "时长":
                    courseFilter.setDurationType(join(provider));
                    break;
                case "目标":
                    courseFilter.setFitnessGoals(join(provider));
                    break;
                case "教练":
                    courseFilter.setTrainerId(join(provider));
                    break;
                case "部位":
                    courseFilter.setExercisePlace(join(provider));
                    break;
                case "付费":
                    courseFilter.setNeedVip(join(provider));
                    break;
                case "类型":
                    courseFilter.setCourseSource(join(provider));
                    break;
            }
        }
        return courseFilter;
    }


    /**
     * 动作库课程筛选条件
     * */
    public static CourseFilter getActionLibraryCourseFilter(List<FilterProvider> mFilters, String sort) {
        // Same mapping again, but category stays "" and only sort is set.
        CourseFilter courseFilter = new CourseFilter();
        courseFilter.setSort(sort);
        for (FilterProvider provider : mFilters) {
            if (provider.getTitle() == null){
                continue;
            }
            switch (provider.getTitle()){
                case "难度":
                    courseFilter.setLevel(join(provider));
                    break;
                case "时长":
                    courseFilter.setDurationType(join(provider));
                    break;
                case "目标":
                    courseFilter.setFitnessGoals(join(provider));
                    break;
                case "教练":
                    courseFilter.setTrainerId(join(provider));
                    break;
                case "部位":
                    courseFilter.setExercisePlace(join(provider));
                    break;
                case "付费":
                    courseFilter.setNeedVip(join(provider));
                    break;
                case "类型":
                    courseFilter.setCourseSource(join(provider));
                    break;
            }
        }
        return courseFilter;
    }

    /**
     * Joins the ids of selected items in list order, adding a comma after each, then cuts at the
     * last comma. Example: ids 3 (selected), 5 (not selected) and 7 (selected) build "3,7," and
     * return "3,7".
     */
    private static String join(FilterProvider filters) {
        StringBuilder builder = new StringBuilder();
        for (FilterProvider.FilterItem item : filters.getOriginalList()) {
            if (item.isSelect()){
                builder.append(item.getId());
                builder.append(",");
            }
        }
        int lastIndex = builder.lastIndexOf(",");
        String string = builder.toString();
        // lastIndex is -1 only when no item was selected, which yields "".
        if (lastIndex == -1) return "";
        return string.substring(0, lastIndex);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getFitnessGoals() {
        return fitnessGoals;
    }

    public void setFitnessGoals(String fitnessGoals) {
        this.fitnessGoals = fitnessGoals;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public String getExercisePlace() {
        return exercisePlace;
    }

    public void setExercisePlace(String exercisePlace) {
        this.exercisePlace = exercisePlace;
    }

    public String getNeedVip() {
        return needVip;
    }

    public void setNeedVip(String needVip) {
        this.needVip = needVip;
    }

    public String getCourseSource() {
        return courseSource;
    }

    public void setCourseSource(String courseSource) {
        this.courseSource = courseSource;
    }

    /**
     * selectNum is left out, so the text shows only the query fields.
     */
    @Override
    public String toString() {
        return "CourseFilter{" +
                "category='" + category + '\'' +
                ", sort='" + sort + '\'' +
                ", level='" + level + '\'' +
                ", durationType='" + durationType + '\'' +
                ", fitnessGoals='" + fitnessGoals + '\'' +
                ", trainerId='" + trainerId + '\'' +
                ", exercisePlace='" + exercisePlace + '\'' +
                ", needVip='" + needVip + '\'' +
                ", courseSource='" + courseSource + '\'' +
                '}';
    }
}
