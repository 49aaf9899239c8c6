package unnamed;

/**
 * The app-wide {@link TaskManager}: one pool for background work and the main-thread queue.
 */
public final class BackgroundExecutor {
    private static volatile TaskManager instance;

    private BackgroundExecutor() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public static TaskManager get() {
        return getInstance();
    }

    public static TaskManager getTaskManager() {
        return getInstance();
    }

    public static TaskManager taskManager() {
        return getInstance();
    }

    public static TaskManager getExecutor() {
        return getInstance();
    }

    public static TaskManager.Task create() {
        return getInstance().newTask();
    }
}
