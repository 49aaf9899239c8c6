/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: only the
 * members that the app calls. There is no WeChat app behind it: it signs no one in by itself.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {
    /**
     * Passes the response that the intent carries to the handler; false when it carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Hands a request to the WeChat app; false when none takes it. */
    boolean sendReq(BaseReq request);
}
