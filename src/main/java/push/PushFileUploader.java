package push;

import android.content.Context;
import android.util.Log;

import com.meizu.cloud.pushsdk.c.a.ANResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a file (a push log) with the app's push ids as a multipart POST to uploadUrl, and
 * answers with the server's reply. Without an upload address, or for a missing file, nothing is
 * sent and the answer holds null.
 */
public class PushFileUploader {

    private static final String TAG = "PushFileUploader";
    private static final String BOUNDARY = "----PushFileUploaderBoundary";

    private final Context context;
    /** Where files go; set by whoever configures the push service. */
    public static String uploadUrl;

    public PushFileUploader(Context context) {
        this.context = context;
    }

    public ANResponse<String> upload(String appId, String appKey, String pushId, File file) {
        if (uploadUrl == null || file == null || !file.isFile()) {
            Log.w(TAG, "upload skipped: " + (uploadUrl == null ? "no upload address" : "no file " + file));
            return new ANResponse<>(null);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                writeField(out, "appId", appId);
                writeField(out, "appKey", appKey);
                writeField(out, "pushId", pushId);
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String reply = body != null ? readAll(body) : "";
            if (code >= 400) {
                Log.w(TAG, "upload failed " + code + ": " + reply);
                return new ANResponse<>(null);
            }
            return new ANResponse<>(reply);
        } catch (IOException e) {
            Log.w(TAG, "upload failed", e);
            return new ANResponse<>(null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void writeField(DataOutputStream out, String name, String value) throws IOException {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + (value == null ? "" : value) + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
