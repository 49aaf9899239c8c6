package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The names that search page 1's use case (SearchPage1UseCase) gives present classes. */
typealias WidgetManager = NearbyLocationFetcher
typealias LocationCallback = LocationFetchListener
typealias InternalFileManager = FileStorage
typealias TextChecks = StringUtils

/** The search page's preferences: the use case keeps one and reads none of it. */
class SearchPreferences

/** Runs the task in this scope (its background work, or the screen's). */
fun CoroutineScope.launchTask(task: () -> Unit): Job = launch { task() }

/** Runs the suspending task in this scope. */
fun CoroutineScope.launchSuspendTask(task: suspend () -> Unit): Job = launch { task() }
