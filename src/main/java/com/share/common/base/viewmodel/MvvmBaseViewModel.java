package com.share.common.base.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.share.common.utils.ContextUtils2;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.mvvm.base.WaitingData;

/**
 * Base of the app's view models: the paging state and the one-shot events that screens observe.
 * View models are not tied to a screen, so the context they reach for is the application's.
 */
public class MvvmBaseViewModel extends ViewModel implements LifecycleObserver {

    /** Paging: the page (or pageNo) to ask for next, and how many items a page holds. */
    public int page = 1;
    public int pageNo = 1;
    public int pageSize = 20;
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMoreData = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public SingleMutableLiveData<Void> finishEvent = new SingleMutableLiveData<>();
    public SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> failEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFailedEvent = new SingleLiveEvent<>();
    /** The loading dialog state that the screen (BaseMvvmFragment) shows. */
    protected MutableLiveData<WaitingData> waitingData = new MutableLiveData<>();

    public MvvmBaseViewModel() {
    }

    /** A start-up hook that subclasses fill in. */
    public void onCreate() {
    }

    public MutableLiveData<WaitingData> getWaitingData() {
        return waitingData;
    }

    public Context getContext() {
        return ContextUtils2.getContext();
    }

    public Context getAppContext() {
        return ContextUtils2.getContext();
    }
}
