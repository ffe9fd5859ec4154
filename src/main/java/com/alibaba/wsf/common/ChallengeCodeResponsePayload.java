/*
 * Encodes and decodes the challenge code response as a fixed five bytes: the result code in one
 * byte, then the challenge code as a four-byte big-endian int, which is ByteBuffer's default
 * order.
 */
package com.alibaba.wsf.common;

import java.nio.ByteBuffer;

public class ChallengeCodeResponsePayload implements IPayload {

	private int challengeCode;
	private int resultCode;

	public ChallengeCodeResponsePayload(int resultCode) {
		// Leaves the challenge code at 0.
		this(resultCode, 0);
	}

	public static ChallengeCodeResponsePayload create(byte[] bytes,
			String charset) {
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		// The result code is read as a signed byte, so only codes in -128..127 survive a round
		// trip. The input needs at least five bytes, or getInt throws.
		int resultCode = buffer.get();
		int challengeCode = buffer.getInt();
		return new ChallengeCodeResponsePayload(resultCode, challengeCode);
	}

	@Override
	public byte[] getBytes(String charset) {
		ByteBuffer buffer = ByteBuffer.allocate(5);
		buffer.put((byte) resultCode);
		buffer.putInt(challengeCode);
		return buffer.array();
	}

	public ChallengeCodeResponsePayload(int resultCode, int challengeCode) {
		super();
		this.resultCode = resultCode;
		this.challengeCode = challengeCode;
	}

	public int getChallengeCode() {
		return challengeCode;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setChallengeCode(int challengeCode) {
		this.challengeCode = challengeCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

}
