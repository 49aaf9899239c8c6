package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The jobs that a screen schedules by name, each with the time it is due (the booking page's
 * reminder of a new booking, "booking", 15 minutes out); BookingStore(name).commit() keeps one.
 * Its static helpers read and copy lists.
 */
class ListAccess {

    /** Drops the job's earlier due time and makes it due [delayMillis] from now. */
    fun clear(name: String, delayMillis: Long) {
        dueTimes[name] = System.currentTimeMillis() + delayMillis
    }

    companion object {
        private val dueTimes = ConcurrentHashMap<String, Long>()

        /** When the job of that name is due (epoch millis), or null when none is scheduled. */
        @JvmStatic
        fun dueTime(name: String?): Long? = if (name == null) null else dueTimes[name]

        /** A new list with the items, so that the caller's list may change afterwards. */
        @JvmStatic
        fun <T> toList(items: Collection<T>): List<T> = ArrayList(items)

        /** The first item; an empty collection throws NoSuchElementException. */
        @JvmStatic
        fun <T> first(items: Iterable<T>): T = items.iterator().next()

        /** The first item, or null for an empty collection. */
        @JvmStatic
        fun <T> firstItem(items: Iterable<T>): T? = items.iterator().let { if (it.hasNext()) it.next() else null }
    }
}
