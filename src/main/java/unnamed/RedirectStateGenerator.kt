package unnamed

import java.util.UUID

/** A new random state for an OAuth redirect, which the answer must carry back. */
class RedirectStateGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
