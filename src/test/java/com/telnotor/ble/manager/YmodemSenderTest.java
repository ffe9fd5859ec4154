package com.telnotor.ble.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class YmodemSenderTest {

    private final List<byte[]> sent = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private YmodemSender sender(byte[] file) {
        return new YmodemSender("fw.bin", file, new YmodemSender.Listener() {
            @Override
            public void send(byte[] block) {
                sent.add(block);
            }

            @Override
            public void onProgress(int sentBytes, int totalBytes) {
                events.add(sentBytes + "/" + totalBytes);
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onError(String message) {
                events.add("error");
            }
        });
    }

    @Test
    public void crcIsXmodem() {
        assertEquals(0x31C3, YmodemSender.crc16("123456789".getBytes()));
    }

    @Test
    public void wholeTransferWithARepeatedBlock() {
        byte[] file = new byte[1500];
        for (int i = 0; i < file.length; i++) file[i] = (byte) i;
        YmodemSender s = sender(file);

        s.onReceive(new byte[]{'C'});
        byte[] header = sent.get(0);
        assertEquals(YmodemSender.SOH, header[0]);
        assertEquals(0, header[1]);
        assertEquals((byte) 0xFF, header[2]);
        assertEquals("fw.bin\u00001500", new String(header, 3, 11));

        s.onReceive(new byte[]{YmodemSender.ACK, 'C'});
        byte[] first = sent.get(1);
        assertEquals(YmodemSender.STX, first[0]);
        assertEquals(1, first[1]);
        assertEquals(1029, first.length);
        int crc = ((first[1027] & 0xFF) << 8) | (first[1028] & 0xFF);
        byte[] payload = new byte[1024];
        System.arraycopy(first, 3, payload, 0, 1024);
        assertEquals(YmodemSender.crc16(payload), crc);

        s.onReceive(new byte[]{YmodemSender.NAK});
        assertTrue("a NAK repeats the block", sent.get(2) == first);

        s.onReceive(new byte[]{YmodemSender.ACK});
        byte[] second = sent.get(3);
        assertEquals(2, second[1]);
        assertEquals("the last block is padded", YmodemSender.PAD, second[3 + 476]);

        s.onReceive(new byte[]{YmodemSender.ACK});
        assertEquals(YmodemSender.EOT, sent.get(4)[0]);
        s.onReceive(new byte[]{YmodemSender.NAK});
        assertEquals(YmodemSender.EOT, sent.get(5)[0]);
        s.onReceive(new byte[]{YmodemSender.ACK, 'C'});
        assertEquals("an empty block 0 ends the batch", 0, sent.get(6)[1]);
        s.onReceive(new byte[]{YmodemSender.ACK});

        assertEquals(List.of("1024/1500", "1500/1500", "success"), events);
        assertTrue(s.isFinished());
    }

    @Test
    public void cancelFromTheDeviceFails() {
        YmodemSender s = sender(new byte[10]);
        s.onReceive(new byte[]{'C', YmodemSender.CAN});
        assertEquals(List.of("error"), events);
        assertTrue(s.isFinished());
    }
}
