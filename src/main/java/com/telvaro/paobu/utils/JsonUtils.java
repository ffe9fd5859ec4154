/*
 * JSON helpers split across two libraries. fromJson(String, Class), toJson, toJsonString,
 * beanToJsonString, mapToJsonString, beanToJsonObject and the parse methods go through fastjson.
 * fromJsonList, getJsonField, the Type-based overloads and the GsonJson helper go through Gson. A
 * single Gson and a single GsonJson are held as static singletons and shared by all callers.
 */
package com.telvaro.paobu.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class JsonUtils {

    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        return JSON.parseObject(jsonStr,clazz);
    }

    /**
     * Gson returns null for null or empty input, and so does this method. Each element is
     * converted on its own, so a plain Class is enough and no TypeToken is needed.
     */
    public static <T> ArrayList<T> fromJsonList(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        JsonArray array = gson.fromJson(jsonStr, JsonArray.class);
        if (array == null) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }

        return list;
    }

    public static String beanToJsonString(Object bean) {
        return JSON.toJSONString(bean);
    }



    public static String mapToJsonString(HashMap<String, String> map) {
        return JSON.toJSONString(map);
    }

    /**
     * Goes through JSON text, so the object holds fastjson's serialized form of the bean rather
     * than the bean itself.
     */
    public static JSONObject beanToJsonObject(Object bean) {
        return JSON.parseObject(beanToJsonString(bean));
    }

    public static JSONObject parseJsonObject(String json) {
        return JSON.parseObject(json);
    }

    public static JSONObject parseJson(String json) {
        return JSON.parseObject(json);
    }

    /**
     * A missing field makes get() return null, so getAsString then throws. A nested object or
     * array also throws, because getAsString suits only primitives.
     */
    public static String getJsonField(String json, String fieldName) {
        Gson g = new Gson();
        JsonObject rootObject =
                g.fromJson(json, JsonObject.class);
        JsonElement requestedObject =
                rootObject.get(fieldName);
        return requestedObject.getAsString();
    }

    private static final Gson GSON = new Gson();
    /**
     * GsonJson reads GSON at call time, so the declaration order of these two fields does not
     * matter.
     */
    private static final GsonJson INSTANCE = new GsonJson();

    /** The Gson-backed helper of the caches and request bodies (getInstance().fromJson/toJson). */
    public static GsonJson getInstance() {
        return INSTANCE;
    }

    /** Gson reading and writing, field by field (private fields included). */
    public static class GsonJson {
        public <T> T fromJson(String json, Class<T> clazz) {
            return GSON.fromJson(json, clazz);
        }

        public <T> T fromJson(String json, Type type) {
            return GSON.fromJson(json, type);
        }

        public <T> T fromJsonByType(String json, Type type) {
            return GSON.fromJson(json, type);
        }

        public String toJson(Object src) {
            return GSON.toJson(src);
        }
    }

    public static Gson getGson() {
        return GSON;
    }

    /** Gson parse to a generic type (e.g. a TypeToken's type). */
    public static <T> T fromJsonByType(String jsonStr, Type type) {
        return GSON.fromJson(jsonStr, type);
    }

    public static <T> T fromJson(String jsonStr, Type type) {
        return GSON.fromJson(jsonStr, type);
    }

    /**
     * fastjson output. GsonJson.toJson writes the same bean through Gson instead.
     */
    public static String toJson(Object bean) {
        return JSON.toJSONString(bean);
    }

    public static String toJsonString(Object bean) {
        return JSON.toJSONString(bean);
    }

    public static JSONObject parseObject(String json) {
        return JSON.parseObject(json);
    }
}
