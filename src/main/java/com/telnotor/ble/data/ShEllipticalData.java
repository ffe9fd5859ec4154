package com.telnotor.ble.data;

/**
 * Elliptical values handed to the treadmill screen (NormalTreadmillActivity.onEllipticalData).
 */
public class ShEllipticalData {
}
