/*
 * Keeps the home page widget configs, referral nudge and navigation drawer config in one in-memory
 * HomePageV2CachedData and mirrors it to a JSON file. The first access through any public method
 * loads that object from the file. Each cache method replaces one section and rewrites the whole
 * file, and each get method returns the section as held in memory. Every read and write runs under
 * one static lock, and get creates a single instance per process.
 */
package com.lormevan.consumer.home.v2.model;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.FileStorage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.JsonUtils;

/**
 * A simple cache which holds the configs in memory and mirrors them to a file,
 * also maintains the concurrency of reading/writing of the widget configs from disk.
 */
public class HomePageV2FileCache {

    private FileStorage fileManager;
    public static final String TAG = "HomePageV2FileCache";
    private static final String HOME_PAGE_V2_CACHE_FILE = "HomePageV2CacheFile.json";
    /**
     * Volatile so that the double-checked get sees a fully built instance.
     */
    private static volatile HomePageV2FileCache cache;

    private HomePageV2FileCache(FileStorage fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Static, so it is shared by the single instance; null means it has not yet been loaded from
     * the file.
     */
    private static HomePageV2CachedData cachedData;

    private static final Object cacheLock = new Object();

    /**
     * Only the first call's FileStorage is used; later arguments are ignored once the instance
     * exists.
     */
    public static HomePageV2FileCache get(FileStorage fileStorage) {
        if (cache == null) {
            synchronized (HomePageV2FileCache.class) {
                if (cache == null) {
                    cache = new HomePageV2FileCache(fileStorage);
                }
            }
        }

        return cache;
    }

    /**
     * Every cache and get method calls this first. clearCache does not, since it replaces the
     * object anyway.
     */
    private void ensureCachedData() {
        synchronized (cacheLock) {
            if (cachedData != null) {
                return;
            }

            // The inner block re-enters the lock that is already held, so it adds no further
            // exclusion.
            synchronized (cacheLock) {
                cachedData = JsonUtils.fromJsonString(
                        fileManager.readFile(HOME_PAGE_V2_CACHE_FILE),
                        HomePageV2CachedData.class);
                // When parsing gives null, an empty object takes its place, so getters return null
                // sections rather than throwing.
                if (cachedData == null) {
                    cachedData = new HomePageV2CachedData();
                }
            }
        }
    }

    public void cacheRawConfigs(List<OyoWidgetConfig> configs) {
        synchronized (cacheLock) {
            ensureCachedData();
            // The configs are serialised and the list parsed back from that JSON is stored. A null
            // JSON string leaves the cached sections and the file unchanged.
            String json = JsonUtils.toJson(configs);
            if (json == null) return;

            HomePageV2CachedData.setRawConfigs(cachedData, JsonUtils.parseList(json, OyoWidgetConfig.class));
            dumpCachedDataToFile();
        }
    }

    /**
     * Header and bottom lists are stored as given, without the round trip used for raw configs,
     * until the dump re-parses the whole object.
     */
    public void cacheHeaderWidgetConfig(List<OyoWidgetConfig> configs) {
        synchronized (cacheLock) {
            ensureCachedData();
            HomePageV2CachedData.setHeaderWidgets(cachedData, configs);
            dumpCachedDataToFile();
        }
    }

    public void cacheBottomWidgetConfig(List<OyoWidgetConfig> configs) {
        synchronized (cacheLock) {
            ensureCachedData();
            HomePageV2CachedData.setBottomWidgets(cachedData, configs);
            dumpCachedDataToFile();
        }
    }

    public void cacheReferralWidgetConfig(ReferralNudgeResponse configs) {
        synchronized (cacheLock) {
            ensureCachedData();
            HomePageV2CachedData.setReferralWidgets(cachedData, configs);
            dumpCachedDataToFile();
        }
    }

    public void cacheNavigationDrawerConfig(NavigationDrawerConfig configs) {
        synchronized (cacheLock) {
            ensureCachedData();
            HomePageV2CachedData.setNavigationDrawerConfig(cachedData, configs);
            dumpCachedDataToFile();
        }
    }

    public List<OyoWidgetConfig> getCachedRawConfigs() {
        synchronized (cacheLock) {
            ensureCachedData();
            // Returns the list held in memory, which is null if this section was never cached.
            return HomePageV2CachedData.getRawConfigs(cachedData);
        }
    }

    public List<OyoWidgetConfig> getHeaderConfigs() {
        synchronized (cacheLock) {
            ensureCachedData();
            return HomePageV2CachedData.getHeaderWidgets(cachedData);
        }
    }

    public List<OyoWidgetConfig> getBottomConfigs() {
        synchronized (cacheLock) {
            ensureCachedData();
            return HomePageV2CachedData.getBottomWidgets(cachedData);
        }
    }

    public ReferralNudgeResponse getReferralWidgetsConfigs() {
        synchronized (cacheLock) {
            ensureCachedData();
            return HomePageV2CachedData.getReferralWidgets(cachedData);
        }
    }

    public NavigationDrawerConfig getNavigationDrawerConfig() {
        synchronized (cacheLock) {
            ensureCachedData();
            return HomePageV2CachedData.getNavigationDrawerConfig(cachedData);
        }
    }

    /**
     * Replaces everything with an empty object, which is written to disk as an empty JSON object.
     */
    public void clearCache() {
        synchronized (cacheLock) {
            cachedData = new HomePageV2CachedData();
            dumpCachedDataToFile();
        }
    }

    private void dumpCachedDataToFile() {
        synchronized (cacheLock) {
            // With all sections null, toJson still gives an empty JSON object; an empty string is
            // written only when there is no object at all.
            String json = cachedData == null ? "" : cachedData.toJson();
            if (json == null) {
                json = "";
            }
            try {
                // getBytes uses the platform default charset.
                fileManager.writeFile(HOME_PAGE_V2_CACHE_FILE, json.getBytes());
                // Re-parsing what was just written makes memory hold exactly what a later load
                // from the file would read.
                cachedData = JsonUtils.fromJsonString(json, HomePageV2CachedData.class);
                if (cachedData == null) {
                    cachedData = new HomePageV2CachedData();
                }
            } catch (IOException e) {
                // If the write fails, the in-memory update stays in place without the re-parse,
                // and the logged exception includes the full JSON.
                ErrorReporter.Logger.logException(new IOException("Error while writing json to file: " + json, e));
            }
        }
    }

    /**
     * Serialised form of the cache. Its private constructor leaves creation to the outer class and
     * to JSON parsing, and the static accessors take the instance explicitly.
     */
    public static class HomePageV2CachedData extends BaseModel {
        private List<OyoWidgetConfig> rawConfigs;
        private List<OyoWidgetConfig> headerWidgets;
        private List<OyoWidgetConfig> bottomWidgets;
        private ReferralNudgeResponse referralWidgets;
        private NavigationDrawerConfig navigationDrawerWidgetConfig;

        private HomePageV2CachedData() {}

        public static void setRawConfigs(HomePageV2CachedData data, List<OyoWidgetConfig> configs) {
            data.rawConfigs = configs;
        }

        public static void setHeaderWidgets(HomePageV2CachedData data, List<OyoWidgetConfig> configs) {
            data.headerWidgets = configs;
        }

        public static void setReferralWidgets(HomePageV2CachedData data, ReferralNudgeResponse configs) {
            data.referralWidgets = configs;
        }

        public static void setBottomWidgets(HomePageV2CachedData data, List<OyoWidgetConfig> configs) {
            data.bottomWidgets = configs;
        }

        public static void setNavigationDrawerConfig(HomePageV2CachedData data, NavigationDrawerConfig configs) {
            data.navigationDrawerWidgetConfig = configs;
        }

        public static List<OyoWidgetConfig> getRawConfigs(
                HomePageV2CachedData data) {
            return data.rawConfigs;
        }

        public static List<OyoWidgetConfig> getHeaderWidgets(
                HomePageV2CachedData data) {
            return data.headerWidgets;
        }

        public static List<OyoWidgetConfig> getBottomWidgets(
                HomePageV2CachedData data) {
            return data.bottomWidgets;
        }

        public static ReferralNudgeResponse getReferralWidgets(
                HomePageV2CachedData data) {
            return data.referralWidgets;
        }
        public static NavigationDrawerConfig getNavigationDrawerConfig(
                HomePageV2CachedData data) {
            return data.navigationDrawerWidgetConfig;
        }

        @Override
        public String toJson() {
            JsonObject json = new JsonObject();

            // Null sections are left out rather than written as JSON null, and each key is the
            // matching field's name.
            if (rawConfigs != null) {
                JsonArray rawArray = new JsonArray();
                for (OyoWidgetConfig rawConfig : rawConfigs) {
                    rawArray.add(JsonUtils.toJsonTree(rawConfig));
                }

                json.add("rawConfigs", rawArray);
            }

            if (headerWidgets != null) {
                JsonArray array = new JsonArray();
                for (OyoWidgetConfig headerWidget : headerWidgets) {
                    array.add(JsonUtils.toJsonTree(headerWidget));
                }

                json.add("headerWidgets", array);
            }

            if (bottomWidgets != null) {
                JsonArray array = new JsonArray();
                for (OyoWidgetConfig bottomWidget : bottomWidgets) {
                    array.add(JsonUtils.toJsonTree(bottomWidget));
                }

                json.add("bottomWidgets", array);
            }

            if (referralWidgets != null) {
                json.add("referralWidgets", JsonUtils.toJsonTree(referralWidgets));
            }

            if (navigationDrawerWidgetConfig != null) {
                json.add("navigationDrawerWidgetConfig", JsonUtils.toJsonTree(navigationDrawerWidgetConfig));
            }

            return json.toString();
        }
    }
}
