package com.telvaro.paobu.bean.sportPrescription;

import java.io.Serializable;

public class PreReport implements Serializable {
    private PreReport.UserSportPreDTO userSportPre;
    public PreReport.UserSportPreDTO getUserSportPre() {
        return userSportPre;
    }
    public static class UserSportPreDTO implements Serializable {
        private int id;
        private String fileNumber;
        private String nickname;
        private String sex;
        private String createTime;
        private double height;
        private String weight;
        private int age;
        private double bmi;
        private String bmiStr;
        private String comments;
        private int level;
        private String aerobicExercise;
        private String aerobicExerciseMinKm;
        private String aerobicExerciseMaxKm;
        private String unarmed;
        private String breakfast;
        private String lunch;
        private String dinner;
        private int vip;
        public int getId() {
            return id;
        }
        public String getFileNumber() {
            return fileNumber;
        }
        public String getNickname() {
            return nickname;
        }
        public String getSex() {
            return sex;
        }
        public String getCreateTime() {
            return createTime;
        }
        public double getHeight() {
            return height;
        }
        public String getWeight() {
            return weight;
        }
        public int getAge() {
            return age;
        }
        public double getBmi() {
            return bmi;
        }
        public String getBmiStr() {
            return bmiStr;
        }
        public String getComments() {
            return comments;
        }
        public int getLevel() {
            return level;
        }
        public String getAerobicExercise() {
            return aerobicExercise;
        }
        public String getAerobicExerciseMinKm() {
            return aerobicExerciseMinKm;
        }
        public String getAerobicExerciseMaxKm() {
            return aerobicExerciseMaxKm;
        }
        public String getUnarmed() {
            return unarmed;
        }
        public String getBreakfast() {
            return breakfast;
        }
        public String getLunch() {
            return lunch;
        }
        public String getDinner() {
            return dinner;
        }
        public void setVip(int vip) {
            this.vip = vip;
        }
        /** A report asks for membership before a new assessment unless the user is a member (vip 1). */
        public boolean needOpenVip() {
            return vip != 1;
        }
    }
}
