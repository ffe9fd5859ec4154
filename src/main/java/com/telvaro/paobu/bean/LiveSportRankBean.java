package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class LiveSportRankBean implements Serializable {
    private int onlineNum;
    private List<LiveSportRankBean.SportData> list;
    private LiveSportRankBean.SportData userSportVo;
    public int getOnlineNum() {
        return onlineNum;
    }
    public List<LiveSportRankBean.SportData> getList() {
        return list;
    }
    public LiveSportRankBean.SportData getUserSportVo() {
        return userSportVo;
    }
    public static class SportData implements Serializable {
        private int rank;
        private String nickname;
        private double kilometer;
        private int calorie;
        private String portrait;
        public int getRank() {
            return rank;
        }
        public String getNickname() {
            return nickname;
        }
        public double getKilometer() {
            return kilometer;
        }
        public int getCalorie() {
            return calorie;
        }
        public String getPortrait() {
            return portrait;
        }
    }
}
