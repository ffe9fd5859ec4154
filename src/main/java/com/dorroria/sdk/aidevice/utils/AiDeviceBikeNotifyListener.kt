package com.dorroria.sdk.aidevice.utils

/**
 * What AiDeviceManagerBike reads from the bike: its status, model, running data, and whether
 * its writes and its subscription went through.
 */
interface AiDeviceBikeNotifyListener {
    /** Command and sub-command of the last frame, as hex. */
    fun deviceTotalStatus(status: String)

    /** Controller serial number and the short model name built from it. */
    fun deviceModel(serialNumber: String, shortName: String)

    /** Run state byte of a status frame. */
    fun deviceStatus(status: UByte)

    /** Bike, elliptical or rower data. */
    fun deviceData(status: Byte, rpm: Int, resistance: Int, speed: Float, heartRate: Int, calories: Float, power: Int, distance: Int)

    /** Treadmill data. */
    fun deviceRun(time: Int, status: Byte, steps: Int, slope: Int, speed: Float, heartRate: Int, calories: Float, distance: Int)

    fun notifySuccess()

    fun sendSuccess()

    fun sendFailure()
}
