package com.telnotor.ble.data;

/**
 * 设备类型枚举
 */
public enum ShDeviceType {
    treadmill,// 跑步机
    bike,// 动感单车
    elliptical,// 椭圆机
    rowing,// 划船机
    band,// 手环手表
    /**
     * ShDevice leaves type null, not unKnow, when the device name is empty.
     */
    unKnow
}
