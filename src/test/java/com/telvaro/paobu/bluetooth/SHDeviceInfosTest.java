package com.telvaro.paobu.bluetooth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class SHDeviceInfosTest {

    @Test
    public void aDeviceIsFoundByItsCode() {
        assertEquals(8, SHDeviceInfos.getODeviceNumber("", 0, "SH4306"));
    }

    @Test
    public void theDefaultDevicesValuesAreFormatted() {
        assertEquals(Arrays.asList("00:01:35", "120", "33"),
                new SHDeviceInfos().getFormatValue(new int[]{95, 120, 33, 0, 0, 0}).subList(0, 3));
    }
}
