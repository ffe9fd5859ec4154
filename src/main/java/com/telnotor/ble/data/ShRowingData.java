package com.telnotor.ble.data;

/**
 * Rowing values handed to the treadmill screen (NormalTreadmillActivity.onRowingData).
 */
public class ShRowingData {
}
