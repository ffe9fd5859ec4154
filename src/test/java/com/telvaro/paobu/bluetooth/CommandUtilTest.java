package com.telvaro.paobu.bluetooth;

import static org.junit.Assert.assertArrayEquals;

import com.telvaro.paobu.service.BluetoothConnectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommandUtilTest {

    @Test
    public void theStatusCommandReachesTheMachineInOneFrame() throws Exception {
        final BlockingQueue<byte[]> written = new LinkedBlockingQueue<>();
        BluetoothConnectService service = new BluetoothConnectService() {
            @Override
            public void writeToDevice(byte[] data, String strSid) {
                written.add(data);
            }
        };
        CommandUtil.sendNamedCommand("status", service, "5C:53:10:00:12:34");
        assertArrayEquals(new byte[]{2, 0x51, 0x51, 3}, written.poll(5, TimeUnit.SECONDS));
    }
}
