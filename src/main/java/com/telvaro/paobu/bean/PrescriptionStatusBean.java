package com.telvaro.paobu.bean;

import java.io.Serializable;

public class PrescriptionStatusBean implements Serializable {
    public String maxiumOxygenValue;
    public String preId;
}
