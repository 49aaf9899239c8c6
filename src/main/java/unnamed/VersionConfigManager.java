/*
 * Keeps the app's startup configuration response in a lazily created singleton, caches it as
 * version.json in the app's files directory, and turns its A/B section into static parsed flags
 * and a summary string. Getters either read response fields after ensureLoaded, returning a fixed
 * default when nothing can be loaded, or read the parsed A/B data through getAbData. A fetch hands
 * a loader a listener whose callbacks cancel a timeout task, reconcile the A/B data, store and
 * persist the response, and announce a status code through a local broadcast. With a positive
 * timeout, a task posted on a Handler lets the app go on with the stored or bundled fallback
 * config if no callback cancels it first, and abRefreshPending then tells a late response to keep
 * the A/B data already in use.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonElement;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.api.model.CalendarConfig;
import com.lormevan.consumer.core.api.model.CategoryData;
import com.lormevan.consumer.core.api.model.CountryConfig;
import com.lormevan.consumer.core.api.model.DefaultRatePlanData;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;
import com.lormevan.consumer.core.api.model.GdprQuestion;
import com.lormevan.consumer.core.api.model.HapticModel;
import com.lormevan.consumer.core.api.model.LocationUpdateMetaData;
import com.lormevan.consumer.core.api.model.LoginScreenData;
import com.lormevan.consumer.core.api.model.OyoAbData;
import com.lormevan.consumer.core.api.model.OyoAbResponse;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.core.api.model.SoldOutConfig;
import com.lormevan.consumer.core.api.model.TripTypeConfig;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

/**
 * Getters fall into two groups. Those guarded by ensureLoaded return null, false, 0, "en" or a
 * similar fixed value when no response loads. Those reading getAbData return the fields of a
 * freshly created OyoAbData until a response with A/B data has been parsed.
 */
public class VersionConfigManager {

    /**
     * Set lazily by getInstance under the class lock; the A/B fields below are static, so they are
     * shared no matter which instance writes them.
     */
    public static VersionConfigManager instance;

    /* AB variables */
    public static OyoAbData abData;
    /**
     * Comma-joined "key#version:value" pairs rebuilt by applyAbResponse; null after a parse whose
     * response yields no config map.
     */
    public static String abConfigString;

    /**
     * The loaded config response. It is null until ensureLoaded reads version.json,
     * saveVersionInfo stores a response, or a bundled fallback is loaded; most getters reach it
     * through ensureLoaded.
     */
    public VersionInfoResponse versionInfo;
    /**
     * Replaced by applyUserSegment only when the response's segment config is non-empty;
     * getUserSegment returns "default" instead of this field while nothing loads.
     */
    public String userSegment = "default";
    /**
     * Value reported by the loader's onDataReceived; fetchVersionInfoDelayed resets it to 0, and
     * broadcastStatus sends it as the "time" extra.
     */
    public long responseTime;
    /**
     * True once the timeout task has applied the stored A/B data, so onFetchSuccess keeps that
     * data instead of a late response's. Cleared by onLoadSuccess, and by onFetchSuccess when a
     * timeout was set.
     */
    public boolean abRefreshPending;
    /**
     * Created by createHandler on the thread that calls onTimeOut; it both runs refreshTask and is
     * used to cancel it.
     */
    public Handler handler;
    /**
     * Decides in getCalendarConfig whether the response's calendar config is used or the built-in
     * default.
     */
    public CalendarConfigValidator configValidator = new CalendarConfigValidator();

    // fallback config file name, read from the bundled values folders
    public String fallbackFileName = "/appInitFallback.json";
    // whether the fallback config may be loaded when the request times out
    public boolean fallbackEnabled = false;

