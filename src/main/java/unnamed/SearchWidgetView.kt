package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig

/** The home page's search widget: where to, the dates and guests, and the search button. */
@SuppressLint("ViewConstructor")
class SearchWidgetView(context: Context) : FrameLayout(context), OffersWidgetRenderer<SearchWidgetConfig> {

    private val binding: SearchWidgetViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_widget_view, this, true)

    override fun bindConfig(config: SearchWidgetConfig) {
        val data = config.data
        binding.title.text = config.title
        binding.searchTitle.text = data?.searchData?.title
        binding.searchSubtitle.text = data?.searchData?.subtitle
        binding.dates.text = data?.datePaxData?.datesTitle
        binding.guests.text = data?.datePaxData?.guestsTitle
        binding.searchButton.text = data?.searchButtonCta?.title
    }
}
