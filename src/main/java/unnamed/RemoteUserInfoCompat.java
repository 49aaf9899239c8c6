package unnamed;

/** Checks that the platform's remote-user type can be made: it is there from API 28 on. */
public final class RemoteUserInfoCompat {

    private RemoteUserInfoCompat() {
    }

    public static void prepare() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            throw new UnsupportedOperationException("MediaSessionManager.RemoteUserInfo needs API 28");
        }
    }
}
