/*
 * Holds LiveData state for data binding: a page index and size, a sort key with its shown label, a
 * list of AssortListInfo.AssortInfo items, and one CourseRequest created with this view model.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.pay.netRequest.CourseRequest;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class AssortViewModel extends ViewModel {

    /**
     * pageIndex, pageSize and sortKey start with no value, so getValue returns null until one is
     * set; only sortLabel has a default text.
     */
    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    public final MutableLiveData<String> sortKey = new MutableLiveData<>();

    public final MutableLiveData<String> sortLabel = new MutableLiveData<>("新课优先");
    public final MutableLiveData<List<AssortListInfo.AssortInfo>> assortList = new MutableLiveData<>();
    public final CourseRequest courseRequest = new CourseRequest();
}
