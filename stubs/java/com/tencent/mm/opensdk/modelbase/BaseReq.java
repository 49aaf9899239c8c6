/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), which no registry here serves: only the
 * members that the app calls. There is no WeChat app behind it: it signs no one in by itself.
 */
package com.tencent.mm.opensdk.modelbase;

/** A request that WeChat sends to the app. */
public abstract class BaseReq {
}
