/*
 * Shows search autocomplete suggestions in a vertical list and hands the user's city choice to the
 * parent fragment. A lazily built presenter does the lookup. It calls back into showSuggestions to
 * refill the adapter and into onCitySelected to forward a pick. onViewCreated requires a
 * SearchActivityV2 host and an AutocompleteHost parent. It builds the list before feeding launch
 * arguments into the presenter, then calls initialize and start. The screen name given by
 * setScreenProvider is saved and restored with instance state.
 */
package com.lormevan.consumer.search.autocomplete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.search.autocomplete.presenter.AutocompletePresenter
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2
import unnamed.AutocompleteActivityHelper
import unnamed.AutocompleteAdapter
import unnamed.AutocompleteContextHelper
import unnamed.AutocompleteHost
import unnamed.AutocompleteListener
import unnamed.AutocompletePresenterContract
import unnamed.AutocompleteRepository
import unnamed.AutocompleteView
import unnamed.ScreenProvider
import unnamed.SearchRequestListenerProvider
import unnamed.SuggestionClickListener
import unnamed.SuggestionViewListener
import unnamed.TypedRange

class AutocompleteFragment : AutocompleteLandingFragment(), AutocompleteView {
    /**
     * Set from the parent fragment in onViewCreated; until then onCitySelected does nothing.
     */
    private var listener: AutocompleteListener? = null
    /**
     * Read from the "is_v2_landing" argument (default false) and passed to presenter.initialize.
     */
    var isV2Landing: Boolean = false

    companion object {
        /**
         * The bundle becomes the fragment's arguments, whose keys are read in onViewCreated.
         */
        fun newInstance(bundle: Bundle): AutocompleteFragment {
            val fragment = AutocompleteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in setupRecyclerView; showSuggestions before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AutocompleteAdapter
    private var screenName: String? = null

    /**
     * Built on first access from mContext and mActivity as they are at that moment, so it must not
     * be touched before the fragment has its context and activity.
     */
    private val presenter: AutocompletePresenterContract by lazy {
        val autocompleteRepository = AutocompleteRepository()
        val contextHelper =
            AutocompleteContextHelper(context = mContext)
        val autocompleteActivityHelper =
            AutocompleteActivityHelper(activity = mActivity)

        AutocompletePresenter(
            autocompleteRepo = autocompleteRepository,
            contextHelper = contextHelper,
            activityHelper = autocompleteActivityHelper
        )
    }

    override fun setScreenProvider(provider: ScreenProvider) {
        screenName = provider.getScreenName()
    }

    /**
     * Search text goes straight to the presenter, which decides what suggestions to show.
     */
    override fun applySearchText(searchText: String, isQueryFromHistory: Boolean) {
        presenter.onSearchTextChanged(searchText, isQueryFromHistory)
    }

    override fun showSuggestions(
        filteredSuggestionsVmList: List<TypedRange>,
        suggestionClickListener: SuggestionClickListener,
        suggestionViewListener: SuggestionViewListener
    ) {
        mAdapter.setSuggestionClickListener(suggestionClickListener)
        mAdapter.setSuggestionViewListener(suggestionViewListener)
        mAdapter.submitList(filteredSuggestionsVmList)
    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_autocomplete)
        mAdapter = AutocompleteAdapter(mContext)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
    }

    override fun onCitySelected(city: City, cardName: String?) {
        listener?.selectCity(city, cardName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_autocomplete, container, false)
    }

    /**
     * Keeps the screen name so a recreated fragment can restore it even when setScreenProvider is
     * not called again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("screen_name", screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other host activity stops setup here with an exception.
        if (mActivity !is SearchActivityV2) throw IllegalArgumentException(":$mActivity isn't type of SearchActivityV2")

        // Runs before the presenter starts so mAdapter exists when showSuggestions is called back.
        setupRecyclerView()

        val landingFragment = parentFragment
        listener = if (landingFragment is AutocompleteHost) {
            landingFragment.getAutocompleteListener()
        } else {
            throw RuntimeException("parent should be instance of Landing Fragment")
        }
        // The cast throws ClassCastException if the activity does not implement
        // SearchRequestListenerProvider.
        val requestListenerProvider = mActivity as SearchRequestListenerProvider
        val clickListener = requestListenerProvider.getPageInitListener()
        presenter.setClickListener(clickListener)

        val args = arguments
        var isWizard = false
        var bookingSource: String? = null
        if (args != null) {
            isWizard = args.getBoolean("wizard_mode")
            bookingSource = args.getString("booking_source")
            presenter.setUserFlow(args.getString("user_flow"))
        }

        // The presenter is always given a deal id, null when the argument is absent.
        if (args == null || !args.containsKey("deal_id")) {
            presenter.setDealId(null)
        } else {
            presenter.setDealId(args.getString("deal_id"))
        }

        if (args != null && args.containsKey("search_fields")) {
            presenter.setSearchFields(args.getParcelableArrayList("search_fields"))
        }

        // A name set by setScreenProvider wins; otherwise it comes from saved state, with "" if
        // the key is missing, or null on first creation.
        val nicelyEncodedScreenName = screenName ?: when (savedInstanceState) {
            null -> null
            else -> savedInstanceState.getString("screen_name", "")
        }

        screenName = nicelyEncodedScreenName

        // Search text, calendar data, initialize and start all depend on arguments; with no
        // arguments the presenter is never initialized or started.
        args?.let {
            // A missing search text is replaced by an empty string so the presenter always
            // receives non-null text.
            val str = it.getString("search_text") ?: ""
            applySearchText(str, false)

            // Calendar data is handed over only when present, and before initialize and start are
            // called.
            val calendarData = it.getParcelable<CalendarData>("calendar_data")
            if (calendarData != null) {
                applyCalendarData(calendarData)
            }
            isV2Landing = it.getBoolean("is_v2_landing", false)

            presenter.initialize(this, isWizard, bookingSource, screenName, isV2Landing)
            presenter.start()
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * Back navigation is always allowed here.
     */
    override fun isBackEnabled(): Boolean {
        return true
    }

    private fun applyCalendarData(calendarData: CalendarData) {
        presenter.setCalendarData(calendarData)
    }

    /**
     * A fixed label, separate from the screenName field passed to the presenter.
     */
    override fun getScreenName(): String {
        return "Autocomplete Screen"
    }
}
