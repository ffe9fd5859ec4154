package cn.galvilio.icbleprotocol;

/**
 * Stands in for the device SDK's reassembled packet (not in the first commit): the state of the
 * frame ICBleProtocol.addData is building and, when Perfect, the whole frame.
 */
public class ICBleProtocolPacketData {
    public enum ICBlePacketStatus {
        ICBlePacketStatusError,
        ICBlePacketStatusVerifyError,
        ICBlePacketStatusImperfect,
        ICBlePacketStatusPerfect
    }

    public ICBlePacketStatus status;
    public byte[] data;

    public ICBleProtocolPacketData(ICBlePacketStatus status, byte[] data) {
        this.status = status;
        this.data = data;
    }
}
