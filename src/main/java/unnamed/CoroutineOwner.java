package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A presenter that owns the coroutines it starts (its scope's context). */
public interface CoroutineOwner extends CoroutineScope {
}
