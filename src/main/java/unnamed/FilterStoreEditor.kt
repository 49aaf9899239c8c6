package unnamed

import com.lormevan.consumer.search_v2.domain.models.FilterStore

/**
 * Edits a search's FilterStore in place, so the search that holds the store sees each pick;
 * [reset] points it at another store.
 */
class FilterStoreEditor(private var store: FilterStore = FilterStore()) {

    fun reset(store: FilterStore) {
        this.store = store
    }

    fun valuesFor(key: String?): List<String>? = key?.let { store.getList(it) }

    fun remove(key: String?) {
        key?.let { store.remove(it) }
    }

    fun update(key: String?, value: String?, action: FilterStore.Action) {
        if (key == null || value == null) return
        store.update(key, value, action)
    }

    /** [replace] makes [value] the only value of [key]; else it joins the others. */
    fun put(key: String, value: String, replace: Boolean) {
        if (replace) store.remove(key)
        store.update(key, value, FilterStore.Action.ADD)
    }
}
