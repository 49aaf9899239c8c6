/*
 * Session handler contract that adds a suspending handleSession and a synchronous validity check.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProtoSessionHandler extends SessionHandler {

    public Object handleSession(Session session, Continuation<? super Unit> continuation);

    boolean isSessionValid(Session session);
}
