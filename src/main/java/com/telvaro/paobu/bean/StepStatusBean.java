/*
 * Tracks a current step number and five checked flags, which setCheckState or the full constructor
 * set together.
 */
package com.telvaro.paobu.bean;

public class StepStatusBean  {

    public int curStep;

    public boolean isOneChecked;

    public boolean isTwoChecked;

    public boolean isThreeChecked;

    public boolean isFourChecked;

    public boolean isFiveChecked;

    /**
     * Replaces all five flags at once in one-to-five order and leaves curStep unchanged.
     */
    public void setCheckState(boolean one,boolean two,boolean three,boolean four,boolean five){
        this.isOneChecked=one;
        this.isTwoChecked=two;
        this.isThreeChecked=three;
        this.isFourChecked=four;
        this.isFiveChecked=five;
    }

    /**
     * Leaves curStep at 0 and every flag false.
     */
    public StepStatusBean() {
    }

    /**
     * Arguments follow field order: curStep first, then flags one to five.
     */
    public StepStatusBean(int curStep, boolean isOneChecked, boolean isTwoChecked, boolean isThreeChecked, boolean isFourChecked, boolean isFiveChecked) {
        this.curStep = curStep;
        this.isOneChecked = isOneChecked;
        this.isTwoChecked = isTwoChecked;
        this.isThreeChecked = isThreeChecked;
        this.isFourChecked = isFourChecked;
        this.isFiveChecked = isFiveChecked;
    }
}
