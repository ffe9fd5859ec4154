/*
 * Data holder for live-sport scoring: two average velocities and a list of score tables. Each
 * ScoreVosItem ties a sportType and kilometer value to a list of ScoreDetail rows. Each row maps a
 * speed span from beginSpeed to endSpeed to a score. No matching of a speed to a row is done in
 * this class; it only stores values.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class SportLiveConfig {
    //有氧体能平均速度
    private double averageEnduranceVelocity;
    private double averageVelocity;
    //记分体测
    private List<ScoreVosItem> sportScoreVos;


    /**
     * Inner (non-static) class, so each instance holds a reference to its enclosing
     * SportLiveConfig and needs one to be created.
     */
    public class ScoreVosItem{
        private List<ScoreDetail> details;
        private double kilometer;
        private int sportType;
        public List<ScoreDetail> getDetails() {
            return details;
        }

        public double getKilometer() {
            return kilometer;
        }

        public int getSportType() {
            return sportType;
        }

        public void setDetails(List<ScoreDetail> details) {
            this.details = details;
        }

        public void setKilometer(double kilometer) {
            this.kilometer = kilometer;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }
    }

    /**
     * Nothing here checks that beginSpeed is below endSpeed or that the rows of one item do not
     * overlap.
     */
    public class ScoreDetail{
        private double beginSpeed;
        private double endSpeed;
        //分数
        private double score;

        public double getBeginSpeed() {
            return beginSpeed;
        }

        public double getEndSpeed() {
            return endSpeed;
        }

        public double getScore() {
            return score;
        }

        public void setBeginSpeed(double beginSpeed) {
            this.beginSpeed = beginSpeed;
        }

        public void setEndSpeed(double endSpeed) {
            this.endSpeed = endSpeed;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }

    public double getAverageEnduranceVelocity() {
        return averageEnduranceVelocity;
    }

    public double getAverageVelocity() {
        return averageVelocity;
    }

    public List<ScoreVosItem> getSportScoreVos() {
        return sportScoreVos;
    }

    public void setAverageEnduranceVelocity(double averageEnduranceVelocity) {
        this.averageEnduranceVelocity = averageEnduranceVelocity;
    }

    public void setAverageVelocity(double averageVelocity) {
        this.averageVelocity = averageVelocity;
    }

    public void setSportScoreVos(List<ScoreVosItem> sportScoreVos) {
        this.sportScoreVos = sportScoreVos;
    }
}
