/*
 * Encodes and decodes the activation response body: one result code byte, then a length byte and
 * the device id bytes in the given charset. create and getBytes use the same layout, so a null or
 * empty device id becomes a zero length byte and decodes to null.
 */
package com.alibaba.wsf.common;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ActiveResponsePayload implements IPayload {

	private int resultCode;
	private String deviceId;

	public ActiveResponsePayload(int resultCode, String deviceId) {
		super();
		this.resultCode = resultCode;
		this.deviceId = deviceId;
	}

	public static ActiveResponsePayload create(byte[] bytes, String charset) {
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			// The result byte is sign-extended, so a code must fit in -128..127 to come back
			// unchanged.
			int resultCode = buffer.get();
			String deviceId = null;
			byte length = buffer.get();
			if (length > 0) {
				byte[] temp = new byte[length];
				buffer.get(temp);
				deviceId = new String(temp, charset);
			}
			return new ActiveResponsePayload(resultCode, deviceId);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public byte[] getBytes(String charset) {
		try {
			// Two fixed bytes hold the result code and the length, followed by the id bytes. For
			// the id "d7" the array is 4 bytes, [code,2,'d','7'].
			int size = 2;
			byte[] bytes = null;
			if (deviceId != null) {
				bytes = deviceId.getBytes(charset);
				size += bytes.length;
			}
			ByteBuffer buffer = ByteBuffer.allocate(size);
			buffer.put((byte) resultCode);
			if (bytes != null) {
				buffer.put((byte) bytes.length);
				buffer.put(bytes);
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

	public int getResultCode() {
		return resultCode;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

}
