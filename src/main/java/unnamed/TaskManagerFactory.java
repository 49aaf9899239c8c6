package unnamed;

/** Hands DaggerAppComponent the application's TaskManager (AppModule). */
public final class TaskManagerFactory {
    private TaskManagerFactory() {
    }

    public static TaskManager provideTaskManager(AppModule module) {
        return module.provideTaskManager();
    }
}
