package unnamed;
import kotlin.Unit;

/**
 * Abstract linked-list node typed as a Throwable event listener; subclasses supply onError.
 */
public abstract class ThrowableConsumer extends LinkedListNode implements EventListener<Throwable, Unit> {

    public abstract void onError(Throwable error);
}
