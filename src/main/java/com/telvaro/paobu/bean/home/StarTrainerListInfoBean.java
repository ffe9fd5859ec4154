package com.telvaro.paobu.bean.home;

import java.util.List;
import java.io.Serializable;

public class StarTrainerListInfoBean implements Serializable {
    public List<StarTrainerListInfoBean.StarTrainerInfo> list;
    public List<StarTrainerListInfoBean.StarTrainerInfo> getList() {
        return list;
    }
    public static class StarTrainerInfo implements Serializable {
        public String id;
        private String nickname;
        public String avatar;
        private String summary;
        private String avatarNew;
        private String trainerId;
        private int liveStatus;
        private String description;
        public boolean isSelect;
        public String getId() {
            return id;
        }
        public String getNickname() {
            return nickname;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getSummary() {
            return summary;
        }
        public String getAvatarNew() {
            return avatarNew;
        }
        public String getTrainerId() {
            return trainerId;
        }
        public int getLiveStatus() {
            return liveStatus;
        }
        public String getDescription() {
            return description;
        }
    }
}
