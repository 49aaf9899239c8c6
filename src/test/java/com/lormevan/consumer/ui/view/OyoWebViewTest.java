package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoWebViewTest {

    private OyoWebView inflateWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_webview, null);
        View view = root.findViewById(R.id.web_view);
        assertTrue(view instanceof OyoWebView);
        return (OyoWebView) view;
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
