package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON 工具类
 * 对象与 JSON 文本的互转用 Gson；转成 Map / List 的方法用 org.json，只转一层：
 * 数字保持 Integer / Long / Double，嵌套的对象和数组保持 JSONObject / JSONArray，JSON null 变成 null。
 * 解析失败时抛出 IllegalArgumentException。
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 对象转 JSON 文本，值为 null 的字段不输出
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON 文本转对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * JSON 数组文本转对象列表
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        // empty text holds no list: an empty one, as a caller's loop expects
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * JSON 数组文本转 Map 列表
     */
    public static List<Map<String, Object>> fromJson(String json) {
        return parseList(json);
    }

    /**
     * JSON 数组文本转列表，对象元素转成 Map
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(String json) {
        try {
            return parseList(new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * JSONArray 转列表，对象元素转成 Map
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value == JSONObject.NULL) {
                value = null;
            }
            list.add(value);
        }
        return (List<T>) list;
    }

    /**
     * JSON 对象文本转 Map
     */
    public static Map<String, Object> toMap(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Map<String, Object> jsonToMap(String json) {
        return toMap(json);
    }

    public static Map<String, Object> parseMap(String json) {
        return toMap(json);
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }

    /**
     * 取 Map 中的值的文本，没有时为 null
     */
    public static String getString(Map<String, Object> map, String key) {
        if (map == null) {
            return null;
        }
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * 异常的描述：有 message 时用 message，否则用异常本身的文字
     */
    public static String getMessage(Throwable t) {
        if (t == null) {
            return null;
        }
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
