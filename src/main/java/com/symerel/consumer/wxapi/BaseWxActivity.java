/*
 * A base activity for WeChat SDK callbacks. On creation it hands the launching intent to a lazily
 * built IWXAPI, which calls back onReq or onResp on this handler. onResp turns a payment or login
 * response into a WeiXin model wrapped in a WeChatEvent, which it posts on the app's EventBus. The
 * activity then finishes after every response, including null and other response types.
 */
package com.symerel.consumer.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.cn.model.WeiXin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.EventBus;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeChatEvent;
import unnamed.WxConfig;

public class BaseWxActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Built on the first getApi call and reused afterwards.
     */
    public final Lazy apiLazy = LazyKt.lazy(new ApiFactory());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            // Type 5 is a payment response, type 1 an auth response.
            if (baseResp.getType() == 5) {
                // The payment result carries only its error code; the code string is left empty.
                WeiXin weiXin = new WeiXin(Integer.valueOf(3), Integer.valueOf(baseResp.errCode), "");
                EventBus.INSTANCE.post(new WeChatEvent(weiXin));
            } else if (baseResp.getType() == 1) {
                // The cast relies on type 1 responses being SendAuth.Resp, whose code field
                // carries the authorization code.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                WeiXin weiXin2 = new WeiXin(Integer.valueOf(1), Integer.valueOf(resp.errCode), resp.code);
                EventBus.INSTANCE.post(new WeChatEvent(weiXin2));
            }
        }
        // Reached for every response, so the activity never stays open after the SDK replies.
        finish();
    }

    public final IWXAPI getApi() {
        Object value = this.apiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IWXAPI) value;
    }

    /** Creates the WeChat API for this activity with the configured app id. */
    private final class ApiFactory extends Lambda<IWXAPI> implements Function0<IWXAPI> {
        ApiFactory() {
            super(0);
        }

        @Override
        public final IWXAPI invoke() {
            return WXAPIFactory.createWXAPI(BaseWxActivity.this, WxConfig.Companion.getAppId());
        }
    }
}
