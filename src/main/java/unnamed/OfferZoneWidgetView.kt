package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig

/** The home page's offer zone: its title and subtitle over a row of offer tiles. */
@SuppressLint("ViewConstructor")
class OfferZoneWidgetView(context: Context) : FrameLayout(context), OffersWidgetRenderer<OfferZoneWidgetConfig> {

    private val binding: OfferZoneContainerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.offer_zone_container, this, true)
    private val adapter = OfferZoneWidgetAdapter()

    init {
        binding.offerZoneList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.offerZoneList.adapter = adapter
    }

    override fun bindConfig(config: OfferZoneWidgetConfig) {
        binding.offerZoneTitle.text = config.title
        binding.offerZoneSubtitle.text = config.subTitle
        if (config.widgetPlugin == null) {
            config.setPlugin(OfferZoneWidgetViewPlugin())
        }
        adapter.setWidgetConfig(config)
    }
}
