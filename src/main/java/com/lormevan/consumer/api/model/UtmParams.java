/*
 * Collects the five utm_* campaign values from whichever carrier a caller has into one object:
 * Intent extras, a query map, a Uri, a JSONObject or a raw URI string. Each parse overload fills
 * all five fields and then runs isValid. It returns the object only when at least one value is
 * non-empty and null otherwise, so callers get either null or an object with something in it. The
 * nested interfaces only hold constant values for the source and campaign fields.
 */
package com.lormevan.consumer.api.model;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public class UtmParams {

    public interface OYO_UTM_SOURCE {
        public static final String BOOKING = "booking";
        public static final String BOOKING_CHECKED_IN = "booking_checked_in";
        public static final String BOOKING_CHECKED_OUT = "booking_checked_out";
        public static final String HOTEL_DETAIL = "hotel_detail";
    }

    public interface OYO_UTM_CAMPAIGN {
        public static final String HOTEL_SHARE = "hotel_share";
    }

    public static final String REFERRER = "referrer";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_CONTENT = "utm_content";

    public String utmSource;
    public String utmCampaign;
    public String utmMedium;
    public String utmTerm;
    public String utmContent;

    public UtmParams() {
    }

    /**
     * Missing extras come back as null from getStringExtra; a null intent skips straight to null.
     */
    public static UtmParams parse(Intent intent) {
        if (intent != null) {
            UtmParams utmParams = new UtmParams();
            utmParams.utmSource = intent.getStringExtra(UTM_SOURCE);
            utmParams.utmCampaign = intent.getStringExtra(UTM_CAMPAIGN);
            utmParams.utmMedium = intent.getStringExtra(UTM_MEDIUM);
            utmParams.utmTerm = intent.getStringExtra(UTM_TERM);
            utmParams.utmContent = intent.getStringExtra(UTM_CONTENT);

            if (utmParams.isValid()) {
                return utmParams;
            }
        }

        return null;
    }

    /**
     * True as soon as any one field is non-empty; TextUtils.isEmpty counts both null and "" as
     * empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(utmSource) || !TextUtils.isEmpty(utmCampaign) ||
                !TextUtils.isEmpty(utmMedium) || !TextUtils.isEmpty(utmTerm) || !TextUtils.isEmpty(utmContent);
    }


    /**
     * Values come through getKey, so any non-string value in the map is turned into text with
     * toString.
     */
    public static UtmParams parse(Map<String, ?> queryParams) {
        if (queryParams != null) {
            UtmParams utmParams = new UtmParams();
            utmParams.utmSource = getKey(UTM_SOURCE, queryParams);
            utmParams.utmCampaign = getKey(UTM_CAMPAIGN, queryParams);
            utmParams.utmMedium = getKey(UTM_MEDIUM, queryParams);
            utmParams.utmTerm = getKey(UTM_TERM, queryParams);
            utmParams.utmContent = getKey(UTM_CONTENT, queryParams);

            if (utmParams.isValid()) {
                return utmParams;
            }
        }

        return null;
    }


    /**
     * getQueryParameter returns the decoded value, or null when the parameter is absent.
     */
    public static UtmParams parse(Uri uri) {
        if (uri != null) {
            UtmParams utmParams = new UtmParams();
            utmParams.utmSource = uri.getQueryParameter(UTM_SOURCE);
            utmParams.utmCampaign = uri.getQueryParameter(UTM_CAMPAIGN);
            utmParams.utmMedium = uri.getQueryParameter(UTM_MEDIUM);
            utmParams.utmTerm = uri.getQueryParameter(UTM_TERM);
            utmParams.utmContent = uri.getQueryParameter(UTM_CONTENT);

            if (utmParams.isValid()) {
                return utmParams;
            }
        }

        return null;
    }

    /**
     * optString gives "" for a missing key rather than null; isValid treats those as empty, so a
     * JSON object with none of the keys still yields null.
     */
    public static UtmParams parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            UtmParams utmParams = new UtmParams();
            utmParams.utmSource = jsonObject.optString(UTM_SOURCE);
            utmParams.utmCampaign = jsonObject.optString(UTM_CAMPAIGN);
            utmParams.utmMedium = jsonObject.optString(UTM_MEDIUM);
            utmParams.utmTerm = jsonObject.optString(UTM_TERM);
            utmParams.utmContent = jsonObject.optString(UTM_CONTENT);

            if (utmParams.isValid()) {
                return utmParams;
            }
        }

        return null;
    }

    /**
     * A plain substring test over the whole URI text, so a key name anywhere in the string counts,
     * not only as a query parameter name.
     */
    public static boolean uriContainsUtmParams(Uri uri) {
        if (uri == null) {
            return false;
        }
        String uriString = uri.toString();
        return uriString.contains(UTM_SOURCE) || uriString.contains(UTM_CAMPAIGN)
                || uriString.contains(UTM_MEDIUM) || uriString.contains(UTM_TERM)
                || uriString.contains(UTM_CONTENT);
    }

    /**
     * Finds the first occurrence of key, skips it plus one more character (the '=' in key=value),
     * and returns the text up to the next '&' or the end. For "a?utm_source=app&x=1" and
     * utm_source, the key starts at 2, the value starts at 2+1+10=13 and the '&' is at 16, giving
     * "app". Returns null when either argument is null, when the key is absent, or when nothing
     * lies past that skipped character.
     */
    private static String findValueInUriString(String uriString, String key) {
        String value = null;
        if (uriString != null && key != null) {
            int index = uriString.indexOf(key);
            if (index != -1) {
                int startIndex = index + 1;
                if (startIndex + key.length() < uriString.length()) {
                    int endIndex = uriString.indexOf('&', index + 1 + key.length());
                    endIndex = endIndex == -1 ? uriString.length() : endIndex;
                    value = uriString.substring(startIndex + key.length(), endIndex);
                }
            }
        }
        return value;
    }

    /**
     * Unlike the Uri overload, values are cut straight from the text, so they are not
     * percent-decoded.
     */
    public static UtmParams parse(String uriString) {
        if (TextUtils.isEmpty(uriString)) {
            return null;
        }

        UtmParams utmParams = new UtmParams();
        utmParams.utmSource = findValueInUriString(uriString, UTM_SOURCE);
        utmParams.utmCampaign = findValueInUriString(uriString, UTM_CAMPAIGN);
        utmParams.utmMedium = findValueInUriString(uriString, UTM_MEDIUM);
        utmParams.utmTerm = findValueInUriString(uriString, UTM_TERM);
        utmParams.utmContent = findValueInUriString(uriString, UTM_CONTENT);

        return utmParams.isValid() ? utmParams : null;
    }

    /**
     * Returns null for a null map or an absent key; a present key is read and turned into text
     * with toString.
     */
    private static String getKey(String key, Map<String, ?> queryParams) {
        if (queryParams == null)
            return null;

        if (queryParams.containsKey(key))
            return queryParams.get(key).toString();

        return null;
    }
}
