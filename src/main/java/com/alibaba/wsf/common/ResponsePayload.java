/*
 * Encodes and decodes a service call response: a result code byte, then a length byte and the
 * session id bytes, then a length byte and the device id bytes, then a four-byte big-endian length
 * and the result data. create and getBytes share this layout and the caller's charset. Null
 * strings are written as zero lengths and decode to null.
 */
package com.alibaba.wsf.common;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ResponsePayload implements IPayload {

	private String sessionId;
	private String deviceId;
	private int resultCode;
	private byte[] resultData;

	public ResponsePayload(int resultCode) {
		this(resultCode, null, null, null);
	}

	public static ResponsePayload create(byte[] bytes, String charset) {
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			// The result code is sign-extended, so it must fit in -128..127 to come back
			// unchanged.
			int resultCode = buffer.get();
			String sessionId = null;
			byte length = buffer.get();
			if (length > 0) {
				byte[] temp = new byte[length];
				buffer = buffer.get(temp);
				sessionId = new String(temp, charset);
			}
			String deviceId = null;
			length = buffer.get();
			if (length > 0) {
				byte[] temp = new byte[length];
				buffer = buffer.get(temp);
				deviceId = new String(temp, charset);
			}
			// A negative or too-large data length is rejected with BufferUnderflowException before
			// any allocation.
			int size = buffer.getInt();
			if (size < 0 || size > buffer.remaining()) {
				throw new BufferUnderflowException();
			}
			// A zero length yields an empty array rather than null, so null result data comes back
			// as an empty array.
			byte[] result = new byte[size];
			buffer.get(result);
			return new ResponsePayload(resultCode, sessionId, deviceId, result);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name is turned into an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public byte[] getBytes(String charset) {
		try {
			// The starting 2 covers the result code byte and the session id length byte. Example:
			// session "s1", no device id and 3 data bytes gives 2+2+1+4+3 = 12 bytes.
			int size = 2;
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
			size += 4;
			if (resultData != null) {
				size += resultData.length;
			}
			ByteBuffer buffer = ByteBuffer.allocate(size);
			buffer.put((byte) resultCode);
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
			if (resultData != null) {
				buffer.putInt(resultData.length);
				buffer.put(resultData);
			} else {
				// Null data is written with a length of 0 and no data bytes.
				buffer.putInt(0);
			}
			return buffer.array();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getDeviceId() {
		return deviceId;
	}

	public int getResultCode() {
		return resultCode;
	}

	public byte[] getResultData() {
		return resultData;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultData(byte[] resultData) {
		this.resultData = resultData;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public ResponsePayload(int resultCode, String sessionId, String deviceId,
			byte[] resultData) {
		super();
		this.resultCode = resultCode;
		this.sessionId = sessionId;
		this.resultData = resultData;
		this.deviceId = deviceId;
	}

}
