package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.SportType;

import java.io.Serializable;

/** One page of the sport-type menu: up to five sport types, null where the page is not full. */
public class SportTypeMenuBean implements Serializable {
    public SportType type1;
    public SportType type2;
    public SportType type3;
    public SportType type4;
    public SportType type5;

    public SportTypeMenuBean(SportType type1, SportType type2, SportType type3, SportType type4, SportType type5) {
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
    }
}
