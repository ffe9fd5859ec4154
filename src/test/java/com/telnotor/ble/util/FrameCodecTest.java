package com.telnotor.ble.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {

    @Test
    public void packedFrameIsEscapedAndPassesItsCrc() {
        byte[] frame = FrameCodec.packFrame((byte) 0x02, new byte[]{0x10, (byte) 0xF4, 0x20});
        assertEquals(0xF6, frame[0] & 0xFF);
        assertEquals(0xF4, frame[frame.length - 1] & 0xFF);
        for (int i = 1; i < frame.length - 1; i++) {
            int b = frame[i] & 0xFF;
            assertEquals("no head or tail byte inside the frame", false, b == 0xF6 || b == 0xF4);
        }
        assertNotNull(FrameCodec.unpackFrame(frame));

        frame[2] ^= 0x01;
        assertNull("a changed byte fails the CRC", FrameCodec.unpackFrame(frame));
    }

    @Test
    public void crc16IsModbus() {
        assertEquals(0x4B37, FrameCodec.crc16("123456789".getBytes()));
    }
}
