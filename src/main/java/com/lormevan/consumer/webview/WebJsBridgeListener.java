/*
 * Callbacks a WebView host implements to serve page requests from the JavaScript bridge, plus the
 * analytics logging inherited from WebLogging; getFromPref is the only member that returns a
 * value.
 */
package com.lormevan.consumer.webview;

import org.json.JSONObject;

public interface WebJsBridgeListener extends WebLogging {
    void onPageOpenedOrModified(String pageId, JSONObject jsonObject);

    void openBookingExpDialog();

    void exitWebView();

    void logIn(String responseJson);

    void triggerNativeAction(String nativeAction);

    void logOut();

    void updateToResultList(String body);

    void parseMoengageEvents(String eventName, JSONObject properties);

    void openHotel(int hotelId);

    void navigateToDeeplink(String url);

    void navigateExternalDeeplink(String url);

    String getFromPref(String key);

    void removeFromPref(String key);

    void saveToPref(String key, String value);
}
