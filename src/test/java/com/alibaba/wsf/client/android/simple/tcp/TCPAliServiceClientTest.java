package com.alibaba.wsf.client.android.simple.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.wsf.client.android.DefaultAliServiceClientConfig;
import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.ISessionStateListener;
import com.alibaba.wsf.client.android.exception.SessionInvalidException;
import com.alibaba.wsf.client.android.factory.AliServiceClientFactory;
import com.alibaba.wsf.client.android.marshaller.JsonMarshaller;
import com.alibaba.wsf.client.android.simple.SimpleRequest;
import com.alibaba.wsf.client.android.util.PropertyHolder;
import com.alibaba.wsf.common.ActiveResponsePayload;
import com.alibaba.wsf.common.IPayload;
import com.alibaba.wsf.common.MessageType;
import com.alibaba.wsf.common.RequestPayload;
import com.alibaba.wsf.common.ResponsePayload;
import com.alibaba.wsf.common.ResultCode;
import com.alibaba.wsf.common.SimpleMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The simple TCP client against a server on localhost that answers like the WSF gateway.
 */
public class TCPAliServiceClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ServerSocket server;

    private final AtomicInteger effective = new AtomicInteger();

    private final AtomicInteger invalid = new AtomicInteger();

    @Before
    public void setUp() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    /** Answers the activation with activeCode, then each request by upper-casing its first param. */
    private void serve(final int activeCode) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    OutputStream out = socket.getOutputStream();
                    while (true) {
                        byte[] magic = new byte[4];
                        in.readFully(magic);
                        int len = in.readInt();
                        byte[] rest = new byte[len - 8];
                        in.readFully(rest);
                        ByteBuffer buffer = ByteBuffer.wrap(rest);
                        int type = buffer.get() & 0xF;
                        int id = buffer.getInt();
                        byte[] body = new byte[buffer.remaining()];
                        buffer.get(body);
                        if (type == MessageType.ActiveRequest.getNum()) {
                            reply(out, MessageType.ActiveRespone, id, new ActiveResponsePayload(activeCode, "dev1"));
                        } else if (type == MessageType.Request.getNum()) {
                            RequestPayload request = RequestPayload.create(body, "UTF-8");
                            String arg = JsonMarshaller.getInstance().unmarshal(request.getParams().get(0), String.class);
                            byte[] result = JsonMarshaller.getInstance().marshal(
                                request.getServiceName() + ":" + arg.toUpperCase());
                            reply(out, MessageType.Response, id,
                                new ResponsePayload(ResultCode.right.getCode(), "sess1", "dev1", result));
                        }
                    }
                } catch (IOException ignored) {
                    // client gone or server closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private static void reply(OutputStream out, MessageType type, int id, IPayload payload) throws IOException {
        SimpleMessage message = new SimpleMessage(type.getNum(), payload);
        message.setMessageId(id);
        out.write(message.getBytes("UTF-8"));
        out.flush();
    }

    private IAliServiceClient client(String workPath) {
        DefaultAliServiceClientConfig config = new DefaultAliServiceClientConfig();
        config.setProtocol("simpletcp");
        config.setHost("127.0.0.1:" + server.getLocalPort());
        config.setTempWorkPath(workPath);
        config.setMarshaller(JsonMarshaller.getInstance());
        config.setSessionStateListener(new ISessionStateListener() {
            @Override
            public void onSessionEffective() {
                effective.incrementAndGet();
            }

            @Override
            public void onSessionInvalid() {
                invalid.incrementAndGet();
            }
        });
        return AliServiceClientFactory.createAliServiceClient(config);
    }

    @Test
    public void activatesThenSendsRequestAndKeepsSession() throws Exception {
        serve(ResultCode.right.getCode());
        String workPath = tmp.newFolder().getPath();
        IAliServiceClient client = client(workPath);

        String result = client.syncRequest(new SimpleRequest("svc", "echo", "hi"), String.class);

        assertEquals("svc.echo:HI", result);
        assertEquals(1, effective.get());
        assertEquals("sess1", new PropertyHolder(workPath + "/session", "session.tcp").get());
        assertEquals("dev1", new PropertyHolder(workPath + "/device", "device").get());
    }

    @Test
    public void rejectedStoredSessionIsClearedAndReported() throws Exception {
        serve(ResultCode.sessionInvalid.getCode());
        String workPath = tmp.newFolder().getPath();
        new PropertyHolder(workPath + "/session", "session.tcp").save("old");
        IAliServiceClient client = client(workPath);

        try {
            client.syncRequest(new SimpleRequest("svc", "echo", "hi"), String.class);
            fail("request went through with a rejected session");
        } catch (SessionInvalidException expected) {
        }
        assertEquals(1, invalid.get());
        assertNull(new PropertyHolder(workPath + "/session", "session.tcp").get());
    }
}
