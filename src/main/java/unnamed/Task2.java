/*
 * Contract for an awaitable task whose await takes a Kotlin Continuation; Factory builds one from
 * a config source, scheduler and logging.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Task2 {

    interface Factory {

        Task2 create(ConfigSource source, Scheduler2 scheduler, Logging logging);
    }

    Object await(Continuation<? super Unit> continuation);
}
