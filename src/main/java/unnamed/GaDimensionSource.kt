package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap

/** Hands out the analytics dimensions of the screen a view is on. */
interface GaDimensionSource {
    fun dimensions(): GaDimensionMap?
}
