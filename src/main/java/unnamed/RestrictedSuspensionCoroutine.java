/*
 * Base continuation whose constructor checks that any completion it gets runs in the empty
 * coroutine context.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Base continuation for coroutines with restricted suspension; its context is always the empty
 * coroutine context.
 */
public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {

   public RestrictedSuspensionCoroutine(Continuation<Object> completion) {
      super(completion);
      // A null completion is accepted. The identity check lets only the EmptyCoroutineContext
      // singleton through; any other context throws IllegalArgumentException.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
