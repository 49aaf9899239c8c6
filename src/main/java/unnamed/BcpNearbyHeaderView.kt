package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView

/** The nearby screen's header: back, the title with the hotel's image, and the search. */
class BcpNearbyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: BcpNearbyListener? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.bcp_nearby_header_view, this, true)
        findViewById<android.view.View>(R.id.nearby_back).setOnClickListener { listener?.onBackRequested() }
        findViewById<android.view.View>(R.id.nearby_search).setOnClickListener { listener?.onSearchClicked() }
    }

    fun setListener(listener: BcpNearbyListener?) {
        this.listener = listener
    }

    fun setHeaderData(title: String?, imageUrl: String?) {
        findViewById<OyoTextView>(R.id.nearby_title).text = title
        ImageLoader.with(context).setUrl(imageUrl).into(findViewById<UrlImageView>(R.id.nearby_image)).load()
    }
}
