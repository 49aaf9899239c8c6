package unnamed

/** The e-commerce list that the hotels shown on the home page belong to. */
object ProductListHelper {
    @JvmStatic
    fun getProductList(): String = "Home Page Hotels"
}
