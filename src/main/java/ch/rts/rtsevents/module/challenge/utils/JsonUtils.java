package ch.rts.rtsevents.module.challenge.utils;

import com.google.gson.Gson;

/**
 * Gson conversions for objects handed over as intent extras or kept in preferences.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
