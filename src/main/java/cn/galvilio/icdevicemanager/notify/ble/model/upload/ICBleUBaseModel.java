package cn.galvilio.icdevicemanager.notify.ble.model.upload;

/**
 * Stands in for the device SDK's upload base model (not in the first commit): the characteristic
 * property flags a host reports in ICBleCharacteristicModel.property (one bit each).
 */
public class ICBleUBaseModel {
    public enum ICBleCharacteristicProperty {
        ICBleCharacteristicPropertyWriteWithoutResponse(0x01),
        ICBleCharacteristicPropertyWrite(0x02),
        ICBleCharacteristicPropertyRead(0x04),
        ICBleCharacteristicPropertyNotify(0x08),
        ICBleCharacteristicPropertyIndicate(0x10);

        private final int value;

        ICBleCharacteristicProperty(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
