// Stand-in for the support library's JSON helpers: null where the key is missing or of
// another type.
package org.zenlarix.nm_support.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    private static <T> T typed(JSONObject json, String key, Class<T> type) {
        Object value = json.opt(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static JSONObject getObject(JSONObject json, String key) {
        return typed(json, key, JSONObject.class);
    }

    public static JSONArray getArray(JSONObject json, String key) {
        return typed(json, key, JSONArray.class);
    }

    public static String getString(JSONObject json, String key) {
        return typed(json, key, String.class);
    }

    public static Integer getInteger(JSONObject json, String key) {
        return typed(json, key, Integer.class);
    }
}
