package unnamed

/** A widget told the config that replaces its own (a new data URL or source may need a new load). */
interface ConfigUpdateListener<T> {
    fun onConfigUpdated(newConfig: T)
}
