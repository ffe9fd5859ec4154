/*
 * Pairs a sport type code with its display string; both are strings set by the constructor and
 * changeable through setters, with no check that they agree.
 */
package com.telvaro.paobu.bean.sportRecord;

public class SportTypeInfo {
    private String sportType;

    private String sportTypeStr;

    public SportTypeInfo(String sportType, String sportTypeStr) {
        this.sportType = sportType;
        this.sportTypeStr = sportTypeStr;
    }

    public String getSportType() {
        return sportType;
    }

    public String getSportTypeStr() {
        return sportTypeStr;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setSportTypeStr(String sportTypeStr) {
        this.sportTypeStr = sportTypeStr;
    }
}
