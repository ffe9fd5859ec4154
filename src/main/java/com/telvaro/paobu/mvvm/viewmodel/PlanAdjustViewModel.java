/*
 * Sends training-plan changes and queries to the server and reports results through LiveData
 * fields. Each method passes the stored user token and its arguments to one ApiCalls request and
 * acts only in the callback. Most write operations toast a message and call clearValue on the
 * shared saveDone field; course completion uses courseDone and intensity changes use
 * intensityDone. Queries publish the decoded response into planList, trainDay or reportId. Most
 * failure callbacks are empty, so observers hear nothing when those requests fail; updateTrainDate
 * and updateCourseDate also touch saveDone on failure.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.TrainAskForLeaveRequestBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

public class PlanAdjustViewModel extends MvvmBaseViewModel {

    /**
     * Touched by eight write methods, so an observer cannot tell from it which operation finished.
     */
    public SingleMutableLiveData<Void> saveDone = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> intensityDone = new SingleMutableLiveData<>();
    /**
     * Receives the report id from the exitTrainWithReport response.
     */
    public MutableLiveData<Integer> reportId = new SingleMutableLiveData<>();
    public MutableLiveData<TrainPlanListBean> planList = new SingleLiveEvent<>();
    public MutableLiveData<TrainDayBean> trainDay = new SingleLiveEvent<>();
    public SingleMutableLiveData<Void> courseDone = new SingleMutableLiveData<>();

    /**
     * ids is forwarded as a single string; success toasts and touches saveDone, failure is silent.
     */
    public void addCourses(int userPlanId,String ids){
        ApiCalls.setPlanCourses(SHUAApplication.loadUserToken(), userPlanId, ids, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("添加成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Unlike most methods here, saveDone is also touched on failure, after the server message is
     * toasted, so its observers hear back either way.
     */
    public void updateTrainDate(int userPlanId, String newDate) {
        ApiCalls.updateTrainDate(SHUAApplication.loadUserToken(), userPlanId, newDate, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
                saveDone.clearValue();
            }
        });
    }

    /**
     * Same reporting as updateTrainDate: the server message on failure and saveDone on both
     * outcomes.
     */
    public void updateCourseDate(int id, String newDate) {
        ApiCalls.updateCourseDate(SHUAApplication.loadUserToken(), id, newDate, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
                saveDone.clearValue();
            }
        });
    }

    public void requestLeave(TrainAskForLeaveRequestBean trainAskForLeaveRequestBean) {
        ApiCalls.submitLeaveRequest(SHUAApplication.loadUserToken(),trainAskForLeaveRequestBean, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("请假成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Success toasts the same modified message as the date updates and touches saveDone; failure
     * is silent.
     */
    public void removeCourse(int scienceTrainId) {
        ApiCalls.updateUserPlan(SHUAApplication.loadUserToken(), scienceTrainId, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Ends the plan without feedback and reports through saveDone; exitTrainWithReport instead
     * publishes a report id.
     */
    public void exitTrain(int planId) {
        ApiCalls.removeUserPlan(SHUAApplication.loadUserToken(), planId, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Each successful response replaces planList whole; on failure planList keeps its previous
     * value.
     */
    public void loadTrainPlans() {
        ApiCalls.getTrainPlanList(SHUAApplication.loadUserToken(), 1, 5, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                TrainPlanListBean trainPlanListBean = (TrainPlanListBean) obj;
                planList.setValue(trainPlanListBean);
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Both arguments are forwarded unchanged, and a successful response is cast to TrainDayBean
     * and published on trainDay.
     */
    public void loadTrainDay(int day, int isUserPlan) {
        ApiCalls.exitTrainDay(SHUAApplication.loadUserToken(), day, isUserPlan, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                TrainDayBean trainDayBean = (TrainDayBean) obj;
                trainDay.setValue(trainDayBean);
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Passes the two feel ratings with the plan id; success publishes the server's report id on
     * reportId and leaves saveDone untouched.
     */
    public void exitTrainWithReport(int planId, int userFeel, int feelOut) {
        ApiCalls.exitTrainReport(SHUAApplication.loadUserToken(), planId, userFeel, feelOut, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("退出成功");
                TrainReportBean trainReportBean = (TrainReportBean) obj;
                reportId.setValue(trainReportBean.reportId);
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Success touches courseDone, not saveDone, and the response body is not read.
     */
    public void completeCourse(int courseId) {
        ApiCalls.getTrainDayDetail(SHUAApplication.loadUserToken(), courseId, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                courseDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * setCourseDays and setTrainDays call different ApiCalls methods with the same arguments and
     * both report success through saveDone.
     */
    public void setCourseDays(int userPlanId, String dayStr) {
        ApiCalls.updateUserPlanDays(SHUAApplication.loadUserToken(), userPlanId, dayStr, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }
    public void setTrainDays(int userPlanId, String dayStr) {
        ApiCalls.saveUserPlanDays(SHUAApplication.loadUserToken(), userPlanId, dayStr, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("修改成功");
                saveDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }
    /**
     * Only intensityDone is touched, and only on success; the response is ignored.
     */
    public void updateIntensity(int id, boolean hitCurrent, int feel) {
        ApiCalls.updateIntensity(SHUAApplication.loadUserToken(), id, hitCurrent, feel, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                intensityDone.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }
}
