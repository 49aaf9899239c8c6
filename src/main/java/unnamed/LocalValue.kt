package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** A composition local (Compose's [ProvidableCompositionLocal]) under the name its callers use. */
class LocalValue<T>(val local: ProvidableCompositionLocal<T>) {

    fun provide(value: T): ProvidedLocalValue<T> = ProvidedLocalValue(local provides value)
}
