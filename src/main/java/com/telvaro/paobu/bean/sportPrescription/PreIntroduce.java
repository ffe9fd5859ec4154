package com.telvaro.paobu.bean.sportPrescription;

import java.io.Serializable;
import java.util.List;

public class PreIntroduce implements Serializable {
    /** Introduction picture of the prescription (PrescriptionIntroduceActivity). */
    private String introduceImg;
    /** How many users have joined the prescription. */
    private int joinNum;
    /** The latest users who joined, shown in the rolling list. */
    private List<JoinUser> joinUsers;

    public String getIntroduceImg() {
        return introduceImg;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public List<JoinUser> getJoinUsers() {
        return joinUsers;
    }

    public static class JoinUser implements Serializable {
        private String portrait;
        private String nickname;
        private String createTime;
        public String getPortrait() {
            return portrait;
        }
        public String getNickname() {
            return nickname;
        }
        public String getCreateTime() {
            return createTime;
        }
    }
}
