/*
 * Opens a bottom-sliding calendar screen for choosing stay dates and guests. newInstance builds an
 * OVHCalendarInitProvider from saved preferences and app config and stores it in the fragment
 * arguments. onViewCreated reads it back, or builds a fixed default, and loadInitState copies its
 * dates and pax config into fields. setupCalendarView then wires the embedded calendar view and
 * hands a mapped HomesCalendarConfig to its presenter. The presenter listener must be set before
 * the view is created, and the close button or a missing arguments bundle removes the fragment.
 */
package com.lormevan.consumer.search.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.calendar.presenters.HomesCalendarPresenter
import com.lormevan.consumer.calendar.presenters.HomesCalendarView
import com.lormevan.consumer.core.api.model.FlexibleDates
import com.lormevan.consumer.core.api.model.HomesPaxConfig
import com.lormevan.consumer.core.api.model.MaxPaxAllowed
import java.util.Date
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.BooleanUtils
import unnamed.CalendarCloseListener
import unnamed.CalendarHostListener
import unnamed.CalendarHostListenerProvider
import unnamed.HomesCalendarConfig
import unnamed.HomesCalendarConfigMapper
import unnamed.HomesCalendarFragmentBinding
import unnamed.HomesPaxConfigStore
import unnamed.ResourceUtils
import unnamed.SearchInteractionListener
import unnamed.SearchRequestListenerProvider

class HomesCalendarFragment : Hilt_HomesCalendarFragment(), CalendarCloseListener {

    /**
     * Both dates are filled by loadInitState; applyCalendarConfig does nothing unless both are
     * non-null.
     */
    private var checkInDate: SearchDate? = null
    private var checkOutDate: SearchDate? = null

    private var calendarPagerPresenter: HomesCalendarView? = null
    private var paxConfig: HomesPaxConfig? = null
    private var hostListener: CalendarHostListener? = null
    private var searchRequestProvider: SearchInteractionListener? = null

    /**
     * This is read only once, in setupCalendarView, so setPresenterListener must be called before
     * onViewCreated for the presenter to receive it.
     */
    private var presenterListener: HomesCalendarPresenter.CalendarDataListener? = null
    /**
     * A pax config saved in this store takes precedence over the one carried in the opening
     * config.
     */
    var paxConfigStore: HomesPaxConfigStore = HomesPaxConfigStore

