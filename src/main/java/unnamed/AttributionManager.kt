package unnamed

/**
 * The attribution source (utm source) of the current launch, as the launcher read it from its
 * intent or link; empty when the launch had none.
 */
object AttributionManager {
    @JvmStatic
    var source: String = ""
        private set

    @JvmStatic
    fun setSource(source: String) {
        this.source = source
    }
}
