package app.config;

import android.content.Context;

import app.tasks.SdkUtils;

/** Reads a field of the app's BuildConfig. */
public final class FieldReader {
    /** The field's value, or null when BuildConfig has no such field. */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            SdkUtils.logError("No BuildConfig." + fieldName + ": " + e);
            return null;
        }
    }
}
