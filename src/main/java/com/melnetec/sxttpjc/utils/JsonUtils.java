package com.melnetec.sxttpjc.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于gson的json解析工具
 */
public class JsonUtils {

    /**
     * 将json字符串转化成一个list集合
     */
    public static <T> List<T> fromJsonToList(String json, Type type) {
        List<T> list = null;
        // Null, empty or unparsable input yields an empty list, never null.
        if (!TextUtils.isEmpty(json)) {
            try {
                list = new Gson().fromJson(json, type);
            } catch (Exception e) {
                System.out.println("json to list 解析失败  " + e.getMessage());
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 将json字符串转化成一个对象
     */
    public static <T> T fromJsonToClass(String json, Class<T> cls) {
        // Returns null when parsing fails, and Gson also gives null for null input.
        T t = null;
        try {
            t = new Gson().fromJson(json, cls);
        } catch (Exception e) {
            // DriverManager.println writes only when a JDBC log writer is set, so this failure is
            // usually silent.
            DriverManager.println("json to class【" + cls + "】 解析失败 " + " " + e.getMessage());
        }
        return t;
    }


    /**
     * 将json字符串转化成一个对象
     * example: Type getMoreType = new TypeToken<BaseEntity<List<MoreHeaderBean>>>(){}.getType();
     */
    public static <T> T fromJsonToType(String json, Type typeOfT) {
        T t = null;
        try {
            t = new Gson().fromJson(json, typeOfT);
        } catch (Exception e) {
            DriverManager.println("json to class【" + typeOfT + "】 解析失败 " + " " + e.getMessage());
        }
        return t;
    }

    /**
     * 使用Gson将对象转化成json字符串，失败时返回空字符串
     */
    public static String toJson2(Object object) {
        // Returns an empty string when serialisation fails.
        String jsonStr = "";
        try {
            Gson gson = new Gson();
            jsonStr = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 将Object转化成json的方法 扩展字段
     *
     * @return String 格式数据
     */
    public static String toJsonWithExtras(Object obj, HashMap<String, Object> map) {

        JSONObject jsonObj = null;
        try {
            if (obj != null) {
                Gson gson = new Gson();
                String jsonStr = gson.toJson(obj);
                // The Gson output is re-parsed so that extra keys can be added. An obj that doesn't
                // serialise to a JSON object gives an empty string, and an extra with the same key
                // replaces the field.
                jsonObj = new JSONObject(jsonStr);
            } else {
                jsonObj = new JSONObject();
            }

            // map must not be null.
            Set<Map.Entry<String, Object>> sets = map.entrySet();
            for (Map.Entry<String, Object> entry : sets) {
                jsonObj.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj == null ? "" : jsonObj.toString();
    }

    /**
     * A string value is kept as it is, any other value as its JSON text. Malformed input gives an
     * empty map, not null.
     */
    public static HashMap<String, String> jsonToMap(String str_json) {
        HashMap<String, String> map = null;
        try {
            map = new HashMap<>();
            JSONObject json = new JSONObject(str_json);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = json.getString(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

}
