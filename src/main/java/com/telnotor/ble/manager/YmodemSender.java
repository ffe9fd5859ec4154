package com.telnotor.ble.manager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * YMODEM sender for a firmware file (ShOTAType.YMODEM). The receiver asks with 'C'; the sender
 * answers with block 0 (file name and size), then 1024-byte data blocks, each acknowledged with
 * ACK, then EOT (sent again after a NAK) and an empty block 0 to end the batch. A NAK repeats the
 * last block; CAN, or too many repeats, fails the transfer.
 */
public class YmodemSender {

    public static final byte SOH = 0x01;
    public static final byte STX = 0x02;
    public static final byte EOT = 0x04;
    public static final byte ACK = 0x06;
    public static final byte NAK = 0x15;
    public static final byte CAN = 0x18;
    public static final byte CRC_REQUEST = 'C';
    public static final byte PAD = 0x1A;

    public static final int BLOCK_SIZE = 1024;
    public static final int HEADER_BLOCK_SIZE = 128;
    public static final int MAX_RETRIES = 10;

    /** Where blocks go and how the transfer ends. */
    public interface Listener {
        void send(byte[] block);

        void onProgress(int sentBytes, int totalBytes);

        void onSuccess();

        void onError(String message);
    }

    private enum State {WAIT_START, SENT_HEADER, WAIT_DATA_START, SENT_DATA, SENT_EOT, SENT_EOT_AGAIN, SENT_END, DONE, FAILED}

    private final String fileName;
    private final byte[] file;
    private final Listener listener;
    private State state = State.WAIT_START;
    private int blockNumber;
    private int offset;
    private byte[] lastBlock;
    private int retries;

    public YmodemSender(String fileName, byte[] file, Listener listener) {
        this.fileName = fileName;
        this.file = file;
        this.listener = listener;
    }

    public boolean isFinished() {
        return state == State.DONE || state == State.FAILED;
    }

    /** Feeds every byte the receiver sent. */
    public void onReceive(byte[] data) {
        if (data == null) {
            return;
        }
        for (byte b : data) {
            if (isFinished()) {
                return;
            }
            onByte(b);
        }
    }

    private void onByte(byte b) {
        if (b == CAN) {
            fail("cancelled by device");
            return;
        }
        switch (state) {
            case WAIT_START:
                if (b == CRC_REQUEST) {
                    send(headerBlock());
                    state = State.SENT_HEADER;
                }
                break;
            case SENT_HEADER:
                if (b == ACK) {
                    state = State.WAIT_DATA_START;
                } else if (b == NAK) {
                    resend();
                }
                break;
            case WAIT_DATA_START:
                if (b == CRC_REQUEST) {
                    blockNumber = 1;
                    offset = 0;
                    sendNextData();
                }
                break;
            case SENT_DATA:
                if (b == ACK) {
                    offset = Math.min(file.length, offset + BLOCK_SIZE);
                    blockNumber++;
                    listener.onProgress(offset, file.length);
                    sendNextData();
                } else if (b == NAK) {
                    resend();
                }
                break;
            case SENT_EOT:
                if (b == NAK) {
                    send(new byte[]{EOT});
                    state = State.SENT_EOT_AGAIN;
                } else if (b == ACK) {
                    state = State.SENT_EOT_AGAIN;
                }
                break;
            case SENT_EOT_AGAIN:
                if (b == CRC_REQUEST) {
                    send(block(0, new byte[HEADER_BLOCK_SIZE]));
                    state = State.SENT_END;
                }
                break;
            case SENT_END:
                if (b == ACK) {
                    state = State.DONE;
                    listener.onSuccess();
                } else if (b == NAK) {
                    resend();
                }
                break;
            default:
                break;
        }
    }

    private void sendNextData() {
        if (offset >= file.length) {
            send(new byte[]{EOT});
            state = State.SENT_EOT;
            return;
        }
        byte[] chunk = Arrays.copyOfRange(file, offset, Math.min(file.length, offset + BLOCK_SIZE));
        byte[] payload = new byte[BLOCK_SIZE];
        Arrays.fill(payload, PAD);
        System.arraycopy(chunk, 0, payload, 0, chunk.length);
        send(block(blockNumber, payload));
        state = State.SENT_DATA;
    }

    private void send(byte[] block) {
        lastBlock = block;
        retries = 0;
        listener.send(block);
    }

    private void resend() {
        if (++retries > MAX_RETRIES) {
            fail("too many retries");
            return;
        }
        listener.send(lastBlock);
    }

    private void fail(String message) {
        state = State.FAILED;
        listener.onError(message);
    }

    /** Block 0: the file name, a zero byte, the size in decimal, zero padded to 128 bytes. */
    byte[] headerBlock() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = fileName.getBytes(StandardCharsets.US_ASCII);
        out.write(name, 0, name.length);
        out.write(0);
        byte[] size = String.valueOf(file.length).getBytes(StandardCharsets.US_ASCII);
        out.write(size, 0, size.length);
        byte[] payload = new byte[HEADER_BLOCK_SIZE];
        byte[] written = out.toByteArray();
        System.arraycopy(written, 0, payload, 0, Math.min(written.length, HEADER_BLOCK_SIZE));
        return block(0, payload);
    }

    /** SOH for 128-byte payloads, STX for 1024; number, its complement, payload, CRC high byte first. */
    static byte[] block(int number, byte[] payload) {
        byte[] out = new byte[payload.length + 5];
        out[0] = payload.length == HEADER_BLOCK_SIZE ? SOH : STX;
        out[1] = (byte) number;
        out[2] = (byte) ~number;
        System.arraycopy(payload, 0, out, 3, payload.length);
        int crc = crc16(payload);
        out[out.length - 2] = (byte) (crc >> 8);
        out[out.length - 1] = (byte) crc;
        return out;
    }

    /** CRC-16/XMODEM: polynomial 0x1021, start 0. */
    static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
