/*
 * Encodes and decodes the activation request body as length-prefixed fields: a length byte and the
 * session id bytes, then a length byte and the device id bytes, then a flag byte whose low bit
 * says whether one heartbeat byte follows. create reads this layout and getBytes writes it, both
 * using the caller's charset. The secret key is not part of the layout.
 */
package com.alibaba.wsf.common;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ActiveRequestPayload implements IPayload {

	private String deviceId;
	private String secretKey;
	private String sessionId;
	private int heartbeatInterval;

	public ActiveRequestPayload(String sessionId, String deviceId,
			String secretKey, int heartbeatInterval) {
		super();
		this.deviceId = deviceId;
		this.secretKey = secretKey;
		this.sessionId = sessionId;
		this.heartbeatInterval = heartbeatInterval;
	}

	public static ActiveRequestPayload create(byte[] bytes, String charset) {
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			byte length = buffer.get();
			byte[] temp = null;
			String sessionId = null;
			// A zero length means the field was absent, so it decodes to null.
			if (length > 0) {
				temp = new byte[length];
				buffer = buffer.get(temp);
				sessionId = new String(temp, charset);
			}
			length = buffer.get();
			String deviceId = null;
			if (length > 0) {
				temp = new byte[length];
				buffer = buffer.get(temp);
				deviceId = new String(temp, charset);
			}
			int heartbeatInterval = 0;
			byte value = buffer.get();
			// Only the low bit of the flag is tested; when it is clear, the interval stays 0.
			if ((value & 0x01) == 1) {
				heartbeatInterval = buffer.get();
			}
			// The encoding carries no secret key, so decoded instances always hold null here.
			return new ActiveRequestPayload(sessionId, deviceId, null,
					heartbeatInterval);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name is turned into an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public byte[] getBytes(String charset) {
		try {
			// Size starts with the session id length byte, and each size++ below adds the next
			// length or flag byte. Example: sessionId "ab", no device id and interval 30 gives
			// 1+2+1+1+1 = 6 bytes, [2,'a','b',0,1,30].
			int size = 1;
			byte[] sessionIdBytes = null;
			if (sessionId != null) {
				sessionIdBytes = sessionId.getBytes(charset);
				size += sessionIdBytes.length;
			}
			size++;
			byte[] deviceIdBytes = null;
			if (deviceId != null) {
				deviceIdBytes = deviceId.getBytes(charset);
				size += deviceIdBytes.length;
			}
			size++;
			// An interval of 0 is written as a cleared flag with no value byte, which create reads
			// back as 0.
			if (heartbeatInterval != 0) {
				size++;
			}

			ByteBuffer buffer = ByteBuffer.allocate(size);
			if (sessionIdBytes != null) {
				buffer.put((byte) sessionIdBytes.length);
				buffer.put(sessionIdBytes);
			} else {
				buffer.put((byte) 0);
			}
			if (deviceIdBytes != null) {
				buffer.put((byte) deviceIdBytes.length);
				buffer.put(deviceIdBytes);
			} else {
				buffer.put((byte) 0);
			}
			if (heartbeatInterval != 0) {
				buffer.put((byte) 1);
				buffer.put((byte) heartbeatInterval);
			} else {
				buffer.put((byte) 0);
			}
			return buffer.array();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getDeviceId() {
		return deviceId;
	}

	public int getHeartbeatInterval() {
		return heartbeatInterval;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public String getSessionId() {
		return sessionId;
	}

}
