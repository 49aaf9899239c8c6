/*
 * Subclass of LollipopCompatWebView that remembers headers added through addHeader and attaches
 * them to URL loads made through either loadUrl overload.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class OyoWebView extends LollipopCompatWebView {

    public final Map<String, String> extraHeaders = new HashMap<>();

    public OyoWebView(Context context) {
        super(context);
    }

    public OyoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OyoWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadUrl(String url) {
        // Without stored headers, this falls back to the plain one-argument load.
        if (extraHeaders.size() > 0) {
            super.loadUrl(url, extraHeaders);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // Null uses the stored map itself. Otherwise the stored headers are copied into the
        // caller's map, replacing equal keys, so that map must be mutable and is changed by this
        // call.
        if (extraHeaders == null) {
            extraHeaders = this.extraHeaders;
        } else if (this.extraHeaders.size() > 0){
            extraHeaders.putAll(this.extraHeaders);
        }
        super.loadUrl(url, extraHeaders);
    }

    public void addHeader(String key, String value) {
        // A later call with the same key replaces the earlier value.
        this.extraHeaders.put(key, value);
    }
}
