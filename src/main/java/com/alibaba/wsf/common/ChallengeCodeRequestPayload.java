/*
 * Encodes and decodes the challenge code request body: a single length byte followed by the secret
 * key bytes in the given charset.
 */
package com.alibaba.wsf.common;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ChallengeCodeRequestPayload implements IPayload {

	private String secretKey;

	public ChallengeCodeRequestPayload(String secretKey) {
		super();
		this.secretKey = secretKey;
	}

	public static ChallengeCodeRequestPayload create(byte[] bytes,
			String charset) {
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			byte length = buffer.get();
			String secretKey = null;
			// A zero length is written for both a null key and an empty key, and it decodes to
			// null.
			if (length > 0) {
				byte[] temp = new byte[length];
				buffer.get(temp);
				secretKey = new String(temp, charset);
			}
			return new ChallengeCodeRequestPayload(secretKey);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name is turned into an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public byte[] getBytes(String charset) {
		try {
			// One byte holds the length, followed by the key bytes. The key "abc" gives
			// [3,'a','b','c'].
			int size = 1;
			byte[] bytes = null;
			if (secretKey != null) {
				bytes = secretKey.getBytes(charset);
				size += bytes.length;
			}
			ByteBuffer buffer = ByteBuffer.allocate(size);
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

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

}
