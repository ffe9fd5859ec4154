/*
 * Shares one CourseFilter stream across callers. getInstance creates a single instance lazily,
 * using double-checked locking on the volatile field. The overrides make setValue and postValue
 * public, so any caller can publish a filter.
 */
package com.telvaro.paobu.main.model;

import androidx.lifecycle.LiveData;

public class CourseFilterLiveData extends LiveData<CourseFilter> {
    public static volatile CourseFilterLiveData instance;
    public static CourseFilterLiveData getInstance(){
        if (instance == null){
            synchronized (CourseFilterLiveData.class){
                if (instance == null){
                    instance = new CourseFilterLiveData();
                }
            }
        }
        return instance;
    }
    @Override
    public void postValue(CourseFilter value) {
        super.postValue(value);
    }

    @Override
    public void setValue(CourseFilter value) {
        super.setValue(value);
    }
}
