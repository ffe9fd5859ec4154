// Part of the stand-in for the app's REST backend (see Backend.java): the marathon room channel,
// wss://socket.example/channel, of sport/MarathonSocketClient (MarathonRouteRunActivity). Front hands
// over a connection whose first request asks for a WebSocket upgrade; the handshake and the frames
// (RFC 6455: text, ping, close; the client's frames masked, ours not) are done here, since the JDK's
// HttpServer has no WebSocket support. The user is the one whose token the `token` header carries,
// the room the `marathonId` header. A room holds the runners connected to it, each with what its last
// upload ("marathon_add", "marathon_mileage": mileage in km, time in s, speed in s/km) said. After each
// upload every runner in the room gets the room's ranking ({type: "marathon_list", data: {total,
// myRankNum, rankList}}, most kilometres first) and the runners' positions ("marathon_all_point",
// points in km); "marathon_list" and "marathon_all_point" are also answered when asked,
// "marathon_do" (an emoji to a runner) reaches sender and receiver as "marathon_do_ed", and
// "marathon_quit" or a closed connection takes the runner out of the room. Rooms live in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Channel {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    /** Room (marathonId) to its runners, by user id. */
    private static final Map<String, Map<String, Runner>> ROOMS = new LinkedHashMap<>();

    private Channel() {
    }

    /** Whether a request head asks for a WebSocket upgrade. */
    static boolean isUpgrade(String head) {
        return header(head, "Upgrade") != null && "websocket".equalsIgnoreCase(header(head, "Upgrade"));
    }

    /** Serves one WebSocket connection whose request head has been read, until it closes. */
    static void serve(Socket socket, InputStream in, String head) throws IOException {
        OutputStream out = socket.getOutputStream();
        String path = head.split(" ", 3)[1];
        JsonObject user = Backend.userOfToken(header(head, "token"));
        String room = header(head, "marathonId");
        if (!path.endsWith("/channel") || user == null || room == null) {
            String status = !path.endsWith("/channel") ? "404 Not Found" : "401 Unauthorized";
            Backend.log("backend: WebSocket " + path + " (marathon " + room + ") -> " + status);
            out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            socket.close();
            return;
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept(header(head, "Sec-WebSocket-Key")) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Runner me = new Runner(user, out);
        Backend.log("backend: WebSocket channel: user " + user.get("id") + " connected to marathon " + room);
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = data.read();
                if (b0 < 0) {
                    break;
                }
                int b1 = data.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) {
                    length = data.readUnsignedShort();
                } else if (length == 127) {
                    length = data.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    data.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 8) { // close: answered with the same code, then the connection ends
                    me.send(0x88, payload);
                    break;
                } else if (opcode == 9) {
                    me.send(0x8a, payload);
                } else if (opcode == 0 || opcode == 1) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        try {
                            received(room, me, new String(message.toByteArray(), StandardCharsets.UTF_8));
                        } catch (RuntimeException e) {
                            Backend.log("backend: WebSocket channel: cannot read " + message + ": " + e);
                        }
                        message.reset();
                    }
                }
            }
        } finally {
            synchronized (ROOMS) {
                Map<String, Runner> runners = ROOMS.get(room);
                if (runners != null && runners.get(me.id) == me) {
                    runners.remove(me.id);
                    broadcast(room);
                }
            }
            Backend.log("backend: WebSocket channel: user " + user.get("id") + " left marathon " + room);
            socket.close();
        }
    }

    private static void received(String room, Runner me, String text) throws IOException {
        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
        String type = msg.has("type") ? msg.get("type").getAsString() : "";
        synchronized (ROOMS) {
            Map<String, Runner> runners = ROOMS.computeIfAbsent(room, r -> new LinkedHashMap<>());
            switch (type) {
                case "marathon_add":
                case "marathon_mileage":
                    runners.put(me.id, me);
                    me.kilometer = msg.has("mileage") ? Double.parseDouble(msg.get("mileage").getAsString()) : 0;
                    me.seconds = msg.has("time") ? msg.get("time").getAsInt() : 0;
                    me.speed = msg.has("speed") ? (int) Double.parseDouble(msg.get("speed").getAsString()) : 0;
                    if ("marathon_add".equals(type)) {
                        me.send("marathon_add", points(runners));
                    }
                    broadcast(room);
                    break;
                case "marathon_list":
                    me.send("marathon_list", ranking(room, runners, me, msg.has("pageSize") ? msg.get("pageSize").getAsInt() : runners.size()));
                    break;
                case "marathon_all_point":
                    me.send("marathon_all_point", points(runners));
                    break;
                case "marathon_do": {
                    Runner to = runners.get(msg.get("doUserId").getAsString());
                    JsonObject done = new JsonObject();
                    done.add("userId", me.user.get("id"));
                    done.add("formNickname", me.user.get("nickname"));
                    done.add("nickname", to == null ? null : to.user.get("nickname"));
                    done.add("doType", msg.get("doType"));
                    done.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
                    me.send("marathon_do_ed", done);
                    if (to != null && to != me) {
                        to.send("marathon_do_ed", done);
                    }
                    break;
                }
                case "marathon_quit":
                    runners.remove(me.id);
                    broadcast(room);
                    break;
                default:
                    break;
            }
            Backend.log("backend: WebSocket channel: marathon " + room + " user " + me.id + " " + type
                    + String.format(Locale.US, " (%.2f km, %d s); %d in the room", me.kilometer, me.seconds, runners.size()));
        }
    }

    /** Sends the room's ranking and positions to every runner in it. */
    private static void broadcast(String room) throws IOException {
        Map<String, Runner> runners = ROOMS.get(room);
        for (Runner r : new ArrayList<>(runners.values())) {
            try {
                r.send("marathon_list", ranking(room, runners, r, runners.size()));
                r.send("marathon_all_point", points(runners));
            } catch (IOException gone) {
                runners.remove(r.id);
            }
        }
    }

    /** The runners by kilometres (most first) as MarathonRankBean, with the viewer's place. */
    private static JsonObject ranking(String room, Map<String, Runner> runners, Runner viewer, int pageSize) {
        List<Runner> sorted = new ArrayList<>(runners.values());
        sorted.sort((x, y) -> Double.compare(y.kilometer, x.kilometer));
        JsonArray list = new JsonArray();
        int mine = 0;
        for (int i = 0; i < sorted.size(); i++) {
            Runner r = sorted.get(i);
            if (r == viewer) {
                mine = i + 1;
            }
            if (i < pageSize) {
                JsonObject row = new JsonObject();
                row.addProperty("kilometer", Math.round(r.kilometer * 100) / 100.0);
                row.addProperty("longTime", r.seconds);
                row.addProperty("marathonId", Integer.parseInt(room.replaceAll("\\D", "0")));
                row.add("nickName", r.user.get("nickname"));
                row.add("portrait", r.user.get("portrait"));
                row.addProperty("speed", r.speed);
                row.add("userId", r.user.get("id"));
                row.addProperty("rank", i + 1);
                list.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", sorted.size());
        out.addProperty("myRankNum", mine);
        out.add("rankList", list);
        return out;
    }

    /** The runners' positions on the route in km (MarathonRunPointBean). */
    private static JsonObject points(Map<String, Runner> runners) {
        JsonArray points = new JsonArray();
        for (Runner r : runners.values()) {
            points.add(r.kilometer);
        }
        JsonObject out = new JsonObject();
        out.add("points", points);
        return out;
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static final class Runner {
        final JsonObject user;
        final String id;
        final OutputStream out;
        double kilometer;
        int seconds;
        int speed;

        Runner(JsonObject user, OutputStream out) {
            this.user = user;
            this.id = user.get("id").getAsString();
            this.out = out;
        }

        /** A text frame {type, data} (the envelope MarathonSocketClient reads). */
        void send(String type, JsonObject data) throws IOException {
            JsonObject msg = new JsonObject();
            msg.addProperty("type", type);
            msg.add("data", data);
            send(0x81, Backend.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8));
        }

        void send(int first, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(first);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xff);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            frame.write(payload);
            synchronized (this) {
                out.write(frame.toByteArray());
                out.flush();
            }
        }
    }
}
