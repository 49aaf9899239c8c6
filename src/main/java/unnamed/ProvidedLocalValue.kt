package unnamed

import androidx.compose.runtime.ProvidedValue

/** A value given to a [LocalValue] (Compose's [ProvidedValue]). */
class ProvidedLocalValue<T>(val provided: ProvidedValue<T>)
