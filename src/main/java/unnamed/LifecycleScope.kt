package unnamed

/** A lifecycle owner's coroutine scope, under the name the country-code flag use case gives it. */
typealias LifecycleScope = androidx.lifecycle.LifecycleCoroutineScope
