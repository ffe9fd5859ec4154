// Part of the stand-in for the app's REST backend (see Backend.java): one request as a route sees it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> form = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private JsonObject json;

    Call(String method, URI uri, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = uri.getPath() == null ? "" : uri.getPath().trim();
        this.query = fields(uri.getRawQuery());
        this.headers = headers;
        this.body = body;
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(fields(text));
        } else if (type.startsWith("multipart/")) {
            multipart(type, new String(body, StandardCharsets.ISO_8859_1));
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            try {
                json = JsonParser.parseString(trimmed).getAsJsonObject();
            } catch (RuntimeException notJson) {
                json = null;
            }
        }
        if (json == null) {
            json = new JsonObject();
            query.forEach(json::addProperty);
            form.forEach(json::addProperty);
        }
    }

    public String method() {
        return method;
    }

    /** The request's path (whatever host it was sent to), e.g. /serviceApp/user/login. */
    public String path() {
        return path;
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A field of a form body (url-encoded, or a text part of a multipart body). */
    public String form(String name) {
        return form.get(name);
    }

    /** A file part of a multipart body. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The JSON object of a JSON body, or else the query and form fields as one object. */
    public JsonObject json() {
        return json;
    }

    /** The named value from the query, the form, or the JSON body, in that order (null if none). */
    public String arg(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            if (h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty()) {
                return h.getValue().get(0);
            }
        }
        return null;
    }

    public byte[] body() {
        return body;
    }

    /** The user whose token the `token` header carries, or null. */
    public JsonObject user() {
        return Backend.userOfToken(header("token"));
    }

    private static Map<String, String> fields(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void multipart(String type, String text) { // text: the body's bytes as ISO-8859-1 chars
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (head.contains("filename=")) {
                files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
