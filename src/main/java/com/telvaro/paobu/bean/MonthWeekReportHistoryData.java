/*
 * Period history for reports: a list of per-period kilometre summaries with start and end bounds
 * as text and as long values, plus an isSlide flag. Everything is plain storage behind getters and
 * setters, and the classes are Serializable so the list can be passed whole.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class MonthWeekReportHistoryData implements Serializable {

    /**
     * Starts true for every constructed instance and changes only through setIsSlide or field
     * overwrite.
     */
    private boolean isSlide=true;

    /**
     * list : [{"kilometer":3.0199606,"date":"2021-11","startDate":"2021-11-01","startDateL":1635696000000,"endDateL":1638291599999,"dateInter":"本月","endDate":"2021-11-30"},{"kilometer":10.65581,"date":"2021-10","startDate":"2021-10-01","startDateL":1633017600000,"endDateL":1635695999999,"dateInter":"你不是一个人在战斗","endDate":"2021-10-31"},{"kilometer":16.155169,"date":"2021-09","startDate":"2021-09-01","startDateL":1630425600000,"endDateL":1633017599999,"dateInter":"你专注的样子真美","endDate":"2021-09-30"},{"kilometer":32.85892,"date":"2021-08","startDate":"2021-08-01","startDateL":1627747200000,"endDateL":1630425599999,"dateInter":"受不孤独","endDate":"2021-08-31"},{"kilometer":44.19873,"date":"2021-07","startDate":"2021-07-01","startDateL":1625068800000,"endDateL":1627747199999,"dateInter":"抗压能力上升","endDate":"2021-07-31"},{"kilometer":39.4458,"date":"2021-06","startDate":"2021-06-01","startDateL":1622476800000,"endDateL":1625068799999,"dateInter":"越来越接近梦想","endDate":"2021-06-30"},{"kilometer":65.50798,"date":"2021-05","startDate":"2021-05-01","startDateL":1619798400000,"endDateL":1622476799999,"dateInter":"爱自己的表现","endDate":"2021-05-31"},{"kilometer":28.212796,"date":"2021-04","startDate":"2021-04-01","startDateL":1617206400000,"endDateL":1619798399999,"dateInter":"你疲惫的眼神","endDate":"2021-04-30"},{"kilometer":20.26592,"date":"2021-03","startDate":"2021-03-01","startDateL":1614528000000,"endDateL":1617206399999,"dateInter":"一起坚持吧","endDate":"2021-03-31"},{"kilometer":75.82734,"date":"2021-02","startDate":"2021-02-01","startDateL":1612108800000,"endDateL":1614527999999,"dateInter":"你真好","endDate":"2021-02-28"},{"kilometer":33.370857,"date":"2021-01","startDate":"2021-01-01","startDateL":1609430400000,"endDateL":1612108799999,"dateInter":"开心就好","endDate":"2021-01-31"}]
     */

    private List<SportRecordStatListBean> list;

    /**
     * Returns the stored list reference, not a copy, and null until set.
     */
    public List<SportRecordStatListBean> getList() {
        return list;
    }

    public void setList(List<SportRecordStatListBean> list) {
        this.list = list;
    }

    /**
     * Named isIsSlide so that, paired with setIsSlide, bean-property tools see the same property
     * name "isSlide" on both sides.
     */
    public boolean isIsSlide() {
        return isSlide;
    }

    public void setIsSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * Static nested, Serializable period entry: float kilometre, period label, text start and end
     * dates, long start and end values, and a dateInter caption.
     */
    public static class SportRecordStatListBean implements Serializable {
        /**
         * kilometer : 3.0199606
         * date : 2021-11
         * startDate : 2021-11-01
         * startDateL : 1635696000000
         * endDateL : 1638291599999
         * dateInter : 本月
         * endDate : 2021-11-30
         */

        private float kilometer;
        private String date;
        private String startDate;
        /**
         * Long because values like 1635696000000 in the sample exceed the int maximum of
         * 2147483647 and would overflow an int.
         */
        private long startDateL;
        /**
         * In the sample each endDateL is one below the next period's startDateL (1635695999999 and
         * 1635696000000), so ranges don't overlap; nothing here enforces it.
         */
        private long endDateL;
        /**
         * In the sample this is free caption text per period, not a computed interval, so it
         * should not be parsed.
         */
        private String dateInter;
        private String endDate;

        public float getKilometer() {
            return kilometer;
        }

        public void setKilometer(float kilometer) {
            this.kilometer = kilometer;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public long getStartDateL() {
            return startDateL;
        }

        public void setStartDateL(long startDateL) {
            this.startDateL = startDateL;
        }

        public long getEndDateL() {
            return endDateL;
        }

        public void setEndDateL(long endDateL) {
            this.endDateL = endDateL;
        }

        public String getDateInter() {
            return dateInter;
        }

        public void setDateInter(String dateInter) {
            this.dateInter = dateInter;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
