/*
 * Mutable holder for a token and code, two flags for extra steps (setting a password, binding a
 * phone number), a new-user flag, and assorted number and string values. It has no logic beyond
 * getters, setters and toString. It implements Serializable, and every field is a String, int or
 * boolean, all of which Java serialization can write.
 */
package com.telvaro.paobu.bean.login;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {

    private String code;

    private String token;
    private boolean needSetPassword; //是否要设置密码
    private boolean needBindMobile;//是否立即绑定手机号

    /**
     * The getter is isNewUser() and the setter is setNewUser(boolean), so JavaBeans introspection
     * sees a property named "newUser" even though the field is called isNewUser.
     */
    private boolean isNewUser;

    private String value;

    private String url;
    /**
     * Unset ints stay 0 and unset booleans stay false, so a step or sportId of 0 cannot be told
     * apart from a value that was never provided.
     */
    private int step;
    private int sportId;
    /**
     * Calorie and food values are kept as Strings even where they read as amounts. A caller that
     * does arithmetic has to parse them first, and that parse throws on null or non-numeric text.
     */
    private String addCalorie;
    private String foodCopy;
    private String foodNum;

    /**
     * Exam data comes in level-and-score pairs, one pair for middle and one for high. Each is a
     * nullable String with no format check.
     */
    private String middleExamLevel;
    // 初级考试分数
    private String middleExamScore;
    private String highExamLevel;
    // 高级考试分数
    private String highExamScore;

    public String getAddCalorie() {
        return addCalorie;
    }

    public String getCode() {
        return code;
    }

    public String getFoodCopy() {
        return foodCopy;
    }

    public String getFoodNum() {
        return foodNum;
    }

    public String getHighExamLevel() {
        return highExamLevel;
    }

    public String getHighExamScore() {
        return highExamScore;
    }

    public String getMiddleExamLevel() {
        return middleExamLevel;
    }

    public String getMiddleExamScore() {
        return middleExamScore;
    }

    public int getSportId() {
        return sportId;
    }

    public int getStep() {
        return step;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedBindMobile() {
        return needBindMobile;
    }

    public boolean isNeedSetPassword() {
        return needSetPassword;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setAddCalorie(String addCalorie) {
        this.addCalorie = addCalorie;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFoodCopy(String foodCopy) {
        this.foodCopy = foodCopy;
    }

    public void setFoodNum(String foodNum) {
        this.foodNum = foodNum;
    }

    public void setHighExamLevel(String highExamLevel) {
        this.highExamLevel = highExamLevel;
    }

    public void setHighExamScore(String highExamScore) {
        this.highExamScore = highExamScore;
    }

    public void setMiddleExamLevel(String middleExamLevel) {
        this.middleExamLevel = middleExamLevel;
    }

    public void setMiddleExamScore(String middleExamScore) {
        this.middleExamScore = middleExamScore;
    }

    public void setNeedBindMobile(boolean needBindMobile) {
        this.needBindMobile = needBindMobile;
    }

    public void setNeedSetPassword(boolean needSetPassword) {
        this.needSetPassword = needSetPassword;
    }

    /**
     * The field and the parameter have different names, so this assignment needs no this.
     * qualifier.
     */
    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Lists all sixteen fields, token included, in an order that differs from the declarations.
     * Strings are quoted and null fields print as null.
     */
    @Override
    public String toString() {
        return "LoginInfoBean{" +
                "token='" + token + '\'' +
                ", needSetPassword=" + needSetPassword +
                ", url='" + url + '\'' +
                ", code='" + code + '\'' +
                ", isNewUser=" + isNewUser +
                ", value='" + value + '\'' +
                ", step=" + step +
                ", sportId=" + sportId +
                ", addCalorie='" + addCalorie + '\'' +
                ", foodCopy='" + foodCopy + '\'' +
                ", foodNum='" + foodNum + '\'' +
                ", middleExamLevel='" + middleExamLevel + '\'' +
                ", middleExamScore='" + middleExamScore + '\'' +
                ", highExamLevel='" + highExamLevel + '\'' +
                ", highExamScore='" + highExamScore + '\'' +
                ", needBindMobile=" + needBindMobile +
                '}';
    }
}