    /**
     * The view is inflated on first access with the fragment's context and then kept for the
     * fragment's lifetime; onCreateView returns its root.
     */
    private val binding: HomesCalendarFragmentBinding by lazy {
        HomesCalendarFragmentBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The enter animation is 0 (none) and the exit slides down; the commit is asynchronous, so the
     * fragment is removed after the current call returns.
     */
    private fun closeFragment() {
        parentFragmentManager.beginTransaction().setCustomAnimations(
            0, R.anim.slide_out_to_bottom
        ).remove(this@HomesCalendarFragment).commit()
    }

    override fun getScreenName(): String {
        return "Homes Calendar Fragment"
    }

    /**
     * Always true, so a caller asking this fragment never lets the back press pass through.
     */
    fun shouldHandleBackPress(): Boolean {
        return true
    }

    /**
     * Used when the arguments hold no opening config: a default check-in date, 365 booking days,
     * 29 advance days, 2 flex days, 3 rooms, four flexible-date options of 0 to 3 days, and no GA
     * category.
     */
    private fun createDefaultInitProvider(): OVHCalendarInitProvider {
        val checkInDate = SearchDate.getDefaultSearchDate(Date())
        // Check-out is the same object as check-in, so both start on the same date.
        val checkOutDate = checkInDate
        val paxConfig = HomesPaxConfig()
        val bookingDays = 365
        val advBookingDays = 29
        val defaultFlexDays = 2
        val maxRooms = 3
        val maxPaxAllowed = MaxPaxAllowed()
        val flexibleDays = listOf(
            *arrayOf(
                FlexibleDates(
                    ResourceUtils.getString(R.string.selected_dates),
                    0
                ),
                FlexibleDates(
                    ResourceUtils.getString(R.string.plus_minus_one_day),
                    1
                ),
                FlexibleDates(
                    ResourceUtils.getString(R.string.plus_minus_two_day),
                    2
                ),
                FlexibleDates(
                    ResourceUtils.getString(R.string.plus_minus_three_day),
                    3
                )
            )
        )

        return OVHCalendarInitProvider(
            checkInDate,
            checkOutDate,
            paxConfig,
            bookingDays,
            advBookingDays,
            defaultFlexDays,
            maxPaxAllowed,
            flexibleDays,
            maxRooms,
            null
        )
    }

    /**
     * The close listener and presenter are wired before the config is applied, because
     * applyCalendarConfig passes its result to calendarPagerPresenter.
     */
    private fun setupCalendarView(calendarConfig: OVHCalendarInitProvider) {
        binding.homesCalendarView.setCloseBtnActionListener(this)
        calendarPagerPresenter = binding.homesCalendarView.calendarPagerPresenter
        calendarPagerPresenter?.setPresenter(presenterListener)
        applyCalendarConfig(calendarConfig)
    }

    private fun applyCalendarConfig(calendarConfig: OVHCalendarInitProvider) {
        // Copies are handed to the mapper so the fragment's own date fields stay as loaded.
        val newCheckInDate = checkInDate?.copy()
        val newCheckOutDate = checkOutDate?.copy()
        val calendarClearEndPoints = (newCheckInDate != null) &&
                (newCheckOutDate != null)

        if (calendarClearEndPoints) {
            val calendarStartEndPoint = HomesCalendarConfigMapper()
            // When a count field is null, the second argument of each BooleanUtils.orDefault call
            // is used instead. If map returns null, the presenter keeps whatever date listener it
            // already had.
            val dateListener: HomesCalendarConfig? = calendarStartEndPoint.map(
                newCheckInDate!!,
                newCheckOutDate!!,
                paxConfig?.copy(),
                BooleanUtils.orDefault(
                    calendarConfig.adultCount,
                    365
                ),
                BooleanUtils.orDefault(
                    calendarConfig.childCount,
                    28
                ),
                BooleanUtils.orDefault(
                    calendarConfig.infantCount,
                    2
                ),
                calendarConfig.maxPaxAllowed,
                calendarConfig.flexibleDates,
                BooleanUtils.orDefault(
                    calendarConfig.maxRooms,
                    3
                ),
                calendarConfig.searchSource
            )
            dateListener?.let { _ ->
                calendarPagerPresenter?.setDateListener(dateListener)
            }
        }
    }

    private fun loadInitState(calendarConfig: OVHCalendarInitProvider) {
        this.checkInDate = calendarConfig.checkInDate
        this.checkOutDate = calendarConfig.checkOutDate
        // The pax config comes from paxConfigStore when it has one, and from the opening config
        // otherwise.
        this.paxConfig = paxConfigStore.getPaxConfig() ?: calendarConfig.paxConfig
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After super.onAttach this is the attached context; hostListener stays null unless that
        // context implements CalendarHostListenerProvider.
        val attachedContext = this.context
        if (attachedContext is CalendarHostListenerProvider) {
            hostListener = attachedContext.getCalendarHostListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without newInstance and without arguments closes itself at once.
        if (arguments == null) {
            closeFragment()
            return
        }

        // The key must match the one written in newInstance; if the key is absent, the fixed
        // defaults are used.
        val calendarConfig: OVHCalendarInitProvider? =
            arguments?.getParcelable<OVHCalendarInitProvider>("calendar_opening_config") ?:
            createDefaultInitProvider()

        if (calendarConfig == null) {
            closeFragment()
            return
        }

        // This must run before setupCalendarView, because applyCalendarConfig reads the dates and
        // paxConfig that it sets.
        loadInitState(calendarConfig)

        val hostActivity = baseActivity
        // searchRequestProvider is set only when the host activity implements
        // SearchRequestListenerProvider.
        if (hostActivity is SearchRequestListenerProvider) {
            this.searchRequestProvider = hostActivity.getSearchRequestListener()
        }
        setupCalendarView(calendarConfig)
    }

    override fun onCloseBtnClicked() {
        closeFragment()
    }

    fun setPresenterListener(presenterListener: HomesCalendarPresenter.CalendarDataListener?) {
        this.presenterListener = presenterListener
    }

    companion object {

        /**
         * Saved preferences win; otherwise the app config value is used, and the !! throws if both
         * are null.
         */
        private val defaultPaxConfig: HomesPaxConfig
            get() {
                val staticConfig = AppConfigHolder.getInstance().getHomesPaxConfig()
                return AppPreferences.getPaxConfig() ?: staticConfig!!
            }
        /**
         * Both default dates come from the same Date(), so they start equal. A saved check-in
         * replaces the default and brings the saved check-out with it.
         */
        private fun createInitProvider(gaCategory: String?): OVHCalendarInitProvider {
            val defaultCheckInDate = Date()
            var checkInDate = SearchDate.getDefaultSearchDate(
                defaultCheckInDate
            )
            var checkOutDate = SearchDate.getDefaultSearchDate(
                defaultCheckInDate
            )
            AppPreferences.getCheckinDate()?.let {
                checkInDate = it
                checkOutDate = AppPreferences.getCheckoutDate()
            }
            val paxConfig = defaultPaxConfig
            var flexibleDays = listOf(
                *arrayOf(
                    FlexibleDates(
                        ResourceUtils.getString(R.string.selected_dates),
                        0
                    ),
                    FlexibleDates(
                        ResourceUtils.getString(R.string.plus_minus_one_day),
                        1
                    ),
                    FlexibleDates(
                        ResourceUtils.getString(R.string.plus_minus_two_day),
                        2
                    ),
                    FlexibleDates(
                        ResourceUtils.getString(R.string.plus_minus_three_day),
                        3
                    )
                )
            )

            // A flexible-date list from app config replaces the four built-in options entirely.
            AppConfigHolder.getInstance().getFlexibleDates()?.let { flexibleDates ->
                flexibleDays = flexibleDates
            }

            return OVHCalendarInitProvider(
                checkInDate,
                checkOutDate,
                paxConfig,
                AppConfigHolder.getInstance().getBookingWindowDays(),
                AppConfigHolder.getInstance().getMaxStayDays(),
                AppConfigHolder.getInstance().getDefaultFlexDays(),
                AppConfigHolder.getInstance().getMaxPaxAllowed(),
                flexibleDays,
                AppPreferences.getFlexiDays(),
                gaCategory
            )
        }

        /**
         * The init config is built here rather than in onViewCreated, so it reflects the
         * preferences and app config at creation time.
         */
        fun newInstance(argument: Bundle?): HomesCalendarFragment {
            val gaCategory = argument?.getString("ga_category")
            val initConfig: OVHCalendarInitProvider = createInitProvider(gaCategory)
            // A caller-supplied bundle is modified in place and reused as the arguments; for
            // example, newInstance(null) gets a fresh bundle and a null GA category.
            val calendarArg: Bundle = argument ?: Bundle()
            calendarArg.putParcelable("calendar_opening_config", initConfig)
            val fragment = HomesCalendarFragment()
            fragment.arguments = calendarArg
            return fragment
        }
    }
}
