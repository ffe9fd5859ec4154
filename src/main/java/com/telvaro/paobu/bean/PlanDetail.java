/*
 * Describes one plan. hasPlan is a flag, and TrainPlanDetailVo carries the plan's text, cover and
 * advert strings, week counts, trainer list and access codes. needOpenVip is the only method with
 * logic; it combines needVip, vip and svip. Neither class implements Serializable, and no method
 * copies or validates what the setters receive.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;

import java.util.List;

public class PlanDetail {
    /**
     * Defaults to false. trainPlanDetailVo may still be null when this is true, or set when it is
     * false, because nothing ties the two fields together.
     */
    private boolean hasPlan;
    private TrainPlanDetailVo trainPlanDetailVo;

    public TrainPlanDetailVo getTrainPlanDetailVo() {
        return trainPlanDetailVo;
    }

    public boolean isHasPlan() {
        return hasPlan;
    }

    public void setHasPlan(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    public void setTrainPlanDetailVo(TrainPlanDetailVo trainPlanDetailVo) {
        this.trainPlanDetailVo = trainPlanDetailVo;
    }

    /**
     * Mixes boxed and primitive fields. The Integer and Double ones, such as id, advertStatus,
     * weekNum, weekTrainDay and reducedFat, can be null, while the int codes read 0 when unset.
     */
    public static class TrainPlanDetailVo {
        private String advertCover;
        private Integer advertStatus;
        private String advertUrl;
        private String cover;
        private String coverDetail;
        private Integer id;
        private int joinStatus;
        private String level;
        private int limitedTimeFree;
        private int needVip;
        private String planDescription;
        private String planName;
        private String planSubName;
        private Double reducedFat;
        private int status;
        private int svip;
        /**
         * Elements are the nested StarTrainerInfo type from StarTrainerListInfoBean; the getter
         * returns this list itself, which is null until set.
         */
        private List<StarTrainerListInfoBean.StarTrainerInfo> trainerList;
        private int vip;
        private Integer weekNum;
        private Integer weekTrainDay;

        public String getAdvertCover() {
            return advertCover;
        }

        public Integer getAdvertStatus() {
            return advertStatus;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getCover() {
            return cover;
        }

        public String getCoverDetail() {
            return coverDetail;
        }

        /**
         * May return null; unboxing into an int without a check throws NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public String getLevel() {
            return level;
        }

        public int getLimitedTimeFree() {
            return limitedTimeFree;
        }

        public int getNeedVip() {
            return needVip;
        }

        public String getPlanDescription() {
            return planDescription;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanSubName() {
            return planSubName;
        }

        /**
         * Double rather than double, so an unset value stays null instead of 0.0.
         */
        public Double getReducedFat() {
            return reducedFat;
        }

        public int getStatus() {
            return status;
        }

        public int getSvip() {
            return svip;
        }

        public List<StarTrainerListInfoBean.StarTrainerInfo> getTrainerList() {
            return trainerList;
        }

        public int getVip() {
            return vip;
        }

        public Integer getWeekNum() {
            return weekNum;
        }

        public Integer getWeekTrainDay() {
            return weekTrainDay;
        }

        /**
         * True only when needVip equals 1 and neither vip nor svip equals 1. For example, needVip
         * 1, vip 0, svip 0 gives true; needVip 1, vip 0, svip 1 gives false; needVip 0 gives false
         * whatever vip and svip hold. Any value other than 1, such as 2, counts as not set, and
         * unset fields are 0.
         */
        public boolean needOpenVip() {
            return needVip == 1 && vip != 1 && svip != 1;
        }

        public void setAdvertCover(String advertCover) {
            this.advertCover = advertCover;
        }

        public void setAdvertStatus(Integer advertStatus) {
            this.advertStatus = advertStatus;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCoverDetail(String coverDetail) {
            this.coverDetail = coverDetail;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setJoinStatus(int joinStatus) {
            this.joinStatus = joinStatus;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLimitedTimeFree(int limitedTimeFree) {
            this.limitedTimeFree = limitedTimeFree;
        }

        public void setNeedVip(int needVip) {
            this.needVip = needVip;
        }

        public void setPlanDescription(String planDescription) {
            this.planDescription = planDescription;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanSubName(String planSubName) {
            this.planSubName = planSubName;
        }

        public void setReducedFat(Double reducedFat) {
            this.reducedFat = reducedFat;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }

        public void setTrainerList(List<StarTrainerListInfoBean.StarTrainerInfo> trainerList) {
            this.trainerList = trainerList;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setWeekNum(Integer weekNum) {
            this.weekNum = weekNum;
        }

        public void setWeekTrainDay(Integer weekTrainDay) {
            this.weekTrainDay = weekTrainDay;
        }
    }
}
