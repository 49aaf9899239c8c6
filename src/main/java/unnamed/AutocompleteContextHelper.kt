package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** What the autocomplete presenter asks of the page's context: whether the server can be reached. */
class AutocompleteContextHelper(private val context: Context?) {
    fun isOnline(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
