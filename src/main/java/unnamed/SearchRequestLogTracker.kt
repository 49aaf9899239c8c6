package unnamed

import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest

/** Holds how the current search was started until its results are requested and logged. */
object SearchRequestLogTracker {

    var logParams: LogParamsForSearchRequest? = null
}
