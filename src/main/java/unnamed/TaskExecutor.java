package unnamed;

/** The app's task runner (BackgroundExecutor's TaskManager) under the name the hotel page calls. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static TaskManager getInstance() {
        return BackgroundExecutor.getInstance();
    }
}
