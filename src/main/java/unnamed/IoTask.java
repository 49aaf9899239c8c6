/*
 * Wraps a Function0 task so it can be launched as its own zero-argument lambda. Invoking the
 * wrapper runs the wrapped task and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IoTask extends Lambda implements Function0 {
    public final Function0<Unit> task;

    @Override
    public Object invoke() {
        runTask();
        return Unit.INSTANCE;
    }

    public final void runTask() {
        task.invoke();
    }

    public IoTask(Function0<Unit> task) {
        super(0);
        this.task = task;
    }
}
