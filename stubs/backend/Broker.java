// Part of the stand-in for the app's backend (see Backend.java): the live chat's MQTT broker
// (mqtt/MqttManager, tcp://mqtt-host.example). The start's proxy selector sends a plain socket to a
// code's own host (*.example) here as a SOCKS5 proxy; the broker answers the SOCKS greeting and the
// CONNECT to that host, then speaks MQTT 3.1.1 on the same connection: CONNECT -> CONNACK, SUBSCRIBE
// -> SUBACK (granted QoS 0), PUBLISH (QoS 1 acknowledged with PUBACK, QoS 2 with PUBREC/PUBCOMP) is
// handed at QoS 0 to every client subscribed to its topic (the sender too, as a broker does),
// PINGREQ -> PINGRESP, DISCONNECT closes. Each publish is logged ("mqtt: TOPIC <- TEXT").
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

final class Broker {
    private final ServerSocket server;
    private final Map<String, List<OutputStream>> subscribers = new ConcurrentHashMap<>();

    Broker(ExecutorService threads) throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    threads.execute(() -> serve(s));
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
    }

    private void serve(Socket socket) {
        OutputStream out = null;
        try (Socket closing = socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            // SOCKS5: methods (no authentication), then the CONNECT to the broker's host
            in.readFully(new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0]);
            out.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            in.readFully(new byte[(head[3] == 3 ? in.readUnsignedByte() : head[3] == 4 ? 16 : 4) + 2]);
            out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            out.flush();
            while (true) {
                int type = in.readUnsignedByte();
                int length = 0;
                for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) {
                    b = in.readUnsignedByte();
                    length |= (b & 127) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                switch (type >> 4) {
                    case 1: // CONNECT
                        send(out, 0x20, new byte[] {0, 0});
                        break;
                    case 3: { // PUBLISH
                        int qos = (type >> 1) & 3;
                        int topicLength = ((body[0] & 255) << 8) | (body[1] & 255);
                        String topic = new String(body, 2, topicLength, StandardCharsets.UTF_8);
                        int at = 2 + topicLength + (qos > 0 ? 2 : 0);
                        if (qos > 0) {
                            send(out, qos == 1 ? 0x40 : 0x50, new byte[] {body[at - 2], body[at - 1]});
                        }
                        Backend.log("mqtt: " + topic + " <- " + new String(body, at, body.length - at, StandardCharsets.UTF_8));
                        ByteArrayOutputStream message = new ByteArrayOutputStream();
                        message.write(body, 0, 2 + topicLength);
                        message.write(body, at, body.length - at);
                        for (OutputStream to : subscribers.getOrDefault(topic, List.of())) {
                            try {
                                send(to, 0x30, message.toByteArray());
                            } catch (IOException gone) {
                                subscribers.get(topic).remove(to);
                            }
                        }
                        break;
                    }
                    case 6: // PUBREL
                        send(out, 0x70, new byte[] {body[0], body[1]});
                        break;
                    case 8: { // SUBSCRIBE: packet id, then (topic, QoS) pairs
                        ByteArrayOutputStream granted = new ByteArrayOutputStream();
                        granted.write(body, 0, 2);
                        for (int i = 2; i < body.length; ) {
                            int n = ((body[i] & 255) << 8) | (body[i + 1] & 255);
                            subscribers.computeIfAbsent(new String(body, i + 2, n, StandardCharsets.UTF_8),
                                    t -> new CopyOnWriteArrayList<>()).add(out);
                            granted.write(0);
                            i += 2 + n + 1;
                        }
                        send(out, 0x90, granted.toByteArray());
                        break;
                    }
                    case 12: // PINGREQ
                        send(out, 0xD0, new byte[0]);
                        break;
                    case 14: // DISCONNECT
                        return;
                    default: // PUBACK and the like from the client
                        break;
                }
            }
        } catch (IOException closed) {
            // the client went away
        } finally {
            for (List<OutputStream> list : subscribers.values()) {
                list.remove(out);
            }
        }
    }

    private static void send(OutputStream out, int type, byte[] body) throws IOException {
        synchronized (out) {
            out.write(type);
            int n = body.length;
            do {
                int b = n & 127;
                n >>= 7;
                out.write(n > 0 ? b | 128 : b);
            } while (n > 0);
            out.write(body);
            out.flush();
        }
    }
}
