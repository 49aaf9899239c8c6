package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lormevan.consumer.AppController;

/** The network state, and whether the debug-only tools (developer options, SDK logs) are on. */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** The application's instance, which DaggerAppComponent builds around the shared TaskManager. */
    public ConnectionUtils(TaskManager taskManager) {
    }

    public static boolean isDebug() {
        return BuildFlags.isDebug;
    }

    /** Developer options exist in debug builds only. */
    public static boolean isDevOptionsEnabled() {
        return isDebug();
    }

    /** Whether developer options record network calls and logs. */
    public static boolean isEnabled() {
        return isDevOptionsEnabled();
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
