/*
 * Encodes and decodes a service call request. The layout is a length byte and the service name
 * bytes, then length-prefixed session id, device id and secret key, then a count byte and that
 * many parameters, each a four-byte big-endian length followed by its bytes. create parses this
 * layout with the caller's charset and getBytes builds it. The service name splits on dots into
 * class and method names.
 */
package com.alibaba.wsf.common;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestPayload implements IPayload {

	private final String serviceName;
	private String sessionId;
	private String deviceId;
	private String secretKey;
	/**
	 * The constructor replaces null with an empty list so that getBytes can iterate it. setParams
	 * does no such replacement.
	 */
	private List<byte[]> params;

	public RequestPayload(String serviceName) {
		this(serviceName, null, null, null, null);
	}

	public static RequestPayload create(byte[] bytes, String charset) {
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			// The service name has no absent case, so its length byte is used as is.
			byte[] temp = new byte[buffer.get()];
			buffer = buffer.get(temp);
			String serviceName = new String(temp, charset);
			String sessionId = null;
			byte length = buffer.get();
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
			String secretKey = null;
			length = buffer.get();
			if (length > 0) {
				temp = new byte[length];
				buffer = buffer.get(temp);
				secretKey = new String(temp, charset);
			}
			List<byte[]> params = null;
			length = buffer.get();
			if (length > 0) {
				params = new ArrayList<byte[]>();
				for (int i = 0; i < length; i++) {
					// The declared size is checked against the bytes left, so a corrupt length
					// fails with BufferUnderflowException before any allocation.
					int size = buffer.getInt();
					if (size < 0 || size > buffer.remaining())
						throw new BufferUnderflowException();
					// getBytes writes zero-length entries for null parameters, and these are
					// skipped here. The decoded list can therefore hold fewer entries than the
					// count byte says.
					if (size == 0)
						continue;
					temp = new byte[size];
					buffer.get(temp);
					params.add(temp);
				}
			}
			return new RequestPayload(serviceName, sessionId, deviceId,
					secretKey, params);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public byte[] getBytes(String charset) {
		try {
			byte[] bytes = serviceName.getBytes(charset);
			// The size counts 1 for the name length, the name bytes, and 1 for the session id
			// length; each later size++ adds the next length or count byte. Example: name "A.b",
			// no ids and one 2-byte param gives 5, 6, 7, 8, then 8+4+2 = 14 bytes.
			int size = 1 + bytes.length + 1;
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
			byte[] secretKeyBytes = null;
			if (secretKey != null) {
				secretKeyBytes = secretKey.getBytes(charset);
				size += secretKeyBytes.length;
			}
			size++;
			for (byte[] param : params) {
				// Every parameter gets a four-byte length, even a null one.
				size += 4;
				if (param != null) {
					size += param.length;
				}
			}
			ByteBuffer buffer = ByteBuffer.allocate(size);
			buffer.put((byte) bytes.length);
			buffer.put(bytes);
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
			if (secretKeyBytes != null) {
				buffer.put((byte) secretKeyBytes.length);
				buffer.put(secretKeyBytes);
			} else {
				buffer.put((byte) 0);
			}
			// The parameter count is a single byte, matching what create reads.
			buffer.put((byte) params.size());
			for (byte[] param : params) {
				if (param == null) {
					buffer.putInt(0);
				} else {
					buffer.putInt(param.length);
					buffer.put(param);
				}
			}
			return buffer.array();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getClassName() {
		if (serviceName == null) {
			return null;
		}
		// Returns the part before the first dot, or the whole name when there is no dot; "Foo.bar"
		// gives "Foo".
		return serviceName.split("\\.")[0];
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getMethodName() {
		if (serviceName == null || !serviceName.contains(".")) {
			return null;
		}
		// Returns the second dot-separated part: "Foo.bar" gives "bar", and "a.b.c" gives "b".
		return serviceName.split("\\.")[1];
	}

	public List<byte[]> getParams() {
		return params;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setParams(List<byte[]> params) {
		this.params = params;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public RequestPayload(String serviceName, String sessionId,
			String deviceId, String secretKey, List<byte[]> params) {
		super();
		this.serviceName = serviceName;
		this.sessionId = sessionId;
		this.deviceId = deviceId;
		this.secretKey = secretKey;
		if (params == null) {
			this.params = Collections.emptyList();
		} else {
			this.params = params;
		}
	}

}
