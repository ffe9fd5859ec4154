package com.alibaba.wsf.client.android.simple.tcp;

import com.alibaba.wsf.client.android.IDisconnectCommandListener;
import com.alibaba.wsf.client.android.IDownstreamCommandListener;
import com.alibaba.wsf.client.android.logging.Logger;
import com.alibaba.wsf.client.android.logging.LoggerFactory;
import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.util.NamingThreadFactory;
import com.alibaba.wsf.client.android.util.PropertyHolder;
import com.alibaba.wsf.common.MessageType;
import com.alibaba.wsf.common.RequestPayload;
import com.alibaba.wsf.common.ResponsePayload;
import com.alibaba.wsf.common.ResultCode;
import com.alibaba.wsf.common.SimpleMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Reads the frames the server sends on the client's connection, on a thread of its own. Replies
 * (response, active, challenge code, heartbeat) are handed to the thread waiting in getResponse
 * for their message id, as the body bytes after the 13-byte header. Requests from the server are
 * downstream commands: the listener's answer is sent back as a Response with the same id. A
 * DisconnectCommand kills the client. When the connection ends, every waiter gets null.
 */
class TCPResponseParser {

    private static final Logger logger = LoggerFactory.getInstance(TCPResponseParser.class);

    private static final int HEADER_LENGTH = 13;

    private static final byte[] NO_RESPONSE = new byte[0];

    private final IDownstreamCommandListener pushCommandListener;

    private final IMarshaller marshaller;

    private final TCPAliServiceClient client;

    private final PropertyHolder sessionHolder;

    private final PropertyHolder deviceHolder;

    private final IDisconnectCommandListener disconnectCommandListener;

    /** Message id to the body received for it; NO_RESPONSE marks a connection that ended. */
    private final Map<Integer, byte[]> responses = new ConcurrentHashMap<Integer, byte[]>();

    private volatile Thread readThread;

    private final NamingThreadFactory threadFactory = new NamingThreadFactory("TCPResponseParser", true);

    TCPResponseParser(IDownstreamCommandListener pushCommandListener, IMarshaller marshaller,
                      TCPAliServiceClient client, PropertyHolder sessionHolder, PropertyHolder deviceHolder,
                      IDisconnectCommandListener disconnectCommandListener) {
        this.pushCommandListener = pushCommandListener;
        this.marshaller = marshaller;
        this.client = client;
        this.sessionHolder = sessionHolder;
        this.deviceHolder = deviceHolder;
        this.disconnectCommandListener = disconnectCommandListener;
    }

    synchronized void start() {
        responses.clear();
        final Thread thread = threadFactory.newThread(new Runnable() {
            @Override
            public void run() {
                readLoop(Thread.currentThread());
            }
        });
        readThread = thread;
        thread.start();
    }

    /** Stops reading. The thread ends at its next frame or when the old socket closes. */
    synchronized void stop() {
        readThread = null;
        wakeAll();
    }

    /**
     * Waits for the reply to messageId. Returns null on timeout, or when the connection ended
     * before the reply came.
     */
    byte[] getResponse(int messageId, TimeUnit unit, int timeout, ClientState state) {
        long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        synchronized (responses) {
            while (true) {
                byte[] body = responses.remove(messageId);
                if (body != null) {
                    return body == NO_RESPONSE ? null : body;
                }
                if (readThread == null) {
                    logger.debug("no reader for message {} , state is {}.", messageId, state);
                    return null;
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    logger.warn("wait response timeout. messageid = {}", messageId);
                    return null;
                }
                try {
                    responses.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    private void wakeAll() {
        synchronized (responses) {
            responses.notifyAll();
        }
    }

    private void readLoop(Thread self) {
        while (readThread == self) {
            byte[] frame;
            try {
                frame = client.reviceData(4, 4, false, false, SimpleMessage.MAGIC_CODE);
            } catch (IOException e) {
                frame = null;
                if (readThread == self) {
                    logger.warn("read from server failed.", e);
                }
            }
            if (readThread != self) {
                return;
            }
            if (frame == null) {
                // The connection ended: the next request reconnects, and the waiters give up.
                client.inactive();
                synchronized (this) {
                    if (readThread == self) {
                        readThread = null;
                    }
                }
                wakeAll();
                return;
            }
            try {
                handleFrame(frame);
            } catch (Exception e) {
                logger.error("handle frame failed.", e);
            }
        }
    }

    private void handleFrame(byte[] frame) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(frame);
        buffer.getInt();
        buffer.getInt();
        int type = buffer.get() & 0xF;
        int messageId = buffer.getInt();
        byte[] body = new byte[frame.length - HEADER_LENGTH];
        buffer.get(body);

        if (type == MessageType.Request.getNum()) {
            handleCommand(messageId, body);
        } else if (type == MessageType.DisconnectCommand.getNum()) {
            client.disconnect();
            if (disconnectCommandListener != null) {
                disconnectCommandListener.onDisconnectCommand();
            }
        } else {
            synchronized (responses) {
                responses.put(messageId, body);
                responses.notifyAll();
            }
        }
    }

    /**
     * A command from the server: its first param is unmarshalled to the listener's type, and the
     * listener's answer goes back marshalled, with the stored session and device ids.
     */
    @SuppressWarnings("unchecked")
    private void handleCommand(int messageId, byte[] body) throws IOException {
        RequestPayload request = RequestPayload.create(body, "UTF-8");
        List<byte[]> params = request.getParams();
        Object command = params.isEmpty() ? null
            : marshaller.unmarshal(params.get(0), pushCommandListener.getDownstreamCommandType());
        Object answer = pushCommandListener.onCommand(command);
        ResponsePayload response = new ResponsePayload(ResultCode.right.getCode(), sessionHolder.get(),
            deviceHolder.get(), answer == null ? null : marshaller.marshal(answer));
        SimpleMessage reply = new SimpleMessage(MessageType.Response.getNum(), response);
        reply.setMessageId(messageId);
        client.doSimpleRequest(reply, false, TimeUnit.SECONDS, 0);
    }
}
