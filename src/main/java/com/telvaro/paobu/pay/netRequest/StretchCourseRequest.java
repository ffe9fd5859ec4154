package com.telvaro.paobu.pay.netRequest;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;

import java.util.Map;

/**
 * 拉伸放松课程列表的请求：按分页参数查询，每页结果写入同一个LiveData，页面观察它。
 */
public class StretchCourseRequest {

    private final MutableLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> resultLiveData = new MutableLiveData<>();

    public void postParams(Map<String, String> params) {
        ServiceRequest.getInstance().getStretchCourses(SHUAApplication.loadUserToken(), params, resultLiveData::setValue);
    }

    public MutableLiveData<ApiResult<MobBaseEntity<CourseListInfoBean>>> getResultLiveData() {
        return resultLiveData;
    }
}
