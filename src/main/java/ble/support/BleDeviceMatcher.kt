/*
 * Holds the device-filter state and packet framing for the BLE link. deviceName and typeCode are
 * shared mutable fields that the name matchers read, so they must be set before scan results are
 * matched. Frames built by frameData and frames checked by isValidPacket share one layout: 0x02,
 * the payload, the XOR of the payload, then 0x03.
 */
package ble.support

import android.net.Uri
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

object BleDeviceMatcher {

    /**
     * 当前设备名,用于过滤设备类型:非常重要参数！！！
     */
    var deviceName = ""

    /**
     * 设备类型编码
     */
    var typeCode = 0

    /**
     * 特殊设备名称
     */
    val specialTuoyuan =
        arrayOf("SH-B5100E", "SH-B6500E", "SH-B6500R", "SH-B6500U", "SH-B5101E", "SH-B5001E")

    /**
     * 匹配设备名称和蓝牙设备名称
     */
    fun matchesDevice(bleName: String?, deviceName: String): Boolean {
        // True only when the names match ignoring case and the name also starts with one of the
        // two special prefixes.
        return bleName?.equals(deviceName, true) == true && isSpecialDevice(bleName)
    }

    /**
     * 检查是否为typeCode为1的特定设备。
     */
    fun isCandidateDevice(bleName: String?, deviceName: String): Boolean {
        // The deviceName parameter shadows the object field here. Equality uses the parameter,
        // while matchesTypeOne compares against the field and also needs typeCode 1.
        if (deviceName.isEmpty() || (bleName?.isEmpty() == true)) return false
        return bleName?.equals(deviceName, true) == true && matchesTypeOne(bleName)
    }

    /**
     * 校验数据有效性。
     */
    fun isValidPacket(data: ByteArray): Boolean {
        if (data.size < 4) return false
        // Example: frame [02,10,20,30,03] passes, since 0x10 xor 0x20 = 0x30 sits second-to-last,
        // between the 0x02 header and the 0x03 tail.
        return xorChecksum(data) == data[data.size - 2] && data[0] == 2.toByte() && data.last() == 3.toByte()
    }

    /**
     * 计算异或校验和。
     */
    fun xorChecksum(data: ByteArray): Byte {
        // Covers index 1 through size-3, which leaves out the header, checksum and tail.
        val result = data
            .slice(1..data.size - 3)
            .fold(0) { acc, item -> acc xor item!!.toInt() }
            .toByte()
        return result
    }

    /**
     * 获取当前时间。
     */
    fun getCurrentTimeBytes(): List<Byte> {
        val format = SimpleDateFormat("yy MM dd HH mm ss")
        val date = Date()
        // The fields come out as two-digit year, month, day, hour, minute and second, each at most
        // 99, so toByte holds them.
        val times = format.format(date).split(" ").map { it.toByte() }
        return times
    }

    /**
     * 从二维码链接中提取 type 或 n 参数
     */
    fun extractTypeParam(str: String): String {
        var typeValue = ""
        // Text before the matched link is dropped so that Uri.parse sees only the link. With
        // neither pattern, or with no such parameter, the result is empty.
        if (str.contains("http://qr.vendor.example/o/?type=")) {
            val httpIdx = str.indexOf("http://qr.vendor.example/o/?type=", 0, false)
            val uri: Uri = Uri.parse(str.removeRange(0, httpIdx))
            // 获取type参数的值
            if (uri.queryParameterNames.contains("type")) {
                typeValue = uri.getQueryParameter("type").orEmpty()
            }
        } else if (str.contains("http") && str.contains("n=")) {
            val httpIdx = str.indexOf("http", 0, false)
            val uri: Uri = Uri.parse(str.removeRange(0, httpIdx))
            // 获取n参数的值
            if (uri.queryParameterNames.contains("n")) {
                typeValue = uri.getQueryParameter("n").orEmpty()
            }
        }
        return typeValue
    }


    /**
     * 检查是否为 SH-Q2 或 HW706A 设备。
     */
    fun isSpecialDevice(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        // a band advertises its model and then its serial, e.g. SH-Q2-5678
        return bleName.startsWith("SH-Q2", true) || bleName.startsWith("HW706A", true)
    }

    /**
     * 匹配typeCode为1的设备名和deviceName。
     */
    fun matchesTypeOne(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        Log.w("adg_adb", "bleName:" + bleName + ",deviceName:" + deviceName + ",typeCode:" + typeCode)
        // Uses contains rather than equals, so an advertised name with extra text around
        // deviceName still matches.
        return bleName.contains(deviceName, true) && typeCode == 1
    }

    /**
     * 匹配设备名和deviceName。
     */
    fun matchesName(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        return bleName.contains(deviceName, true)
    }

    /**
     * 匹配typeCode为3的设备名和deviceName。
     */
    fun matchesTypeThree(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        return bleName.contains(deviceName, true) && typeCode == 3
    }

    /**
     * 匹配typeCode为2的设备名和deviceName。
     */
    fun matchesTypeTwo(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        return bleName.contains(deviceName, true) && typeCode == 2
    }

    /**
     * 异或计算，构建蓝牙数据帧。
     */
    fun frameData(data: ByteArray): ByteArray {
        var value: Byte = 0

        val INFO_HEADER = byteArrayOf(2)
        val INFO_TAIL = byteArrayOf(3)
        // Placeholder for the checksum, overwritten once the XOR is known.
        val INFO_SAFE = ByteArray(1) { value.toByte() }

        val sendData = INFO_HEADER + data + INFO_SAFE + INFO_TAIL
        data.forEach {
            value = (value.toInt() xor it.toInt()).toByte()
        }
        sendData[sendData.size - 2] = value
        return sendData
    }
}
