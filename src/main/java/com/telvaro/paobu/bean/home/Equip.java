/*
 * Pairs an equipment name with a URL. The only constructor takes both, and the setters can replace
 * either one later without validation.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class Equip implements Serializable{
    private String equitment;
    private String equitmentUrl;

    /**
     * Stores both arguments as given, null included.
     */
    public Equip(String equitment, String equitmentUrl) {
        this.equitment = equitment;
        this.equitmentUrl = equitmentUrl;
    }

    public String getEquitment() {
        return equitment;
    }

    public String getEquitmentUrl() {
        return equitmentUrl;
    }

    public void setEquitment(String equitment) {
        this.equitment = equitment;
    }

    public void setEquitmentUrl(String equitmentUrl) {
        this.equitmentUrl = equitmentUrl;
    }
}
