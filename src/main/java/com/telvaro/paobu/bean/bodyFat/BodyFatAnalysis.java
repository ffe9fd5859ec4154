/*
 * Holds a body category and its quality explanation as two public strings.
 */
package com.telvaro.paobu.bean.bodyFat;

/**
 * 身体分类质量说明
 */
public class BodyFatAnalysis {

    public String definition;//身体分类
    public String interpretation;//质量说明
}
