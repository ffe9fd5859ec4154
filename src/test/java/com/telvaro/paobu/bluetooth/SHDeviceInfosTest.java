package com.telvaro.paobu.bluetooth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SHDeviceInfosTest {

    @Test
    public void aDeviceIsFoundByItsCode() {
        assertEquals(8, SHDeviceInfos.getODeviceNumber("", 0, "SH4306"));
    }
}
