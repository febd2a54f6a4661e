package config;

import java.util.Map;

/** Reads a number out of nested maps, such as the remote config. */
public final class FieldReader {
    /**
     * Walks the maps along path, e.g. {"Data", "DailyFactInterval"}. Throws a RuntimeException where
     * a key is missing or the value at its end is not a number.
     */
    public static int getInt(Map map, String[] path) {
        Object value = map;
        for (String key : path) {
            if (!(value instanceof Map) || !((Map) value).containsKey(key)) {
                throw new RuntimeException("No value at " + String.join("/", path));
            }
            value = ((Map) value).get(key);
        }
        if (!(value instanceof Number)) {
            throw new RuntimeException("No number at " + String.join("/", path) + ": " + value);
        }
        return ((Number) value).intValue();
    }
}
