package ota;

/**
 * Progress of a firmware update (BleManager2.startOta).
 */
public interface OtaCallback {

    /** A block of the firmware was written to the device. */
    void onDataWritten(byte[] buf);

    void onProgress(int installBytesSize, int totalBytesSize);

    void onSuccess();

    void onError(String errorMsg);
}
