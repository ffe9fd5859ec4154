/*
 * Holds a list of per-period sport totals plus a flag for the list's left-swipe state. The outer
 * object owns the list, and each entry is an inner-class instance that carries calories,
 * kilometres, a period label and its date range. Entries expose their date bounds two ways: as
 * String fields behind accessors, and as public long and float time fields that callers read and
 * write directly.
 */
package com.telvaro.paobu.bean.statisticInfo;

import java.io.Serializable;
import java.util.List;

public class SportRecordStatisListInfo implements Serializable {

    /**
     * sportRecordStatList : [{"calorie": 297,"date": "本周","dateInter": "09月16日-09月23日","kilometer": 1.55,"endDate": 1693497600000,"startDate": 1694188800000}]
     */

    private boolean isSlide;//是否左滑

    public boolean isSlide() {
        return isSlide;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * Null until set. The getter hands back the stored list itself, so changes made by callers
     * show up here.
     */
    private List<SportRecordStatBean> sportRecordStatList;

    public List<SportRecordStatBean> getSportRecordStatList() {
        return sportRecordStatList;
    }

    public void setSportRecordStatList(List<SportRecordStatBean> sportRecordStatList) {
        this.sportRecordStatList = sportRecordStatList;
    }

    /**
     * Declared non-static, so each entry keeps a reference to an enclosing
     * SportRecordStatisListInfo and can only be built through one. Because both classes are
     * Serializable, writing an entry also writes that outer object.
     */
    public class SportRecordStatBean implements Serializable {
        /**
         * calorie : 297
         * date : 本周
         * dateInter : 09月16日-09月23日
         * kilometer : 1.55
         */

        private String calorie;
        private String date;
        private String dateInter;
        private double kilometer;
        /**
         * Starts unselected and changes only through setSelect. Nothing here stops several entries
         * in the list from being selected at once.
         */
        private boolean isSelect = false;

        // 按日/周/月/年
        private String startDate;
        private String endDate;
        /**
         * Public fields with no accessors, kept apart from the String startDate and endDate pair.
         */
        public long startTime;
        public long endTime;
        public float longTime;//毫秒
        public String topDate;

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDateInter() {
            return dateInter;
        }

        public void setDateInter(String dateInter) {
            this.dateInter = dateInter;
        }

        public double getKilometer() {
            return kilometer;
        }

        public void setKilometer(double kilometer) {
            this.kilometer = kilometer;
        }

        /**
         * Kept as a String, although the sample JSON above gives these bounds as numbers.
         */
        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
