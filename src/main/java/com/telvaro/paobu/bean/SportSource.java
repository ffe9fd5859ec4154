/*
 * Four strings filled by SportSourceUtil, each starting as "" rather than null.
 */
package com.telvaro.paobu.bean;

public class SportSource {
    public String source = "";
    public String sportPattern = "";
    public String patternName = "";
    public String targetQuantity = "";

}
