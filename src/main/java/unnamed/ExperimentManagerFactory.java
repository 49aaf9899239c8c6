package unnamed;

/** Hands DaggerAppComponent the app's analytics manager (the launch's event handler reports through it). */
public final class ExperimentManagerFactory {
    private ExperimentManagerFactory() {
    }

    public static AnalyticsManager provideExperimentManager(AppModule module) {
        return AnalyticsManager.getInstance();
    }
}
