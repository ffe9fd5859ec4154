/*
 * Report detail model: the outer holder keeps one DetailBean, which carries period totals,
 * comparison values, the list of active days and the per-session rows in MonthVoListBean. No
 * method computes anything. Values go in through setters, or direct field filling, and come out
 * through getters unchanged. All three classes are Serializable, so a full report can be passed on
 * as one object graph.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class MonthWeekReportDetailData implements Serializable {


    /**
     * detail : {"totalDayCompare":0,"totalLongTimeCompare":0,"totalDay":22,"calorieCompare":0,"totalLongTime":4138,"calorie":5531,"totalKilometer":103.59,"sportDate":["2021-11-19","2021-11-20","2021-11-21","2021-11-22","2021-11-23"],"totalKilometerCompare":0.0,"monthVoList":[{"kilometer":1.205514,"date":"2021-11-19 周五 07:17","dateInter":"周五","longTime":285,"calorie":404},{"kilometer":0.6124016,"date":"2021-11-19 周五 07:20","dateInter":"周五","longTime":240,"calorie":245},{"kilometer":2.1066454,"date":"2021-11-19 周五 07:19","dateInter":"周五","longTime":107,"calorie":105},{"kilometer":2.296217,"date":"2021-11-19 周五 07:22","dateInter":"周五","longTime":557,"calorie":763},{"kilometer":1.1306744,"date":"2021-11-19 周五 07:22","dateInter":"周五","longTime":365,"calorie":499},{"kilometer":1.0375092,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":195,"calorie":266},{"kilometer":1.0655813,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":309,"calorie":236},{"kilometer":0.6609444,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":269,"calorie":67},{"kilometer":5.5203714,"date":"2021-11-21 周日 07:19","dateInter":"周日","longTime":1147,"calorie":1162},{"kilometer":7.497375,"date":"2021-11-21 周日 07:26","dateInter":"周日","longTime":1834,"calorie":1452},{"kilometer":5.6736813,"date":"2021-11-22 周一 07:20","dateInter":"周一","longTime":1043,"calorie":609},{"kilometer":8.938488,"date":"2021-11-22 周一 07:19","dateInter":"周一","longTime":1960,"calorie":971},{"kilometer":5.5065527,"date":"2021-11-22 周一 07:13","dateInter":"周一","longTime":1273,"calorie":548},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":0.131822,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":38,"calorie":63},{"kilometer":0.20131446,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":22,"calorie":38},{"kilometer":0.15005888,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":33,"calorie":24},{"kilometer":0.20690021,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":116,"calorie":36},{"kilometer":0.15031479,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":37,"calorie":23}]}
     */

    private DetailBean detail;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder; it
     * is null until set.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested class, so it needs no outer instance, and it must stay Serializable because
     * serializing the outer object also writes this field.
     */
    public static class DetailBean implements Serializable {
        /**
         * totalDayCompare : 0
         * totalLongTimeCompare : 0
         * totalDay : 22
         * calorieCompare : 0
         * totalLongTime : 4138
         * calorie : 5531
         * totalKilometer : 103.59
         * sportDate : ["2021-11-19","2021-11-20","2021-11-21","2021-11-22","2021-11-23"]
         * totalKilometerCompare : 0.0
         * monthVoList : [{"kilometer":1.205514,"date":"2021-11-19 周五 07:17","dateInter":"周五","longTime":285,"calorie":404},{"kilometer":0.6124016,"date":"2021-11-19 周五 07:20","dateInter":"周五","longTime":240,"calorie":245},{"kilometer":2.1066454,"date":"2021-11-19 周五 07:19","dateInter":"周五","longTime":107,"calorie":105},{"kilometer":2.296217,"date":"2021-11-19 周五 07:22","dateInter":"周五","longTime":557,"calorie":763},{"kilometer":1.1306744,"date":"2021-11-19 周五 07:22","dateInter":"周五","longTime":365,"calorie":499},{"kilometer":1.0375092,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":195,"calorie":266},{"kilometer":1.0655813,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":309,"calorie":236},{"kilometer":0.6609444,"date":"2021-11-20 周六 07:25","dateInter":"周六","longTime":269,"calorie":67},{"kilometer":5.5203714,"date":"2021-11-21 周日 07:19","dateInter":"周日","longTime":1147,"calorie":1162},{"kilometer":7.497375,"date":"2021-11-21 周日 07:26","dateInter":"周日","longTime":1834,"calorie":1452},{"kilometer":5.6736813,"date":"2021-11-22 周一 07:20","dateInter":"周一","longTime":1043,"calorie":609},{"kilometer":8.938488,"date":"2021-11-22 周一 07:19","dateInter":"周一","longTime":1960,"calorie":971},{"kilometer":5.5065527,"date":"2021-11-22 周一 07:13","dateInter":"周一","longTime":1273,"calorie":548},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":1,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":2,"calorie":1},{"kilometer":0.131822,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":38,"calorie":63},{"kilometer":0.20131446,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":22,"calorie":38},{"kilometer":0.15005888,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":33,"calorie":24},{"kilometer":0.20690021,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":116,"calorie":36},{"kilometer":0.15031479,"date":"2021-11-23 周二 07:14","dateInter":"周二","longTime":37,"calorie":23}]
         */

        private int totalDayCompare;
        /**
         * Comparison fields mix types: the day and duration comparisons are int while the calorie
         * and kilometre comparisons are float, so a fractional day or duration delta cannot be
         * held.
         */
        private int totalLongTimeCompare;
        private int totalDay;
        private float calorieCompare;
        /**
         * The class never sums monthVoList, so totalLongTime, calorie and totalKilometer are kept
         * as given and are not checked against the session rows.
         */
        private int totalLongTime;
        private float calorie;
        private float totalKilometer;
        private float totalKilometerCompare;
        /**
         * Plain strings, not parsed dates, so any date handling happens in the caller.
         */
        private List<String> sportDate;
        /**
         * Null until set, which a caller must tell apart from an empty list.
         */
        private List<MonthVoListBean> monthVoList;

        public int getTotalDayCompare() {
            return totalDayCompare;
        }

        /**
         * Setters store values as given, with no range, sign or null checks.
         */
        public void setTotalDayCompare(int totalDayCompare) {
            this.totalDayCompare = totalDayCompare;
        }

        public int getTotalLongTimeCompare() {
            return totalLongTimeCompare;
        }

        public void setTotalLongTimeCompare(int totalLongTimeCompare) {
            this.totalLongTimeCompare = totalLongTimeCompare;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public void setTotalDay(int totalDay) {
            this.totalDay = totalDay;
        }

        public float getCalorieCompare() {
            return calorieCompare;
        }

        public void setCalorieCompare(float calorieCompare) {
            this.calorieCompare = calorieCompare;
        }

        public int getTotalLongTime() {
            return totalLongTime;
        }

        public void setTotalLongTime(int totalLongTime) {
            this.totalLongTime = totalLongTime;
        }

        public float getCalorie() {
            return calorie;
        }

        public void setCalorie(float calorie) {
            this.calorie = calorie;
        }

        public float getTotalKilometer() {
            return totalKilometer;
        }

        public void setTotalKilometer(float totalKilometer) {
            this.totalKilometer = totalKilometer;
        }

        public float getTotalKilometerCompare() {
            return totalKilometerCompare;
        }

        public void setTotalKilometerCompare(float totalKilometerCompare) {
            this.totalKilometerCompare = totalKilometerCompare;
        }

        /**
         * Returns the list itself, not a copy; adding or removing through it changes this report.
         */
        public List<String> getSportDate() {
            return sportDate;
        }

        public void setSportDate(List<String> sportDate) {
            this.sportDate = sportDate;
        }

        /**
         * Also the live list, so sorting or filtering it in place reorders this report's sessions
         * for every other reader.
         */
        public List<MonthVoListBean> getMonthVoList() {
            return monthVoList;
        }

        public void setMonthVoList(List<MonthVoListBean> monthVoList) {
            this.monthVoList = monthVoList;
        }

        /**
         * One session row: float kilometre, date display text, short dateInter label, int longTime
         * and float calorie.
         */
        public static class MonthVoListBean implements Serializable {
            /**
             * kilometer : 1.205514
             * date : 2021-11-19 周五 07:17
             * dateInter : 周五
             * longTime : 285
             * calorie : 404
             */

            private float kilometer;
            private String date;
            private String dateInter;
            /**
             * Held as int, so any fraction is lost before it is stored here.
             */
            private int longTime;
            private float calorie;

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

            public String getDateInter() {
                return dateInter;
            }

            public void setDateInter(String dateInter) {
                this.dateInter = dateInter;
            }

            public int getLongTime() {
                return longTime;
            }

            public void setLongTime(int longTime) {
                this.longTime = longTime;
            }

            public float getCalorie() {
                return calorie;
            }

            public void setCalorie(float calorie) {
                this.calorie = calorie;
            }
        }
    }
}
