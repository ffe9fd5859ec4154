package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;
import java.util.ArrayList;

public class UserRankBean implements Serializable {
    private String kilometer;
    private String rank;
    private int step;
    private ArrayList<UserRankBean.RankInfoBean> ranklist;
    private List<UserRankBean.RankInfoBean> weekStepRankList;
    private List<UserRankBean.RankInfoBean> kilometerRankList;
    public String getKilometer() {
        return kilometer;
    }
    public String getRank() {
        return rank;
    }
    public int getStep() {
        return step;
    }
    public ArrayList<UserRankBean.RankInfoBean> getRanklist() {
        return ranklist;
    }
    public List<UserRankBean.RankInfoBean> getWeekStepRankList() {
        return weekStepRankList;
    }
    public List<UserRankBean.RankInfoBean> getKilometerRankList() {
        return kilometerRankList;
    }
    public static class RankInfoBean implements Serializable {
        private String portrait;
        private String nickName;
        private int step;
        private float kilometer;
        private String rank;
        public String getPortrait() {
            return portrait;
        }
        public String getNickName() {
            return nickName;
        }
        public int getStep() {
            return step;
        }
        public float getKilometer() {
            return kilometer;
        }
        public String getRank() {
            return rank;
        }
    }
}
