/*
 * Drives one connected BLE exercise machine. init stores the notify and write characteristics and
 * the device, then registers for notifications, and dealData parses every notified frame into
 * shared state (machine type, firmware flags, slope offset, status) and calls on the single
 * listener. Public methods build small command byte arrays, and every one of them goes through
 * shPostWrite, which spaces writes apart and records the last bytes and command code for the
 * per-command write callbacks. Those callbacks report success or failure to the listener, and
 * several of them retry on timers posted to a main-looper handler. Order matters: the info reply
 * sets machineType, the version reply sets isNewVersion and isNewSlopeVersion, and the slope reply
 * sets slopeOffset. The decoders and the speed and slope setters read these values as they stand
 * at the moment they run.
 */
package com.dorroria.sdk.aidevice.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.widget.Toast
import com.telnotor.ble.fastble.callback.NotifyCallback
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import ble.support.BleDeviceMatcher
import ble.support.MtuFlag
import ble.support.formatScaledByte
import ble.support.indexedBytesToInt
import ble.support.intToBytesPadded
import ble.support.intToMinBytes
import ble.support.unsignedByteAt
import ble.support.writeCharacteristic
import com.dorroria.sdk.aidevice.ext.formatHexString
import com.dorroria.sdk.aidevice.ext.isVersion1GreaterOrEqual
import com.dorroria.sdk.aidevice.utils.AiDeviceBikeNotifyListener
import com.telnotor.ble.fastble.BleClientImpl as BleManager
import com.telnotor.ble.fastble.data.BleDevice
import com.telnotor.ble.fastble.exception.BleException
import com.telnotor.ble.fastble.utils.BleHexUtils as HexUtil
import kotlin.math.abs

/**
 * All connection state lives in this singleton, so it tracks one device and one pair of
 * characteristics at a time, and every command and decoder reads the same flags.
 */
object AiDeviceManagerBike {

    internal val TAG = "ADBLEBIKE"

    /**
     * In this object it is only ever written false, by a successful stop or by the stop retries
     * giving up.
     */
    var isGaming = false
    /** The last rate of the band AiDeviceManager linked, 0 without one. */
    internal var armletHeartRate = 0
    internal var hasStarted = false
    /**
     * Guards startLoopCheckStatus so the status runnable is started only once until init clears
     * the flag again.
     */
    private var startLoop = false
    /**
     * Set true when a 0x50 0x00 info reply is parsed. It is cleared by infoMode, by init, by a
     * startBike call that is not a continuation, and by a continued start that succeeds.
     */
    internal var realHasInfoMode = false
    /**
     * Set by startLoopCheckStatus and by a successful pause or resume write, and cleared by
     * stopLoop.
     */
    private var needLoop = false
    /**
     * Shared counter: dealData adds one for each 0x51 status frame, and checkStatusCallback adds
     * one for each failed write it retries. stopBike clears it, and it is also cleared when the
     * failure limit is passed.
     */
    var checkStatusTimes = 0
    internal var loopTimes = 0
    /**
     * Counts consecutive startBike write failures. Failures one to five are retried, and the sixth
     * one is reported and resets the counter.
     */
    internal var startBikeFailTime = 0
    /**
     * Counts stopBike write failures. It is cleared only when startBike is called, and the stop is
     * re-sent at most ten times before giving up.
     */
    private var stopFailTimes = 0
    /**
     * Counts failed pause writes when needPause is true. The fourth failure is reported and resets
     * the counter.
     */
    internal var pauseFailTimes = 0
    /**
     * Incremented by each getInfoVers call and reset when a 0x50 0x08 reply is parsed, so it
     * counts requests sent since the last version reply arrived.
     */
    private var infoVersTimes = 0
    private var lastWriteTime:Long = 0L //写入消息的时间戳，100毫秒内不可添加新的写入
    /**
     * Stamped at every pauseDevice call. The pause failure path uses it so that a retry is not
     * sent within one second of the previous attempt.
     */
    var lastPauseTime:Long = 0L

    //status
    private var mDeviceStatus = ""
    //main device
    internal var machineTypeName = ""
    /**
     * Highest and lowest resistance levels from the 0x50 0x07 reply. Both stay 0 until that reply
     * arrives.
     */
    private var maxRes = 0
    private var minRes = 0
    /**
     * Signed copy of byte 3 of the info reply. While it is 0, before any info reply or after init,
     * running data is decoded by dealRun.
     */
    private var machineType = 0.toByte()
    /**
     * Byte 2 of the latest 0x51 frame. checkDeviceStatus chooses its branch from this value.
     */
    var currentDeviceStatus = 0.toByte()

    /**
     * These three are replaced together by init, and every command writes through
     * characteristicWrite to connectBikeDevice. With no write characteristic, commands do nothing
     * at all, and no callback fires.
     */
    internal var connectBikeDevice: BleDevice? = null
    private var characteristicNotify: BluetoothGattCharacteristic? = null
    private var characteristicWrite: BluetoothGattCharacteristic? = null

    /**
     * Counts notification registration failures. onNotifySuccess resets it to 0, and initnotify
     * disconnects and reconnects once it reaches 5.
     */
    private var notifyFailureTimes = 0

    /**
     * Chosen from the date part of the version string. When true, dealRun uses the wider frame
     * layout, speeds are sent at padded width 2, and distances are multiplied by 10.
     */
    private var isNewVersion = false //是否为新版本
    /**
     * True when the first part of the version string compares at or above V1.4.0. In that case
     * slope values on the wire are tenths, so they are divided by 10 on receipt and multiplied by
     * 10 on send.
     */
    private var isNewSlopeVersion = false

    /**
     * There is a single listener. addListener replaces it and stopLoop clears it, and while it is
     * null every notification and result is dropped without error.
     */
    private var nofityListener:AiDeviceBikeNotifyListener? = null

    /**
     * Bound to the main looper, so retries and delayed sends posted here run on the main thread.
     */
    internal val mHandler by lazy { createMainHandler() }

    /**
     * Also bound to the main looper. startLoopCheckStatus removes pending runs of
     * mTimeCounterRunnable from it before running the runnable directly.
     */
    val mLoopHandler by lazy { createLoopHandler() }

    /**
     * 用于循环检查车状态
     */
    val mTimeCounterRunnable by lazy { createTimeCounterRunnable() }

    /**
     * Holds the last non-empty corrected version string. It survives later replies that decode to
     * empty and is cleared by init.
     */
    internal var version = ""

