package unnamed;

/** LogoutHelper under the name that the cancel-account screen uses. */
public class SessionCleaner extends LogoutHelper {
}
