package com.telvaro.paobu.bean.sportPrescription;

import java.io.Serializable;

public class PreIntroduce implements Serializable {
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
