// Part of the stand-in for the app's backend (see Backend.java): the live chat's MQTT broker
// (mqtt/MqttManager, tcp://mqtt-host.example) is Moquette (io.moquette:moquette-broker) on a free
// port of 127.0.0.1, without persistence. The start's proxy selector sends a plain socket to a code's
// own host (*.example) here as a SOCKS5 proxy: this answers the SOCKS greeting and the CONNECT to that
// host and then passes the connection's bytes to and from Moquette. Each publish is logged
// ("mqtt: TOPIC <- TEXT").
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ExecutorService;

final class Broker {
    private final Server moquette = new Server();
    private final ServerSocket server;

    Broker(ExecutorService threads) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "0");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        moquette.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "backend-log";
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                Backend.log("mqtt: " + message.getTopicName() + " <- " + message.getPayload().toString(StandardCharsets.UTF_8));
                super.onPublish(message);
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                Backend.log("mqtt: " + error);
            }
        }));
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    threads.execute(() -> serve(s, threads));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() throws IOException {
        server.close();
        moquette.stopServer();
    }

    private void serve(Socket socket, ExecutorService threads) {
        try (Socket closing = socket; Socket broker = new Socket(InetAddress.getByName("127.0.0.1"), moquette.getPort())) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            // SOCKS5: methods (no authentication), then the CONNECT to the broker's host
            in.readFully(new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0]);
            out.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            in.readFully(new byte[(head[3] == 3 ? in.readUnsignedByte() : head[3] == 4 ? 16 : 4) + 2]);
            out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            out.flush();
            threads.execute(() -> pass(broker, socket));
            pass(socket, broker);
        } catch (IOException closed) {
            // the client or the broker went away
        }
    }

    /** Copies from one socket to the other until either closes. */
    private static void pass(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException closed) {
            // the other side went away
        }
    }
}
