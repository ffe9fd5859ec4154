/*
 * Holds a course list's page number, page count, search keyword, sort label and category list as
 * LiveData, plus an ExerciseRepository created with the view model.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.pay.netRequest.ExerciseRepository;

import java.util.List;

public class CourseListViewModel extends ViewModel {
    public final MutableLiveData<Integer> pageNum = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalPages = new MutableLiveData<>();
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final MutableLiveData<String> sortText = new MutableLiveData<>("新课优先");

    public final MutableLiveData<List<AssortListInfo.AssortInfo>> assortList = new MutableLiveData<>();

    public final ExerciseRepository request = new ExerciseRepository();

    /**
     * These are the same objects as keyword and pageNum, not copies: a write under either name
     * reaches observers of both.
     */
    public final MutableLiveData<String> sieveKeywords = keyword;
    public final MutableLiveData<Integer> sievePageNum = pageNum;
}
