/*
 * Declares a coroutine-context element holding a value of type S, read and written per context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface PropertyDelegate<S> extends CoroutineContext.Element {
    S getValue(CoroutineContext thisRef);

    void setValue(CoroutineContext thisRef, S value);
}
