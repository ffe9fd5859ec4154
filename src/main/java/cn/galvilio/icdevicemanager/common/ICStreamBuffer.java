package cn.galvilio.icdevicemanager.common;

/**
 * Stands in for the device SDK's byte reader (not in the first commit): reads unsigned bytes and
 * 16-bit values from a frame in the chosen byte order; reading past the end gives 0.
 */
public class ICStreamBuffer {
    private final byte[] data;
    private int position;
    private boolean littleEndian = true;

    private ICStreamBuffer(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public static ICStreamBuffer createWithData(byte[] data) {
        return new ICStreamBuffer(data);
    }

    public void SetLittleEndian(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }

    public void Skip(int count) {
        position += count;
    }

    public int ReadByte() {
        if (position >= data.length) {
            position++;
            return 0;
        }
        return data[position++] & 0xFF;
    }

    public int ReadShort() {
        int first = ReadByte();
        int second = ReadByte();
        return littleEndian ? (first | (second << 8)) : ((first << 8) | second);
    }
}
