package com.telvaro.paobu.bean;

import java.io.Serializable;

public class AiPlanQuestionBean implements Serializable {
    private String question;
    public String getQuestion() {
        return question;
    }
}
