package unnamed

import android.view.View
import com.lormevan.consumer.R

/**
 * Binds the home screen's header loading views by their root: the V3 loading header gets a
 * HomeHeaderHolder, the V4 one a HomeHeaderContentHolder; any other view none.
 */
object ViewHolderHelper {
    @JvmStatic
    fun bind(view: View): Any? = when (view.id) {
        R.id.home_header_loading_root -> HomeHeaderHolder(view)
        R.id.search_header_v4_loader_root -> HomeHeaderContentHolder(view)
        else -> null
    }
}
