/*
 * Groups byte-valued constants into nested static holder classes, one per kind of code, and only
 * DeviceType carries any logic. The holders keep no state, and nothing links one group's values to
 * another's. The same byte, such as 0x01, appears in several groups, so a value's meaning comes
 * only from the group the caller reads it against.
 */
package com.telvaro.paobu.bluetooth;

public class BluetoothConstants {
    /**
     * Codes at or above 0x80 are cast to byte and so become negative: TYPE_ONE (0xf0) is -16 and
     * TYPE_NONE (0xff) is -1. Compare them against a byte, or mask an int with 0xff first, or an
     * int holding 0xf0 will never match.
     */
    public static class DeviceType {
        public static final byte TYPE_ONE = (byte) 0xf0;
        public static final byte TYPE_TWO = (byte) 0xf1;
        public static final byte TYPE_THREE = (byte) 0xf2;
        public static final byte TYPE_FOUR = (byte) 0xf3;

        public static final byte TYPE_FIVE = (byte) 0xf4;
        /**
         * TYPE_SIX is 0xf6 while TYPE_SEVEN is 0xf5, so the names do not follow value order; go by
         * the value. The byte 0xf6 is also ServiceCode.SERVICE_TWELVE.
         */
        public static final byte TYPE_SIX = (byte) 0xf6;

        public static final byte TYPE_SEVEN = (byte) 0xf5;
        public static final byte TYPE_NONE = (byte) 0xff;

        public static final byte TYPE_ZERO = 0x00;

        /**
         * This is an instance method on a stateless class, so a DeviceType object is needed to
         * call it. The switch works on a byte because every case label is a compile-time byte
         * constant. The three handled codes give 12, 13 and 14, and every other byte, TYPE_NONE
         * included, gives -1.
         */
        public int mapDeviceCode(byte deviceType) {
            switch (deviceType) {
                case TYPE_FIVE:
                    return 12;
                case TYPE_FOUR:
                    return 13;
                case TYPE_SIX:
                    return 14;
                default:
                    return -1;
            }
        }
    }

    public static class FrameState {
        public static final byte STATE_ZERO = 0x00;
        public static final byte STATE_ONE = 0x01;
        public static final byte STATE_TWO = 0x02;
        public static final byte STATE_THREE = 0x03;
        public static final byte STATE_FOUR = 0x04;
        public static final byte STATE_FIVE = 0x05;
        public static final byte STATE_SIX = 0x06;
        public static final byte STATE_SEVEN = 0x07;
        public static final byte STATE_EIGHT = 0x08;
    }

    /**
     * These are the same values, 0x00 to 0x06, as the first seven FrameState codes, declared out
     * of order, so only the holder class tells the two groups apart.
     */
    public static class ModeCode {
        public static final byte MODE_SIX = 0x06;
        public static final byte MODE_THREE = 0x03;
        public static final byte MODE_TWO = 0x02;
        public static final byte MODE_ZERO = 0x00;
        public static final byte MODE_FIVE = 0x05;
        public static final byte MODE_FOUR = 0x04;
        public static final byte MODE_ONE = 0x01;
    }

    public static class CommandCode {
        public static final byte COMMAND_ONE = 0x01;
        public static final byte COMMAND_TWO = 0x02;
        public static final byte COMMAND_THREE = 0x03;
    }

    public static class EventType {
        public static final byte EVENT_SIX = 0x06;
        public static final byte EVENT_ZERO = 0x00;
        public static final byte EVENT_ONE = 0x01;
        public static final byte EVENT_TWO = 0x02;
        public static final byte EVENT_THREE = 0x03;
        public static final byte EVENT_NINE = 0x09;
        public static final byte EVENT_TEN = 0x0a;
        public static final byte EVENT_ELEVEN = 0x0b;
        public static final byte EVENT_SEVEN = 0x07;
        public static final byte EVENT_EIGHT = 0x08;
    }

    public static class Priority2 {

        public static final byte PRIORITY_FOUR = 0x04;
        public static final byte PRIORITY_THREE = 0x03;
        public static final byte PRIORITY_ONE = 0x01;
        public static final byte PRIORITY_TWO = 0x02;
        public static final byte PRIORITY_ZERO = 0x00;
    }

    public static class ServiceCode {
        /**
         * SERVICE_ONE to SERVICE_SIX run 0x50 to 0x55 in order. The rest are scattered, and
         * SERVICE_EIGHT (0x4d) sits below all of them.
         */
        public static final byte SERVICE_ONE = 0x50;
        public static final byte SERVICE_TWO = 0x51;
        public static final byte SERVICE_THREE = 0x52;
        public static final byte SERVICE_FOUR = 0x53;
        public static final byte SERVICE_FIVE = 0x54;
        public static final byte SERVICE_SIX = 0x55;
        public static final byte SERVICE_SEVEN = (byte) 0xa5;
        public static final byte SERVICE_EIGHT = (byte) 0x4d;

        public static final byte SERVICE_NINE = (byte) 0xa7;

        public static final byte SERVICE_TEN = (byte) 0xa8;

        public static final byte SERVICE_ELEVEN = (byte) 0xa9;
        public static final byte SERVICE_TWELVE = (byte) 0xf6;
    }

    /**
     * There are no codes 0x05 to 0x07 here; the last value jumps to 0x08.
     */
    public static class ConnectState {
        public static final byte CONNECT_ZERO = 0x00;
        public static final byte CONNECT_ONE = 0x01;
        public static final byte CONNECT_TWO = 0x02;
        public static final byte CONNECT_THREE = 0x03;
        public static final byte CONNECT_FOUR = 0x04;
        public static final byte CONNECT_EIGHT = 0x08;
    }

    public static class StepState {
        public static final byte STEP_ZERO = 0x00;
        public static final byte STEP_ONE = 0x01;
        public static final byte STEP_TWO = 0x02;
        public static final byte STEP_THREE = 0x03;
        public static final byte STEP_FOUR = 0x04;
        public static final byte STEP_FIVE = 0x05;
        public static final byte STEP_SIX = 0x06;
        public static final byte STEP_SEVEN = 0x07;
        public static final byte STEP_EIGHT = 0x08;
        public static final byte STEP_NINE = 0x09;
    }

    public static class StatusCode {
        /**
         * 0x81 casts to the negative byte -127, so mask with 0xff before comparing it with an int;
         * the other two status values stay positive.
         */
        public static final byte STATUS_ONE = (byte) 0x81;
        public static final byte STATUS_TWO = (byte) 0x41;
        public static final byte STATUS_THREE = (byte) 0x01;
    }

}
