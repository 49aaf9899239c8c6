/*
 * Single callback for logging an analytics event raised by web content.
 */
package com.lormevan.consumer.webview;

public interface WebLogging {
    void logAnalyticEvents(String gaCategory, String gaAction, String body);
}
