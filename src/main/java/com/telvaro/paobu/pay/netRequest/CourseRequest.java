package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.livedata.StateLiveData;

import java.util.Map;

/**
 * 课程列表页的请求：按筛选条件查课程、各筛选分类的选项和明星教练列表。每类结果写入自己的
 * LiveData，页面通过对应的getter观察。
 */
public class CourseRequest {

    private final StateLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> courseListResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<SieveDataList>>> sieveResult = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> trainerResult = new StateLiveData<>();

    /**
     * 按筛选、排序和分页参数查询课程
     */
    public void loadCourseList(Map<String, Object> params) {
        ServiceRequest.getInstance().getCourseListByParams(SHUAApplication.loadUserToken(), params, courseListResult::setValue);
    }

    /**
     * 查询一个筛选分类（如fitnessGoals、courseLevel）的选项，结果里带分类名
     */
    public void loadSieveData(String type) {
        ServiceRequest.getInstance().getSieveList(type, sieveResult::setValue);
    }

    /**
     * 查询明星教练列表
     */
    public void loadTrainerList() {
        ServiceRequest.getInstance().getStarTrainers(SHUAApplication.loadUserToken(), trainerResult::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> getCourseListResult() {
        return courseListResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<SieveDataList>>> getSieveResult() {
        return sieveResult;
    }

    public StateLiveData<ApiResult<MobBaseEntity<StarTrainerListInfoBean>>> getTrainerResult() {
        return trainerResult;
    }
}
