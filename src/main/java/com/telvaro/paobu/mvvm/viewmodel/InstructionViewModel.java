/*
 * Holds the LiveData state of an instruction video screen and loads an instruction's detail. The
 * detail result does not land in LiveData: it is posted on the default EventBus as a LookBean, so
 * the screen has to subscribe to that event to receive it.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.HomeViewModel;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import org.greenrobot.eventbus.EventBus;

public class InstructionViewModel extends MvvmBaseViewModel {

    /**
     * A HomeViewModel from the netRequest package, created once per instance in the constructor.
     */
    public final HomeViewModel repository;

    // UI 状态属性
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    /**
     * Starts muted.
     */
    public final MutableLiveData<Boolean> isMuted = new MutableLiveData<>(true);
    // bindings
    public final MutableLiveData<String> totalTimeText = new MutableLiveData<>("00:00");
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<String> currentTimeText = new MutableLiveData<>("00:00");
    /** The names the video layouts bind: the same LiveData as isVisible, currentTimeText and totalTimeText. */
    public final MutableLiveData<Boolean> controlVisibility = isVisible;
    public final MutableLiveData<String> currentTime = currentTimeText;
    public final MutableLiveData<String> totalTime = totalTimeText;
    /**
     * Starts at -1, below any list position.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<String> title = new MutableLiveData<>("");


    public InstructionViewModel() {
        repository = new HomeViewModel();
    }

    /**
     * Fetches the detail for id and writes that id onto the returned bean before posting it, so
     * subscribers can tell which request it answers. A failure posts nothing.
     */
    public void loadInstruction(String id) {
        ApiCalls.getLookDetail(id, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {

                LookBean bean = (LookBean) result;
                bean.id = id;
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onFail(int whatResult, String reason) {
            }
        });
    }

    /**
     * Starts true, so the cover is shown before any update.
     */
    public final MutableLiveData<Boolean> showCover = new MutableLiveData<>(true);
}
