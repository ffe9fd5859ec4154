package com.telvaro.paobu.bean.bodyFat;

import java.io.Serializable;

public class BodyFatStandardInfo implements Serializable {
    private double[] values;
    private String[] descriptions;
    /** What the measured value means, shown under the standard's scale. */
    private String valueExplain;

    public BodyFatStandardInfo(double[] values, String[] descriptions, String valueExplain) {
        this.values = values;
        this.descriptions = descriptions;
        this.valueExplain = valueExplain;
    }

    public double[] getValues() {
        return values;
    }
    public String[] getDescriptions() {
        return descriptions;
    }
    public String getValueExplain() {
        return valueExplain;
    }
}
