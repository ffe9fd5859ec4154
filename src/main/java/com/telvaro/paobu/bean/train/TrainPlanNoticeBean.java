/*
 * Carries a list of popup notices, each with a title, message, button labels, a type and link
 * fields.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class TrainPlanNoticeBean {

    public List<TrainPlanNoticeDetailBean> popups;
    /**
     * An inner (non-static) class, so each instance needs an enclosing TrainPlanNoticeBean.
     */
    public class TrainPlanNoticeDetailBean {
        public String cancelTitle;
        public String confirmTitle;
        public String direct;
        public int exitId;
        public int id;
        public String message;
        public String title;
        public int type;
        public String url;

    }
}
