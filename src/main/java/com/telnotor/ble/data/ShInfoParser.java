package com.telnotor.ble.data;

import java.nio.charset.StandardCharsets;

/**
 * Information frame (command 0x52): the sub-command says which item, the payload holds it as
 * text (model, firmware version ...).
 */
public class ShInfoParser {
    public int item = -1;
    public byte[] raw = new byte[0];
    public String text = "";

    public ShInfoParser() {
    }

    /** Trailing zero bytes are padding and are dropped from the text. */
    public void parse(ShPacket pkt) {
        if (pkt == null || pkt.payload == null) {
            return;
        }
        item = pkt.subCmd & 0xFF;
        raw = pkt.payload;
        int end = raw.length;
        while (end > 0 && raw[end - 1] == 0) {
            end--;
        }
        text = new String(raw, 0, end, StandardCharsets.US_ASCII).trim();
    }
}
