/*
 * Keeps developer-option records (curl calls, logs, GA configs, Firebase events) in memory and
 * persists them to one JSON file through FileStorage. The data and its lock are static, so every
 * instance shares one in-memory copy, loaded lazily from the file on first use. Each add runs
 * under the lock as load, change, then a save queued on BackgroundExecutor; clears run on that
 * executor too. Each list keeps at most 150 entries, dropping the oldest.
 */
package com.lormevan.consumer.developer_options.cache;

import android.os.Bundle;
import android.util.Pair;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsFirebaseConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsGAConfig;
import com.lormevan.consumer.developer_options.model.DevOptionsLogsConfig;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BuildFlags;
import unnamed.ConnectionUtils;
import unnamed.DevOptionsCache;
import unnamed.FileStorage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.MemoryWarningHandler;
import unnamed.GsonTypeAdapters;

public class DevOptionsFileCache implements DevOptionsCache {

    /**
     * Guards cachedData and the file; it is static, so it is shared by all instances.
     */
    public static final Object lock = new Object();

    /**
     * Replaced after every successful save with the object parsed back from the written JSON, so
     * lists returned earlier by the getters belong to an object the cache no longer updates.
     */
    public static volatile DevOptionsFileCachedData cachedData;

    public FileStorage fileStorage;
    public Gson gson;

    public DevOptionsFileCache(FileStorage fileStorage) {

        this.fileStorage = fileStorage;
        // This Gson, with the registered type adapters, is used only to turn curl bodies into JSON
        // text.
        GsonBuilder gsonBuilder = new GsonBuilder().setPrettyPrinting();
        for (Pair<Type, Object> pair : GsonTypeAdapters.INSTANCE.getAdapters()) {
            gsonBuilder.registerTypeAdapter(pair.first, pair.second);
        }
        this.gson = gsonBuilder.create();
    }

    public static class DevOptionsFileCachedData extends BaseModel {
        /**
         * Synchronized lists, so single calls such as add are safe without the class lock.
         */
        private final List<DevOptionsCurlsConfig> curlConfigs = Collections.synchronizedList(new ArrayList<>());
        private final List<DevOptionsLogsConfig> logsConfigs = Collections.synchronizedList(new ArrayList<>());
        private final List<DevOptionsGAConfig> gaConfigs = Collections.synchronizedList(new ArrayList<>());
        private final List<DevOptionsFirebaseConfig> firebaseConfigs = Collections.synchronizedList(new ArrayList<>());
        private String lastMagicKeyReceivedFromUser = null;

        private DevOptionsFileCachedData() {}

        @Override
        public String toJson() {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();

            if(lastMagicKeyReceivedFromUser != null) analyticsEvent.add("lastMagicKeyReceivedFromUser", JsonUtils.toJsonTree(lastMagicKeyReceivedFromUser));

            JsonArray curlArray = new JsonArray();
            for(DevOptionsCurlsConfig devOptionsCurlsConfig : curlConfigs) {
                curlArray.add(JsonUtils.toJsonTree(devOptionsCurlsConfig));
            }
            analyticsEvent.add("curlConfigs", curlArray);

            JsonArray logsArray = new JsonArray();
            for(DevOptionsLogsConfig devOptionsLogsConfig : logsConfigs) {
                logsArray.add(JsonUtils.toJsonTree(devOptionsLogsConfig));
            }
            analyticsEvent.add("logsConfigs", logsArray);

            JsonArray gaArray = new JsonArray();
            for(DevOptionsGAConfig devOptionsGAConfig : gaConfigs) {
                gaArray.add(JsonUtils.toJsonTree(devOptionsGAConfig));
            }
            analyticsEvent.add("gaConfigs", gaArray);

            JsonArray firebaseArray = new JsonArray();
            for(DevOptionsFirebaseConfig devOptionsFirebaseConfig : firebaseConfigs) {
                firebaseArray.add(JsonUtils.toJsonTree(devOptionsFirebaseConfig));
            }
            analyticsEvent.add("firebaseConfigs", firebaseArray);

            try {
                // On OutOfMemoryError an empty string is returned, which saveToFile skips,
                // keeping the file contents.
                return new GsonBuilder().create().toJson(analyticsEvent);
            } catch (OutOfMemoryError error) {
                MemoryWarningHandler.getInstance().onOutOfMemory();
                return "";
            }
        }
    }

    @Override
    public final <T> void addCurl(String curlName, T body, ExtraResponseInfo extraResponseInfo) {
        // Runs on the calling thread, not the executor.
        runLocked(() -> addCurlConfig(body, curlName, extraResponseInfo));
    }

    @Override
    public final List<DevOptionsCurlsConfig> getCurlConfigs() {
        // Loads the data first if needed and returns the live list, not a copy.
        synchronized (lock) {
            loadFromFile();
            return cachedData.curlConfigs;
        }
    }

    @Override
    public final void clearCurls() {
        BackgroundExecutor.getInstance().execute(this::clearCurlConfigs);
    }

    @Override
    public final List<DevOptionsLogsConfig> getLogsConfigs() {
        synchronized (lock) {
            loadFromFile();
            return cachedData.logsConfigs;
        }
    }

    @Override
    public final void clearGaEvents() {
        BackgroundExecutor.getInstance().execute(this::clearGaConfigs);
    }

    @Override
    public final List<DevOptionsGAConfig> getGaConfigs() {
        synchronized (lock) {
            loadFromFile();
            return cachedData.gaConfigs;
        }
    }

    @Override
    public final void clearLogs() {
        BackgroundExecutor.getInstance().execute(this::clearLogConfigs);
    }

    @Override
    public void clearCache() {
        BackgroundExecutor.getInstance().execute(this::clearAll);
    }

