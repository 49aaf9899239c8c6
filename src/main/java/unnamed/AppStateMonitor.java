package unnamed;

/** Writes the app's trips to the background into its state store. */
public class AppStateMonitor implements AppLifecycleObserver.Listener {
    private final AppStateStore store;

    public AppStateMonitor(AppStateStore store) {
        this.store = store;
    }

    @Override
    public void onAppForeground() {
    }

    @Override
    public void onAppBackground() {
        store.setLastBackgroundAt(System.currentTimeMillis());
    }
}
