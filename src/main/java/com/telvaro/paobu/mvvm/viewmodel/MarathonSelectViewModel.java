/*
 * Loads catalogue data for a course-selection screen: sport types, course types, a type list, and
 * three paged course lists filtered by duration and difficulty, by match type, or by sport model.
 * The three paged loaders share the inherited page, pageSize and hasMoreData fields, so calling
 * one moves the page counter the others read. Each paged call publishes only the page just
 * fetched, not an accumulated list, leaving any merging of pages to observers.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.train.CourseListBean;
import com.telvaro.paobu.bean.train.CourseTypeListBean;
import com.telvaro.paobu.bean.train.SportTypeBean;
import com.telvaro.paobu.bean.train.TypeBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.ArrayList;

public class MarathonSelectViewModel extends MvvmBaseViewModel {

    /**
     * Set by loadSportTypes; unchanged on failure or a null response.
     */
    public MutableLiveData<ArrayList<SportTypeBean>> sportTypes = new MutableLiveData<>();

    /**
     * Holds only the latest page from loadCourses.
     */
    public MutableLiveData<ArrayList<CourseListBean>> courseList = new MutableLiveData<>();

    /**
     * Latest page from loadMatchCourses.
     */
    public MutableLiveData<ArrayList<CourseListBean>> matchCourseList = new MutableLiveData<>();

    /**
     * Set by loadCourseTypes.
     */
    public MutableLiveData<ArrayList<CourseTypeListBean>> courseTypes = new MutableLiveData<>();

    /**
     * Set by loadTypeList.
     */
    public MutableLiveData<ArrayList<TypeBean>> typeList = new MutableLiveData<>();

    /**
     * Latest page from loadSportModelCourses.
     */
    public MutableLiveData<ArrayList<CourseListBean>> sportModelCourses = new MutableLiveData<>();

    public void loadSportTypes() {
        ApiRequest.getSportTypeList(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<SportTypeBean> bean = (CommonListBean<SportTypeBean>) result;
                if (bean != null) {
                    sportTypes.setValue(bean.list);
                }
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    /**
     * refresh restarts at page 1; otherwise the page advances before the request, for example from
     * 1 to 2. A failed load-more request rolls the counter back.
     */
    public void loadCourses(boolean refresh, String sportType, String durationType, String difficultyType, String payType) {
        // pageSize is fixed at 20 on every call and serves both as the request size and as the
        // full-page test in onSuccess.
        pageSize = 20;
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }
        ApiRequest.getCourseList(sportType, durationType, page, pageSize, difficultyType, payType, new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                // Failure is reported through failEvent.
                if (!refresh) {
                    page -= 1;
                }
                failEvent.call();
            }

            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<CourseListBean> bean = (CommonListBean<CourseListBean>) result;
                if (bean != null) {
                    // A null bean skips the list update but still sets hasMoreData to false below.
                    courseList.setValue(bean.list);
                }
                // More pages are assumed only when a full page came back: 20 items gives true, 19
                // items or a null list gives false.
                hasMoreData.setValue(bean != null && bean.list != null && bean.list.size() == pageSize);
            }
        });
    }

    /**
     * Same paging rules as loadCourses: a failed load-more rolls the page back, and a failure is
     * signalled through failEvent.
     */
    public void loadMatchCourses(boolean refresh, String sportType, String matchType) {
        pageSize = 20;
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }
        // Filters by match type instead of duration, difficulty and pay type.
        ApiRequest.getMatchCourseList(sportType, matchType, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<CourseListBean> bean = (CommonListBean<CourseListBean>) result;
                if (bean != null) {
                    matchCourseList.setValue(bean.list);
                }
                hasMoreData.setValue(bean != null && bean.list != null && bean.list.size() == pageSize);
            }

            @Override
            public void onFail(int what, String result) {
                if (!refresh) {
                    page -= 1;
                }
                failEvent.call();
            }
        });
    }

    /**
     * Same paging and failure rules as loadCourses, filtered by sport model and published to
     * sportModelCourses.
     */
    public void loadSportModelCourses(boolean refresh, String sportType, String sportModel) {
        pageSize = 20;
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }
        ApiRequest.getSportModelCourseList(sportType, sportModel, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<CourseListBean> bean = (CommonListBean<CourseListBean>) result;
                if (bean != null) {
                    sportModelCourses.setValue(bean.list);
                }
                hasMoreData.setValue(bean != null && bean.list != null && bean.list.size() == pageSize);
            }

            @Override
            public void onFail(int what, String result) {
                // Rolling back makes the next load-more ask again for the page that failed: if
                // page 3 fails, the counter returns to 2 and the retry requests 3.
                if (!refresh) {
                    page -= 1;
                }
                failEvent.call();
            }
        });
    }

    /**
     * Unpaged; failures are ignored and a null bean leaves courseTypes unchanged.
     */
    public void loadCourseTypes() {
        ApiRequest.getCourseTypeList(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<CourseTypeListBean> bean = (CommonListBean<CourseTypeListBean>) result;
                if (bean != null) {
                    courseTypes.setValue(bean.list);
                }
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }

    /**
     * Unpaged like loadCourseTypes, publishing to typeList and ignoring failures.
     */
    public void loadTypeList() {
        ApiRequest.getTypeList(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<TypeBean> bean = (CommonListBean<TypeBean>) result;
                if (bean != null) {
                    typeList.setValue(bean.list);
                }
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }
}
