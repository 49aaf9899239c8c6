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
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig
import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3

/**
 * The home page's search widget: where to, the dates and guests, and the search button. A tap on a part does
 * what the same part of the screen's home header does (its presenter: the search page, the calendar, the guest
 * picker, the search). On a screen without a home header (the premium page, a brand's page) place and Search open
 * the search page, guests the guest picker (opened with the guests kept, as the header's), and dates the search
 * screen's calendar (mode 1004, opened from the search widget), which keeps the stay picked for the next search.
 */
@SuppressLint("ViewConstructor")
class SearchWidgetView(context: Context) : FrameLayout(context), OffersWidgetRenderer<SearchWidgetConfig> {

    private val binding: SearchWidgetViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_widget_view, this, true)

    init {
        binding.searchTitle.setOnClickListener { header()?.onSearchBarClicked() ?: openSearch(1001) }
        binding.searchSubtitle.setOnClickListener { header()?.onSearchBarClicked() ?: openSearch(1001) }
        binding.dates.setOnClickListener { header()?.onDatesClicked() ?: openSearch(1004) }
        binding.guests.setOnClickListener {
            header()?.onPaxClicked()
                ?: (context as? BaseActivity)?.let { HomeNavigator(it).openPaxSelector({ pax -> HomeHeaderPresenter.savePax(pax) }, AppPreferences.getPaxConfig()) }
        }
        binding.searchButton.setOnClickListener { header()?.onSearchClicked() ?: openSearch(1001) }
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

    /** The search page (mode 1001), or its calendar (1004), opened from the widget. */
    private fun openSearch(mode: Int) = context.startActivity(
        SearchIntentBuilder().buildDefaultSearchIntent(context, "Search Bar").putExtra("search_intent_mode_type", mode))

    /** The presenter of the home header shown on the same screen, if any. */
    private fun header(view: View = rootView): HomeHeaderListener? = when (view) {
        is HomeHeaderViewV3 -> view.presenter
        is ViewGroup -> view.children.firstNotNullOfOrNull { header(it) }
        else -> null
    }
}
