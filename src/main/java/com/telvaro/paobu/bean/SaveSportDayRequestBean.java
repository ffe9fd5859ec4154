/*
 * Wraps a list of SportDayBean entries in weekList; its only constructor takes that list and keeps
 * the reference.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.train.SportDayBean;

import java.util.List;

public class SaveSportDayRequestBean {

    public List<SportDayBean> weekList;

    public SaveSportDayRequestBean(List<SportDayBean> weekList) {
        this.weekList = weekList;
    }
}
