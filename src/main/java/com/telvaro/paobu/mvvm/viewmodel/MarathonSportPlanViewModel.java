/*
 * Wraps the training-plan network calls and publishes their results through LiveData fields that
 * the view observes. Each public method builds its request and hands it to ApiRequest with an
 * anonymous RequestCallback. On success, the callback casts the returned Object to the bean
 * expected for that call and sets one or two fields. Failures from plan creation, analysis and
 * saving go to the inherited errorMessage; failures from the other calls are ignored.
 * createPlanFromTemplate and savePlan both write planSaved and planId, so an observer cannot tell
 * from these fields which call produced a given id.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.bean.AiTrainPlanExistBean;
import com.telvaro.paobu.bean.IdBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.train.AiTrainCalendarBean;
import com.telvaro.paobu.bean.train.AiTrainDayBean;
import com.telvaro.paobu.bean.train.PlanAnalysisBean;
import com.telvaro.paobu.bean.train.UserTrainPlanResponseBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.List;

public class MarathonSportPlanViewModel extends MvvmBaseViewModel{
    /**
     * Template creation sets this to true, while savePlan sets it to its create flag, so false
     * means an existing plan was saved.
     */
    public MutableLiveData<Boolean> planSaved=new MutableLiveData<>();
    public MutableLiveData<String> planId = new MutableLiveData<>();
    public MutableLiveData<PlanAnalysisBean> planAnalysis = new MutableLiveData<>();
    /**
     * Fired with no payload once updateDay succeeds.
     */
    public SingleLiveEvent<Void> dayUpdated = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    /**
     * Replaced wholesale with the calendar's list on each successful loadTrainCalendar; no days
     * are merged.
     */
    public MutableLiveData<List<AiTrainDayBean>> trainDays = new MutableLiveData<>();
    public void createPlanFromTemplate(String templateId,String planStartDate){
        JSONObject json = new JSONObject();
        json.put("templateId",templateId);
        json.put("planStartDate",planStartDate);
        ApiRequest.createTrainPlanFromTemplate(json, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                // The cast assumes ApiRequest parsed this response into an IdBean. If the bean is
                // null, neither success nor errorMessage is published, so observers see nothing.
                IdBean bean = (IdBean) data;
                if (bean!=null){
                    // planSaved is set before planId, so an observer of planSaved that reads
                    // planId.getValue() still sees the previous id.
                    planSaved.setValue(true);
                    planId.setValue(bean.id);
                }
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                errorMessage.setValue(errorMsg);
            }
        });
    }
    /**
     * plan and isTemplate are forwarded unchanged; the result or a null replaces planAnalysis.
     */
    public void loadPlanAnalysis(String plan,boolean isTemplate){
        ApiRequest.getPlanAnalysis(plan, isTemplate, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                planAnalysis.setValue((PlanAnalysisBean) data);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                errorMessage.setValue(errorMsg);
            }
        });
    }
    public void loadTrainCalendar() {
        ApiRequest.getTrainCalendar(null, null,new RequestCallback() {
            @Override
            public void onSuccess(int pageCode, Object data) {
                MobBaseEntity<UserTrainPlanResponseBean> entity=new MobBaseEntity<>();
                UserTrainPlanResponseBean bean=new UserTrainPlanResponseBean();
                entity.setData(bean);
                // The days are published only when the parsed calendar is non-null; a failure
                // leaves trainDays untouched.
                AiTrainCalendarBean calendar=(AiTrainCalendarBean) data;
                if (calendar!=null){
                    trainDays.setValue(calendar.list);
                }
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }
    public void checkPlanExist(){
        ApiRequest.checkTrainPlanExist(new RequestCallback() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onSuccess(int pageCode, Object data) {
                ((AiTrainPlanExistBean) data).getExist();
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }
    public void savePlan(String uuid,boolean create,String planStartTime){
        JSONObject json = new JSONObject();
        json.put("uuid",uuid);
        // For example, create=true sends "CREATE" and create=false sends "SAVE".
        json.put("actionType",create?"CREATE":"SAVE");
        json.put("planStartDate",planStartTime);
        ApiRequest.saveTrainPlan(json, new RequestCallback() {

            @Override
            public void onSuccess(int pageCode, Object data) {
                IdBean bean = (IdBean) data;
                if (bean!=null){
                    // savePlan(uuid, false, start) publishes false together with the returned id.
                    planSaved.setValue(create);
                    planId.setValue(bean.id);
                }
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                errorMessage.setValue(errorMsg);
            }
        });
    }
    /**
     * The time string is passed through as given; on failure dayUpdated is not fired and no error
     * is reported.
     */
    public void updateDay(String time){
        ApiRequest.updateTrainPlanTime(time, new RequestCallback() {
            @Override
            public void onSuccess(int pageCode, Object data) {
                dayUpdated.call();
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }
}