    /**
     * Only records when the debug flag is set, and then does so on the executor.
     */
    @Override
    public void logFirebaseEvent(String name, Bundle bundle) {
        if (BuildFlags.isDebug) {
            BackgroundExecutor.getInstance().execute(() -> addFirebaseConfigAsync(bundle, name));
        }
    }

    @Override
    public List<DevOptionsFirebaseConfig> getFirebaseConfigs() {
        synchronized (lock) {
            loadFromFile();
            return cachedData.firebaseConfigs;
        }
    }

    @Override
    public void clearFirebaseEvents() {
        BackgroundExecutor.getInstance().execute(this::clearFirebaseConfigs);
    }

    @Override
    public final void addLog(String tag, String logLevel, String message) {

        runLocked(() -> addLogConfig(tag, message, logLevel));
    }

    /**
     * Does nothing when ConnectionUtils.isEnabled() is false. Otherwise the load, change and
     * queued save all happen under the lock, so the runnable always sees loaded data.
     */
    public final void runLocked(Runnable runnable) {
        if(!ConnectionUtils.isEnabled())
            return;

        synchronized (lock) {
            loadFromFile();
            runnable.run();
            saveAsync();
        }
    }

    public final void loadFromFile() {
        synchronized (lock) {
            // After the first load this returns at once, so the file is read at most once per
            // process while cachedData stays set.
            if (cachedData != null) return;

            synchronized (lock) {
                cachedData = JsonUtils.fromJsonString(fileStorage.read("DeveloperOptionsCacheFile.json"), DevOptionsFileCachedData.class);
                // If the file's contents parse to null, an empty data object is used so callers
                // can always dereference cachedData.
                if (cachedData == null) {
                    cachedData = new DevOptionsFileCachedData();
                }
            }
        }
    }

    public final void saveAsync() {
        BackgroundExecutor.getInstance().execute(this::saveToFile);
    }

    private void saveToFile() {
        synchronized (lock) {
            String json = cachedData == null ? "" : cachedData.toJson();
            if (json == null) json = "";
            // When data exists but serialized to an empty string, the write is skipped and the
            // file keeps its previous contents; with no data at all, an empty string is written.
            if (cachedData != null && json.isEmpty()) return;
            try {
                fileStorage.write("DeveloperOptionsCacheFile.json", json);
                // Parses the JSON just written back into a fresh object, so memory matches the
                // file contents.
                cachedData = JsonUtils.fromJsonString(json, DevOptionsFileCachedData.class);
                if (cachedData == null) {
                    cachedData = new DevOptionsFileCachedData();
                }
            } catch (Exception e) {
                // The exception message includes the full JSON that failed to write.
                Logger.logException(new Exception("Error while writing developer options json to file: " + json, e));
            }
        }
    }

    /**
     * Callers must hold the lock with data loaded, as runLocked ensures. Example: the 151st add
     * makes size 151, so index 0, the oldest entry, is removed.
     */
    private <T> void addCurlConfig(T body, String curlName, ExtraResponseInfo extraResponseInfo) {
        String jsonBody = gson.toJson(body);
        cachedData.curlConfigs.add(new DevOptionsCurlsConfig(curlName, jsonBody, extraResponseInfo));

        if (cachedData.curlConfigs.size() > 150) {
            cachedData.curlConfigs.remove(0);
        }
    }

    /**
     * Static, but still needs cachedData loaded; call it through runLocked.
     */
    public static void addLogConfig(String tag, String message, String logLevel) {
        cachedData.logsConfigs.add(new DevOptionsLogsConfig(message, tag, logLevel));

        if (cachedData.logsConfigs.size() > 150) {
            cachedData.logsConfigs.remove(0);
        }
    }

    /**
     * Each clear acts only when data is already in memory; if nothing was loaded yet, neither
     * memory nor the file changes.
     */
    private void clearCurlConfigs() {
        synchronized (lock) {
            if (cachedData != null) {
                cachedData.curlConfigs.clear();
                saveAsync();
            }
        }
    }

    private void clearLogConfigs() {
        synchronized (lock) {
            if (cachedData != null) {
                cachedData.logsConfigs.clear();
                saveAsync();
            }
        }
    }

    private void clearGaConfigs() {
        synchronized (lock) {
            if (cachedData != null) {
                cachedData.gaConfigs.clear();
                saveAsync();
            }
        }
    }

    private void clearFirebaseConfigs() {
        synchronized (lock) {
            if (cachedData != null) {
                cachedData.firebaseConfigs.clear();
                saveAsync();
            }
        }
    }

    /**
     * Clears curl, log and GA lists; Firebase entries stay and are cleared by clearFirebaseEvents.
     */
    private void clearAll() {
        synchronized (lock) {
            if (cachedData != null) {
                cachedData.curlConfigs.clear();
                cachedData.logsConfigs.clear();
                cachedData.gaConfigs.clear();
                saveAsync();
            }
        }
    }

    private void addFirebaseConfigAsync(Bundle bundle, String name) {
        runLocked(() -> addFirebaseConfig(bundle, name));
    }

    /**
     * A null bundle is recorded as an empty string; the time comes from AppUtils.now(). Needs
     * cachedData loaded, as runLocked ensures.
     */
    public static void addFirebaseConfig(Bundle bundle, String name){
        String bundleString = bundle == null ? "" : bundle.toString();
        DevOptionsFirebaseConfig config = new DevOptionsFirebaseConfig(name, bundleString, AppUtils.now());
        cachedData.firebaseConfigs.add(config);
        if(cachedData.firebaseConfigs.size()>150){
            cachedData.firebaseConfigs.remove(0);
        }
    }
}
