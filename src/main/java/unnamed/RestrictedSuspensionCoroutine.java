package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Base continuation for coroutines with restricted suspension; its context is always the empty
 * coroutine context.
 */
public abstract class RestrictedSuspensionCoroutine extends gb0 {

   public RestrictedSuspensionCoroutine(Continuation<Object> completion) {
      super(completion);
      if (completion != null && completion.getContext() != mc3.p0) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public c02 getContext() {
      return mc3.p0;
   }
}
