/*
 * Ignores its receiver beyond a null check and returns bt3.l(), throwing if either the receiver or
 * that result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigKt {
    public static final bt3 a(ss3 $this$remoteConfig) {
        Intrinsics.checkNotNullParameter($this$remoteConfig, "<this>");
        bt3 remoteConfig = bt3.l();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        return remoteConfig;
    }
}
