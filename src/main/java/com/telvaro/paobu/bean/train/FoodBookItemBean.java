/*
 * One food line in a meal: its name, an amount in num and the unit text in numTypeStr, all
 * strings.
 */
package com.telvaro.paobu.bean.train;

public class FoodBookItemBean {
    public String name;
    public String num;
    public String numTypeStr;
}
