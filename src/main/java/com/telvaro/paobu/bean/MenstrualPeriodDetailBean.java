/*
 * Holds a day count, a cycle value and a list of per-date SchemeBean entries.
 */
package com.telvaro.paobu.bean;

import java.util.ArrayList;

public class MenstrualPeriodDetailBean {

    public int days;

    public ArrayList<SchemeBean> list;

    public int menstrualCycle;

    /**
     * Non-static inner class, so each SchemeBean keeps a reference to its enclosing bean and must
     * be created through one, as outer.new SchemeBean().
     */
    public class SchemeBean {
        public long date;

        public int isOpen;

        public int isStart;

        public Integer menstrualDay;

        public String menstrualTag;

        public int type;


    }

}
