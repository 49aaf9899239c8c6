/*
 * Process-wide registry of listeners, created on first request.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

  public static volatile ListenerRegistry instance;
  public final Set<Listener> listeners = new HashSet<>();

  public static ListenerRegistry getInstance() {
    // Double-checked locking. The volatile field makes the fully constructed instance visible to
    // other threads.
    if (instance == null) {
      synchronized (ListenerRegistry.class) {
        if (instance == null) {
          instance = new ListenerRegistry();
        }
      }
    }
    return instance;
  }

  public Set<Listener> getListeners() {
    synchronized (listeners) {
      // Returns a read-only view rather than a copy, so later changes to the set show through it.
      return Collections.unmodifiableSet(listeners);
    }
  }

}
