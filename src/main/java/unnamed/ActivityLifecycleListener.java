package unnamed;

/** Told when the screen that hosts it pauses or is destroyed. */
public interface ActivityLifecycleListener {

    void onPause();

    void onDestroy();
}
