/*
 * Describes one measured body parameter for display. The name, value and label are all strings, so
 * any number formatting happens before the values arrive here. An optional BodyFatStandardInfo
 * reference can be attached. There is no no-argument constructor, so every instance is made
 * through one of the two constructors below and can be changed afterwards through its setters.
 */
package com.telvaro.paobu.bean.bodyFat;

public class MeasureDetailInfo {

    private int id;
    private String bodyPara;
    private String measureValue;
    private String measureLabel;
    private BodyFatStandardInfo bodyFatStandardInfo;


    /**
     * Sets all five fields at once, including the standard info.
     */
    public MeasureDetailInfo(int id, String bodyPara, String measureValue, String measureLabel, BodyFatStandardInfo bodyFatStandardInfo) {
        this.id = id;
        this.bodyPara = bodyPara;
        this.measureValue = measureValue;
        this.measureLabel = measureLabel;
        this.bodyFatStandardInfo = bodyFatStandardInfo;
    }

    public BodyFatStandardInfo getBodyFatStandardInfo() {
        return bodyFatStandardInfo;
    }

    public String getBodyPara() {
        return bodyPara;
    }

    public int getId() {
        return id;
    }

    public String getMeasureLabel() {
        return measureLabel;
    }

    public String getMeasureValue() {
        return measureValue;
    }

    public void setBodyFatStandardInfo(BodyFatStandardInfo bodyFatStandardInfo) {
        this.bodyFatStandardInfo = bodyFatStandardInfo;
    }

    public void setBodyPara(String bodyPara) {
        this.bodyPara = bodyPara;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureLabel(String measureLabel) {
        this.measureLabel = measureLabel;
    }

    public void setMeasureValue(String measureValue) {
        this.measureValue = measureValue;
    }

    /**
     * Leaves bodyFatStandardInfo null; attach it later with setBodyFatStandardInfo if it is
     * needed.
     */
    public MeasureDetailInfo(int id, String bodyPara, String measureValue, String measureLabel) {
        this.id = id;
        this.bodyPara = bodyPara;
        this.measureValue = measureValue;
        this.measureLabel = measureLabel;
    }
}
