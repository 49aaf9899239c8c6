package unnamed;

/** Hands DaggerAppComponent the application's ExperimentManager (AppModule). */
public final class ExperimentManagerFactory {
    private ExperimentManagerFactory() {
    }

    public static ExperimentManager provideExperimentManager(AppModule module) {
        return module.provideExperimentManager();
    }
}
