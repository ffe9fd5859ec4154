package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class AiPlan3ResponseBean implements Serializable {
    private List<AiPlan3ResponseBean.Choice> choices;
    private String id;
    public List<AiPlan3ResponseBean.Choice> getChoices() {
        return choices;
    }
    public String getId() {
        return id;
    }

    /** One streamed completion choice. */
    public static class Choice implements Serializable {
        private Delta delta;

        public Delta getDelta() {
            return delta;
        }
    }

    /** The text a streamed chunk adds. */
    public static class Delta implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