    /**
     * Runs only when a positive timeout passes before a response callback removes it; the app then
     * proceeds on the stored config, re-timestamped, or on the bundled fallback.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Marks that the A/B data now in use came from the stored config, so a response
            // arriving later in onFetchSuccess is given that data instead of its own.
            abRefreshPending = true;
            // Re-parses the stored A/B response with recordTimestamp true, so its config prefix
            // before the first '|' becomes the current time.
            refreshAbData(true);
            // Copies the parsed config string back into the stored response so the response
            // written below matches what OyoAbData.parse produced.
            if (versionInfo != null && versionInfo.abServiceData != null) {
                //update stored ab string data
                versionInfo.abServiceData.config = getAbData().abServiceConfig;
            }
            // init failed and fallback values are enabled
            if (versionInfo == null && fallbackEnabled) {
                // Only when nothing is held and onTimeOut enabled fallbacks: the bundled file for
                // the device's country becomes the response.
                versionInfo = loadDefaultVersionInfo();
            }
            // Persists versionInfo on a background thread; when versionInfo is still null nothing
            // is written.
            postApplyToBackground();
            // Status 1 tells local receivers that the timeout path ran.
            broadcastStatus(1);
        }
    };

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer one from creating two instances.
     */
    public static VersionConfigManager getInstance() {
        if(instance == null) {
            synchronized (VersionConfigManager.class) {
                if(instance == null) {
                    instance = new VersionConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Handler() binds to the calling thread's Looper and throws on a thread without one; the
     * exception is logged and handler keeps its earlier value, which onTimeOut then checks for
     * null.
     */
    public final void createHandler() {
        try {
            handler = new Handler();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Lazy load behind the getters. While versionInfo stays null every call reads version.json
     * again; a missing file passes an empty string to newInstance, and when the file cannot be
     * located at all only the segment step runs. Returns whether a response is now held.
     */
    public final boolean ensureLoaded() {
        if (versionInfo == null) {
            File file = getVersionFile();
            if (file != null) {
                // Whatever newInstance returns for empty or unreadable content decides whether
                // versionInfo stays null.
                versionInfo = VersionInfoResponse.newInstance(file.exists() ? FileUtils.readFile(file) : "");
            }
            // Runs after every load attempt so userSegment follows the freshly read response.
            applyUserSegment();
        }
        return (versionInfo != null);
    }

    /**
     * A null or empty segment config leaves userSegment unchanged, so an earlier value or
     * "default" survives.
     */
    public final void applyUserSegment() {
        if (versionInfo != null && !(StringUtils.isNullOrEmpty(versionInfo.getUserSegmentConfig()))) {
            setUserSegment(versionInfo.getUserSegmentConfig());
        }
    }

    /**
     * The cached response lives as version.json in the app's private files directory.
     */
    public final File getVersionFile() {
        try {
            return new File(AppController.getAppContext().getFilesDir(), "version.json");
        } catch (UninitializedPropertyAccessException e) {
            return null;
        }
    }

    /*
     * Loads the bundled fallback config for the device's country
     */
    public final VersionInfoResponse loadDefaultVersionInfo() {
        // The locale comes from the system resources, so the device's setting is used rather than
        // an app override.
        Locale locale;
        // Get the current locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first entry of the LocaleList is taken.
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            if (localeList != null) {
                // LocaleList.get returns null for an empty list, which falls through to the
                // English default below.
                locale = localeList.get(0);
            } else {
                locale = null;
            }
        } else {
            // Before API 24 the single, deprecated locale field is read.
            locale = Resources.getSystem().getConfiguration().locale;
        }
        // Default to English if no locale is set
        if (locale == null || locale.getLanguage().isEmpty()) {
            locale = Locale.ENGLISH;
        }
        String versionInfoJson;

        // In default-locale mode the country folder is skipped and values/appInitFallback.json is
        // read; otherwise a country such as "IN" reads values/in/appInitFallback.json.
        if (AbAnalytics.INSTANCE.isDefaultLocaleMode()) {
            versionInfoJson = readValuesFile(null);
        } else {
            versionInfoJson = readValuesFile(locale.getCountry());
        }

        // A null result from the country read sends the lookup to the default country's folder
        // instead.
        if (versionInfoJson == null) {
            // String.valueOf turns the provider's default country into a folder name; whatever
            // this second read returns is parsed without further checks.
            versionInfoJson = readValuesFile(String.valueOf(LocaleProvider.INSTANCE.getDefaultCountry()));
        }
        // Parses the chosen JSON into a VersionInfoResponse; the outcome for a null string is left
        // to JsonUtils.
        return JsonUtils.fromJsonString(versionInfoJson, VersionInfoResponse.class);
    }

    /**
     * Reads the fallback file from the values folder
     *
     * @param country country folder name, or null for the default folder
     **/
    public final String readValuesFile(String country) {
        // fallbackFileName starts with '/', so the default path is values/appInitFallback.json and
        // a country path is values/<lowercase country>/appInitFallback.json.
        if (country == null) {
            return FileUtils.readAsset(AppController.getAppContext(),
                    "values" + fallbackFileName);
        }
        // toLowerCase without an argument uses the default locale's rules.
        return FileUtils.readAsset(AppController.getAppContext(),
                "values/" + country.toLowerCase() + fallbackFileName);
    }

    /**
     * With a zero timeout onTimeOut posts no task, onFetchSuccess skips A/B reconciliation but
     * still writes the data, and onLoadSuccess skips its A/B refresh and background write.
     */
    public void fetchVersionInfo(VersionInfoLoader<VersionInfoResponse> loader) {
        fetchVersionInfoDelayed(0L, loader);
    }

    /**
     * Turns an A/B response into the static abData and abConfigString. With recordTimestamp the
     * config's part before the first '|' is replaced by the current time in milliseconds: "5|x:1"
     * becomes "<now>|x:1", while a config without '|' or an empty one becomes just "<now>".
     */
    public void applyAbResponse(OyoAbResponse abResponse, boolean recordTimestamp) {
        if (recordTimestamp && abResponse != null) {
            String oldConfig = abResponse.config;
            final long now = System.currentTimeMillis();
            if (!TextUtils.isEmpty(oldConfig)) {
                int index = oldConfig.indexOf('|');
                if (index >= 0) {
                    // substring keeps the '|' itself, so only the part before it changes.
                    oldConfig = now + oldConfig.substring(index);
                } else {
                    oldConfig = String.valueOf(now);
                }
            } else {
                oldConfig = String.valueOf(now);
            }
            abResponse.config = oldConfig;
        }
        // parse receives the response even when it is null; abConfigString is cleared first, so a
        // response with no config map leaves it null.
        abData = OyoAbData.parse(abResponse);
        abConfigString = null;
        final HashMap<String, String> abConfigData = OyoAbData.getAbConfigDataMap(abResponse);
        if (abConfigData != null) {
            StringBuilder sbData = new StringBuilder();
            // Iteration follows HashMap order, not the server's order, so the order of pairs in
            // the string may vary between runs.
            for (Map.Entry<String, String> entry : abConfigData.entrySet()) {
                sbData.append(entry.getKey());
                // A key gets "#version" when experimentVersions has an entry for it: key "a" with
                // version 3 and value "1" gives "a#3:1,".
                if (abResponse != null && abResponse.experimentVersions != null
                        && abResponse.experimentVersions.has(entry.getKey())) {
                    // If getAsString throws for the element, the catch drops only the version and
                    // the pair is still written.
                    try {
                        JsonElement experimentVersion = abResponse.experimentVersions
                                .get(entry.getKey());
                        if (experimentVersion != null) {
                            sbData.append("#").append(experimentVersion.getAsString());
                        }
                    } catch (Exception e) {
                        // the version is optional, skip it on failure
                    }
                }
                // Every pair ends with a comma; the last one is trimmed after the loop.
                sbData.append(":").append(entry.getValue()).append(",");
            }
            // Trims the trailing comma: "a#3:1,b:2," becomes "a#3:1,b:2". An empty map leaves the
            // builder empty, so abConfigString becomes "".
            if (sbData.length() > 1) {
                sbData.deleteCharAt(sbData.length() - 1);
            }
            abConfigString = sbData.toString();
        }
    }

    /**
     * Creates a default OyoAbData before trying to load, so callers read default fields when no
     * response loads; when one does, refreshAbData replaces it with parsed data without
     * re-timestamping. Later calls return the cached static value until applyAbResponse runs
     * again.
     */
    public final OyoAbData getAbData() {
        if (abData == null) {
            abData = new OyoAbData();
            if (ensureLoaded()) {
                refreshAbData(false);
            }
        }
        return abData;
    }

    /**
     * Reads the A/B part of the current response through getAbServiceData, which may itself
     * trigger a load, and re-parses it.
     */
    public final void refreshAbData(boolean recordTimestamp) {
        applyAbResponse(getAbServiceData(), recordTimestamp);
    }

    /**
     * Reached from the listener's onLoadFailed. It removes the timeout task if it has not yet run,
     * so this path and the timeout path do not both apply the A/B data.
     */
    public final void onLoadSuccess(final long lastAbTimeMillis, final long timeoutMillis,
                                    final boolean isFallbackVersionLoaded) {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        // Reset so a later fetch does not treat its response as arriving after a timeout.
        abRefreshPending = false;
        // load fallback if no response has been stored
        if (versionInfo == null && isFallbackVersionLoaded) {
            versionInfo = loadDefaultVersionInfo();
        }
        // Only for timed fetches: re-timestamps and re-parses the A/B data, mirrors it into the
        // response and persists it in the background, as the timeout task does.
        if (timeoutMillis > 0) {
            refreshAbData(true);
            if (versionInfo != null) {
                if (versionInfo.abServiceData != null) {
                    // update stored ab data so that it can be used elsewhere
                    versionInfo.abServiceData.config = getAbData().abServiceConfig;
                }
            }
            postApplyToBackground();
        }
        // Status 3 marks this callback; receivers also get the current responseTime.
        broadcastStatus(3);
    }

    /**
     * Serializes versionInfo as it stands when the task runs, not when it was posted; a null
     * response writes nothing.
     */
    private void applyStoredResponse() {
        if (versionInfo != null) {
            writeVersionFile(JsonUtils.toJson(versionInfo));
        }
    }

    /**
     * Moves the JSON serialization and file write off the calling thread.
     */
    public final void postApplyToBackground() {
        BackgroundExecutor.getInstance().execute(this::applyStoredResponse);
    }

    /**
     * Order matters: ensureLoaded makes stored state available before any callback, responseTime
     * is reset so broadcasts sent before data arrives carry 0, then the loader receives a listener
     * that forwards each callback to one handler of this class.
     */
    public void fetchVersionInfoDelayed(final long timeoutMillis, VersionInfoLoader<VersionInfoResponse> loader) {
        ensureLoaded();
        responseTime = 0L;
        final long now = System.currentTimeMillis();
        // Forwarding as coded: onLoadFailed to onLoadSuccess, onLoadStarted to onTimeOut,
        // onDataReceived to onFetchSuccess, onLoaded to onFetchError. When and in what order these
        // run is up to the loader.
        loader.load(new VersionInfoListener<VersionInfoResponse>() {
            @Override
            public void onLoadFailed(boolean isFallbackVersionLoaded) {
                onLoadSuccess(now, timeoutMillis, isFallbackVersionLoaded);
            }

            @Override
            public void onLoadStarted(boolean isFallbackVersionLoaded) {
                // Schedules the timeout task only when timeoutMillis is positive.
                onTimeOut(timeoutMillis, fallbackEnabled);
            }

            @Override
            public void onDataReceived(VersionInfoResponse data, long responseTime) {
                // data may be null; the loader's responseTime is stored before anything else.
                onFetchSuccess(data, now, timeoutMillis, responseTime);
            }

            @Override
            public void onLoaded(VersionInfoResponse data, String source) {
                onFetchError(data, source);
            }
        });
    }

    /**
     * Stores the response time, removes the timeout task, reconciles A/B data and writes the
     * response to version.json on the calling thread. versionInfo itself is not replaced here;
     * saveVersionInfo does that.
     */
    public final void onFetchSuccess(final VersionInfoResponse data, final long lastAbCallTime,
                                     final long timeoutMillis, final long responseTime) {
        this.responseTime = responseTime;
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        if (data != null) {
            if (timeoutMillis > 0) {
                // If the timeout task already ran, the app is using the stored A/B assignment, so
                // the new response is given that stored A/B object and the variants stay the same;
                // otherwise the new response's A/B data is parsed without a new timestamp.
                if (abRefreshPending) {
                    data.abServiceData = getAbServiceData();
                } else {
                    applyAbResponse(data.abServiceData, false);
                }
                abRefreshPending = false;
            }
            // Runs whenever data is non-null, even with a zero timeout; after a restart
            // ensureLoaded reads this file.
            writeVersionFile(JsonUtils.toJson(data));
        }
    }

    /**
     * Reached from the listener's onLoaded: stores the response when present, refreshes the
     * segment even when data is null, and sends status 2.
     */
    public final void onFetchError(final VersionInfoResponse data, final String source) {
        if (data != null) {
            saveVersionInfo(data, source);
        }
        applyUserSegment();
        broadcastStatus(2);
    }

    /**
     * versionInfo must be set before getAbData, because a first getAbData call parses A/B data
     * from it. If abData already exists it is not re-parsed from the new response; the analytics
     * update gets the A/B data, the response and its source.
     */
    public final void saveVersionInfo(VersionInfoResponse data, String source) {
        versionInfo = data;
        AbAnalytics.INSTANCE.updateAbData(getAbData(), data, source);
    }

    // schedules the timeout task that falls back to stored or default values
    public final void onTimeOut(final long timeoutMillis, boolean fallbackEnabled) {
        // The handler is created on the calling thread, so refreshTask later runs on that thread's
        // Looper after timeoutMillis.
        if (timeoutMillis > 0) {
            createHandler();
            if (handler != null) {
                // Stored only when a task is posted; refreshTask reads it when it runs.
                this.fallbackEnabled = fallbackEnabled;
                handler.postDelayed(refreshTask, timeoutMillis);
            }
        }
    }

    /**
     * Synchronized on the instance. The intent goes through LocalBroadcastManager, so only
     * receivers in this app's process see it. Status values sent here: 1 from the timeout task, 2
     * from onFetchError, 3 from onLoadSuccess.
     */
    public final synchronized void broadcastStatus(int status) {
        Intent intent = new Intent("version_api_response");
        intent.putExtra("status", status);
        intent.putExtra("time", responseTime);
        LocalBroadcastManager.getInstance(AppController.getAppContext()).sendBroadcast(intent);
    }

    /**
     * Null when nothing can be loaded; otherwise the held object itself, so changes a caller makes
     * are seen by every other reader.
     */
    public VersionInfoResponse getVersionInfo() {
        return ensureLoaded() ? versionInfo : null;
    }

    /**
     * Unlike getVersionInfo, this does not try to load.
     */
    public boolean hasVersionInfo() {
        return versionInfo != null;
    }

    /**
     * Null when nothing loads; otherwise the response's own list is returned.
     */
    public ArrayList<GdprQuestion> getGdprQuestions() {
        VersionInfoResponse versionInfoResponse = getVersionInfo();
        if (versionInfoResponse != null)
            return versionInfoResponse.gdprQuestions;
        else
            return null;
    }

    /**
     * Collects the category entries of every guest config into one map; a key appearing in several
     * configs keeps the category of the last one iterated. An absent guest config list gives an
     * empty map.
     */
    public HashMap<String, String> getGuestCategoryMap() {
        HashMap<String, String> categoryMap = new HashMap<>();
        CalendarConfig calendarConfig = getInstance().getCalendarConfig();
        if (calendarConfig.getGuestConfig() != null) {
            Iterator<DynamicGuestConfig> iterator = calendarConfig.getGuestConfig().iterator();
            while (iterator.hasNext()) {
                for (CategoryData categoryData : iterator.next().getCategoryData()) {
                    categoryMap.put(categoryData.getKey(), categoryData.getCategory());
                }
            }
        }
        return categoryMap;
    }

    /**
     * Returns the stored response's A/B object itself, so setAbServiceConfig and the timeout task
     * change it in place.
     */
    public final OyoAbResponse getAbServiceData() {
        return ensureLoaded() ? versionInfo.abServiceData : null;
    }

    /**
     * Synchronized on the instance so the background write and the write from onFetchSuccess do
     * not overlap.
     */
    public final synchronized void writeVersionFile(String data) {
        File file = getVersionFile();
        FileUtils.writeFile(file, data);
    }

    public boolean shouldUseLoginModeIdentifier() {
        return ensureLoaded() && versionInfo.useLoginModeIdentifier;
    }

    public String getWebUrl() {
        if (ensureLoaded()) {
            return versionInfo.getmWebUrl();
        }
        return null;
    }

    public CountryConfig getCountryConfig() {
        return ensureLoaded() ? versionInfo.getCountryConfig() : null;
    }

    // Returns an empty string instead of null when no config is loaded
    public String getCountryCodeOrEmpty() {
        // When a response is loaded the raw countryCode field is returned, so a null field still
        // comes back as null.
        return ensureLoaded() ? versionInfo.countryCode : "";
    }

    public String getUserPreferredCountryCode() {
        return ensureLoaded() ? versionInfo.userPreferredCountryCode : null;
    }

    public String getCountryCode() {
        return ensureLoaded() ? versionInfo.countryCode : null;
    }

    public String getPersonaTripType() {
        return ensureLoaded() ? versionInfo.personaTripType : null;
    }

    /**
     * Falls back to the built-in JSON both when nothing loads and when the validator rejects the
     * response's config; that default is parsed anew on each call.
     */
    public CalendarConfig getCalendarConfig() {
        if (ensureLoaded() && configValidator.isValid(versionInfo
                .calendarConfig)) {
            return versionInfo.calendarConfig;
        } else {
            return getDefaultCalendarConfig();
        }
    }

    /**
     * Returns the first non-null dialog whose type equals the argument, or null. type must not be
     * null once a dialog list exists, because type.equals is called on it.
     */
    public PermissionDialogData getPrePermissionDialog(String type) {
        if (ensureLoaded() && versionInfo.getPrePermissionDialogs() != null &&
                versionInfo.getPrePermissionDialogs().getData() != null &&
                versionInfo.getPrePermissionDialogs().getData().getDialogs() != null) {
            List<PermissionDialogData> list = versionInfo.getPrePermissionDialogs().getData()
                    .getDialogs();
            for (PermissionDialogData permissionDialogData : list) {
                if (permissionDialogData != null && type.equals(permissionDialogData.getType())) {
                    return permissionDialogData;
                }
            }
        }
        return null;
    }

    public UserSearchIntentConfig getUserSearchIntentConfig() {
        return ensureLoaded() ? versionInfo.userSearchIntentConfig : null;
    }

    /**
     * Ignored when nothing loads; the change is in memory and reaches version.json only when a
     * later write serializes versionInfo.
     */
    public void setCityLocalityIntent(UserSearchIntentConfig config) {
        if (ensureLoaded()) {
            versionInfo.setCityLocalityIntentConfig(config);
        }
    }

    public boolean isRecentlyWidgetActive() {
        return ensureLoaded() && versionInfo.isRecentlyWidgetActive();
    }

    public boolean isDancenter() {
        return ensureLoaded() && versionInfo.isDancenter();
    }

    public String getPhoneCode() {
        return ensureLoaded() ? versionInfo.phoneCode : null;
    }

    /**
     * Constant true, independent of any config.
     */
    public boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * Also constant true, independent of any config.
     */
    public boolean isDefaultEnabled() {
        return true;
    }

    /**
     * Overwrites the stored A/B config string and re-parses it without a timestamp, so abData and
     * abConfigString follow it. Does nothing when no response or A/B object is held, and writes
     * nothing to version.json.
     */
    public void setAbServiceConfig(String abServiceConfig) {
        OyoAbResponse abServiceData = getAbServiceData();
        if (abServiceData != null) {
            abServiceData.config = abServiceConfig;
            applyAbResponse(abServiceData, false);
        }
    }

    /**
     * Both conditions must hold; the A/B flag is tested first, so Play services is queried only
     * when the flag is on.
     */
    public boolean isSmsRetrieverAvailable() {
        return getAbData().isSmsRetrieverEnabled && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(AppController
                        .getAppContext()) == ConnectionResult.SUCCESS;
    }

    public int getDesignVersion() {
        // Like the other getAbData readers, this returns the default OyoAbData value until a
        // response with A/B data is parsed, and the cached static value afterwards.
        return getAbData().designVersion;
    }

    public boolean isSp1DealsEnabled() {
        return getAbData().isSp1DealsEnabled;
    }

    public boolean isTailorMadeDealsEnabled() {
        return getAbData().isTailorMadeDealsEnabled;
    }

    /** The hotel page asks the config whether the user is signed in: the session's answer. */
    public boolean isLoggedIn() {
        return SessionManager.isLoggedIn();
    }

    /** Whether the hotel page shows a shortlist change before its request returns; no version config names it, so off. */
    public boolean isDeepLinkEnabled() {
        return false;
    }

    /** Whether booking modification keeps the guest's choices across pickers; no version config names it, so off. */
    public boolean isNewModificationFlow() {
        return false;
    }

    /** Whether rooms carry each guest's age; no version config names it, so off. */
    public boolean isGuestAgeBreakupEnabled() {
        return false;
    }

    public boolean isShowCaseEnabled() {
        return getAbData().isShowCaseEnabled;
    }

    public boolean canOpenWizardPage() {
        return getAbData().canOpenWizardPage;
    }

    public int getNeedHelpButtonVariant() {
        return getAbData().needHelpButtonVariant;
    }

    public int getHomePageVariant() {
        // 0 when nothing loads, which isHomePageVariantActive treats as inactive.
        return ensureLoaded() ? versionInfo.getHomePageVariant() : 0;
    }

    public boolean isHomePageWidgetCacheDisabled() {
        return ensureLoaded() && versionInfo.isHomePageWidgetCacheDisabled();
    }

    public boolean isLastBookedHotelTop() {
        return getAbData().isLastBookedHotelTop;
    }

    public HashMap<String, String> getAbConfigDataMap() {
        return getAbData().abConfigDataMap;
    }

    public String getAbConfigString() {
        return abConfigString;
    }

    /**
     * Walks trip type config, its data and its calendar display data, returning null at the first
     * missing level.
     */
    public Integer getCalendarTabDelay2() {
        TripTypeConfig tripTypeConfig = ensureLoaded() ?
                versionInfo.tripTypeConfig : null;
        if (tripTypeConfig != null && tripTypeConfig.getData() != null &&
                tripTypeConfig.getData().getCalendarDisplayData() != null) {
            return tripTypeConfig.getData().getCalendarDisplayData().getCalendarTabDelay();
        }
        return null;
    }

    public boolean getHideGenderInfo2() {
        // Calls getVersionInfo twice; false when nothing loads.
        return getVersionInfo() == null ? false : getVersionInfo().getHideGenderInfo();
    }

    public boolean getHideMaritalInfo2() {
        return getVersionInfo() == null ? false : getVersionInfo().getHideMaritalInfo();
    }

    public TripTypeConfig getTripTypeConfig() {
        return ensureLoaded() ? versionInfo.tripTypeConfig : null;
    }

    public String getDeveloperOptionsMagicKey() {
        return ensureLoaded() ? versionInfo.getDeveloperOptionsMagicKey() : null;
    }

    public boolean isGuestLoginEnabled() {
        return getAbData().guestLoginEnabled;
    }

    public boolean isSocialLoginEnabled() {
        return !getAbData().isSocialLoginDisabled;
    }

    public boolean isGuestLoginPersonalisationEnabled() {
        return getAbData().isGuestLoginPersonalisationEnabled;
    }

    public boolean isPayLaterEnabled() {
        return getAbData().payLaterEnable;
    }

    /** Whether the payment page sends a payment SDK's result code back to the server. */
    public boolean isSdkResponseCallbackEnabled() {
        return getAbData().isSdkResponseCallbackEnabled;
    }

    /** Whether a user without a phone number is asked for one before booking. */
    public boolean isPhoneSignUpEnabled() {
        return getAbData().isPhoneSignUpEnabled;
    }

    /** Whether the signed-in user has given a phone number. */
    public boolean isPhoneSignUpCompleted() {
        // Reads the session's phone number; a null or empty number counts as not completed.
        return !TextUtils.isEmpty(SessionManager.getInstance().getPhoneNumber());
    }

    /** Whether booking sends the user through the sign-in flow first. */
    public boolean isLoginFlowEnabled() {
        return getAbData().isLoginFlowEnabled;
    }

    /** The sign-in flow's variant of the A/B data, which the sign-in analytics carry; null when none is given. */
    public String getLoginFlowId() {
        return getAbData().loginFlowId;
    }

    /** 1 when Google sign-in goes through the one-tap (YOLO) sheet first; any other value signs in on Google's page. */
    public int getYoloLoginConfig() {
        return getAbData().yoloLoginConfig;
    }

    /** Whether a booking's rooms come from its guest-config list rather than its guest configs. */
    public boolean isGuestListRoomConfigEnabled() {
        return getAbData().isGuestListRoomConfigEnabled;
    }

    public boolean isNewPaymentFlowEnabled() {
        return getAbData().isNewPaymentFlowEnabled;
    }

    public boolean isHomePageVariantActive() {
        int homeVariant = getHomePageVariant();
        // Variants 1 and 2 count as active; 0, the value when nothing loads, and any other value
        // do not.
        return homeVariant == 1 || homeVariant == 2;
    }

    public boolean isNewSearchWidgetVariantOne() {
        return getAbData().shouldShowNewSearchWidget == 1;
    }

    public boolean isNewSearchWidgetVariantThree() {
        return getAbData().shouldShowNewSearchWidget == 3;
    }

    public boolean shouldShowNewSearchWidget() {
        // Values 1, 2 and 3 all show the widget; getAbData is read up to three times but returns
        // the same cached object between A/B updates.
        return getAbData().shouldShowNewSearchWidget == 1 || getAbData()
                .shouldShowNewSearchWidget == 2
                || getAbData().shouldShowNewSearchWidget == 3;
    }

    public boolean isNewSearch2Enabled() {
        return getAbData().isNewSearch2Enabled;
    }

    public boolean isCalendarFirstSearchEnabled() {
        return getAbData().isCalendarFirstSearchEnabled;
    }

    public boolean isNewSearchFlowEnabled() {
        return getAbData().isNewSearchFlowEnabled;
    }

    public boolean isSharedTransitionEnabled() {
        return getAbData().isSharedTransitionEnabled;
    }

    public boolean isCoupleDealEnabled() {
        return getAbData().isCoupleDealEnabled;
    }

    public String getAbServiceConfig() {
        // When the parsed data has no config string, a fresh key with the current time is built on
        // every call, in the "time|rest" shape that applyAbResponse re-timestamps.
        return getAbData().abServiceConfig == null ? buildTimestampKey()
                : getAbData().abServiceConfig;
    }

    public final String buildTimestampKey() {
        // Current milliseconds followed by a fixed suffix, so each call gives a new value.
        return System.currentTimeMillis() + "|aaaa:0";
    }

    public String getClientPlatform() {
        return ensureLoaded() ? versionInfo.getClientPlatform() : null;
    }

    public boolean shouldRedirectToOyoCoin() {
        return getAbData().shouldRedirectToOyoCoin;
    }

    public boolean isMicroStayEnabled() {
        return getAbData().isMicroStayEnabled;
    }

    public boolean isLocationPermissionConfigEnabled() {
        return ensureLoaded() && versionInfo.isLocationPermissionConfigEnabled();
    }

    public boolean isNotificationChannelsEnabled() {
        return getAbData().isNotificationChannelsEnabled;
    }

    public boolean isDateChangeBufferEnabled() {
        return ensureLoaded() && versionInfo.dateChangeBufferEnabled;
    }

    public boolean isWizardPlusFeature() {
        return getAbData().wizardPlusFeature;
    }

    public boolean shouldSendGaEcomEvents() {
        return getAbData().shouldSendGAEcomEvents;
    }

    public boolean shouldSendCellTowerData() {
        return ensureLoaded() && versionInfo.shouldSendCellTowerData();
    }

    public boolean isShowLocationPermissionUpcomingBooking() {
        return getAbData().isShowLocationPermissionUpcomingBooking;
    }

    public boolean isBottomSheetAnimation() {
        return getAbData().isBottomSheetAnimation;
    }

    public boolean isNewCalendarEnabled() {
        return ensureLoaded() && versionInfo.isNewCalendarEnabled();
    }

    public boolean isBureauOtpLessLoginEnabled() {
        return ensureLoaded() && versionInfo.isBureauOtpLessLoginEnabled();
    }

    public boolean isBookingRedirectionActive() {
        return ensureLoaded() && versionInfo.isBookingRedirectionEnabled();
    }

    public boolean isUnprocessedNotBlocked() {
        // True for every value except 2.
        return getAbData().unprocessed != 2;
    }

    public boolean isUnprocessedEnabled() {
        // Only value 1 enables it; 0, 2 or any other value is off.
        return getAbData().unprocessed == 1;
    }

    /** Whether the home page runs the search picked on the search screen under its own widgets. */
    public boolean isSearchOnHomeEnabled() {
        return getAbData().isSearchOnHomeEnabled;
    }

    /** Whether home reads the device's position ahead for the location widgets (LocationDataHolder). */
    public boolean isOyoDoEnabled() {
        return getAbData().isOyoDoEnabled;
    }

    /** Whether home leaves the app's startup work to the launcher, rather than running it again. */
    public boolean isStartupTaskDisabled() {
        return getAbData().isStartupTaskDisabled;
    }

    /** Which content shimmer the home page shows while it loads (2: the second one; else the first). */
    public int getShimmerVariant() {
        return getAbData().homeShimmerVariant;
    }

    public boolean shouldAskLocPermissionAtAuth() {
        return getAbData().shouldAskLocPermissionAtAuth;
    }

    public boolean isPaytmWalletSdkFlow() {
        return getAbData().isPaytmWalletSdkFlow;
    }

    public boolean shouldShowAllHotelsIn2X2() {
        return getAbData().shouldShowAllHotelsIn2X2;
    }

    // UserSegment
    public String getUserSegment() {
        // Returns "default" rather than the field when nothing loads; a first successful load in
        // ensureLoaded also refreshes the field.
        return ensureLoaded() ? userSegment : "default";
    }

    public boolean isListingMrcEnabled() {
        return getAbData().isListingMrcEnabled;
    }

    /** The side menu's newer look (rows with dividers, no renew button on the wizard row). */
    public boolean isNewSideMenuEnabled() {
        return getAbData().isNewSideMenuEnabled;
    }

    /**
     * Set directly; applyUserSegment overwrites it on a later load or onFetchError when the
     * segment config is non-empty.
     */
    public void setUserSegment(String userSegment) {
        this.userSegment = userSegment;
    }

    public boolean isReferralFraudDetectionEnabled() {
        return getAbData().isReferralFraudDetectionEnabled;
    }

    /**
     * The response's locale when present, else "en", including when nothing loads.
     */
    public String getLocale() {
        VersionInfoResponse versionInfoResponse = getVersionInfo();
        if (versionInfoResponse != null && versionInfoResponse.getLocale() != null) {
            return versionInfoResponse.getLocale();
        } else {
            return "en";
        }
    }

    /**
     * Built-in calendar config parsed from an inline JSON string. Its pax rules read: when range_1
     * > 0 the count is range_1 + range_2 - 1, so 2 and 1 give 2; otherwise range_2 alone. Each
     * room allows up to 3 guests, with range_2 defaulting to 1 and range_1 to 0.
     */
    public final CalendarConfig getDefaultCalendarConfig() {
        return VersionInfoResponse.getCalendarConfig(
                "{\n" +
                        "  \"calendar_tab_delay\": 300,\n" +
                        "  \"remove_room_tag\": {\n" +
                        "    \"bg_color\": \"#EBFFF8\",\n" +
                        "    \"title\": \"Remove this room\",\n" +
                        "    \"title_size\": 14,\n" +
                        "    \"title_color\": \"#CB380B\",\n" +
                        "    \"icon_code\": 1197,\n" +
                        "    \"icon_color\": \"#CB380B\"\n" +
                        "  },\n" +
                        "  \"max_guest_per_room\": 3,\n" +
                        "  \"eighteen_plus_keys\": [\n" +
                        "    \"range_2\"\n" +
                        "  ],\n" +
                        "  \"adult_keys\": [\n" +
                        "    \"range_2\"\n" +
                        "  ],\n" +
                        "  \"adult_count\": [\n" +
                        "    {\n" +
                        "      \"conditions\": null,\n" +
                        "      \"calculation_formula\": \"range_2\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"eighteen_plus_age_guest_count\": [\n" +
                        "    {\n" +
                        "      \"conditions\": null,\n" +
                        "      \"calculation_formula\": \"range_2\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"child_count\": [\n" +
                        "    {\n" +
                        "      \"conditions\": null,\n" +
                        "      \"calculation_formula\": \"range_1\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"pax_calculation\": [\n" +
                        "    {\n" +
                        "      \"conditions\": [\n" +
                        "        \"range_1>0\"\n" +
                        "      ],\n" +
                        "      \"calculation_formula\": \"range_1+range_2-1\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"conditions\": [\n" +
                        "        \"range_1<=0\"\n" +
                        "      ],\n" +
                        "      \"calculation_formula\": \"range_2\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"guest_config_info\": [\n" +
                        "    {\n" +
                        "      \"keys\": [\n" +
                        "        \"range_1\",\n" +
                        "        \"range_2\"\n" +
                        "      ],\n" +
                        "      \"singular_text\": \"guest\",\n" +
                        "      \"plural_text\": \"guests\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"room_title\": \"Room %d\",\n" +
                        "  \"room_config_info\": [\n" +
                        "    {\n" +
                        "      \"keys\": [\n" +
                        "        \"range_2\"\n" +
                        "      ],\n" +
                        "      \"singular_text\": \"Adult\",\n" +
                        "      \"plural_text\": \"Adults\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"keys\": [\n" +
                        "        \"range_1\"\n" +
                        "      ],\n" +
                        "      \"singular_text\": \"Child\",\n" +
                        "      \"plural_text\": \"Children\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"max_limit_info\": \"This room cannot accommodate more people. Please add another room.\",\n" +
                        "  \"extra_info\": \"Extra mattress will be provided for triple occupancy bookings\",\n" +
                        "  \"room_level_cta\": null,\n" +
                        "  \"guest_config\": [\n" +
                        "    {\n" +
                        "      \"display_title\": null,\n" +
                        "      \"category\": \"Adult\",\n" +
                        "      \"data\": [\n" +
                        "        {\n" +
                        "          \"display_name\": \"Adults\",\n" +
                        "          \"display_subtitle\": \"Above 5 years\",\n" +
                        "          \"sub_key\": \"range_2\",\n" +
                        "          \"category\": \"Adult\",\n" +
                        "          \"max\": 3,\n" +
                        "          \"min\": 0,\n" +
                        "          \"default_value\": 1,\n" +
                        "          \"sub_gl_cta\": null\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"gl_cta\": null\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"display_title\": null,\n" +
                        "      \"category\": \"Children\",\n" +
                        "      \"data\": [\n" +
                        "        {\n" +
                        "          \"display_name\": \"Children\",\n" +
                        "          \"display_subtitle\": \"0-5 years\",\n" +
                        "          \"category\": \"0-5 years\",\n" +
                        "          \"sub_key\": \"range_1\",\n" +
                        "          \"max\": 3,\n" +
                        "          \"min\": 0,\n" +
                        "          \"default_value\": 0,\n" +
                        "          \"sub_gl_cta\": null\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"gl_cta\": {\n" +
                        "        \"bg_color\": \"#EBFFF8\",\n" +
                        "        \"title\": \"Free stay for 1 child up to 5 years\",\n" +
                        "        \"title_size\": 14,\n" +
                        "        \"title_color\": \"#00613F\",\n" +
                        "        \"icon_code\": 1004,\n" +
                        "        \"icon_color\": \"#00613F\",\n" +
                        "        \"icon_size\": 16,\n" +
                        "        \"data\": {\n" +
                        "          \"extra_data\": {\n" +
                        "            \"title\": \"1 child up to 5 years stays free\",\n" +
                        "            \"bullets\": [\n" +
                        "              \"The child sleeps on the same bed, without the use of an extra mattress.\",\n" +
                        "              \"Breakfast charges may be applicable for the child.\"\n" +
                        "            ]\n" +
                        "          }\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}");
    }

    public boolean isHomeScrollToTopEnabled() {
        return getAbData().isHomeScrollToTopEnabled;
    }

    public boolean shouldShowInAppPopupWidget() {
        return ensureLoaded() && versionInfo.shouldShowInAppPopupWidget();
    }

    public boolean isFreeSearchDisabled() {
        return getAbData().isFreeSearchDisabled;
    }

    public boolean isLoggingForOtpDropEnabled() {
        return getAbData().isLoggingForOtpDropEnabled;
    }

    public boolean isAutocompleteBffMigration() {
        return ensureLoaded() && versionInfo.autocompleteBffMigration;
    }

    public boolean isAutocompleteV2Enabled() {
        return getAbData().isAutocompleteV2Enabled;
    }

    public String getAutocompleteUrl() {
        return ensureLoaded() ? versionInfo.autocompleteUrl : null;
    }

    public boolean isOyoPremiumNativeLandingEnabled() {
        return ensureLoaded() && versionInfo.isOYOPremiumNativeLandingEnabled();
    }

    public boolean isOvhNativeAbMigrationEnabled() {
        return ensureLoaded() && versionInfo.isOVHNativeABMigrationEnabled();
    }

    public Integer getOvhNativeAbMigrationAbValue() {
        // Boxed 0 when nothing loads; when loaded the response's Integer is returned as is.
        return ensureLoaded() ? versionInfo.getOVHNativeABMigrationAbValue() : 0;
    }

    public boolean isPayNowNudgeViewChangesEnabled() {
        return getAbData().isPayNowNudgeViewChangesEnabled;
    }

    public boolean isHistoryDeleteMyBookingPage() {
        return getAbData().historyDeleteMyBookingPage;
    }

    public HapticModel getHapticModel() {
        return ensureLoaded() ? versionInfo.hapticModel : null;
    }

    public boolean isPlayIntegrityTokenEnabled() {
        return ensureLoaded() && versionInfo.getPlayIntegrityTokenFlag();
    }

    public boolean isDynamicCalendarEnabled() {
        return ensureLoaded() && versionInfo.isDynamicCalendarEnabled;
    }

    public String getPopularLocality() {
        return ensureLoaded() ? versionInfo.popularLocality : null;
    }

    public LoginOptionModel getLoginOption() {
        return ensureLoaded() ? versionInfo.getLoginOption() : null;
    }

    /**
     * Calls getVersionInfo twice; null when nothing loads.
     */
    public List<LoginScreenData> getOnBoardingData() {
        return getVersionInfo() != null ? getVersionInfo().onBoardingData : null;
    }

    public int getOneTapSignIn() {
        // 0 when nothing loads.
        return ensureLoaded() ? versionInfo.getOneTapSignIn() : 0;
    }

    public boolean isBottomSheetAboveStickyWidgetEnabled() {
        return ensureLoaded() && versionInfo.isBottomSheetAboveStickyWidgetEnabled();
    }

    public boolean shouldShowPostBookingAppRateCard() {
        return getAbData().showPostBookingAppRateCard;
    }

    public boolean isPaymentPageModifyEnabled() {
        return getAbData().isPaymentPageModifyEnabled;
    }

    public boolean isMopUxEnabled() {
        return getAbData().isMopUxEnabled;
    }

    public boolean isPaymentExitPopupEnabled() {
        return getAbData().isPaymentExitPopupEnabled;
    }

    public boolean isPaymentCallbackVariantOne() {
        // True only when a response is loaded and its variant is exactly 1.
        return ensureLoaded() && (versionInfo.getPaymentCallbackVariant() == 1);
    }

    public boolean isPaymentPageLazyDataEnabled() {
        return getAbData().isPaymentPageLazyDataEnabled;
    }

    public boolean isPaymentVerificationChangeEnabled() {
        return getAbData().isPaymentVerificationChangeEnabled;
    }

    public boolean shouldShowShimmerOnNewListingPage() {
        return getAbData().showShimmerOnNewListingPage;
    }

    public boolean shouldShowTax() {
        return getAbData().shouldShowTax;
    }

    public SoldOutConfig getSoldOutConfig() {
        return ensureLoaded() ? versionInfo.getSoldOutConfig() : null;
    }

    public boolean isNewHotelRatingReviewEnabled() {
        return getAbData().isNewHotelRatingReviewEnabled;
    }

    public int getGzipAbValue() {
        return getAbData().gzipAbValue;
    }

    public boolean isPaymentPageTrustEnabled() {
        return getAbData().isPaymentPageTrustEnabled;
    }

    public LocationUpdateMetaData getLocationUpdateMetaData() {
        LocationUpdateMetaData locationUpdateMetaData = ensureLoaded()
                ? versionInfo.locationUpdateMetaData : null;
        // Never null: a new LocationUpdateMetaData is made when nothing loads or the response
        // carries none.
        return locationUpdateMetaData != null ? locationUpdateMetaData
                : new LocationUpdateMetaData();
    }

    public boolean isMoEngageInAppDialogEnabled() {
        return ensureLoaded() && versionInfo.isMoEngageInAppDialogEnabled();
    }

    public boolean isLocationListenerActive() {
        return getAbData().isLocationListenerActive;
    }

    public boolean isLocationUpdateRequired() {
        // Modes 2 and 3 require an update.
        return getAbData().isLocationUpdateOnScreen == 2 || getAbData().isLocationUpdateOnScreen ==
                3;
    }

    public boolean isLocationUpdateFullScreen() {
        // Only mode 3 is full screen.
        return getAbData().isLocationUpdateOnScreen == 3;
    }

    public boolean isLocationUpdateAllowed() {
        // Modes 1 to 3 allow updates, so mode 1 allows without requiring, and mode 3 allows,
        // requires and shows full screen.
        return getAbData().isLocationUpdateOnScreen == 1 || getAbData().isLocationUpdateOnScreen ==
                2 || getAbData().isLocationUpdateOnScreen == 3;
    }

    public boolean shouldShowLocalitiesHeaderOnSearch() {
        return getAbData().showLocalitiesHeaderOnSearch2;
    }

    public boolean shouldShowInAppRating() {
        return getAbData().shouldShowInAppRating;
    }

    public boolean getFirstFoldImageCarouselStatus() {
        return ensureLoaded() ? versionInfo.getFirstFoldImageCarouselStatus() : false;
    }

    public boolean isDateGuestChangePopupEnabled() {
        return ensureLoaded() && versionInfo.isDateGuestChangePopupEnabledHpv3();
    }

    public boolean isNewNotificationPermFlow() {
        return ensureLoaded() ? versionInfo.isNewNotificationPermFlow() : false;
    }

    public @OyoAbData.DatePaxStatus
    int getDatePaxStatus() {
        return getAbData().datePaxStatus;
    }

    public @OyoAbData.AssistMode
    int getAssistMode() {
        return getAbData().assistMode;
    }

    public boolean shouldNotAskMobileForGuestUser() {
        return ensureLoaded() && versionInfo.shouldNotAskMobileForGuestUser();
    }

    public boolean isNewThemeEnabled() {
        return getAbData().newTheme;
    }

    public boolean isNewPricingWidgetEnabled() {
        return getAbData().isNewPricingWidgetEnabled;
    }

    /** The new theme under the names the referral widgets give it. */
    public boolean isNewUiEnabled() {
        return isNewThemeEnabled();
    }

    public boolean isRevampedUiEnabled() {
        // Same value as isNewThemeEnabled.
        return isNewThemeEnabled();
    }

    /** Whether a page title may show its info icon (the payment page's). */
    public boolean isInfoIconEnabled() {
        return getAbData().isInfoIconEnabled;
    }

    /** Whether the booking page prefetches the device location for its location widget. */
    public boolean isLocationWidgetEnabled() {
        return getAbData().isLocationWidgetEnabled;
    }

    /** On the hotel page, a media link opens its dialog over the hotel page (AB flag). */
    public boolean isMediaDialogInHotelPage() {
        return getAbData().isMediaDialogInHotelPage;
    }

    public boolean isNewHotelCouponPageEnabled() {
        return getAbData().isNewHotelCouponPageEnabled;
    }

    public @OyoAbData.SavedHotelV2ConfigValue
    int getSavedHotelV2() {
        return getAbData().savedHotelV2;
    }

    public DefaultRatePlanData getDefaultRatePlanData() {
        return ensureLoaded() ? versionInfo.getDefaultSelectedRatePlanData() : null;
    }

    public @OyoAbData.RatePlanVariant
    int getRatePlanVariant() {
        return getAbData().ratePlanVariant;
    }

    public boolean shouldShowHomePageReferralNudge() {
        return getAbData().showHomePageReferralNudge;
    }

    /** Whether the referral campaign runs (the app config's), as the multimedia section asks it. */
    public boolean isReferralEnabled() {
        return AppConfigHolder.getInstance().isReferralEnabled();
    }

    public int getGaThresholdLength() {
        // Converts the response's string value; when nothing loads, null goes to
        // StringUtils.toInt, whose result decides the value.
        return StringUtils.toInt(ensureLoaded()
                ? versionInfo.getAbConfigGaThresholdLength()
                : null);
    }

    public boolean shouldRefreshHotelPageInBackground() {
        return getAbData().shouldRefreshHotelPageIfInBackground;
    }

    public int getInitD2P0() {
        // 1 when nothing loads, unlike the neighbouring numeric getters that give 0.
        return ensureLoaded() ? versionInfo.initD2P0 : 1;
    }

    public boolean getDynamicGuestConfig() {
        return ensureLoaded() && versionInfo.dynamicGuestConfig;
    }

    /**
     * Plain field read guarded by ensureLoaded; false when nothing loads, as in the getters that
     * follow.
     */
    public boolean isHomePrefetchEnabled() {
        return ensureLoaded() && versionInfo.isHomePrefetchEnabled;
    }

    public int getSearchIntentLoggingVersion() {
        return ensureLoaded() ? versionInfo.searchIntentLoggingVersion : 0;
    }

    public boolean shouldDeferFeedbackCollection() {
        return ensureLoaded() && versionInfo.shouldDeferFeedbackCollection;
    }

    public boolean isToolbarHidden() {
        return ensureLoaded() && versionInfo.isToolbarHidden;
    }

    public boolean isLazyInitEnabled() {
        return ensureLoaded() && versionInfo.isLazyInitEnabled;
    }
}
