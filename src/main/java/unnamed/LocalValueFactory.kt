package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

object LocalValueFactory {

    @JvmStatic
    fun <T> createStatic(defaultFactory: () -> T): LocalValue<T> = LocalValue(staticCompositionLocalOf(defaultFactory))

    /** The default-argument form of compositionLocalOf: with no [policy], structural equality. */
    @JvmStatic
    fun <T> create(policy: SnapshotMutationPolicy<T>?, defaultFactory: () -> T, mask: Int, marker: Any?): LocalValue<T> =
        LocalValue(compositionLocalOf(policy ?: structuralEqualityPolicy(), defaultFactory))
}
