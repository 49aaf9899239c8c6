package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers that the app's view models and views run their work on: the main
 * thread, blocking I/O and CPU work. Tests can hand in another set.
 */
open class AppDispatchers {

    open val main: CoroutineDispatcher get() = Dispatchers.Main
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val computation: CoroutineDispatcher get() = Dispatchers.Default

    val mainContext: CoroutineDispatcher get() = main
    val ioDispatcher: CoroutineDispatcher get() = io

    fun main(): CoroutineDispatcher = main
    fun io(): CoroutineDispatcher = io
    fun computation(): CoroutineDispatcher = computation
    fun uiDispatcher(): CoroutineDispatcher = main
    fun ioDispatcher(): CoroutineDispatcher = io
    fun background(): CoroutineDispatcher = io

    companion object {
        private val default = DefaultAppDispatchers()

        fun main(): CoroutineDispatcher = default.main
        fun background(): CoroutineDispatcher = default.io
    }
}

/** The app's dispatchers as they are in production. */
class DefaultAppDispatchers : AppDispatchers()

/** The same, under the name that the country-code flag use case gives them. */
typealias AppDispatchersImpl = DefaultAppDispatchers

/** The same, under the name that the profile's view model gives them. */
typealias AppDispatcher = DefaultAppDispatchers

/** The app's dispatchers under the name that the sign-in and search screens use. */
class DispatcherProvider : AppDispatchers() {
    companion object {
        fun io(): CoroutineDispatcher = Dispatchers.IO

        /** The dispatcher for work that updates the screen. */
        @JvmStatic
        fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}
