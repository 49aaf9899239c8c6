package unnamed

import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.view.HomeContentV4

/** The V4 home header while the page loads: the header content that shows the version info's header widgets. */
class HomeHeaderContentHolder(root: View) {
    val homeContent: HomeContentV4? = root.findViewById(R.id.home_header_content)
}
