/*
 * Builds OkHttp request parts for multipart uploads: a file part, and text parts taken from a
 * parameter map.
 */
package com.telvaro.paobu.pay.netRequest.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodies {

    public static MultipartBody.Part createFilePart(File file) {
        RequestBody body = RequestBody.create(MultipartBody.FORM, file);
        // The part is always named "file" and uses the file's own name as its filename. Its body
        // has the multipart/form-data media type.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    public static Map<String, RequestBody> toRequestBodyMap(Map<String, Object> p) {
        Map<String, RequestBody> map = new HashMap<>();
        // Null or empty input yields an empty map, never null.
        if (p != null && !p.isEmpty())
            for (Map.Entry<String, Object> entry : p.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }

                // Only String values become parts; null values and other types are dropped. So
                // {"a":"x","b":3,"c":null} gives just "a".
                if (entry.getValue() instanceof String) {
                    map.put(entry.getKey(), toTextBody(String.valueOf(entry.getValue())));
                }
            }
        return map;
    }

    public static RequestBody toTextBody(String p) {
        return RequestBody.create(MediaType.parse("text/plain"), p);
    }


}
