/*
 * Search results grouped into courses, articles, plans and action-library entries, each typed by
 * the matching home list bean.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable {
    private List<CourseListInfoBean.CourseInfo> courseList;
    private List<CoverListInfoBean.CoverInfo> articleList;
    private List<PlanListBean.PlanInfo> planList;
    private List<ActionLibListInfoBean.ActionInfo> actionLibList;
    /**
     * Only getters exist and nothing here assigns the lists, so each reads null unless its private
     * field is written directly, as field-based deserialization does.
     */
    public List<ActionLibListInfoBean.ActionInfo> getActionLibList() {
        return actionLibList;
    }

    public List<CoverListInfoBean.CoverInfo> getArticleList() {
        return articleList;
    }

    public List<CourseListInfoBean.CourseInfo> getCourseList() {
        return courseList;
    }

    public List<PlanListBean.PlanInfo> getPlanList() {
        return planList;
    }

    /**
     * The action-library list is printed under the label actionList rather than actionLibList, and
     * each list shows through its elements' own toString.
     */
    @Override
    public String toString() {
        return "SearchResultBean{" +
                "courseList=" + courseList +
                ", articleList=" + articleList +
                ", planList=" + planList +
                ", actionList=" + actionLibList +
                '}';
    }
}
