/*
 * Holds a lazily created singleton for app configuration and loads configuration maps from
 * AES-encrypted JSON files. readConfigMap reads a file, passes the stream to decrypt, parses the
 * decrypted text with json-smart's JSONParser and returns a Map, or null on any failure. readInt
 * reads an int from the instance's config map by key path with a fallback. config starts as null,
 * and readInt works on whatever map has been assigned to it.
 */
package app.billing;

import android.content.Context;

import app.tasks.SdkUtils;

import config.FieldReader;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minidev.json.parser.JSONParser;

public final class ConfigStore {
    public static ConfigStore instance;
    public Map config;
    public boolean initialized;
    public Context context;
    public String configName;
    public boolean loaded;
    public String cachePath;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
            instance.config = null;
            instance.initialized = false;
            instance.loaded = false;
        }
        return instance;
    }

    public static Map readConfigMap(String path) {
        // try-with-resources closes the file on every path. Any exception, such as a missing file,
        // a bad ciphertext or unparsable text, prints the stack trace and returns null.
        try (FileInputStream fileInputStream = new FileInputStream(path)) {
            String content = decrypt(fileInputStream);
            return (Map) new JSONParser(6).parse(content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Reads the whole stream and decrypts it with AES; returns null on any failure.
    public static String decrypt(FileInputStream fileInputStream) {
        // Reads in 1024-byte chunks until read returns -1, so doFinal gets the whole ciphertext in
        // one call.
        byte[] buffer = new byte[1024];
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
            // Cipher.getInstance("AES") uses the provider's default mode and padding, so files
            // must be encrypted with the same transformation and key bytes.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decrypted = cipher.doFinal(byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            // The decrypted bytes are decoded as UTF-8 before JSON parsing.
            return new String(decrypted, "utf-8");
        } catch (Exception e) {
            SdkUtils.logDebug("decrypt config failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Any RuntimeException that FieldReader.getInt throws for this path, including one caused by
     * the map's contents, returns defaultValue.
     */
    public final int readInt(String[] path, int defaultValue) {
        try {
            return FieldReader.getInt(this.config, path);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
