/*
 * One entry of a response's choices list: its delta, finish reason and index.
 */
package com.telvaro.paobu.bean;

public class DeepSeekChoiceBean {
    public DeekSeekDeltaBean delta;
    public String finish_reason;
    public int  index;
}
