package unnamed;

/**
 * What every screen of the app is (BaseActivity implements it).
 */
public interface ActivityCallback {
}
