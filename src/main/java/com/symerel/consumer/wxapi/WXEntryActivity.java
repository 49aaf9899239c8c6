/*
 * Handles WeChat responses, including intents delivered to an instance that is already running.
 */
package com.symerel.consumer.wxapi;

import android.content.Intent;

public final class WXEntryActivity extends BaseWxActivity {
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        getApi().handleIntent(intent, this);
    }
}