    /**
     * 获取版本信息string
     */
    private fun getVersionInfo(bytes: ByteArray): String {
        // Byte 3 holds the text length and the text starts at byte 4. For example, a frame 02 50
        // 08 02 'V' '1' gives "V1".
        if (bytes.size >= 5) {
            try {
                // toInt on the signed byte makes a length above 0x7F negative. That negative
                // length, or a length running past the frame, ends in the catch block.
                val d = bytes[3].toInt()
                val vs = ByteArray(d)
                var k = 0
                for (i in 4..3 + d) {
                    vs[k] = bytes[i]
                    k++
                }
                // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
                return String(vs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returned for frames shorter than five bytes and after any exception, so callers see an
        // empty version rather than a failure.
        return ""
    }

    /**
     * Collects every digit of the input into one string. Because that string holds only digits,
     * the word boundaries match only at its two ends, so a result exists only when the whole digit
     * string is exactly 8 or exactly 6 long.
     */
    private fun extractDate(input: String): String? {
        val regex8Digits = Regex("\\b\\d{8}\\b") // 用于匹配8位数字
        val regex6Digits = Regex("\\b\\d{6}\\b") // 用于匹配6位数字

        val sb = StringBuilder()
        for (char in input) {
            if (char.isDigit()) sb.append(char)
        }

        val extracted = sb.toString()

        // 尝试匹配8位数字，如果失败，则尝试匹配6位数字
        return regex8Digits.find(extracted)?.value ?: regex6Digits.find(extracted)?.value
    }

    /**
     * 设备数据解析
     */
    private fun dealData(bytes: ByteArray) {
        // Only frames whose first byte is 0x02 are handled; any other notification is ignored.
        if(bytes[0].toInt() == 0X02){

            // The status text and the listener call happen for every 0x02 frame, before dispatch
            // on byte 1, so they happen even when byte 1 matches neither branch.
            mDeviceStatus = formatHexString(bytes, false, 1, 2)?:""
            Log.w(TAG,"deviceStatus:$mDeviceStatus")
            nofityListener?.deviceTotalStatus(mDeviceStatus)

            // Byte 1 selects the group: 0x50 carries info replies, with byte 2 naming the query,
            // and 0x51 carries status frames.
            when(bytes.getOrNull(1)?.toInt()){
                0x50 -> {
                    when(bytes.getOrNull(2)?.toInt()){
                        // Reply to infoMode (50 00). It marks the info as received and fixes
                        // machineType, which later decides how running data is read.
                        0x00 -> {
                            realHasInfoMode = true
                            machineType = bytes.getOrNull(3)?.toInt()?.toByte() ?: 0.toByte()
                            // Both sides compare signed values. A frame byte 0xF2 reads as -14,
                            // 0xF2.toByte().toInt() is also -14, so that branch matches.
                            machineTypeName = when(bytes.getOrNull(3)?.toInt()) {
                                //0xF1
                                0x00, 0x02, 0xF1.toByte().toInt() -> "跑步机 T"
                                //0xF2
                                0xF2.toByte().toInt() -> "健身车 U"
                                //0xF3
                                0xF3.toByte().toInt() -> "椭圆机 E"
                                //0xF4
                                0xF4.toByte().toInt() -> "动感单车 B"
                                //0xF5
                                0xF5.toByte().toInt() -> "减肥跑步机"
                                //0xF6
                                0xF6.toByte().toInt() -> "划船器 R"
                                //0xF7
                                0xF7.toByte().toInt() -> "无动力跑步机"
                                //0xF8
                                0xF8.toByte().toInt() -> "力量器械 G"
                                else -> "未知设备"
                            }
                            //主控序号
                            var ubTxtSN = ""
                            // The serial number comes from bytes 4 and 5. On a shorter frame it
                            // stays empty, and the short name below is only its prefix, such as
                            // "SHT".
                            if (bytes.size >= 6) {
                                ubTxtSN = indexedBytesToInt(bytes, true, 4, 5).toString()
                            }

                            //主控型号
                            val bleShortName: String = when (machineType.toInt()) {
                                //0xF1
                                0x00, 0x02, 0xF1.toByte().toInt() -> "SHT$ubTxtSN"
                                //0xF2
                                0xF2.toByte().toInt() -> {
                                    "SHU$ubTxtSN"
                                }
                                //0xF8
                                0xF8.toByte().toInt() -> {
                                    "SHG$ubTxtSN"
                                }
                                //0xF3
                                0xF3.toByte().toInt() -> {
                                    val deviceName = AiDeviceManager.deviceName
                                    when {
                                        deviceName.equals("SH-B5100E",ignoreCase = true) -> {
                                            "SH-B5100E$ubTxtSN"
                                        }
                                        deviceName.equals("SH-B6500E",ignoreCase = true) -> {
                                            "SH-B6500E$ubTxtSN"
                                        }
                                        else -> {
                                            "SHE$ubTxtSN"
                                        }
                                    }
                                }
                                //0xF6
                                0xF6.toByte().toInt() -> {
                                    "SHR$ubTxtSN"
                                }
                                //0xF4
                                0xF4.toByte().toInt() -> {
                                    val deviceName = AiDeviceManager.deviceName
                                    if(deviceName.equals("sh-b",ignoreCase = true)){
                                        "SHB$ubTxtSN"
                                    }else{
                                        "BCB$ubTxtSN"
                                    }
                                }
                                //0xF5 0xF7
                                0xF5.toByte().toInt(), 0xF7.toByte().toInt() -> {
                                    "SHT$ubTxtSN"
                                }
                                else -> {
                                    "SHT$ubTxtSN"
                                }
                            }
                            // The listener gets both the bare serial number and the derived short
                            // name.
                            nofityListener?.deviceModel(ubTxtSN,bleShortName)

                            val temp = "$ubTxtSN "
                        }
                        0x01 -> {
                            bytes.getOrNull(3)
                            bytes.getOrNull(4)
                            bytes.getOrNull(5)
                        }
                        0x02->{
                            val val1 = unsignedByteAt(bytes, 3)
                            val val2 = unsignedByteAt(bytes, 4)
                            val val3 = bytes.getOrNull(5)
                        }
                        // Reply to getSlopeInfo. The offset is divided by 10 only if
                        // isNewSlopeVersion is already set, so the version reply must have been
                        // parsed before this one.
                        0x03->{
                            //斜坡信息
                            val val1 = unsignedByteAt(bytes, 3)
                            val maxIncline = unsignedByteAt(bytes, 4)
                            // For example, a maximum byte of 150 in tenths firmware gives
                            // slopeOffset 15, while in older firmware 15 stays 15.
                            slopeOffset = abs(maxIncline)
                            slopeOffset = if(isNewSlopeVersion){
                                slopeOffset/10
                            }else{
                                slopeOffset
                            }
                        }
                        0x04->{
                            val totalDistance = indexedBytesToInt(bytes, true, 3, 4, 5, 6) * 0.1
                            String.format("%.1f", totalDistance)
                        }
                        0x05->{
                            val val1 = unsignedByteAt(bytes, 3)
                            val val2 = unsignedByteAt(bytes, 4)
                        }
                        0x06->{
                        }
                        // Reply to getInfoRes. The resistance unit byte is 0 for levels and 1 for
                        // watts; any other value logs no unit.
                        0x07->{
                            //阻力最高等级
                            val maxRes = unsignedByteAt(bytes, 3)
                            //阻力最低等级
                            val minRes = unsignedByteAt(bytes, 4)
                            //阻力单位
                            val resUnit = bytes.getOrNull(5)?.toInt()
                            val resUnitName = if(resUnit == 0) {
                                "单位：档位"
                            } else if(resUnit == 1) {
                                "单位：瓦特"
                            }else{
                                ""
                            }
                            // The locals shadow the fields, so this. is needed to store the
                            // limits.
                            this.maxRes = maxRes
                            this.minRes = minRes
                            Log.i(TAG,"阻力最高：${maxRes}档 阻力最低:${minRes}档 $resUnitName")
                        }
                        // Reply to getInfoVers. It sets version, isNewSlopeVersion and
                        // isNewVersion, which later change how frames are decoded and commands are
                        // encoded.
                        0x08->{
                            //版本信息
                            infoVersTimes = 0
                            Log.w(TAG,"接收到的版本信息:"+HexUtil.toHexString(bytes, true))
                            val versionStr = getVersionInfo(bytes)
                            // Known malformed strings from some firmware are rewritten before they
                            // are split.
                            val dsVersionStr = dealVersionStr(versionStr, AiDeviceManager.deviceName, bytes)

                            // An empty result leaves the previously stored version in place.
                            if (dsVersionStr.isNotEmpty()) {
                                version = dsVersionStr
                            }

                            if (version.trim().isNotEmpty()) {
                                // The first "_" segment, upper-cased and with "P0002" removed, is
                                // compared with "V1.4.0" to decide whether slopes are in tenths.
                                val runVersion = version.trim().split("_").first()

                                if (!TextUtils.isEmpty(runVersion)) {
                                    val lastVersion = runVersion.uppercase().replace("P0002","")
                                    Log.e("TAG", "坡度版本号：${lastVersion}")
                                    isNewSlopeVersion = isVersion1GreaterOrEqual(lastVersion,"V1.4.0")
                                    Log.w(TAG,  "是否新坡度版本（V1.4.0）？？${isNewSlopeVersion}")
                                    Log.w(TAG,  "坡度单位：" + (if (isNewSlopeVersion) "0.1" else "1"))
                                }

                                // The last "_" segment is taken as the build date, and extractDate
                                // keeps only an exact 6- or 8-digit run.
                                val lastStr = version.trim().split("_").last()

                                val vStr = extractDate(lastStr)

                                // Six-digit dates are compared with 231214 and eight-digit dates
                                // with 20231214. "20231212" gives false, and "231215" gives true.
                                when(vStr?.length){
                                    6 -> {
                                        isNewVersion = ((vStr?.toLong() ?: 0L) >= 231214L)
                                    }
                                    8 -> {
                                        isNewVersion = ((vStr?.toLong() ?: 0L) >= 20231214L)
                                    }
                                }

                                // Fallback that works on the raw last segment instead of the
                                // collected digits. For 7 and 9 characters, the first character is
                                // dropped. Example: "220231215" gives "20231215", which is greater
                                // than 20231214, so the result is true. These two branches use the
                                // same inclusive comparison.
                                if(!isNewVersion){
                                    when(lastStr.length){
                                        //231214
                                        6 -> {
                                            val intStr = lastStr.toIntOrNull() ?: 0
                                            isNewVersion = (intStr >= 231214)
                                        }
                                        //5231214
                                        7 -> {
                                            var intStr1 = lastStr.substring(1, lastStr.length).toIntOrNull() ?: 0
                                            val intStr2 = lastStr.substring(0, lastStr.length - 1).toIntOrNull() ?: 0
                                            // If the tail does not parse or is 0, the string
                                            // without its last character is used instead:
                                            // "231214x" fails on its tail, and its head 231214
                                            // gives true. A 7-digit string never passes
                                            // extractDate, so this is the only path that reads it.
                                            if (intStr1 == 0) {
                                                intStr1 = intStr2
                                            }
                                            isNewVersion = (intStr1 >= 231214)
                                        }
                                        //20231214
                                        8 -> {
                                            val intStr = lastStr.toIntOrNull() ?: 0
                                            isNewVersion = (intStr >= 20231214)
                                        }
                                        //220231215
                                        9 -> {
                                            var intStr1 = lastStr.substring(1, lastStr.length).toIntOrNull() ?: 0
                                            val intStr2 = lastStr.substring(0, lastStr.length - 1).toIntOrNull() ?: 0
                                            if (intStr1 == 0) {
                                                intStr1 = intStr2
                                            }
                                            isNewVersion = (intStr1 >= 20231214)
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                            Log.w(TAG,"versionStr:$dsVersionStr,isNewVersion:$isNewVersion")
                        }
                    }
                }
                // Status frame. Byte 2 is the machine state, and for some states the following
                // bytes carry live data.
                0x51 -> {
                    checkStatusTimes++
                    //状态（待机，运行，停机等）
                    currentDeviceStatus = (bytes.getOrNull(2)?.toInt() ?: 0).toByte()

                    when(bytes.getOrNull(2)?.toInt()){
                        0x00 ->{
                            Log.i(TAG,"设备待机")
                            // For these states the listener gets only the raw state byte, read as
                            // unsigned.
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        0x02 ->{
                            Log.i(TAG,"设备开始启动，倒计时:${bytes.getOrNull(3)?.toInt()}")
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        0x01 ->{
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        // States 0x03 and 0x04 carry running data. The layout depends on
                        // machineType, and while no info reply has arrived machineType is 0, so
                        // the treadmill decoder is used.
                        0x03,0x04 ->{
                            when(machineType.toInt()){
                                0x00, 0x02, (0xF1).toByte().toInt() -> {
                                    dealRun(bytes)
                                }
                                //无动力跑步机
                                (0XF7).toByte().toInt() -> {
                                    dealRun(bytes)
                                    unsignedByteAt(bytes, 14)
                                }
                                //健身车、椭圆机、动感单车
                                (0XF2).toByte().toInt() , (0xF3).toByte().toInt(), (0xF4).toByte().toInt() -> {
                                    val statusDesc = when(bytes.getOrNull(2)?.toInt()){
                                        0x01 ->{
                                            "设备减速已停止状态"
                                        }
                                        0x03 ->{
                                            "设备运行中"
                                        }
                                        0x04 ->{
                                            "设备减速停机"
                                        }
                                        else ->{
                                            ""
                                        }
                                    }

                                    val curSpeed = "当前速度:" + formatScaledByte(bytes, 3, 0.1) + "km/h"
                                    val curRPM = "当前RPM值(踏频):" + unsignedByteAt(bytes, 4)
                                    val aIntTime = "正计时间:" + indexedBytesToInt(bytes, true, 5, 6) + " 秒"
                                    val aIntDistance = "正计距离:" + indexedBytesToInt(bytes, true, 7, 8) + " m"
                                    val aIntEnergyNum = "正计卡路里:" + indexedBytesToInt(bytes, true, 9, 10) * 0.1 + " 大卡"
                                    val curPower = "当前功率:" + indexedBytesToInt(bytes, true, 11, 12) + " 瓦特"
                                    val curHeartRate = "当前心率:" + unsignedByteAt(bytes, 13) + " 次/分"
                                    val resLevel = "阻力等级:" + unsignedByteAt(bytes, 14) + " "
                                    val recycleSpeed = "当前速度:" + indexedBytesToInt(bytes, true, 15, 16) * 0.1 + " km/h"

                                    Log.i(TAG,"$statusDesc $curSpeed $curRPM $aIntTime $aIntDistance " +
                                            "$aIntEnergyNum $curPower $curHeartRate $resLevel $recycleSpeed")

                                    if(statusDesc.isNotEmpty()){
                                        // Only the speed from bytes 15-16 is passed on. In
                                        // new-version firmware the distance is multiplied by 10,
                                        // so a raw value of 25 is reported as 250.
                                        nofityListener?.deviceData(
                                            bytes.getOrNull(2)?.toInt()?.toByte() ?: 0, //运行状态
                                            unsignedByteAt(bytes, 4), //当前RPM
                                            unsignedByteAt(bytes, 14), //阻力档位
                                            indexedBytesToInt(bytes, true, 15, 16) * 0.1f, //当前速度
                                            unsignedByteAt(bytes, 13).takeIf { it > 0 } ?: armletHeartRate, //当前心率: the bike's, else the band's
                                            indexedBytesToInt(bytes, true, 9, 10) * 0.1f, //当前卡路里
                                            indexedBytesToInt(bytes, true, 11, 12), //当前功率
                                            if(isNewVersion) indexedBytesToInt(bytes, true, 7, 8) * 10 else indexedBytesToInt(bytes, true, 7, 8) //当前距离
                                        )
                                    }
                                }
                                //划船器
                                (0XF6).toByte().toInt() -> {
                                    val statusDesc = when(bytes.getOrNull(2)?.toInt()){
                                        0x01 ->{
                                            "设备减速已停止状态"
                                        }
                                        0x03 ->{
                                            "设备运行中"
                                        }
                                        0x04 ->{
                                            "设备减速停机"
                                        }
                                        else ->{
                                            ""
                                        }
                                    }
                                    val rowFrequencyNow = indexedBytesToInt(bytes,true,3,4)
                                    val rowFrequencyAverage = indexedBytesToInt(bytes,true,5,6)
                                    val rowFrequencyAll = indexedBytesToInt(bytes,true,7,8)
                                    val rowTimePosition = indexedBytesToInt(bytes,true,9,10)
                                    val rowDistance = indexedBytesToInt(bytes,true,11,12)
                                    val rowPower = unsignedByteAt(bytes,13)
                                    val rowHeartRate = unsignedByteAt(bytes,14)
                                    val rowSpeed = indexedBytesToInt(bytes,true,15,16)
                                }
                                //力量器械
                                (0xF8).toByte().toInt() -> {
                                    val statusDesc: String = when (bytes.getOrNull(2)?.toInt()) {
                                        0x01 -> {
                                            "设备减速已停止状态"
                                        }

                                        0x03 -> {
                                            "设备运行中"
                                        }

                                        0x04 -> {
                                            "设备减速停机"
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                                    val time = indexedBytesToInt(bytes,true,3,4)
                                    val runningResistance = indexedBytesToInt(bytes,true,5,6)
                                    val targetResistance = indexedBytesToInt(bytes,true,7,8)
                                    val times = indexedBytesToInt(bytes,true,9,10)
                                    val unit = unsignedByteAt(bytes,11)
                                    val ptLevel = indexedBytesToInt(bytes,true,12,13)
                                    val weightNow = unsignedByteAt(bytes,14)
                                }
                                else ->{
                                    // Types with no branch of their own are decoded with the
                                    // treadmill layout.
                                    dealRun(bytes)
                                }
                            }
                        }
                        // Byte 3 holds the fault code, and its text is only logged; the listener
                        // gets just state 0x05. An unknown code logs an empty description.
                        0x05 ->{
                            val faultCode = bytes.getOrNull(3)?.toInt()
                            val faultDesc = when(faultCode){
                                0x01 ->{
                                    "欠压保护"
                                }
                                0x02 ->{
                                    "过压保护"
                                }
                                0x03 ->{
                                    "过流保护"
                                }
                                0x04 ->{
                                    "过载保护"
                                }
                                0x05 ->{
                                    "过热保护"
                                }
                                0x06 ->{
                                    "通讯错误"
                                }
                                0x07 ->{
                                    "马达故障"
                                }
                                0x08 ->{
                                    "扬升故障（含校准故障）"
                                }
                                0x09 ->{
                                    "温度传感器异常"
                                }
                                0x0A ->{
                                    "变频器过热"
                                }
                                0x0B ->{
                                    "变频器过载"
                                }
                                0x0C ->{
                                    "系统过载"
                                }
                                0x0D ->{
                                    "落地异常"
                                }
                                0x0E ->{
                                    "Flash 程式故障"
                                }
                                0x0F ->{
                                    "EEPROM 故障"
                                }
                                0x10 ->{
                                    "紧急停机"
                                }
                                0x11 ->{
                                    "参数设定错误"
                                }
                                0x12 ->{
                                    "入力低电压"
                                }
                                0x13 ->{
                                    "入力高电压"
                                }
                                0x14 ->{
                                    "高温显示"
                                }
                                else ->{
                                    ""
                                }
                            }
                            Log.i(TAG,"设备故障:$faultDesc")
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        0x06 ->{
                            Log.i(TAG,"设备安全锁脱落")
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        0x07 ->{
                            Log.i(TAG,"设备禁止启动:${bytes.getOrNull(3)}")
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                        0x09 ->{
                            Log.i(TAG,"设备暂停,暂停计时:${indexedBytesToInt(bytes, true, 3, 4)} 秒")
                            nofityListener?.deviceStatus(bytes[2].toUByte())
                        }
                    }
                }
            }

        }
    }

    /**
     * Decodes treadmill-style running frames and calls deviceRun. In new-version firmware speed
     * takes two bytes, so every later field sits one byte further on.
     */
    private fun dealRun(
        bytes: ByteArray
    ){
        val statusDesc = when(bytes.getOrNull(2)?.toInt()){
            0x01 ->{
                "设备减速已停止状态"
            }
            0x03 ->{
                "设备运行中"
            }
            0x04 ->{
                "设备减速停机"
            }
            else ->{
                ""
            }
        }
        formatScaledByte(bytes, 3, 0.1)
        unsignedByteAt(bytes, 4)
        indexedBytesToInt(bytes, true, 5, 6)
        indexedBytesToInt(bytes, true, 7, 8)
        indexedBytesToInt(bytes, true, 9, 10)
        indexedBytesToInt(bytes, true, 11, 12)
        unsignedByteAt(bytes, 13)

        if(statusDesc.isNotEmpty()){


            // The slope byte sits right after the speed. For example, in tenths firmware with
            // slopeOffset 15, a byte of 165 gives 165 / 10 - 15 = 1 by integer division; in older
            // firmware with offset 15, a byte of 18 gives 3.
            val slope = if(isNewVersion) {
                unsignedByteAt(bytes, 5)
            }else{
                unsignedByteAt(bytes, 4)
            }
            val realSlope = if(isNewSlopeVersion){
                slope / 10 - slopeOffset
            }else{
                slope - slopeOffset
            }

            // In the old layout the indices match those the bike branch logs as time, power, heart
            // rate, calories and distance, and the new layout moves each one by one byte. Speed
            // and calories are scaled by 0.1, and distance is multiplied by 10 in new-version
            // firmware.
            nofityListener?.deviceRun(
                (if(isNewVersion) indexedBytesToInt(bytes, true, 6, 7) else indexedBytesToInt(bytes, true, 5, 6)),
                bytes.getOrNull(2)?.toInt()?.toByte() ?: 0, //运行状态
                (if(isNewVersion) indexedBytesToInt(bytes, true, 12, 13) else indexedBytesToInt(bytes, true, 11, 12)),
                realSlope,
                (if(isNewVersion) indexedBytesToInt(bytes, true, 3, 4) else unsignedByteAt(bytes, 3)) * 0.1f,
                (if(isNewVersion) unsignedByteAt(bytes, 14) else unsignedByteAt(bytes, 13)),
                (if(isNewVersion) indexedBytesToInt(bytes, true, 10, 11) else indexedBytesToInt(bytes, true, 9, 10)) * 0.1f,
                (if(isNewVersion) indexedBytesToInt(bytes, true, 8, 9) * 10 else indexedBytesToInt(bytes, true, 7, 8)),
            )

        }
    }

    /**
     * 修正部分设备上报的版本号
     */
    private fun dealVersionStr(
        versionStr:String,
        deviceName: String,
        bytes: ByteArray?
    ):String{
        var vStr = versionStr

        // Only exact, whole-string matches are rewritten; anything else passes through unchanged.
        if("P0002_P0006_SH-T310Y_V1.4_20231215" == vStr){
            vStr = "P0002_P0006_SH-T310Y_V1.4_20231212"
        }

        if("P0002_SH-B359_20230327" == vStr){
            vStr = "P0002_SH-B359_V1.2.6_20230327"
        }

        if("P0002_SH-B369_V1.2_32023062" == vStr){
            vStr = "P0002_SH-B369E_V1.2_20230326"
        }
        if("P0002_SH-B369_V0.2_32023062" == vStr){
            vStr = "P0002_SH-B369P_V0.2_20230326"
        }
        if("P0002_SH-B369_V0.1_32023062" == vStr){
            vStr = "P0002_SH-B369P_V0.1_20230326"
        }

        // These checks need a non-empty device name. They test the decoded text and the hex
        // encoding of the whole raw frame.
        if(!TextUtils.isEmpty(deviceName)){

            if(deviceName.contains("SH-T310-") &&
                (vStr.contains("6\\u{01}\\u{01}") || "0250080000015903" == HexUtil.encodeHex(bytes))){

                vStr = "P0002_P0006_SH-T310_V1.0_20231210"
            }

            // This rule also accepts a hex frame that the previous rule accepts, so when both
            // match, this replacement is the one that is returned.
            if(deviceName.contains("SH-T310-") &&
                (vStr.contains("6\u0001\u0001") || vStr.contains("6\u0006\u0001") || "0250085803" == HexUtil.encodeHex(bytes) ||
                        "0250080000015903" == HexUtil.encodeHex(bytes)
                        )
            ){
                vStr = "P0002_P0006_SH-T310_V1.0_20230326"
            }
            if(deviceName.contains("SH-E369E-") &&
                "\\u{1B}P0002_SH-E369_V0.0_20230324\\0\\0\"" == HexUtil.encodeHex(bytes)){

                vStr = "P0002_SH-E369E_V1.0_20230324"
            }

        }

        return vStr
    }

    /**
     * Both handler factories bind to the main looper, so posted work never runs on the BLE
     * callback thread.
     */
    private fun createMainHandler(): Handler {
        return android.os.Handler(android.os.Looper.getMainLooper())
    }

    private fun createLoopHandler(): android.os.Handler {
        return android.os.Handler(android.os.Looper.getMainLooper())
    }

    private fun createTimeCounterRunnable(): Runnable {
        return AiDeviceManagerBikeTimeCounterRunnableFactory()
    }

    /**
     * Taken from the slope reply. It is subtracted from reported slopes in dealRun and added to
     * targets in setIncl and setSpeedAndIncl, and init resets it to 0.
     */
    private var slopeOffset = 0
    /**
     * The bytes most recently handed to shPostWrite. Failure logs print them, and a later write
     * may already have replaced them by the time an earlier write's failure arrives.
     */
    private var lastTmpData: ByteArray? = null
    /**
     * Hex code of the last command other than the status poll, so failure logs name the last real
     * command.
     */
    var lastSendStr = ""

    // 写入结果日志，附带发送的字节
    private fun ByteArray?.log(msg: String) {
        Log.w(TAG, "$msg ${this?.contentToString()}")
    }

    /**
     * Write callback for the status poll. Its failure path re-sends the poll until the shared
     * counter passes 5.
     */
    private fun checkStatusCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                // A success without written bytes is ignored.
                val tmpData = justWrite?:return
                if(formatHexString(tmpData, false, 0, 1)?.uppercase() == "51"){
                    //轮询查询设备状态，不重发
                    return
                }
                tmpData.log("checkStatus success,current:$current,total:$total,")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                // The failure path reads lastTmpData because the failure carries no bytes, and it
                // returns when nothing has been written yet.
                val sendBytes = lastTmpData?:return
                if(formatHexString(sendBytes, false, 0, 1)?.uppercase() == "51"){
                    //轮询查询设备状态，不重发
                    return
                }
                // Failures are re-sent right away, and shPostWrite's spacing may defer them. The
                // count passing 5 clears it and reports sendFailure.
                checkStatusTimes++
                if(checkStatusTimes > 5){
                    checkStatusTimes = 0
                    sendBytes.log("checkStatus fail,lastSendStr:$lastSendStr,send:$checkStatusTimes,exc:${exception?.description}")
                    nofityListener?.sendFailure()
                }else{
                    checkStatus()
                }
            }

            override fun onWriteCancel() {
                super.onWriteCancel()
                lastTmpData.log("checkStatus onWriteCancel,$lastSendStr")
            }

        }
    }

    /**
     * Only logs; the info-mode result reaches dealData as the 0x50 0x00 reply.
     */
    private fun infoModeCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                Log.w(TAG,"infoMode writeSuccess")
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                Log.w(TAG,"infoMode writeFailure:${exception?.description}")
            }

        }
    }

    /**
     * Like most command callbacks below, it reports success or failure to the listener once and
     * does not retry.
     */
    private fun commandResetCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("设备已复位 success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("commandReset writeFailure:${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    private fun ctrlResCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("ctrlRes success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("ctrlRes writeFailure,${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    /**
     * This reports only the write itself; the resistance limits arrive later as a 0x50 0x07
     * notification.
     */
    private fun getInfoResCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("queryActualLevel success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("queryActualLevel writeFailure - ${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    private fun getInfoVersCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("getInfoVers success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("getInfoVers writeFailure,exception:${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    private fun getSlopeInfoCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
               justWrite.log("getSlopeInfop success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("getSlopeInfop writeFailure:${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    /**
     * Notification callback. A success clears the failure count, and a failure re-registers after
     * 146 ms until initnotify's limit of 5 is reached.
     */
    private fun initNotifyCallback(): NotifyCallback {
        return object : NotifyCallback(){
            override fun onNotifySuccess() {
                Log.w(TAG, "initnotify success")
                notifyFailureTimes = 0
                nofityListener?.notifySuccess()
            }

            // Every notified frame goes to dealData.
            override fun onCharacteristicChanged(data: ByteArray?) {
                if (data != null) dealData(data)
            }

            override fun onNotifyFailure(exception: BleException?) {
                notifyFailureTimes++
                mHandler.postDelayed(
                    {
                        initnotify()
                    },
                    146
                )
            }

        }
    }

    private fun ledRunDeviceCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("ledRunDevice success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("ledRunDevice writeFailure:${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    /**
     * Returns the action unchanged, so it is the value passed on to startBike when resuming.
     */
    private fun pauseDeviceStartCallback(action:()->Unit): () -> Unit {
        return action
    }

    /**
     * A successful pause or resume also starts the status loop and then runs the caller's action.
     * A failed pause is retried, and a failed resume is reported at once.
     */
    private fun pauseDeviceWriteCallback(action: () -> Unit, needPause: Boolean): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("pauseDevice success,needPause:$needPause")
                nofityListener?.sendSuccess()
                needLoop = true
                startLoopCheckStatus()
                action.invoke()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("pauseDevice writeFailure,needPause:$needPause, exception:${exception?.description}")
                // Failures one to three are retried; the fourth resets the count and reports
                // sendFailure.
                if(needPause){
                    pauseFailTimes++
                    if(pauseFailTimes <= 3){
                        val cut = System.currentTimeMillis() - lastPauseTime
                        Log.w(TAG,"cut:$cut")
                        // A retry within one second of the last pauseDevice call waits until about
                        // 1005 ms after it. For example, a cut of 300 ms posts the retry after 705
                        // ms.
                        if(cut <= DateUtils.SECOND_IN_MILLIS){
                            mHandler.postDelayed({
                                pauseDevice(needPause, action)
                            },1005 - cut)
                        }else{
                            pauseDevice(needPause, action)
                        }
                        return
                    }else{
                        pauseFailTimes = 0
                        nofityListener?.sendFailure()
                    }
                }else{
                    pauseFailTimes = 0
                    nofityListener?.sendFailure()
                }
            }

        }
    }

    private fun postHeartCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("postHeart success")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("postHeart writeFailure - ${exception?.description}")
                nofityListener?.sendFailure()
            }

        }
    }

    /**
     * The log shows the requested slope before slopeOffset and scaling are applied.
     */
    private fun setInclCallback(slopePer10: Int): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("text mcu回复incl success,当前incl:$slopePer10")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("text mcu回复incl writeFailure-${exception?.description},当前incl:$slopePer10")
                nofityListener?.sendFailure()
            }

        }
    }

    private fun setMtuCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                Log.w(TAG,"setMtu success:$justWrite")
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                Log.w(TAG,"setMtu failure:${exception?.description}")
            }

        }
    }

    private fun setSpeedCallback(displayLevel: Int): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("text mcu回复speed success,当前档位:$displayLevel")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("text mcu回复speed writeFailure-${exception?.description},当前档位:$displayLevel")
                nofityListener?.sendFailure()
            }

        }
    }

    private fun setSpeedAndInclCallback(displayLevel: Int, incl: Int): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                super.onWriteSuccess(current, total, justWrite)
                justWrite.log("text mcu回复success,当前档位:$displayLevel,坡度:$incl")
                nofityListener?.sendSuccess()
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("text mcu回复writeFailure-${exception?.description},当前档位:$displayLevel,坡度:$incl")
                // A failure whose description contains "sendMsgFrequently" is re-sent after 500 ms.
                // Any other failure, such as a link that is gone, is reported.
                if(exception?.description?.contains("sendMsgFrequently") != true){
                    nofityListener?.sendFailure()
                    return
                }
                Log.w(TAG,"起跑前置检测发速度失败，续发")
                mHandler.postDelayed(
                    {
                        setSpeedAndIncl(displayLevel, incl)
                    },
                    500
                )
            }

        }
    }

    /**
     * The start write succeeding, when isContinue is true, sends the slope query and, 500 ms
     * later, the info query, so slopeOffset and machineType are refreshed for the new session.
     */
    private fun startBikeCallback(action: (() -> Unit)?, isContinue: Boolean): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                super.onWriteSuccess(current, total, justWrite)
                Log.w(TAG,"启动成功回复:isContinue:$isContinue")
                justWrite.log("startBike success")
                nofityListener?.sendSuccess()
                if(isContinue){
                    realHasInfoMode = false
                    getSlopeInfo()
                    mHandler.postDelayed(
                        {
                            infoMode()
                        },
                        500L
                    )
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                // Failures one to five re-send after 1 s with isContinue set to true, so a start
                // that succeeds on a retry always runs the continuation queries.
                startBikeFailTime++
                Log.w(TAG,"startBike writeFailure:${exception?.description}")
                if(startBikeFailTime > 5) {
                    startBikeFailTime = 0
                    nofityListener?.sendFailure()
                    lastTmpData.log("startBike writeFailure:${exception?.description}")
                    return
                }
                mHandler.postDelayed(
                    {
                        startBike(true, action)
                    },
                    1000L
                )
            }

        }
    }

    /**
     * Stop write callback. Failures are re-sent every 505 ms, and after more than ten the game
     * flag is cleared and the failure is reported.
     */
    private fun stopBikeCallback(): BleWriteCallback {
        return object:BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                super.onWriteSuccess(current, total, justWrite)
                isGaming = false
                nofityListener?.sendSuccess()
                justWrite.log("stopBike success")
            }

            override fun onWriteFailure(exception: BleException?) {
                super.onWriteFailure(exception)
                lastTmpData.log("stopBike writeFailure:${exception?.description}")
                stopFailTimes++
                if(stopFailTimes <= 10){
                    mHandler.postDelayed(
                        {
                            stopBike()
                        },
                        505L
                    )
                }else{
                    isGaming = false
                    nofityListener?.sendFailure()
                }
            }

        }
    }

    /**
     * Sends the one-byte status poll 0x51; the state comes back as a 0x51 frame in dealData.
     * Nothing is sent when the main device is not connected.
     */
    internal fun checkStatus() {
        if (!AiDeviceManager.hasConnectMainDevice()) {
            return
        }
       val bytes = ArrayList<Byte>().apply {
            add(0x51.toByte())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = bytes.toByteArray(),
                callback = checkStatusCallback()
            )
        }
    }

    /**
     * Sends 50 00 followed by the bytes from BleDeviceMatcher.getCurrentTimeBytes. The flag is
     * cleared first, so it becomes true only when this query's reply is parsed.
     */
    internal fun infoMode() {
        realHasInfoMode = false
        val bytes = arrayListOf<Byte>().apply {
            add(0x50.toByte())
            add(0x00.toByte())
            addAll(BleDeviceMatcher.getCurrentTimeBytes())
        }
       Log.w(TAG,"ble write infoMode")
        characteristicWrite?.let { writeChanter ->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = bytes.toByteArray(),
                callback = infoModeCallback()
            )
        }
    }

    /**
     * 控制设备复位
     */
    fun commandReset() {
        // checkDeviceStatus sends this when certain device names report state 0x01, then runs its
        // action 200 ms later.
        val bytes = arrayListOf<Byte>().apply {
            add(0x53.toByte())
            add(0x0A.toByte())
        }
        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = bytes.toByteArray(),
                callback = commandResetCallback()
            )
        }
    }

    /**
     * 调整阻力
     */
    fun ctrlRes(tarRes:Int){
        // The target level follows 53 0B at the width 2 requested from intToBytesPadded.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0x0B.toByte())
            //档位
            addAll(intToBytesPadded(tarRes, 2).toList())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = ctrlResCallback()
            )
        }
    }

    /**
     * 查询当前阻力挡位/档位
     */
    fun getInfoRes(){
        // Asks for the resistance limits, which dealData stores in maxRes and minRes.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x50.toByte())
            add(0x07.toByte())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = getInfoResCallback()
            )
        }
    }

    /**
     * 查询版本号
     */
    fun getInfoVers(){
        if(!AiDeviceManager.hasConnectMainDevice()){
           return
        }
        val sendBytes = ArrayList<Byte>().apply {
            add(0x50.toByte())
            add(0x08.toByte())
        }
        // The counter goes up even when no write characteristic is set, and only a version reply
        // resets it.
        infoVersTimes++
        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = getInfoVersCallback(),
                needDelay = true
            )
        }
    }

    /**
     * 查询当前斜坡信息
     */
    fun getSlopeInfo(){
        // Like getInfoVers, it does nothing without a connected main device and asks the write
        // helper to delay.
        if(!AiDeviceManager.hasConnectMainDevice()){
            return
        }
        val sendBytes = ArrayList<Byte>().apply {
            add(0x50.toByte())
            add(0x03.toByte())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = getSlopeInfoCallback(),
                needDelay = true
            )
        }
    }

    /**
     * Binds a new connection. Per-device firmware facts are reset, notifications on the old
     * characteristic are stopped, and notifications on the new one are registered.
     * notifyFailureTimes is not reset here.
     */
    fun init(
        characteristicNotify: BluetoothGattCharacteristic?,
        characteristicWrite: BluetoothGattCharacteristic?,
        connectBikeDevice: BleDevice?
    ) {
        Log.w(TAG, "init," + connectBikeDevice?.name)
        hasStarted = false
        startLoop = false
        // Device facts of the earlier connection are cleared; loopTimes and realHasInfoMode are
        // cleared too, so the status loop asks the new device for its version and info again.
        version = ""
        isNewVersion = false
        isNewSlopeVersion = false
        slopeOffset = 0
        machineType = 0.toByte()
        realHasInfoMode = false
        loopTimes = 0
        // 先停止旧特征的通知
        if (this.characteristicNotify != null && this.connectBikeDevice != null) {
            BleManager.getInstance().stopNotify(
                this.connectBikeDevice,
                this.characteristicNotify!!.service.uuid.toString(),
                this.characteristicNotify!!.uuid.toString()
            )
        }
        this.characteristicNotify = characteristicNotify
        this.characteristicWrite = characteristicWrite
        this.connectBikeDevice = connectBikeDevice
        initnotify()
    }

    fun initnotify() {
        Log.w(TAG,"initnotify")
        // Reaching exactly 5 failures drops the connection, with the main device if known and
        // otherwise all connections. The count is cleared 200 ms later, just before reConnect.
        if(notifyFailureTimes == 5){
            if(AiDeviceManager.deviceMain != null){
                AiDeviceManager.disConnect(AiDeviceManager.deviceMain)
            }else{
                AiDeviceManager.disAllConnect()
            }

            mHandler.postDelayed(
                {
                    notifyFailureTimes = 0
                    AiDeviceManager.reConnect()
                },
                200L
            )
            return
        }

        // Registration happens only while the main device is connected and a notify characteristic
        // is set.
        if(AiDeviceManager.hasConnectMainDevice()){
            characteristicNotify?.let { notifyChanter ->
                BleManager.getInstance().notify( // 注册服务然后开启接收数据
                    connectBikeDevice,
                    notifyChanter.service.uuid.toString(),
                    notifyChanter.uuid.toString(),
                    initNotifyCallback()
                )
            }
        }
    }

    /**
     * Returns the hex status text of the latest 0x02 frame, or an empty string before one arrives.
     */
    fun getDeviceStatus(): String = mDeviceStatus

    fun ledRunDevice(){
        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0xD0.toByte())
            add(0x07.toByte())
            add(0x05.toByte())
        }
        Log.w(TAG,"ble write ledRunDevice")
        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = ledRunDeviceCallback(),
                needDelay = true
            )
        }
    }



    /**
     * 暂停
     */
    fun pauseDevice(pause:Boolean, successAction:()->Unit){
        // The stamp is taken before every attempt, retries included, so the failure path measures
        // from the latest try.
        lastPauseTime = System.currentTimeMillis()
        // Resuming on a device named "Sh-T399" (case ignored) re-sends the start command as a
        // continuation instead of 53 06.
        if(!pause && AiDeviceManager.deviceName.equals("Sh-T399",ignoreCase = true)){
            startBike(true, pauseDeviceStartCallback(successAction))
        }else{
            // The third byte is 0 to pause and 1 to resume.
            val stopInt = if(pause) 0 else 1
            val sendBytes = ArrayList<Byte>().apply {
                add(0x53.toByte())
                add(0x06.toByte())
                add(stopInt.toByte())
            }
            Log.w(TAG,"devices ble write pauseDevice:$pause")
            characteristicWrite?.let { writeChanter ->
                shPostWrite(
                    device = connectBikeDevice,
                    characteristic = writeChanter,
                    data = sendBytes.toByteArray(),
                    callback = pauseDeviceWriteCallback(successAction,pause),
                )
            }
        }

    }

    /**
     * Starts the status runnable once. Pending posts of it are removed and it is run at once on
     * the calling thread.
     */
    private fun startLoopCheckStatus() {
        if (!startLoop) {
            startLoop = true
            needLoop = true
            mLoopHandler.removeCallbacks(mTimeCounterRunnable)
            mTimeCounterRunnable.run()
        }
    }

    /**
     * 上传心率和年龄
     */
    fun postHeart(heartRate: Int, ages: Int){
        // The maximum heart rate is 220 minus the age. For age 30 and heart rate 150 the maximum
        // is 190 and the intensity is 78, giving section 3; an age of 0 gives section 0.
        val section = getSectionOfHeartRate(heartRate, 220 - ages)
        Log.w(TAG,"postHeart:heartRate:$heartRate,section:$section")
        val sendBytes = ArrayList<Byte>().apply {
            add(0x54.toByte())
            // With a section, the command 54 11 carries the heart rate and then the section.
            // Without one, 54 01 carries only the heart rate.
            if(section > 0){
                add(0x11.toByte())
                val sectionBytes = intToMinBytes(section)
                addAll(intToMinBytes(heartRate).toList())
                addAll(sectionBytes.toList())
            }else{
                add(0x01.toByte())
                addAll(intToMinBytes(heartRate).toList())
            }
        }

        Log.w("devinfo","bHeartRate：${heartRate.toByte()},bSection:${section.toByte()},sendByte:$sendBytes")
        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = postHeartCallback(),
                needDelay = true
            )
        }
    }

    /**
     * 设置坡度
     */
    fun setIncl(targetIncl: Int) {
        // For example, with slopeOffset 15, a target of 3 is sent as 180 in tenths firmware and as
        // 18 otherwise.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0x08.toByte())
            // As in setSpeedAndIncl, slopeOffset is added, and in tenths firmware the sum is sent
            // times 10.
            addAll(intToMinBytes(if(isNewSlopeVersion) (targetIncl + slopeOffset) * 10 else (targetIncl + slopeOffset)).toList())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = setInclCallback(targetIncl),
            )
        }
    }

    /**
     * 设置mtu
     */
    fun setSHMtu(){
        // Requests an MTU of 0x0200, which is 512, unless BleDeviceMatcher marks the device as
        // special or MtuFlag is already set.
        if(!AiDeviceManager.hasConnectMainDevice()){
            return
        }

        if (!BleDeviceMatcher.isSpecialDevice(connectBikeDevice?.name) && !MtuFlag.isSet()){
            Log.w(TAG,"set mtu:"+connectBikeDevice?.name)
            BleManager.getInstance().setMtu(connectBikeDevice, 0X0200, AiDeviceManagerBikeSetSHMtuCallback())
        }
    }

    /**
     * 设置速度
     */
    fun setSpeed(targetSpd: Int) {

        // The speed follows 53 07. The width asked of intToBytesPadded is 2 in new-version
        // firmware and 0 otherwise.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0x07.toByte())
            addAll(intToBytesPadded(targetSpd, if(isNewVersion) 2 else 0).toList())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = setSpeedCallback(targetSpd),
            )
        }
    }

    /**
     * 设置速度和坡度
     */
    fun setSpeedAndIncl(targetSpd: Int, targetIncl: Int) {
        Log.w(TAG,"setSpeedAndIncl:spd:$targetSpd,incl:$targetIncl")
        // Sends 53 02, then the speed encoded as in setSpeed, then the offset and scaled slope
        // encoded as in setIncl.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0x02.toByte())
            addAll(intToBytesPadded(targetSpd, if(isNewVersion) 2 else 0).toList())
            addAll(intToMinBytes(if(isNewSlopeVersion) (targetIncl + slopeOffset) * 10 else (targetIncl + slopeOffset)).toList())
        }

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = setSpeedAndInclCallback(targetSpd, targetIncl),
                needDelay = true
            )
        }
    }

    /**
     * 开始骑行
     */
    fun startBike(isContinue:Boolean = false,successAction: (() -> Unit)? = null) {
        // Clearing stopFailTimes gives the next stopBike its full ten retries.
        stopFailTimes = 0
        if(!isContinue){
            realHasInfoMode = false
        }
        // Unlike the other commands, this one is framed with a leading 0x02, so needCutOut makes
        // shPostWrite read the command code from byte 1.
        val sendBytes = ArrayList<Byte>().apply {
            add(0x02.toByte())
            add(0x53.toByte())
            add(0x01.toByte())
            add(0x01.toByte())
            add(0x00.toByte())
            add(0x00.toByte())
            add(0x00.toByte())
            add(0x0A.toByte())
            add(0x00.toByte())
            add(0x00.toByte())
            add(0x00.toByte())
            add(0x59.toByte())
            add(0x03.toByte())
        }
        Log.w(TAG,"devices ble write startBike")

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = startBikeCallback(successAction,isContinue),
                needCutOut = true
            )
        }
    }

    /**
     * 停止并结束
     */
    fun stopBike() {
        // Clears the shared status counter so that counting starts fresh after the stop.
        checkStatusTimes = 0

        val sendBytes = ArrayList<Byte>().apply {
            add(0x53.toByte())
            add(0x03.toByte())
        }
        Log.w(TAG,"devices ble write stopBike")

        characteristicWrite?.let { writeChanter->
            shPostWrite(
                device = connectBikeDevice,
                characteristic = writeChanter,
                data = sendBytes.toByteArray(),
                callback = stopBikeCallback()
            )
        }
    }

    /**
     * Single write path. It spaces writes apart, records the command code and the bytes for the
     * callbacks, then hands off to writeCharacteristic.
     */
    private fun shPostWrite(
        device: BleDevice?,
        characteristic: BluetoothGattCharacteristic,
        data: ByteArray,
        callback:BleWriteCallback,
        needCutOut: Boolean = false,
        needDelay: Boolean = false){
        val now = System.currentTimeMillis()
        // A write within 100 ms of the previous one is re-posted after 146 ms and checked again.
        // For example, a previous write at 1000 and a call at 1080 give 80, which defers the write
        // to about 1226.
        if(lastWriteTime != 0L && now - lastWriteTime <= 100L){
            mHandler.postDelayed(
                {
                    shPostWrite(device, characteristic, data, callback, needCutOut, needDelay)
                },
                146L
            )
            return
        }
        val writeCommand = if(needCutOut){
            formatHexString(data, false, 1, 2)
        }else{
            formatHexString(data, false, 0, 1)
        }?:""


        // Status polls do not overwrite lastSendStr, so it keeps the last real command.
        if(writeCommand != "51") lastSendStr = writeCommand
        lastTmpData = data
        writeCharacteristic(
            device,
            characteristic,
            data,
            callback,
            needCutOut,
            needDelay
        )
        // The timestamp is taken from before the write call and updated only when a write actually
        // goes out, not when it is deferred.
        lastWriteTime = now
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun addListener(nofityListener: AiDeviceBikeNotifyListener?) {
        this.nofityListener = nofityListener
    }

    /**
     * 根据心率和最大心率获取心率区间
     */
    fun getSectionOfHeartRate(heartRate: Int, maxHeartRate: Int): Int {
        // Returns 0, meaning no section, for a maximum of 0 or 220. Otherwise it returns 1 to 5
        // from the truncated percentage of the maximum.
        if (maxHeartRate == 0 || maxHeartRate == 220)
            return 0

        // For example, 150 out of 190 gives 78.9, truncated to 78, which falls into section 3.
        val intensity = (heartRate / (maxHeartRate * 1.0f) * 100).toInt()
        return when {
            intensity >= 90 -> 5
            intensity >= 80 -> 4
            intensity >= 70 -> 3
            intensity >= 60 -> 2
            else -> 1
        }
    }

    /**
     * Also drops the listener, so later results and notifications reach no one until addListener
     * is called again.
     */
    fun stopLoop(){
        needLoop = false
        nofityListener = null
    }

    /**
     * Runs the action only when the last reported state allows a start. Other known states show a
     * message, and unlisted states do nothing.
     */
    fun checkDeviceStatus(context: Context, action: () -> Unit) {
        Log.e("devcheck","checkDeviceStatus------>: ${currentDeviceStatus.toInt()}")
        when(currentDeviceStatus.toInt()){
            0x00, 0x02->{
                action.invoke()
            }
            0x01 ->{
                // State 0x01 is handled by a reset followed by the action 200 ms later only for
                // device names containing "T310Y" or "9119H"; other devices get a message instead.
                val needReset = AiDeviceManager.deviceName.contains("T310Y",ignoreCase = true) || AiDeviceManager.deviceName.contains("9119H",ignoreCase = true)
                Log.w("devinfo","check video devices needReset:$needReset")
                if(needReset){
                    commandReset()
                    mHandler.postDelayed(
                        {
                            action.invoke()
                        },
                        200L
                    )
                }else{
                    Toast.makeText(context,"设备还未完全停止，请稍后再重试。", Toast.LENGTH_SHORT).show()
                }
            }
            0x03 , 0x04->{
                Toast.makeText(context,"设备正在运行中，请稍候再试", Toast.LENGTH_SHORT).show()
            }
            0x05,0x06,0x07 ->{
                Toast.makeText(context,"设备处于禁止启动状态！", Toast.LENGTH_SHORT).show()
            }
            0x09 ->{
                Toast.makeText(context,"设备处于暂停状态，请确保设备停止之后再尝试。", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
