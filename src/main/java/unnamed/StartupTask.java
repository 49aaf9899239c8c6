package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's deferred startup work (StartupTasks) run again from a screen, on the task manager. Its
 * callbacks run on the main thread: onStart at once, then onSuccess, or onFailure when the work threw.
 */
public class StartupTask {
    private final Function0<Unit> onFailure;
    private final Function0<Unit> onStart;
    private final Function0<Unit> onSuccess;

    /** The context is the screen that asks; the work itself needs none of it. */
    public StartupTask(Function0<Unit> onFailure, Function0<Unit> onStart, Function0<Unit> onSuccess, Context context) {
        this.onFailure = onFailure;
        this.onStart = onStart;
        this.onSuccess = onSuccess;
    }

    public void start() {
        onStart.invoke();
        BackgroundExecutor.getInstance().execute(() -> {
            Function0<Unit> result = onSuccess;
            try {
                StartupTasks.run();
            } catch (RuntimeException e) {
                Logger.logException(e);
                result = onFailure;
            }
            Function0<Unit> done = result;
            BackgroundExecutor.getInstance().runOnMain(done::invoke);
        });
    }
}
