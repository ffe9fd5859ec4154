/*
 * Pairs an int type with an arbitrary record object and a background type for one record entry.
 */
package com.telvaro.paobu.bean;

public class WeightLossRecordItem {
    private int type;
    /**
     * Declared as Object, so readers must cast it; a wrong cast throws ClassCastException.
     */
    private Object recordInfo;
    /**
     * Defaults to 0; the constructor does not take it, so use setBgType.
     */
    private int bgType=0;

    public WeightLossRecordItem(int type,Object recordInfo){
        this.type=type;
        this.recordInfo=recordInfo;
    }

    public int getBgType() {
        return bgType;
    }

    public Object getRecordInfo() {
        return recordInfo;
    }

    public int getType() {
        return type;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public void setRecordInfo(Object recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
