package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import java.util.List;
import java.io.Serializable;

public class TrainerDetailBean implements Serializable {
    private TrainerDetailBean.Trainer trainer;
    public TrainerDetailBean.Trainer getTrainer() {
        return trainer;
    }
    public static class Trainer implements Serializable {
        private String avatarNew;
        private String nickname;
        private String summary;
        private String description;
        private List<CourseListInfoBean.CourseInfo> courseVoList;
        private List<CourseLiveListInfoBean.CourseLiveInfo> liveRoomList;
        public String getAvatarNew() {
            return avatarNew;
        }
        public String getNickname() {
            return nickname;
        }
        public String getSummary() {
            return summary;
        }
        public String getDescription() {
            return description;
        }
        public List<CourseListInfoBean.CourseInfo> getCourseVoList() {
            return courseVoList;
        }
        public List<CourseLiveListInfoBean.CourseLiveInfo> getLiveRoomList() {
            return liveRoomList;
        }
    }
}
