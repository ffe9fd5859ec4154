package com.telnotor.ble.listener;

import com.telnotor.ble.data.ShInfoParser;
import com.telnotor.ble.data.ShParamParser;
import com.telnotor.ble.data.ShRecordParser;
import com.telnotor.ble.data.ShStateParser;

/**
 * Parsed frames of a device.
 */
public interface DeviceDataListener {
    void onParamParsed(ShParamParser params);

    void onInfoParsed(ShInfoParser info);

    void onStateParsed(ShStateParser state);

    void onRecordParsed(ShRecordParser record);
}
