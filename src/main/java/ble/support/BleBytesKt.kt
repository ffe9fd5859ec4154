/*
 * Converts between integers and byte arrays for BLE payloads, and sends writes to a device. The
 * reading helpers pick or reverse bytes, then parse their hex-string form in base 16. The writing
 * helpers build big-endian, little-endian or minimal-length arrays. writeCharacteristic frames the
 * payload through BleDeviceMatcher unless forced, then hands it to the BLE client.
 */
package ble.support

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.telnotor.ble.fastble.BleClientImpl as BleManager
import com.telnotor.ble.fastble.callback.WriteCallback as BleWriteCallback
import com.telnotor.ble.fastble.data.BleDevice
import com.telnotor.ble.fastble.utils.BleHexUtils as HexUtils
import kotlin.math.ceil

/**
 * 按给定下标取字节（越界取 0），再按十六进制解析为整数。
 */
fun indexedBytesToInt(
    byteArray: ByteArray,
    needReverse: Boolean = false,  //根据情况可传。
    vararg index: Int
): Int {
    // Bytes follow the order of the indices, so data [0x01,0x02] with indices 1,0 gives 0x0201 =
    // 513.
    val newArray = ArrayList<Byte>()
    index.forEach {
        val data = byteArray.getOrElse(it) { 0 }
        newArray.add(data)
    }
    return bytesToInt(newArray.toByteArray(), needReverse)
}

/**
 * 按十六进制解析字节数组；needReverse 为 true 时先原地反转数组。
 */
fun bytesToInt(byteArray: ByteArray, needReverse: Boolean = false): Int {
    // This mutates the caller's array.
    if (needReverse) byteArray.reverse()
    val newStr = HexUtils.toHexString(byteArray)
     return newStr.toInt(16)
}

/**
 * Masking reads the byte as unsigned, so 0xC8 gives 200, not -56.
 */
fun unsignedByteAt(data: ByteArray, index: Int): Int = data.getOrElse(index) { 0 }.toInt() and 0xFF

fun formatScaledByte(data: ByteArray, index: Int, scale: Double): String =
    "%.1f".format(unsignedByteAt(data, index) * scale)

fun intToMinBytes(value: Int): ByteArray {
    if (value == 0) return byteArrayOf(0) // 特殊情况，0 返回一个字节的 0
    // 计算需要多少字节
    var size = ceil(4.0).toInt() // 32位整数最多4字节
    // 检查是否需要减少不必要的高字节
    for (i in size downTo 2) {
        // Trims zero high bytes: for 0x1234 the shifts by 24 and 16 give zero and the shift by 8
        // does not, so size is 2 and the bytes are [0x12,0x34]; negative values keep all 4 bytes.
        if (value ushr (i - 1) * 8 == 0) {
            size = i - 1
        } else {
            break
        }
    }
    val outBytes = ByteArray(size)
    // 从最高有效字节开始分配
    for (i in 0 until size) {
        outBytes[i] = (value ushr ((size - i - 1) * 8) and 0xFF).toByte()
    }
    // 不需要 reverse，因为我们已经按正确的顺序填充了 bytes
    val newStr = HexUtils.toHexString(outBytes)
    return outBytes
}

fun intToBytesPadded(value: Int, lengthNeed: Int = 0): ByteArray {
    if (value == 0) return byteArrayOf(0) // 特殊情况，0 返回一个字节的 0
    // 计算需要多少字节
    var size = ceil(4.0).toInt() // 32位整数最多4字节
    // 检查是否需要减少不必要的高字节
    for (i in size downTo 2) {
        if (value ushr (i - 1) * 8 == 0) {
            size = i - 1
        } else {
            break
        }
    }
    // 如果 lengthNeed 指定了更长的长度，则使用该长度
    if (lengthNeed > 0 && size < lengthNeed) {
        size = lengthNeed
    }
    val outBytes = ByteArray(size)
    // 从最高有效字节开始分配
    for (i in 0 until size) {
        outBytes[i] = (value ushr ((size - i - 1) * 8) and 0xFF).toByte()
    }
    // 反转字节顺序
    outBytes.reverse()
    return outBytes
}

fun Int.intToHex(): String {
    return Integer.toHexString(this)
}


/**
 * 写数据
 */
fun writeCharacteristic(
    bleDevice: BleDevice?,
    charactics: BluetoothGattCharacteristic,
    sendByte: ByteArray,
    callback: BleWriteCallback,
    force: Boolean = false,
    showDataStr: Boolean = false,
) {
    var sendByte: ByteArray = sendByte
    // The frame is 0x02, the payload, an XOR checksum, then 0x03.
    if (force.not()) sendByte = BleDeviceMatcher.frameData(sendByte)
    val writeStr = HexUtils.toHexString(sendByte, true)
    if (showDataStr) Log.w("ADBLEBIKE", "send writeStr:" + writeStr)
    // The target is addressed by the service UUID and the characteristic UUID, both as strings.
    BleManager.getInstance().write(bleDevice, charactics.service.uuid.toString(), charactics.uuid.toString(), sendByte, callback)
}

/**
 * 将Int类型数据转换成4字节数组
 */
fun intToBytesBigEndian(n: Int): ByteArray {
    val byteArray = ByteArray(4)
    byteArray[3] = (n and 0xFF).toByte()
    byteArray[2] = (n ushr 8 and 0xFF).toByte()
    byteArray[1] = (n ushr 16 and 0xFF).toByte()
    byteArray[0] = (n ushr 24 and 0xFF).toByte()
    return byteArray
}

/**
 * 转换为小端字节数组。
 */
fun intToBytesLittleEndian(n: Int): ByteArray {
    return byteArrayOf(
        (n and 0xFF).toByte(),
        ((n ushr 8) and 0xFF).toByte(),
        ((n ushr 16) and 0xFF).toByte(),
        ((n ushr 24) and 0xFF).toByte()
    )
}

fun intToBytesSigned(number: Int): ByteArray {
    val byteArray = ByteArray(4)
    // Gives the same little-endian result as intToBytesLittleEndian; shr versus ushr makes no
    // difference because toByte keeps only the low 8 bits.
    byteArray[0] = number.toByte()
    byteArray[1] = (number shr 8).toByte()
    byteArray[2] = (number shr 16).toByte()
    byteArray[3] = (number shr 24).toByte()
    return byteArray
}
