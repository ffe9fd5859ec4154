// Stand-in for the Baidu Location SDK (com.baidu.location; not served by any registry).
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public enum BDLocationPurpose {
        SignIn, Sport, Transport
    }

    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    BDLocationPurpose purpose;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    /** Sets the settings the SDK would pick for the purpose: sport = GPS on, one fix a second. */
    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.purpose = purpose;
        if (purpose == BDLocationPurpose.Sport) {
            locationMode = LocationMode.Hight_Accuracy;
            openGps = true;
            scanSpan = 1000;
        }
    }
}
