/*
 * Serializable record of two double values, a row number and a text content.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class RunningData implements Serializable {
    /**
     * A fixed version id keeps earlier serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1;

    public double value;
    public double value2;
    /**
     * 序号
     */
    public long xrow;
    /**
     * 内容
     */
    public String content;

    /**
     * Prints value, xrow and content only; value2 does not appear in the output.
     */
    @Override
    public String toString() {
        return "RunningData{" +
                "value=" + value +
                ", xrow=" + xrow +
                ", content='" + content + '\'' +
                '}';
    }
}
