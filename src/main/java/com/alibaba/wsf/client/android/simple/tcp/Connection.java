/*
 * Keeps one TCP or TLS socket to a host and port, writes raw bytes to it and reads framed replies
 * back. connect must run before send or reviceData, since it creates both the socket and the
 * buffered input stream they use. reviceData scans the stream for a fixed head byte sequence, then
 * reads a big-endian length field and the body that field sizes. With SSL on, every connection
 * shares one static socket factory built from a trust manager over a certificate stream.
 */
package com.alibaba.wsf.client.android.simple.tcp;

import com.alibaba.wsf.client.android.logging.Logger;
import com.alibaba.wsf.client.android.logging.LoggerFactory;
import com.alibaba.wsf.client.android.util.WSFTrustManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

class Connection {

    private boolean               keepAlive;

    private String                dstHost;

    private int                   port;

    private volatile Socket       socket;

    private static Logger         logger        = LoggerFactory.getInstance(Connection.class);

    private boolean               enableSSL     = false;

    private InputStream           certFileStream = null;

    /**
     * The factory is built once and shared by all instances, so the certificate stream of the
     * first SSL connection to build it decides trust for every later one.
     */
    private static volatile SocketFactory socketFactory = null;

    private BufferedInputStream source = null;

    public Connection(final String dstHost, int port) {
        this(dstHost, port, true);
    }

    public Connection(final String dstHost, int port, boolean keepAlive) {
        this(dstHost, port, keepAlive,false,null);
    }

    public Connection(final String dstHost, int port, boolean enableSSL,InputStream certFileStream) {
        this(dstHost, port, true, enableSSL,certFileStream);
    }

    /**
     * Big-endian: the bytes {0, 0, 1, 2} give 258. Only the first four bytes are read, so a
     * shorter array throws an index error.
     */
    private static int bytesToInt(byte[] datas) {
        return datas[0] << 24 & 0xff000000 | datas[1] << 16 & 0x00ff0000 | datas[2] << 8 & 0x0000ff00
                | datas[3] & 0x000000ff;
    }

    /**
     * Given that the first matched bytes of head have matched and data has just arrived, returns
     * the length of the longest head prefix that ends with data and whose earlier bytes end the
     * matched run, or 0 if none fits. Example: head ABAC, matched 3 (ABA), data B: at k=3 head[2]
     * is A, not B; at k=2 head[1] is B and head[0] equals head[2], so the result is 2 and AB
     * counts as matched.
     */
    private static int restartIndex(byte[] head, int matched, byte data) {
        for (int k = matched; k > 0; k--) {
            if (head[k - 1] != data) {
                continue;
            }
            boolean ok = true;
            for (int i = 0; i < k - 1; i++) {
                if (head[i] != head[matched - k + 1 + i]) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                return k;
            }
        }
        return 0;
    }

    private SocketFactory getSocketFactory() throws Exception{
        if (socketFactory != null) {
            return socketFactory;
        }
        synchronized (Connection.class) {
            if (socketFactory != null) {
                return socketFactory;
            }
            WSFTrustManager x509TrustManager = new WSFTrustManager(certFileStream);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] {x509TrustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        }
        return socketFactory;
    }

    public Connection(final String dstHost, int port,boolean keepAlive,boolean enableSSL,InputStream certFileStream) {
        init(dstHost, port,keepAlive, enableSSL,certFileStream);
    }

    private void init(final String dstHost, int port,boolean keepAlive,boolean enableSSL,InputStream certFileStream) {
        this.dstHost = dstHost;
        this.port = port;
        this.keepAlive = keepAlive;
        this.enableSSL = enableSSL;
        this.certFileStream = certFileStream;
    }

    /**
     * Reads exactly lengh bytes in chunks of at most 8192 and throws EOFException if the stream
     * ends first. A length of 0 returns an empty array, and a negative length, such as one
     * computed from a bad length field, throws IOException.
     */
    private byte[] readData(final InputStream is, int lengh) throws IOException {
        if (lengh < 0) {
            throw new IOException("Invalid data length: " + lengh);
        }
        int chunkSize = Math.min(lengh, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] buffer = new byte[chunkSize];
        int len = lengh;

        while (len > 0) {
            int readlen = is.read(buffer, 0, Math.min(len, buffer.length));
            if (readlen == -1) {
                throw new EOFException();
            }
            out.write(buffer, 0, readlen);
            len -= readlen;
        }
        return out.toByteArray();
    }

