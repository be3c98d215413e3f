/*
 * Keeps the app's settings as one Java Properties file named config, inside the directory
 * Context.getDir returns for the name config, through a process-wide singleton. Each read loads
 * the whole file. Each save loads the file, merges the given keys over it and rewrites all of it,
 * under a lock on the singleton so concurrent saves keep each other's keys. A missing file is
 * created empty, and I/O errors are only logged, so callers get an empty or partial Properties
 * instead of an exception.
 */
package com.huawei.esight.mobile.common;

import android.content.Context;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class ConfigStore {
    private static final String CONFIG_NAME = "config";
    private static ConfigStore instance = null;
    private final Context context;

    private ConfigStore(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept for the life of the process, and contexts passed later
     * are ignored.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    /**
     * Overwrites the file with exactly the set given, so callers must pass the merged set or other
     * keys are lost. Its only caller, saveProperties, does this while holding the lock.
     */
    private void writeProperties(Properties properties) {
        FileOutputStream outputStream = null;
        try {
            File dataFile = context.getDir(CONFIG_NAME, Context.MODE_PRIVATE);
            File file = new File(dataFile, CONFIG_NAME);
            if (file.exists() || file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                properties.store(outputStream, null);
                outputStream.flush();
            }
        } catch (IOException e) {
            LogUtils.error("IOException occur");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtils.error("IOException occur");
                }
            }
        }
    }

    /**
     * Re-reads the file on every call and returns null for a key that is absent.
     */
    public String getProperty(String key) {
        Properties properties = loadProperties();
        return properties.getProperty(key);
    }

    public Properties loadProperties() {
        // Locks on the static singleton, so getInstance must have run first. This is the same
        // monitor saveProperties holds, and Java monitors are reentrant, so saveProperties can
        // call this method while holding it.
        synchronized (instance) {
            Properties properties = new Properties();
            FileInputStream inputStream = null;
            try {
                File dataFile = context.getDir(CONFIG_NAME, Context.MODE_PRIVATE);
                File file = new File(dataFile.getPath() + File.separator + CONFIG_NAME);
                // Creates an empty file on the first read; the isFile test keeps a directory with
                // that name from being opened.
                if ((file.exists() || file.createNewFile()) && file.isFile()) {
                    inputStream = new FileInputStream(dataFile.getPath() + File.separator + CONFIG_NAME);
                    properties.load(inputStream);
                }
            } catch (IOException e) {
                LogUtils.error("IOException occur");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        LogUtils.error("IOException occur");
                    }
                }
            }

            return properties;
        }

    }

    public void saveProperties(Properties properties) {
        synchronized (instance) {
            // Read, merge and write happen under one lock. For example, if the file holds a=1,b=2
            // and the input is b=3, the file ends as a=1,b=3.
            Properties loadProperties = loadProperties();
            loadProperties.putAll(properties);
            writeProperties(loadProperties);
        }
    }
}
