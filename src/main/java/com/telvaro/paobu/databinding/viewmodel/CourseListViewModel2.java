/*
 * Holds one CourseListInfoBean.CourseInfo in LiveData for binding; it starts unset, so getValue
 * returns null until a value is stored.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.home.CourseListInfoBean;

import androidx.lifecycle.MutableLiveData;

public class CourseListViewModel2 extends ViewModel {

    public final MutableLiveData<CourseListInfoBean.CourseInfo> courseInfo = new MutableLiveData<>();

}
