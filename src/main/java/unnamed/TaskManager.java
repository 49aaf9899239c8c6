package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool and posts work to the main thread; a
 * {@link Task} chains background and main-thread steps that run one after another. The pool adds a
 * thread whenever all of its threads are busy: some work waits on the pool for other work (home's
 * bottom-widget rule waits there until its feedback load, itself run there, ends), which a pool of a
 * fixed size would starve on a machine of few cores.
 */
public class TaskManager implements Executor {
    private final ExecutorService background;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskManager() {
        this(Executors.newCachedThreadPool());
    }

    TaskManager(ExecutorService background) {
        this.background = background;
    }

    @Override
    public void execute(Runnable work) {
        background.execute(work);
    }

    public void executeInBackground(Runnable work) {
        execute(work);
    }

    public void executeBackground(Runnable work) {
        execute(work);
    }

    public void runInBackground(Runnable work) {
        execute(work);
    }

    public void runOnBackground(Runnable work) {
        execute(work);
    }

    public void runAsync(Runnable work) {
        execute(work);
    }

    public void executeTask(Runnable work) {
        execute(work);
    }

    /** Runs {@code work} on the main thread: at once when called there, else posted. */
    public void executeOnMain(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            mainHandler.post(work);
        }
    }

    public void executeOnMainThread(Runnable work) {
        executeOnMain(work);
    }

    public void executeOnUi(Runnable work) {
        executeOnMain(work);
    }

    public void runOnMain(Runnable work) {
        executeOnMain(work);
    }

    public void runOnMainThread(Runnable work) {
        executeOnMain(work);
    }

    public void runOnUi(Runnable work) {
        executeOnMain(work);
    }

    public void runOnUiThread(Runnable work) {
        executeOnMain(work);
    }

    /** Posts {@code work} to the main thread's queue, after what is already queued there. */
    public void post(Runnable work) {
        mainHandler.post(work);
    }

    public void postDelayed(Runnable work, long delayMillis) {
        mainHandler.postDelayed(work, delayMillis);
    }

    public void executeDelayed(Runnable work, long delayMillis) {
        postDelayed(work, delayMillis);
    }

    public void executeOnMainThreadDelayed(Runnable work, long delayMillis) {
        postDelayed(work, delayMillis);
    }

    public void runOnMainDelayed(Runnable work, long delayMillis) {
        postDelayed(work, delayMillis);
    }

    /** Runs {@code work} on the main thread after the delay unless it is cancelled first. */
    public void schedule(Runnable work, long delayMillis) {
        postDelayed(work, delayMillis);
    }

    /** Drops a delayed or posted piece of work that has not started yet. */
    public void cancel(Runnable work) {
        mainHandler.removeCallbacks(work);
    }

    public void removeCallbacks(Runnable work) {
        cancel(work);
    }

    public Task newTask() {
        return new Task(this);
    }

    public Task newChain() {
        return newTask();
    }

    public Task newTaskChain() {
        return newTask();
    }

    public Task chain() {
        return newTask();
    }

    public Task createTask() {
        return newTask();
    }

    public Task create() {
        return newTask();
    }

    /**
     * Steps that run in the order they were added, each on its own thread kind; a step starts
     * only after the one before it has finished.
     */
    public static class Task {
        private final TaskManager manager;
        private final List<Runnable> steps = new ArrayList<>();
        private final List<Boolean> onMain = new ArrayList<>();

        Task(TaskManager manager) {
            this.manager = manager;
        }

        private Task add(Runnable step, boolean main) {
            steps.add(step);
            onMain.add(main);
            return this;
        }

        public Task inBackground(Runnable step) {
            return add(step, false);
        }

        public Task doInBackground(Runnable step) {
            return add(step, false);
        }

        public Task runInBackground(Runnable step) {
            return add(step, false);
        }

        public Task onBackground(Runnable step) {
            return add(step, false);
        }

        public Task background(Runnable step) {
            return add(step, false);
        }

        public Task setBackgroundWork(Runnable step) {
            return add(step, false);
        }

        public Task setBackgroundTask(Runnable step) {
            return add(step, false);
        }

        public Task onExecute(Runnable step) {
            return add(step, false);
        }

        /** The steps added after this run off the main thread until one says otherwise. */
        public Task background() {
            return this;
        }

        /** The hotel page's names for steps that run one after the other off the main thread. */
        public Task first(Runnable step) {
            return doInBackground(step);
        }

        public Task then(Runnable step) {
            return doInBackground(step);
        }

        /** The hotel page's name for onUiThread. */
        public Task ui(Runnable step) {
            return onUiThread(step);
        }

        public Task onUiThread(Runnable step) {
            return add(step, true);
        }

        public Task foreground(Runnable step) {
            return add(step, true);
        }

        public Task onFinish(Runnable step) {
            return add(step, true);
        }

        public Task onComplete(Runnable step) {
            return add(step, true);
        }

        public Task setPostWork(Runnable step) {
            return add(step, true);
        }

        public Task onPostExecute(Runnable step) {
            return add(step, true);
        }

        public Task setCallback(Runnable step) {
            return add(step, true);
        }

        public void execute() {
            runFrom(0);
        }

        private void runFrom(int index) {
            if (index >= steps.size()) {
                return;
            }
            Runnable step = () -> {
                steps.get(index).run();
                runFrom(index + 1);
            };
            if (onMain.get(index)) {
                manager.executeOnMain(step);
            } else {
                manager.execute(step);
            }
        }
    }
}
