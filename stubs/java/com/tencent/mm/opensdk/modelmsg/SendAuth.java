/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: only the
 * members that the app calls. There is no WeChat app behind it: it signs no one in by itself.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The sign-in exchange. */
public final class SendAuth {
    private SendAuth() {
    }

    /** A sign-in request: the scope of the user's data asked for. */
    public static final class Req extends BaseReq {
        public String scope;
    }

    /** The answer to a sign-in request: type 1, with the code that the app's server redeems. */
    public static final class Resp extends BaseResp {
        public static final int TYPE = 1;

        public String code;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
