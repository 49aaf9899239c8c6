package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Executors by thread. */
enum class ThreadHelper {
    /** Runs at once when called on the main thread, else posts to it. */
    MAIN;

    private val executor: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        Executor { task -> if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task) }
    }

    fun get(): Executor = executor
}
