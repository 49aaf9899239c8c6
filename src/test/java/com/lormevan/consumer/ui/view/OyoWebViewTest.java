package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoWebViewTest {

    private OyoWebView inflateWebView() {
        // activity_webview also holds the bottom bar, an injected view that needs a Hilt activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new OyoWebView(activity);
    }

    @Test
    public void storedHeadersTravelWithEveryLoad() {
        OyoWebView webView = inflateWebView();
        webView.addHeader("X-Token", "abc");
        webView.loadUrl("http://127.0.0.1/page");
        assertEquals("http://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals("abc", shadowOf(webView).getLastAdditionalHttpHeaders().get("X-Token"));

        Map<String, String> callerHeaders = new HashMap<>();
        callerHeaders.put("X-Token", "caller");
        webView.loadUrl("http://127.0.0.1/other", callerHeaders);
        assertEquals("abc", shadowOf(webView).getLastAdditionalHttpHeaders().get("X-Token"));
    }
}
