/*
 * Serializable holder of a long xrow, a double value and a content string.
 */
package com.telvaro.types;

import java.io.Serializable;

public class RunningData implements Serializable {


    private static final long serialVersionUID = 1L;
    public long xrow;

    public double value;
    public String content;

}
