/*
 * A dictionary entry with code, name, description and route URL, plus an isSelect flag defaulting
 * to false.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class DataDictBean implements Serializable {
    public String code;
    public String name;
    public String description;
    public String routerUrl;

    public boolean isSelect;
}
