/*
 * Holds a sport's route as one coordinate string, together with the minimum and maximum latitude
 * and longitude that bound it and the sportId it belongs to. It has only plain getters and
 * setters, with no parsing or range checks, so every value comes back exactly as it was set.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class CoordinateInfoBean  implements Serializable {
    /**
     * Kept as one string; this class does not read or validate its format.
     */
    private String coordinate;
    private int id;
    /**
     * Bounds are strings, so callers must parse them before any numeric comparison.
     */
    private String maxlatitude;
    private String maxlongitude;
    private String minlatitude;
    private String minlongitude;
    private int sportId;

    public String getCoordinate() {
        return coordinate;
    }

    public int getId() {
        return id;
    }

    public String getMaxlatitude() {
        return maxlatitude;
    }

    public String getMaxlongitude() {
        return maxlongitude;
    }

    public String getMinlatitude() {
        return minlatitude;
    }

    public String getMinlongitude() {
        return minlongitude;
    }

    public int getSportId() {
        return sportId;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxlatitude(String maxlatitude) {
        this.maxlatitude = maxlatitude;
    }

    public void setMaxlongitude(String maxlongitude) {
        this.maxlongitude = maxlongitude;
    }

    public void setMinlatitude(String minlatitude) {
        this.minlatitude = minlatitude;
    }

    public void setMinlongitude(String minlongitude) {
        this.minlongitude = minlongitude;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
