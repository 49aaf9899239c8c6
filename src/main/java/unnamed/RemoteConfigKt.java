package unnamed;

public final class RemoteConfigKt {
    public static final bt3 a(ss3 $this$remoteConfig) {
        // Throws on a null receiver; the receiver is otherwise unused.
        in6.j($this$remoteConfig, "<this>");
        bt3 remoteConfig = bt3.l();
        in6.i(remoteConfig, "getInstance()");
        return remoteConfig;
    }
}
