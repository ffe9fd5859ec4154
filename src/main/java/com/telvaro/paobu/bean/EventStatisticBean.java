package com.telvaro.paobu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class EventStatisticBean implements Serializable {
    private List<Object> data = new ArrayList<>();
    private String currentTime;
    public List<Object> getData() {
        return data;
    }
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
    public static class EventInfo implements Serializable {
        private String createTime;
        private String event;
        private String eventKey;
        private String eventKeyName;
        private String sourceType;
        private String sourceId;
        private String sourceName;
        private String pageUrl;
        private String targetType;
        private String targetId;
        private String targetName;
        private String errorMsg;
        private String errorType;
        private String residenceTime;
        private String userMobile;
        private String loginSource;
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setEvent(String event) {
            this.event = event;
        }
        public void setEventKey(String eventKey) {
            this.eventKey = eventKey;
        }
        public void setEventKeyName(String eventKeyName) {
            this.eventKeyName = eventKeyName;
        }
        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }
        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }
        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }
        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }
        public void setResidenceTime(String residenceTime) {
            this.residenceTime = residenceTime;
        }
        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
        public void setLoginSource(String loginSource) {
            this.loginSource = loginSource;
        }
        private String userId;
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
