/*
 * Declares a coroutine context element, stored under the companion Key, that wraps continuations
 * and later releases them. Its get and minusKey find the element either by that Key or through a
 * ContextKey.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * An element on the coroutine context that intercepts continuations.
 */
public interface DispatchInterceptor : CoroutineContext.Element {

  public companion object Key : CoroutineContext.Key<DispatchInterceptor>

  /**
   * Returns a wrapped continuation for the given [continuation].
   */
  public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

  /**
   * Releases the intercepted continuation.
   */
  public fun releaseContinuation(continuation: Continuation<*>)

  @Suppress("UNCHECKED_CAST")
  public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
      if (key is ContextKey<*, *>) {
        @Suppress("UNCHECKED_CAST")
        if (key.isSubKey(this.key)) key.tryCast(this) as E? else null
      } else {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        if (Key === key) this as E else null
      }

  public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
      if (key is ContextKey<*, *>) {
        // Gives EmptyCoroutineContext exactly when get would find this element; otherwise the
        // context is returned unchanged.
        if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
      } else
        if (Key === key) EmptyCoroutineContext else this
}
