package cn.galvilio.icdevicemanager.notify.ble.model.publish;

/**
 * Stands in for the device SDK's write request model (not in the first commit); the workers use
 * only its write type.
 */
public class ICBlePWriteDataModel {
    public enum ICBlePWriteDataType {
        ICBlePWriteDataTypeWriteWithResponse,
        ICBlePWriteDataTypeWriteWithoutResponse
    }
}
