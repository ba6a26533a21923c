/*
 * Saves values with Java serialization into one file per key under a subfolder of the app cache,
 * through a singleton created on first use from MyApplication's context. Every method is
 * synchronized on that one instance, so within the process a read never overlaps a write to the
 * same file.
 */
package com.garmevan.utils;

import android.content.Context;

import com.garmevan.common.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects by key, one file per key in the app's cache folder.
 */
public final class CacheUtils {

    private static CacheUtils instance;
    private final File dir;

    private CacheUtils(Context context) {
        dir = new File(context.getCacheDir(), "CacheUtils");
        dir.mkdirs();
    }

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils(MyApplication.getContext());
        }
        return instance;
    }

    public synchronized void put(String key, Serializable value) {
        // The key is the file name as is, and a second put with the same key replaces the earlier
        // file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // Any failure, including an object graph that holds a non-serializable field, deletes
            // the file so half-written bytes do not stay on disk under the key.
            remove(key);
        }
    }

    /**
     * Returns null for a key that was never put, was removed, or can no longer be read.
     */
    public synchronized Object get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void remove(String key) {
        new File(dir, key).delete();
    }
}
