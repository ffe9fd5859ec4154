/*
 * Carries one set of body-scale readings as public fields: weight and BMI as floats, and body fat,
 * muscle and bone rate as doubles.
 */
package com.telvaro.paobu.event;

/**
 * 这是用于ai体重称数据更新的事件
 */
public class AiBodyWeightEvent {
    public float weight;
    public double bodyFat;
    public double muscle;
    public double boneRate;
    public float bmi;

    /**
     * The bonneRate parameter is stored in boneRate; no value is range checked.
     */
    public AiBodyWeightEvent(float weight, double bodyFat, double muscle, double bonneRate, float bmi) {
        this.weight = weight;
        this.bodyFat = bodyFat;
        this.muscle = muscle;
        this.boneRate = bonneRate;
        this.bmi = bmi;
    }

    @Override
    public String toString() {
        return "AiBodyWeightEvent{" +
                "weight=" + weight +
                ", bodyFat=" + bodyFat +
                ", muscle=" + muscle +
                ", boneRate=" + boneRate +
                ", bmi=" + bmi +
                '}';
    }
}
