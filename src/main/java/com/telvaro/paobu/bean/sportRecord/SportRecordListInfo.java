/*
 * Wraps a list of sport record summaries, each a SportRecordInfo whose numeric values mostly
 * arrive as strings. Two getters convert on the way out: getIntSportType parses the type to an int
 * and getKilometer reformats the distance to two decimals, and both swallow parse failures instead
 * of throwing. Flag strings such as preComplete and isLyc become booleans by comparing with "1",
 * and a prescription is recognised by a non-empty preId.
 */
package com.telvaro.paobu.bean.sportRecord;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class SportRecordListInfo implements Serializable {
    private List<SportRecordInfo> sportRecordList;

    public List<SportRecordInfo> getSportRecordList() {
        return sportRecordList;
    }

    public void setSportRecordList(List<SportRecordInfo> sportRecordList) {
        this.sportRecordList = sportRecordList;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * SportRecordListInfo and can only be created through one.
     */
    public class SportRecordInfo implements Serializable {
        private long createTime;
        private String calorie;//k大卡
        private String kilometer;
        private String longTime;
        private int isSportExam;
        private String sportType;
        private String sportNum;
        private String id;
        private String exType;
        public String isLyc;
        private Float e3Kilometer;
        public String preId;
        public String preComplete;
        public String leftPicUrl;
        public String sportTypeShow;
        public String topRightShow;

        public String getCalorie() {
            return calorie;
        }

        public String getExType() {
            return exType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Float getE3Kilometer() {
            return e3Kilometer;
        }

        public int getIntSportType() {
            // Starts at 0 so a null, blank or non-numeric sportType falls back to 0 instead of
            // throwing; "12" gives 12, while " 5" gives 0 because parseInt does not trim spaces.
            int type = 0;
            try {
                type = Integer.parseInt(sportType);
            } catch (Exception e) {
            }
            return type;
        }

        public String getId() {
            return id;
        }

        public int getIsSportExam() {
            return isSportExam;
        }

        public String getKilometer() {
            // Holds the raw string as the fallback: if kilometer is null or not a number, the
            // caught exception leaves this value, so the result can be null or unformatted.
            String formatKilometer = kilometer;
            try {
                // Pattern "0.00" always gives exactly two decimals, so "5" becomes "5.00" and
                // "3.456" becomes "3.46".
                DecimalFormat df = new DecimalFormat("0.00");
                formatKilometer = df.format(new Double(kilometer));//format 返回的是字符串
            } catch (Exception e) {
            }
            return formatKilometer;
        }

        public String getLongTime() {
            return longTime;
        }

        public String getSportNum() {
            return sportNum;
        }

        public String getSportType() {
            return sportType;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setE3Kilometer(Float e3Kilometer) {
            this.e3Kilometer = e3Kilometer;
        }

        public void setExType(String exType) {
            this.exType = exType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSportExam(int isSportExam) {
            this.isSportExam = isSportExam;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
        }

        public void setLongTime(String longTime) {
            this.longTime = longTime;
        }

        public void setSportNum(String sportNum) {
            this.sportNum = sportNum;
        }

        public void setSportType(String sportType) {
            this.sportType = sportType;
        }

        /**
         * 是否是医生处方，preId 不为空即是
         */
        public boolean isPrescription() {
            // Both a null preId and an empty one count as not a prescription.
            return !TextUtils.isEmpty(preId);
        }

        /**
         * 是否完成，1是 0否
         */
        public boolean isPreComplete() {
            // Any value other than exactly "1", including null, reads as not complete; calling
            // equals on the literal keeps a null field from throwing.
            return "1".equals(preComplete);
        }

        /**
         * isLyc 为 1 时返回 true
         */
        public boolean getIsLyc() {
            return "1".equals(isLyc);
        }
    }
}