    /**
     * With SSL, the handshake completes and the host name is checked against the certificate by
     * HttpsURLConnection's default verifier before the socket is kept. On a mismatch the socket is
     * closed and SSLPeerUnverifiedException is thrown. An unknown host becomes
     * IllegalArgumentException.
     */
    public void connect() throws Exception  {
        try {
            logger.info("begin connect to remote.host is {} , port is {}, enableSSL {}", dstHost, port, enableSSL);
            if(!enableSSL){
                socket = new Socket(dstHost, port);
            }else {
                SocketFactory socketFactory = getSocketFactory();
                SSLSocket sslSocket = (SSLSocket) socketFactory.createSocket(dstHost, port);
                sslSocket.startHandshake();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(dstHost, sslSocket.getSession())) {
                    sslSocket.close();
                    throw new SSLPeerUnverifiedException("Host name does not match certificate: " + dstHost);
                }
                socket = sslSocket;
            }
            socket.setKeepAlive(keepAlive);
            source =  new BufferedInputStream(socket.getInputStream());
            logger.info("end connect to remote.host is {} , port is {}, enableSSL {}", dstHost, port, enableSSL);
            // A linger of 30 seconds makes close block up to that long while unsent data is
            // flushed.
            socket.setSoLinger(true, 30);
            logger.info("end connect to remote.host is {} , port is {}.", dstHost, port);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        } catch (Exception e){
            throw e;
        }
    }

    /**
     * Only closes the socket; connect must be called again before the connection is used.
     */
    public synchronized void reset() {
        logger.warn("connect will create.", dstHost, port);
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            logger.warn("Close connect failed!", e);
        }
    }

    /**
     * Bytes before a full head match are skipped, and null is returned if the stream ends before
     * the head completes, while an end inside the length or body throws EOFException. headBytes
     * must be non-empty and exactly headLength long, and lengLength must be at least four.
     */
    public byte[] reviceData(final int headLength, final int lengLength, boolean isLenContainHead, boolean isReturnDataOnly, byte[] headBytes)
            throws IOException {
        if (headLength == 0 || headBytes == null || headBytes.length != headLength) {
            throw new IllegalArgumentException("headLength and headBytes length must same,and could not be empty.");
        }
        int envlopeHeadIndex = 0;
        do {
            int data =  source.read();
            if (data == -1) {
                return null;
            }
            if (envlopeHeadIndex < headLength) {
                if (headBytes[envlopeHeadIndex] == (byte) data) {
                    envlopeHeadIndex++;
                } else {
                    // A mismatch falls back to the longest head prefix that still ends at the
                    // current byte.
                    envlopeHeadIndex = restartIndex(headBytes, envlopeHeadIndex, (byte) data);
                }
                if (envlopeHeadIndex < headLength)
                    continue;

                byte[] lenData =  readData(source, lengLength);
                int len = bytesToInt(lenData);
                // When isLenContainHead is true, the length field is used as the body size. When
                // false, the head and length-field sizes are subtracted: head 2, length field 4
                // and value 16 give a 10-byte body.
                len = isLenContainHead ? len : len - headLength - lengLength;
                byte[] resultData = readData(source, len);
                logger.debug("reviced Data {} {} {} ", headBytes, lenData, resultData);

                // Otherwise the head, length field and body are joined back into one array in wire
                // order.
                if(isReturnDataOnly){
                    return resultData;
                } else {
                    byte[] requestData = new byte[headLength + lengLength + len];
                    System.arraycopy(headBytes, 0, requestData, 0, headBytes.length);
                    System.arraycopy(lenData, 0, requestData, headBytes.length, lenData.length);
                    System.arraycopy(resultData, 0, requestData, headBytes.length + lenData.length, resultData.length);
                    return requestData;
                }
            }
        } while (true);
    }

    /**
     * Writes the whole array and flushes it; a failure is logged and rethrown unchanged.
     */
    public void send(byte[] data) throws IOException {
        try {
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
            logger.debug("Data bytes has send to server.data bytes is {}.", data);
        } catch (IOException e) {
            logger.warn("send request failed!", e);
            throw e;
        }
    }
}
