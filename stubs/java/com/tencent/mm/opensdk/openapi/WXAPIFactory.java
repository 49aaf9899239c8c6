/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: only the
 * members that the app calls. There is no WeChat app behind it: it signs no one in by itself.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Makes the API handle. A response reaches the app only in an intent that carries it in the
 * extras named here (what a test, standing in for WeChat, puts in the callback activity's intent).
 */
public final class WXAPIFactory {
    public static final String EXTRA_RESP_TYPE = "wx_stub_resp_type";
    public static final String EXTRA_ERR_CODE = "wx_stub_err_code";
    public static final String EXTRA_AUTH_CODE = "wx_stub_auth_code";

    /** Whether a WeChat app is installed to take requests: none, unless a test's own call says so. */
    public static boolean appInstalled;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_RESP_TYPE, 0) != SendAuth.Resp.TYPE) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                handler.onResp(resp);
                return true;
            }

            /** Taken only when a WeChat app is installed (appInstalled); nothing answers it by itself. */
            @Override
            public boolean sendReq(BaseReq request) {
                return appInstalled;
            }
        };
    }
}
