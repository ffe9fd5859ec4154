/*
 * Converts single primitive values, Strings and byte arrays to and from byte arrays. marshal picks
 * a converter by the runtime class of its argument, and unmarshal picks one by the requested
 * class. Numbers and chars use big-endian order, booleans take one byte, Strings use UTF-8, and
 * byte arrays pass through as the same array. Both methods return null for null input and throw
 * UnsupportedOperationException for any other type.
 */
package com.alibaba.wsf.common;

import java.io.IOException;

public class PrimitiveMarshal {

	/**
	 * Joins two big-endian bytes into a char; [0x12,0x34] gives 0x1234. The second byte is masked
	 * so its sign bits don't leak, and the final char cast drops the high bits that sign extension
	 * of the first byte sets.
	 */
	static char bytesToChar(byte[] bytes) {
		char temp1 = (char) (((char) bytes[0]) << 8);
		char temp2 = (char) (bytes[1] & 0xff);
		return (char) (temp1 | temp2);
	}

	static double bytesToDouble(byte[] bytes) {
		long l = bytesToLong(bytes);
		return Double.longBitsToDouble(l);
	}

	static float bytesToFloat(byte[] bytes) {
		int i = bytesToInt(bytes);
		return Float.intBitsToFloat(i);
	}

	/**
	 * Each byte is shifted into place and masked to strip sign extension; without the masks a byte
	 * such as (byte)0xFF would set every higher bit. Example: [0,0,1,2] gives 258.
	 */
	public static int bytesToInt(byte[] bytes) {
		return (bytes[0] << 24) & 0xff000000 | (bytes[1] << 16) & 0x00ff0000
				| (bytes[2] << 8) & 0x0000ff00 | (bytes[3]) & 0x000000ff;
	}

	/**
	 * Same as bytesToInt but over eight bytes, most significant first. Each byte is widened to
	 * long before shifting, so shifts past 31 bits work.
	 */
	static long bytesToLong(byte[] bytes) {
		return ((long) bytes[0] << 56) & 0xff00000000000000L
				| ((long) bytes[1] << 48) & 0x00ff000000000000L
				| ((long) bytes[2] << 40) & 0x0000ff0000000000L
				| ((long) bytes[3] << 32) & 0x000000ff00000000L
				| ((long) bytes[4] << 24) & 0x00000000ff000000L
				| ((long) bytes[5] << 16) & 0x0000000000ff0000L
				| ((long) bytes[6] << 8) & 0x000000000000ff00L
				| ((long) bytes[7]) & 0x00000000000000ffL;
	}

	/**
	 * Stores the IEEE 754 bit pattern as eight big-endian bytes, the inverse of bytesToDouble.
	 */
	static byte[] doubleToBytes(double d) {
		long l = Double.doubleToLongBits(d);
		return longToBytes(l);
	}

	static byte[] floatToBytes(float f) {
		int i = Float.floatToIntBits(f);
		return intToBytes(i);
	}

	public static byte[] marshal(Object source) throws IOException {
		if (source == null)
			return null;
		Class<?> type = source.getClass();
		if (type.equals(boolean.class) || type.equals(Boolean.class)) {
			byte[] temp = new byte[1];
			// A boolean takes one byte: 0x01 for true and 0x00 for false.
			temp[0] = (byte) ((Boolean) source ? 0x01 : 0x00);
			return temp;
		} else if (type.equals(char.class) || type.equals(Character.class)) {
			return charToBytes((Character) source);
		} else if (type.equals(double.class) || type.equals(Double.class)) {
			return doubleToBytes((Double) source);
		} else if (type.equals(float.class) || type.equals(Float.class)) {
			return floatToBytes((Float) source);
		} else if (type.equals(int.class) || type.equals(Integer.class)) {
			return intToBytes((Integer) source);
		} else if (type.equals(long.class) || type.equals(Long.class)) {
			return longToBytes((Long) source);
		} else if (type.equals(byte[].class)) {
			// The array itself is returned, not a copy, so later changes by the caller show up in
			// the result.
			return (byte[]) source;
		} else if (type.equals(String.class)) {
			// Strings are always UTF-8 here, unlike the payload classes, which take a charset.
			return ((String) source).getBytes("UTF-8");
		} else {
			throw new UnsupportedOperationException(
					"PrimitiveMarshal could only handle primitive type or String or byte[] , input type is "
							+ type);
		}
	}

	/**
	 * The fixed-size readers use only the leading 1, 2, 4 or 8 bytes of data and ignore anything
	 * after them.
	 */
	@SuppressWarnings("unchecked")
	public static <R> R unmarshal(byte[] data, Class<R> type)
			throws IOException {
		if (data == null)
			return null;

		if (type.equals(boolean.class) || type.equals(Boolean.class)) {
			// Only 0x01 decodes as true; any other first byte gives false.
			return (R) (Boolean) (data[0] == 0x01);
		} else if (type.equals(char.class) || type.equals(Character.class)) {
			return (R) (Character) bytesToChar(data);
		} else if (type.equals(double.class) || type.equals(Double.class)) {
			return (R) (Double) bytesToDouble(data);
		} else if (type.equals(float.class) || type.equals(Float.class)) {
			return (R) (Float) bytesToFloat(data);
		} else if (type.equals(int.class) || type.equals(Integer.class)) {
			return (R) (Integer) bytesToInt(data);
		} else if (type.equals(long.class) || type.equals(Long.class)) {
			return (R) (Long) bytesToLong(data);
		} else if (type.equals(byte[].class)) {
			return (R) data;
		} else if (type.equals(String.class)) {
			return (R) new String(data, "UTF-8");
		} else {
			throw new UnsupportedOperationException(
					"PrimitiveMarshal could only handle primitive type or String or byte[] , input type is "
							+ type);
		}
	}

	static byte[] charToBytes(char c) {
		byte[] bytes = new byte[2];
		bytes[0] = (byte) (c >>> 8);
		bytes[1] = (byte) (c);
		return bytes;
	}

	/**
	 * Writes the int most significant byte first using unsigned shifts, so 258 becomes [0,0,1,2].
	 */
	static byte[] intToBytes(int i) {
		byte[] temp = new byte[4];
		temp[0] = (byte) (i >>> 24);
		temp[1] = (byte) (i >>> 16);
		temp[2] = (byte) (i >>> 8);
		temp[3] = (byte) i;
		return temp;
	}

	static byte[] longToBytes(long l) {
		byte[] temp = new byte[8];
		temp[0] = (byte) (l >>> 56);
		temp[1] = (byte) (l >>> 48);
		temp[2] = (byte) (l >>> 40);
		temp[3] = (byte) (l >>> 32);
		temp[4] = (byte) (l >>> 24);
		temp[5] = (byte) (l >>> 16);
		temp[6] = (byte) (l >>> 8);
		temp[7] = (byte) l;
		return temp;
	}

}
