package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3

/**
 * The home page's search widget: where to, the dates and guests, and the search button. A tap on a part does
 * what the same part of the screen's home header does (its presenter: the search page, the calendar, the guest
 * picker, the search).
 */
@SuppressLint("ViewConstructor")
class SearchWidgetView(context: Context) : FrameLayout(context), OffersWidgetRenderer<SearchWidgetConfig> {

    private val binding: SearchWidgetViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_widget_view, this, true)

    init {
        binding.searchTitle.setOnClickListener { header()?.onSearchBarClicked() }
        binding.searchSubtitle.setOnClickListener { header()?.onSearchBarClicked() }
        binding.dates.setOnClickListener { header()?.onDatesClicked() }
        binding.guests.setOnClickListener { header()?.onPaxClicked() }
        binding.searchButton.setOnClickListener { header()?.onSearchClicked() }
    }

    override fun bindConfig(config: SearchWidgetConfig) {
        val data = config.data
        binding.title.text = config.title
        binding.searchTitle.text = data?.searchData?.title
        binding.searchSubtitle.text = data?.searchData?.subtitle
        binding.dates.text = data?.datePaxData?.datesTitle
        binding.guests.text = data?.datePaxData?.guestsTitle
        binding.searchButton.text = data?.searchButtonCta?.title
    }

    /** The presenter of the home header shown on the same screen, if any. */
    private fun header(view: View = rootView): HomeHeaderListener? = when (view) {
        is HomeHeaderViewV3 -> view.presenter
        is ViewGroup -> view.children.firstNotNullOfOrNull { header(it) }
        else -> null
    }
}
