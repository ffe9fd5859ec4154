package com.telnotor.ble.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandUtilTest {

    @Test
    public void highNibbleOfAByteWithItsTopBitSet() {
        assertEquals(0x0F, CommandUtil.highNibble((byte) 0xF5));
        assertEquals(0x03, CommandUtil.highNibble((byte) 0x35));
    }
}
