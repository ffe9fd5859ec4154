/*
 * Loads the training home page by zipping three API calls (the user's plan index, hot plans and
 * recommended plans) into one combine step that publishes the results, and separately loads a
 * cookbook for a chosen number of training days. zip waits until each of the three sources has
 * emitted before combineTrainMainPage runs. If any source fails, the combiner does not run and the
 * empty onError leaves every LiveData unchanged.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.train.CookBookBean;
import com.telvaro.paobu.bean.train.TrainMainPageBean;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.UserTrainPlanResponseBean;
import com.telvaro.paobu.pay.netRequest.AppApiService;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NewTrainViewModel extends MvvmBaseViewModel {

    /**
     * Set only from combineTrainMainPage; carries the day plan, the self-made plan and the hot
     * course list.
     */
    public MutableLiveData<TrainMainPageBean> trainMainPage = new MutableLiveData<>();
    public MutableLiveData<List<TrainPlanDetailBean>> trainPlanList = new MutableLiveData<>();
    public MutableLiveData<CookBookBean> cookBook = new MutableLiveData<>();

    /**
     * Runs as the zip combiner off the main thread because of subscribeOn(Schedulers.io()), which
     * is why it publishes with postValue. A null entity leaves its fields unset, and trainMainPage
     * is posted before trainPlanList, so an observer of the first may still see the previous plan
     * list.
     */
    private Object combineTrainMainPage(MobBaseEntity<UserTrainPlanResponseBean> selfControlPlanDetail, MobBaseEntity<TrainPlanListBean> list1, MobBaseEntity<TrainPlanListBean> list2) throws Throwable {
        TrainMainPageBean bean = new TrainMainPageBean();
        if (selfControlPlanDetail != null) {
            bean.dayPlan = selfControlPlanDetail.getData().userTrainPlanResponse;
            bean.selfMadePlan = selfControlPlanDetail.getData().userSelfControlTrainPlanResponse;
        }
        if (list1 != null) {
            bean.hotCourseList = list1.getData().list;
        }
        trainMainPage.postValue(bean);
        if (list2 != null) {
            trainPlanList.postValue(list2.getData().list);
        }
        // The returned bean reaches onNext, which ignores it; the posts above are the only output.
        return bean;
    }

    public void loadTrainMainPage() {
        AppApiService apiService = ApiClientFactory.getApiService();
        Observable<MobBaseEntity<UserTrainPlanResponseBean>> selfMadePlanObserver = apiService.getUserTrainPlanIndex(SHUAApplication.loadUserToken());
        Observable<MobBaseEntity<TrainPlanListBean>> getHotPlansObserver = apiService.getHotTrainPlanList(SHUAApplication.loadUserToken());
        Observable<MobBaseEntity<TrainPlanListBean>> getTrainList = apiService.getRecommendedTrainPlans(SHUAApplication.loadUserToken(), 1);
        Observable.zip(selfMadePlanObserver, getHotPlansObserver, getTrainList, this::combineTrainMainPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The result is cast to CookBookBean on success; a failed call leaves cookBook unchanged.
     */
    public void loadCookBook(int selectedTrainDays) {
        ApiCalls.fetchCookBook(SHUAApplication.loadUserToken(), selectedTrainDays, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                cookBook.setValue((CookBookBean) result);
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }
}
