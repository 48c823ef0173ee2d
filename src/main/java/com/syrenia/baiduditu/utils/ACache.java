/*
 * Keeps one ACache per cache folder path in a static map, so every get call that resolves to the
 * same folder shares one instance and its lock. Keys become file names through MD5.md5, and values
 * are stored and read back as UTF-8 text.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;

import com.cloud.utils.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key/value cache kept as files in the app's cache folder, one file a key.
 */
public class ACache {

    /**
     * get is synchronized, so concurrent first calls still create only one instance per path.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public synchronized void put(String key, String value) {
        // Overwrites any earlier value. An IOException is printed and swallowed, so the caller
        // cannot tell that the write failed.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored text, or null when the key was never put.
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // Loops because read may return fewer bytes than asked. If the file shrinks meanwhile,
            // read returns -1 and only the bytes already read are decoded.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String key) {
        // String.valueOf turns a null key into "null", so a null key shares a file with the key
        // "null".
        return new File(dir, MD5.md5(String.valueOf(key)));
    }
}
