/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: only the
 * members that the app calls. There is no WeChat app behind it: it signs no one in by itself.
 */
package com.tencent.mm.opensdk.modelbase;

/** A response that WeChat hands back to the app; errCode 0 means success. */
public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
