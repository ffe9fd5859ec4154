/*
 * Holds one set's count and weight, both kept as strings.
 */
package com.telvaro.paobu.bean;

public class TrainSetBean {

    public String count;

    public String weight;

}
