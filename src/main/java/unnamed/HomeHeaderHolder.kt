package unnamed

import android.view.View
import androidx.cardview.widget.CardView
import com.lormevan.consumer.R

/** The V3 home header while the page loads: the search card, its bar, the shimmer and the progress line. */
class HomeHeaderHolder(root: View) {
    val searchCard: CardView? = root.findViewById(R.id.home_header_search_card)
    val searchBar: View? = root.findViewById(R.id.home_header_search_bar)
    val shimmerContainer: View? = root.findViewById(R.id.home_header_shimmer)
    val progressView: View? = root.findViewById(R.id.home_header_progress)
}
