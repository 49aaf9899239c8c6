package com.google.androidbrowserhelper.trusted;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

/**
 * Stand-in for the Android Browser Helper's launcher of Trusted Web Activities (the library is not
 * served here). It takes the library's fallback path: the page opens as a Custom Tab built from the
 * same builder, through the served androidx.browser library.
 */
public class TwaLauncher {

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    /** The splash screen strategy is not used by the fallback path (callers pass none). */
    public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
                       Object splashScreenStrategy, Runnable completionCallback) {
        twaBuilder.buildCustomTabsIntent().launchUrl(context, twaBuilder.getUri());
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}
