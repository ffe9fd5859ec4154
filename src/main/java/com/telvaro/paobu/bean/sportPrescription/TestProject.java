package com.telvaro.paobu.bean.sportPrescription;

import java.util.List;
import java.io.Serializable;

public class TestProject implements Serializable {
    private List<TestProject.TestTopic> list;
    public List<TestProject.TestTopic> getList() {
        return list;
    }
    public static class TestTopic implements Serializable {
        private int testType;
        private String myAnswer;
        private List<TestProject.TestTopic.TestAnswerVoListDTO> testAnswerVoList;
        private int testTime;
        private String videoSourceId;
        private String testTitle;
        private String describe;
        private int isAnswerFigure;
        public int getTestType() {
            return testType;
        }
        public String getMyAnswer() {
            return myAnswer;
        }
        public List<TestProject.TestTopic.TestAnswerVoListDTO> getTestAnswerVoList() {
            return testAnswerVoList;
        }
        public int getTestTime() {
            return testTime;
        }
        public String getVideoSourceId() {
            return videoSourceId;
        }
        public String getTestTitle() {
            return testTitle;
        }
        public String getDescribe() {
            return describe;
        }
        public int getIsAnswerFigure() {
            return isAnswerFigure;
        }
        public static class TestAnswerVoListDTO implements Serializable {
            private String answer;
            private String startInterval;
            private String endInterval;
            private String describe;
            private String picture;
            public String getAnswer() {
                return answer;
            }
            public String getStartInterval() {
                return startInterval;
            }
            public String getEndInterval() {
                return endInterval;
            }
            public String getDescribe() {
                return describe;
            }
            public String getPicture() {
                return picture;
            }
        }
        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }
    }
}
