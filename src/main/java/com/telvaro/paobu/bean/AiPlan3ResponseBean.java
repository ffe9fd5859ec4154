package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

/**
 * One chunk of the AI plan stream. The fields are public because it is read with fastjson
 * (JsonUtils.fromJson), which fills public fields and setters only.
 */
public class AiPlan3ResponseBean implements Serializable {
    public List<AiPlan3ResponseBean.Choice> choices;
    public String id;
    public List<AiPlan3ResponseBean.Choice> getChoices() {
        return choices;
    }
    public String getId() {
        return id;
    }

    /** One streamed completion choice. */
    public static class Choice implements Serializable {
        public Delta delta;

        public Delta getDelta() {
            return delta;
        }
    }

    /** The text a streamed chunk adds. */
    public static class Delta implements Serializable {
        public String content;

        public String getContent() {
            return content;
        }
    }
}
