package cn.galvilio.icdevicemanager.notify.ble.model.upload;

/**
 * Stands in for the device SDK's characteristic model (not in the first commit): a characteristic
 * UUID and its ICBleUBaseModel.ICBleCharacteristicProperty flags.
 */
public class ICBleCharacteristicModel {
    public String characteristic;
    public Integer property = 0;

    public ICBleCharacteristicModel() {
    }

    public ICBleCharacteristicModel(String characteristic, int property) {
        this.characteristic = characteristic;
        this.property = property;
    }
}
