/*
 * A ListenableFuture completed by hand: create makes an empty one, and set, setException or
 * setFuture completes it, which makes the base class's protected completion methods public.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResolvableFuture<V> extends AbstractResolvableFuture<V> {

  public static <V> ResolvableFuture<V> create() {
    return new ResolvableFuture<>();
  }

  @Override
  public boolean set(V value) {
    // Returns false if the future is already complete.
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
