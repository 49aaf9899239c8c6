package unnamed;

/** Ends the signed-in session on this device; it makes no network call. */
public class LogoutHelper {

    /** Forgets the signed-in user, so the app starts signed out. */
    public void clear() {
        SessionManager.getInstance().setUser(null);
    }

    public static void forceLogout() {
        new LogoutHelper().clear();
    }
}
