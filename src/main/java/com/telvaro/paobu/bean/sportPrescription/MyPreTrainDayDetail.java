package com.telvaro.paobu.bean.sportPrescription;

import java.util.List;
import java.io.Serializable;

public class MyPreTrainDayDetail implements Serializable {
    private List<MyPreTrainDayDetail.MyPreTrain> list;
    public List<MyPreTrainDayDetail.MyPreTrain> getList() {
        return list;
    }
    public static class MyPreTrain implements Serializable {
        private int isComplete;
        private int type;
        private int preWeekId;
        private String actionName;
        private int actionGroupNumber;
        private int actionStrengthNum;
        private String aerobicName;
        private String aerobicSportTime;
        private String aerobicMinKm;
        private String aerobicMaxKm;
        private String actionVideoSourceId;
        private int actionTime;
        private int actionRestTime;
        private String actionDescribe;
        public int getIsComplete() {
            return isComplete;
        }
        public int getType() {
            return type;
        }
        public int getPreWeekId() {
            return preWeekId;
        }
        public void setPreWeekId(int preWeekId) {
            this.preWeekId = preWeekId;
        }
        public String getActionName() {
            return actionName;
        }
        public void setActionName(String actionName) {
            this.actionName = actionName;
        }
        public int getActionGroupNumber() {
            return actionGroupNumber;
        }
        public void setActionGroupNumber(int actionGroupNumber) {
            this.actionGroupNumber = actionGroupNumber;
        }
        public int getActionStrengthNum() {
            return actionStrengthNum;
        }
        public void setActionStrengthNum(int actionStrengthNum) {
            this.actionStrengthNum = actionStrengthNum;
        }
        public String getAerobicName() {
            return aerobicName;
        }
        public String getAerobicSportTime() {
            return aerobicSportTime;
        }
        public String getAerobicMinKm() {
            return aerobicMinKm;
        }
        public String getAerobicMaxKm() {
            return aerobicMaxKm;
        }
        public String getActionVideoSourceId() {
            return actionVideoSourceId;
        }
        public void setActionVideoSourceId(String actionVideoSourceId) {
            this.actionVideoSourceId = actionVideoSourceId;
        }
        public int getActionTime() {
            return actionTime;
        }
        public void setActionTime(int actionTime) {
            this.actionTime = actionTime;
        }
        public int getActionRestTime() {
            return actionRestTime;
        }
        public void setActionRestTime(int actionRestTime) {
            this.actionRestTime = actionRestTime;
        }
        public String getActionDescribe() {
            return actionDescribe;
        }
        public void setActionDescribe(String actionDescribe) {
            this.actionDescribe = actionDescribe;
        }
    }
}
