package unnamed

import com.lormevan.consumer.search_v2.domain.models.FilterStore
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Builds the filters of a search key by key; a key whose value is cleared is left out, so the
 * search sends only the filters that are set.
 */
class FilterBuilder(store: FilterStore?) {

    /** The form that Java callers use for a builder with no store: mask bit 1 drops [store]. */
    constructor(store: FilterStore?, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) null else store)

    private val values = LinkedHashMap<String, MutableList<String>>()

    init {
        setStore(store)
    }

    fun setStore(store: FilterStore?) {
        values.clear()
        store?.all?.forEach { (key, list) -> values[key] = list.toMutableList() }
    }

    fun buildFilterStore(): FilterStore = FilterStore(values)

    /** Sets the values of [key]; an empty list clears it. */
    fun setValue(key: String, list: List<String>) {
        if (list.isEmpty()) values.remove(key) else values[key] = list.toMutableList()
    }

    fun setValue(key: String, value: String) = setValue(key, listOf(value))

    /** A null or blank [value] clears [key] unless [keepBlank]; else it becomes the only value. */
    fun replaceValue(key: String, value: String?, keepBlank: Boolean = false) {
        if (value == null || (value.isBlank() && !keepBlank)) values.remove(key) else values[key] = mutableListOf(value)
    }

    /** A null [value] leaves [key] as it is; a [single] value replaces the others, else joins them. */
    fun setFlaggedValue(key: String, value: String?, single: Boolean) {
        if (value == null) return
        addFilter(key, value, if (single) FilterStore.FilterOperation.REPLACE else FilterStore.FilterOperation.APPEND)
    }

    fun addFilter(key: String?, value: String?, operation: FilterStore.FilterOperation) {
        if (key == null || value == null) return
        when (operation) {
            FilterStore.FilterOperation.REPLACE -> values[key] = mutableListOf(value)
            FilterStore.FilterOperation.APPEND -> {
                val list = values.getOrPut(key) { mutableListOf() }
                if (!list.contains(value)) list.add(value)
            }
        }
    }

    fun putFilter(key: String, value: String) = addFilter(key, value, FilterStore.FilterOperation.REPLACE)

    fun containsFilter(key: String?, value: String?): Boolean = values[key]?.contains(value) == true

    fun removeFilter(key: String) {
        values.remove(key)
    }

    companion object {
        @JvmStatic
        fun replaceValue(builder: FilterBuilder, key: String, value: String?, keepBlank: Boolean, mask: Int, marker: Any?) =
            builder.replaceValue(key, value, if (mask and 4 != 0) false else keepBlank)
    }
}
