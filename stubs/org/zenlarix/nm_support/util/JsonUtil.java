// Stand-in for the support library's JSON helpers: null where the key is missing or of
// another type.
package org.zenlarix.nm_support.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static JSONObject getObject(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONArray getArray(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static String getString(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : null;
    }

    public static Integer getInteger(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof Integer ? (Integer) value : null;
    }
}
