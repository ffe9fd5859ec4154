/*
 * Holds one shared Gson instance with default settings, used to turn objects into JSON strings and
 * to parse JSON back into plain or parameterized types.
 */
package com.telvaro.paobu.sport.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final String TAG = GsonUtils.class.getSimpleName();
    private Gson gson;

    public static GsonUtils getInstance() {
        return ourInstance;
    }

    private static final GsonUtils ourInstance = new GsonUtils();

    private GsonUtils() {
        gson = new Gson();
    }

    public String buildJsonStr(Object obj) {
        // A null object gives an empty string rather than Gson's "null" literal.
        if (obj == null) {
            return "";
        }

        return gson.toJson(obj);
    }

    public <T> T buildObject(String sString, Class<T> o) {
        return gson.fromJson(sString, o);
    }

    /**
     * Parses jsonString as the generic type {@code type<typeType>}.
     */
    public <T> T buildGeneric(String jsonString, Class<?> type, Class<?> typeType) {
        // The raw class and its single type argument, such as List and Item, are combined into the
        // Type passed to Gson.
        ParamType paramType = new ParamType(type, typeType);
        return gson.fromJson(jsonString, paramType);
    }

    public <T> T buildObject(String paramString, Type o) {
        return gson.fromJson(paramString, o);
    }

    public Gson getGson() {
        return gson;
    }
}
