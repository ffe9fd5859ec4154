/*
 * Frames a payload into a binary message and parses such frames back. getBytes asks the payload
 * for its bytes under a key and passes them through an IEncryptor. It then prefixes a 13-byte
 * header: magic code, total length, one byte holding version and type, and the message id. The
 * static create methods read that header, check the length against the buffer, decrypt the body
 * and pick a payload parser by the type nibble. Messages built with the public two-argument
 * constructor take their ids from one counter shared by all instances.
 */
package com.alibaba.wsf.common;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleMessage {
    /**
     * 4 magic bytes + 4-byte length + 1 command byte + 4-byte message id = 13.
     */
    private final static int MESSAGE_HEADER_LENGTH = 13;
    public final static int VERSION_1 = 1;
    public final static byte[] MAGIC_CODE = new byte[] {
            'W', 'S', 'F', '1'
    };
    /**
     * incrementAndGet makes the first id 1 and keeps ids distinct across threads until the int
     * wraps.
     */
    private static final AtomicInteger MESSAGE_ID_GENERATOR = new AtomicInteger(0);

    private int version;
    private int messageId;
    private int messageType;

    private IPayload payload;

    public SimpleMessage(int messageType, IPayload payload) {

        this(VERSION_1, messageType, MESSAGE_ID_GENERATOR.incrementAndGet(), payload);
    }

    /**
     * A null encryptor falls back to LAZY_ENCRYPTOR. When the payload returns null, nothing is
     * encrypted and the frame is the 13-byte header alone, with length field 13. Otherwise the
     * length field counts header plus encrypted bytes: 20 encrypted bytes give a 33-byte array
     * whose length field is 33. ByteBuffer writes the ints big-endian.
     */
    public byte[] getBytes(String key, String transformation, IEncryptor encryptor) {
        byte[] buffcontent = null;
        if (encryptor == null) {
            encryptor = IEncryptor.LAZY_ENCRYPTOR;
        }
        byte[] content = payload.getBytes(key);
        int totalLength = 0;
        if (content != null) {
            buffcontent = encryptor.encrypt(transformation, content);

            // bufflen
            totalLength = MESSAGE_HEADER_LENGTH + buffcontent.length;
        } else {
            totalLength = MESSAGE_HEADER_LENGTH;
        }

        ByteBuffer outbuff = ByteBuffer.allocate(totalLength);

        // magic code
        outbuff.put(MAGIC_CODE);

        if (buffcontent != null) {
            outbuff.putInt(MESSAGE_HEADER_LENGTH + buffcontent.length);
        } else {
            outbuff.putInt(MESSAGE_HEADER_LENGTH);
        }

        // Version goes in the high four bits and type in the low four, so version 1 and type 3
        // give 0x13; create keeps only the low four bits as the type.
        byte cmd = (byte)(this.version << 4 | this.messageType);
        outbuff.put(cmd);

        outbuff.putInt(messageId);

        if (buffcontent != null) {
            outbuff.put(buffcontent);
        }

        return outbuff.array();
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public IPayload getPayload() {
        return payload;
    }

    public int getVersion() {
        return this.version;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPayload(IPayload payload) {
        this.payload = payload;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    private SimpleMessage(int version, int messageType, int messageId, IPayload payload) {
        this.version = version;
        this.messageId = messageId;
        this.messageType = messageType;
        this.payload = payload;
    }

    public static SimpleMessage create(byte[] buff, String key, String transformation, IEncryptor encryptor) {
        return create(ByteBuffer.wrap(buff), key, transformation, encryptor);
    }

    /**
     * The header fields are read before the length check, so a buffer shorter than 13 bytes fails
     * with ByteBuffer's BufferUnderflowException rather than IllegalArgumentException.
     */
    public static SimpleMessage create(ByteBuffer buff, String key, String transformation, IEncryptor encryptor) {

        if (encryptor == null) {
            encryptor = IEncryptor.LAZY_ENCRYPTOR;
        }

        // skip magic code
        buff.getInt();
        int len = buff.getInt();
        byte cmd = buff.get();
        // Reverses the packing in getBytes: command byte 0x13 yields version 1 and type 3. Masking
        // with 0xF0 also drops the sign extension of a negative byte.
        int version = (cmd & 0xF0) >> 4;
        int type = cmd & 0xF;
        int messageId = buff.getInt();
        // A length below the header size, or a body longer than what remains, is rejected. Bytes
        // after the body are left unread in the buffer.
        if (len < MESSAGE_HEADER_LENGTH || len - MESSAGE_HEADER_LENGTH > buff.remaining()) {
            throw new IllegalArgumentException("invalid message length: " + len);
        }
        byte[] content = new byte[len - MESSAGE_HEADER_LENGTH];
        buff.get(content);
        byte[] realcontent = encryptor.decrypt(transformation, content);

        // A type matching none of the branches leaves payload null. Both heartbeat types share one
        // instance that ignores the decrypted bytes.
        IPayload payload = null;
        if (type == MessageType.Request.getNum()) {
            payload = RequestPayload.create(realcontent, key);
        } else if (type == MessageType.Response.getNum()) {
            payload = ResponsePayload.create(realcontent, key);
        } else if (type == MessageType.HeartbeatRequest.getNum() || type == MessageType.HeartbeatResponse.getNum()) {
            payload = HeartbeatPayload.getInstance();
        } else if (type == MessageType.ActiveRequest.getNum()) {
            payload = ActiveRequestPayload.create(realcontent, key);
        } else if (type == MessageType.ActiveRespone.getNum()) {
            payload = ActiveResponsePayload.create(realcontent, key);
        } else if (type == MessageType.ChallengeCodeRequest.getNum()) {
            payload = ChallengeCodeRequestPayload.create(realcontent, key);
        } else if (type == MessageType.ChallengeCodeResponse.getNum()) {
            payload = ChallengeCodeResponsePayload.create(realcontent, key);

        }
        return new SimpleMessage(version, type, messageId, payload);
    }

    /**
     * Leaves messageId at 0 and payload null without touching the counter; getBytes dereferences
     * payload, so it has to be set first.
     */
    public SimpleMessage(int messageType) {
        this.version = VERSION_1;
        this.messageType = messageType;
    }

    public byte[] getBytes(String key) {
        return getBytes(key, null, IEncryptor.LAZY_ENCRYPTOR);
    }

    public static SimpleMessage create(byte[] buff, String key) {
        return create(ByteBuffer.wrap(buff), key);
    }

    public static SimpleMessage create(ByteBuffer buff, String key) {
        return create(buff, key, null, IEncryptor.LAZY_ENCRYPTOR);
    }
}
