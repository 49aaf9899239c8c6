/*
 * Hosts the homes-search date-range calendar, the guest and pet picker dialog and the
 * flexible-date tabs, and acts as the view that HomesCalendarPresenter drives through
 * CalendarViewContract callbacks. The constructor inflates the binding, creates the presenter,
 * wires the calendar's day listener to it and starts with the secondary views collapsed. The host
 * pushes state through the setters (flexible dates, night and checkout limits, unavailable dates)
 * before calling restoreSearchState or triggering selections, because those paths read the stored
 * fields. A check-in selection collapses the summary views and limits the checkout range; a range
 * selection expands them, shows the night count and rebuilds the tabs.
 */
package com.lormevan.consumer.calendar.ui

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.calendar.presenters.HomesCalendarPresenter
import com.lormevan.consumer.calendar.presenters.HomesCalendarView
import com.lormevan.consumer.core.api.model.FlexibleDates
import com.lormevan.consumer.core.api.model.HomesPaxConfig
import com.lormevan.consumer.core.api.model.OvhCalendarConfig
import com.lormevan.consumer.ui.view.HomesWidget
import com.lormevan.consumer.ui.view.OyoTextView
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.OyoCalendarV2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.CalendarCloseListener
import unnamed.CalendarPagerBinding
import unnamed.CalendarViewContract
import unnamed.DateUtils
import unnamed.HomesCalendarLogger
import unnamed.NavigationClickListener
import unnamed.OnTabSelectedAdapter
import unnamed.PaxDialog
import kotlin.Pair as Pair2
import unnamed.ResourceUtils
import unnamed.AppUtils
import unnamed.TabsBinding
import unnamed.ValueUtils

@AndroidEntryPoint
class HomesCalendarLayout : Hilt_HomesCalendarLayout ,View.OnClickListener, CalendarViewContract {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    private var tabsBinding: TabsBinding? = null
    private var presenter: HomesCalendarView? = null
    /**
     * When null, setMaxCheckoutRange falls back to the app config value.
     */
    private var maxCheckoutDays: Int? = null
    /**
     * When null, buildNightDates returns an empty list.
     */
    private var maxNights: Int? = null
    private var calendarView: OyoCalendarV2? = null
    /**
     * Set by the tab listener and sent with the pax config when the search button is clicked; null
     * if no tab matched.
     */
    private var selectedTabId: Int? = null
    private val binding: CalendarPagerBinding
    private var guestsTextView: OyoTextView? = null
    private var nightsTextView: OyoTextView? = null
    /**
     * Read once when the view is created; when null, the button titles keep their layout text.
     */
    private val calendarConfig: OvhCalendarConfig? = AppConfigHolder.get().ovhCalendarConfig
    private var paxDialog: PaxDialog? = null
    private var paxConfig: HomesPaxConfig? = null
    private var paxListener: HomesWidget.DoneListener? = null
    @Inject
    lateinit var homesCalendarLogger: HomesCalendarLogger
    /**
     * Pushed to the calendar again after each selection change and restore, so a redraw does not
     * drop it.
     */
    private var notAvailableDates: List<Date> = emptyList()
    private var closeEventListener: CalendarCloseListener? = null
    private var flexibleDates: List<FlexibleDates>? = null
    /**
     * Tab position to select after populateTabs rebuilds the tabs.
     */
    private var selectedTabIndex: Int? = null

    /**
     * Order matters: configureCalendar needs the presenter for its day listener, and bindViews
     * must run before setupClickListeners, or the guests text view is still null and gets no click
     * listener.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calendar_pager_layout_v2, this, true)
        presenter = HomesCalendarPresenter(this,homesCalendarLogger)
        calendarView = binding.calendarView
        applyButtonTitles()
        configureCalendar()
        setInitialViews(false)
        bindViews()
        initPaxWidget()
        setupClickListeners()
        setupToolbar()
    }

    /**
     * Applies the searchable-day limit, redraws, scrolls back and forward one month, and passes an
     * empty list to the picker, so no dates start selected.
     */
    private fun setInitialCalendarSelections(maxSearchableDays: Int?) {
        calendarView?.apply {
            setMaxSearchableDays(maxSearchableDays)
            refreshCalendar()
            scrollToPreviousMonth(true)
            scrollToNextMonth(true)
            calendarPickerView?.selectDates(ArrayList(), true)
        }
    }

    /**
     * Toggles the nights count, tabs, dividers and clear button together and re-applies the stored
     * unavailable dates.
     */
    private fun setInitialViews(shouldShow: Boolean){
        setNightsCountVisible(shouldShow)
        setSecondaryViewsVisible(shouldShow)
        setClearButtonVisible(shouldShow)
        updateNotAvailableDates(notAvailableDates)

    }

    /**
     * For example, check-in on 10 June with a 30-day limit makes 10 July the last selectable date;
     * a null start date leaves the current limit unchanged.
     */
    private fun setMaxCheckoutRange(startDate : Date?){
        val maxDays: Int = maxCheckoutDays ?: AppConfigHolder.get().getMaxCheckoutDays()
        startDate?.let {
            val maxDate = DateUtils.addDays(startDate, maxDays)
            calendarView?.setMaxSelectableDate(maxDate)
        }
    }

    /**
     * Unwraps Hilt's fragment context wrapper to reach the hosting activity; any other context
     * that is not a BaseActivity throws a ClassCastException here.
     */
    private fun initPaxWidget() {
        val activity = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext as BaseActivity
        } else {
            context as BaseActivity
        }
        paxDialog = PaxDialog(activity)
        // On done, the listener stores the config, refreshes the guest label, closes the dialog
        // and hands the config to the presenter.
        val doneListener = object : HomesWidget.DoneListener {
            override fun onDone(paxConfig: HomesPaxConfig) {
                this@HomesCalendarLayout.paxConfig = paxConfig
                setUpPaxData(paxConfig)
                paxDialog?.dismiss()
                presenter?.setPaxConfig(paxConfig)
            }

        }
        paxListener = doneListener
        paxDialog?.setDoneListener(doneListener)
    }

    private fun configureCalendar() {
        calendarView?.initializeWithMode(CalendarPickerView.SelectionMode.RANGE, 3)
        // The presenter creates the day-selection listener, so selections flow back into this view
        // through onCheckInSelected and onDateRangeSelected.
        calendarView?.setOnDateSelectedListener(presenter?.getDayListener(2))

    }

    /**
     * Runs only when the two SearchDates are not equal; the date labels are updated either way.
     */
    private fun restoreSelections(checkInDate: SearchDate?, checkOutDate: SearchDate?) {
        if (checkInDate != checkOutDate) {
            setInitialViews(true)
            updateNightsLabel(checkInDate?.calendar, checkOutDate?.calendar)
            setupTabListener()
            populateTabs()

            // Tomorrow is now plus one day, including the current time of day, so a checkout
            // earlier than that moment is not reselected.
            val currentDate = Date()
            val datesToSelect = ArrayList<Date?>()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val tomorrow: Date = calendar.time

            // A default-format check-in is skipped, so only the checkout may end up selected;
            // nothing is selected at all unless a checkout date is given.
            checkInDate?.let { checkIn ->
                if (!DateUtils.isDefaultDate(checkIn.getDate(), "dd-MMM-yyyy")) {
                    datesToSelect.add(checkIn.getTime())
                    calendarView?.calendarPickerView?.scrollToDate(checkIn.getTime())
                }
                checkOutDate?.let { checkOut ->
                    if (checkOut.getTime().time >= tomorrow.time) {
                        datesToSelect.add(checkOut.getTime())
                    }
                    calendarView?.calendarPickerView?.selectDates(datesToSelect, true)
                }
            }
            
            // The range indicators are set from the raw dates, even when the date-list checks
            // above left a date out.
            if (checkInDate != null && checkOutDate != null) {
                calendarView?.calendarPickerView?.setIndicatorStartDate(checkInDate.getTime())
                calendarView?.calendarPickerView?.setIndicatorEndDate(checkOutDate.getTime())
            }
        }

        updateDateLabels(checkInDate, checkOutDate)
    }

    /**
     * Rebuilds every tab from flexibleDates and skips entries whose id or title is null; nothing
     * happens while flexibleDates is null.
     */
    private fun populateTabs() {
        flexibleDates?.let { dates ->
            tabsBinding?.let { tabs ->
                tabs.tabLayout?.let { layout ->
                    layout.removeAllTabs()
                    layout.tabMode = TabLayout.MODE_SCROLLABLE
                    val tabItems = ArrayList<Pair2<Int, String?>>()
                    for (i in dates.indices) {
                        val dateId = dates[i].id
                        val dateTitle = dates[i].title
                        if (dateId != null && dateTitle != null) {
                            tabItems.add(Pair2(dateId, dateTitle))
                        }
                    }
                    tabsBinding?.tabLayout?.addTabsWithIds(tabItems)
                    tabsBinding?.tabLayout?.requestLayout()
                }
            }

            // TabLayout.getTabAt returns null for an index outside the tab range, so a stale index
            // selects no tab.
            selectedTabIndex?.let { index ->
                tabsBinding?.tabLayout?.getTabAt(index)?.select()
            }
        }
    }

    /**
     * The listener captures the flexibleDates list present at this call; a later setFlexibleDates
     * takes effect only once this runs again. The deprecated setter replaces any listener set
     * before.
     */
    private fun setupTabListener() {
        flexibleDates?.let { dates ->
            tabsBinding?.tabLayout?.setOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Maps the tab's id back to its entry; if no entry matches, both the id and
                    // the title become null before they reach the presenter.
                    selectedTabId = dates.firstOrNull {
                        it.id == tab?.id
                    }?.id

                    val title = dates.firstOrNull {
                        it.id == tab?.id
                    }?.title
                    presenter?.updateLabel(title, selectedTabId)
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun bindViews() = with(binding) {
        guestsTextView = guestsText
        nightsTextView = nightsCountTv
        tabsBinding = tabs
    }

    private fun applyButtonTitles() {
        calendarConfig?.let {
            binding.submitButton.text = it.submitButtonTitle
            binding.clearCta.text = it.clearButtonTitle
        }
    }

    /**
     * Clear goes straight to onClearClicked; the other three views route through onClick, which
     * dispatches on the view id.
     */
    private fun setupClickListeners() = with(binding) {
        clearCta.setOnClickListener {
            onClearClicked()
        }
        guestsTextView?.setOnClickListener(this@HomesCalendarLayout)
        roomsConfigView.setOnClickListener(this@HomesCalendarLayout)
        binding.submitButton.setOnClickListener(this@HomesCalendarLayout)
    }
    
    /**
     * The view is reset first and the presenter is told afterwards.
     */
    private fun onClearClicked() {
        this.resetSelections()
        presenter?.clearSelection()
    }

    /**
     * Shows the not-selected text and collapses the views when both dates are null, when they are
     * equal, or when check-in is the default date.
     */
    private fun updateDateLabels(checkInDate: SearchDate?, checkOutDate: SearchDate?) {
        if (checkInDate == null && checkOutDate == null) {
            binding.checkInText.text = context.getString(R.string.dates_not_selected)
            binding.checkOutText.text = context.getString(R.string.dates_not_selected)
            setInitialViews(false)
            return
        }

        if (checkInDate == checkOutDate || DateUtils.isDefaultDate(checkInDate?.getDate(), "dd-MMM-yyyy")) {
            binding.checkInText.text = context.getString(R.string.dates_not_selected)
            binding.checkOutText.text = context.getString(R.string.dates_not_selected)
            setInitialViews(false)
            return
        }

        binding.checkInText.text = checkInDate?.getShowDate()
        binding.checkOutText.text = checkOutDate?.getShowDate() ?: null
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationIconColor(ResourceUtils.getColor(R.color.black))
        toolbar.setNavigationClickListener(navigateClickListener)
    }

    /**
     * The getter builds a new listener on each access. When no close listener is set, the click
     * falls back to the host Activity's back press; presenter.showCalendar runs in both cases.
     */
    private val navigateClickListener: NavigationClickListener
        get() = NavigationClickListener {
            closeEventListener?.onCloseBtnClicked() ?: (context as? Activity)?.onBackPressed()
            presenter?.showCalendar()
        }

    private fun setClearButtonVisible(bool: Boolean) {
        binding.clearCta.visibility = if (bool) View.VISIBLE else View.GONE
    }

    /**
     * Expanded state adds 16dp horizontal and 12dp vertical padding around the calendar; collapsed
     * state removes it.
     */
    private fun setSecondaryViewsVisible(shouldShow: Boolean) = with(binding) {
        if (!shouldShow) {
            binding.calendarContainer.setPadding(0, 0, 0, 0)
        } else {
            binding.calendarContainer.setPadding(AppUtils.dpToPx(16.0f), AppUtils.dpToPx(12.0f), AppUtils.dpToPx(16.0f), AppUtils.dpToPx(
                12.0f))
        }

        tabs.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        view2.visibility = if (shouldShow) View.VISIBLE else View.GONE
        view3.visibility = if (!shouldShow) View.GONE else View.VISIBLE
    }

    private fun setNightsCountVisible(bool: Boolean) {
        binding.nightsCountTv.visibility = if (bool) View.VISIBLE else View.GONE
    }

    override fun updateNotAvailableDates(notAvailableDates: List<Date>) {
        calendarView?.setNotAvailableDates(notAvailableDates)
    }

    override fun refreshNotAvailableDates(nightDates: List<Date>) {
        calendarView?.setNotAvailableDates(nightDates)
    }

    /**
     * Slides the view down by its own height over 250 ms and then sets it to GONE; the translation
     * is not reset here.
     */
    override fun hideWithAnimation() {
        animate()
            .translationY(height.toFloat())
            .setDuration(250)
            .withEndAction { visibility = GONE }
            .start()
    }

    /**
     * Keeps the dialog and the guest label in step with the config pushed by the presenter.
     */
    override fun setPaxConfig(paxConfig: HomesPaxConfig?) {
        this.paxConfig = paxConfig
        paxDialog?.updatePaxConfig(paxConfig)
        setUpPaxData(this.paxConfig)
    }

    /**
     * Re-applies the unavailable dates and resets the calendar before restoring the selection, so
     * the restore draws on a cleared picker.
     */
    override fun restoreSearchState(
        checkInDate: SearchDate?,
        checkOutDate: SearchDate?,
        maxSearchableDays: Int?
    ) {
        updateNotAvailableDates(notAvailableDates)
        setInitialCalendarSelections(maxSearchableDays)
        restoreSelections(checkInDate, checkOutDate)
    }

    /**
     * Selects only check-in, marks checkout as not selected and hides the range-only views until
     * the second tap.
     */
    override fun onCheckInSelected(checkInDate: SearchDate?, checkOutDate: SearchDate?) {
        binding.checkInText.text = checkInDate?.getShowDate()
        binding.checkOutText.text = context.resources.getString(R.string.dates_not_selected)

        val checkInCalendarDate = ArrayList<Date?>()
        val checkInTimeDate: Date? = checkInDate?.getTime()

        checkInTimeDate?.let {
            checkInCalendarDate.add(checkInTimeDate)
        }

        clearCalendarSelections()
        calendarView?.calendarPickerView?.selectDates(checkInCalendarDate, true)
        // This must run before buildNightDates, which advances checkInTimeDate in place; in the
        // other order the checkout limit would start from the shifted date.
        setMaxCheckoutRange(checkInTimeDate)
        updateNotAvailableDates(notAvailableDates)
        refreshNotAvailableDates(buildNightDates(checkInTimeDate))

        setNightsCountVisible(false)
        setSecondaryViewsVisible(false)
        setClearButtonVisible(false)

        presenter?.showTitle(checkInDate?.getDate())
    }

    /**
     * Selects both ends, sets the range indicators, shows the range-only views and rebuilds the
     * tabs before notifying the presenter.
     */
    override fun onDateRangeSelected(checkInDate: SearchDate?, checkOutDate: SearchDate?) {
        updateDateLabels(checkInDate, checkOutDate)
        val checkInCalendarDate = ArrayList<Date?>()
        val checkInTimeDate: Date? = checkInDate?.getTime()
        val checkOutTimeDate: Date? = checkOutDate?.getTime()

        checkInTimeDate?.let {
            checkInCalendarDate.add(checkInTimeDate)
        }
        checkOutTimeDate?.let {
            checkInCalendarDate.add(checkOutTimeDate)
        }

        clearCalendarSelections()
        calendarView?.calendarPickerView?.selectDates(checkInCalendarDate, true)
        calendarView?.calendarPickerView?.setIndicatorStartDate(checkInTimeDate)
        calendarView?.calendarPickerView?.setIndicatorEndDate(checkOutTimeDate)

        setNightsCountVisible(true)
        setSecondaryViewsVisible(true)
        setClearButtonVisible(true)
        updateNightsLabel(checkInDate?.getCalendar(), checkOutDate?.getCalendar())
        calendarView?.refreshCalendar()
        setupTabListener()
        populateTabs()

        updateNotAvailableDates(notAvailableDates)

        presenter?.onCheckOutDateSelected(checkOutDate?.getDate())
    }

    /**
     * Only stores the values; the tabs are rebuilt on the next range selection or restore.
     */
    override fun setFlexibleDates(index: Int?, flexibleDates: List<FlexibleDates>?) {
        this.flexibleDates = flexibleDates
        this.selectedTabIndex = index
    }

    override fun setMaxCheckoutDays(maxCheckoutDays: Int?) {
        this.maxCheckoutDays = maxCheckoutDays
    }

    override fun setMaxNights(maxNights: Int?) {
        this.maxNights = maxNights
    }

    override fun setNotAvailableDates(notAvailableDates: List<Date>) {
        this.notAvailableDates = notAvailableDates
    }

    /**
     * The expand icon and the rooms row open the pax dialog; the search button sends the selected
     * tab id and the current pax config to the presenter.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.expand_icon, R.id.rooms_config -> {
                AppPreferences.setCalendarOpened(true)
                paxDialog?.show()
                presenter?.hideProgress()
            }

            R.id.search_cta -> {
                presenter?.updatePax(selectedTabId, paxConfig)
            }
        }
    }

    /**
     * Stops the presenter whenever the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.stop()
    }

    fun setCloseBtnActionListener(calendarCloseEventListener: CalendarCloseListener) {
        this.closeEventListener = calendarCloseEventListener
    }

    /**
     * Guests are plural unless exactly one; pets are plural only above one. For example, 1 guest
     * and 2 pets picks R.string.guest and R.string.pets, and 0 pets uses the singular pet label.
     */
    override fun setUpPaxData(paxConfig: HomesPaxConfig?) {
        val totalGuests = paxConfig?.totalGuests()
        val pets = ValueUtils.valueOrDefault(paxConfig?.pets, 0)
        val guestLabel = ResourceUtils.getString(if (totalGuests == 1) R.string.guest else R.string.guests)!!
        val petLabel = ResourceUtils.getString(if (pets > 1) R.string.pets else R.string.pet)!!
        val paxDisplay = "$totalGuests $guestLabel \u2022 $pets $petLabel"
        guestsTextView?.text = paxDisplay
    }

    /**
     * Clears the labels, the presenter's dates and the picker selection, then collapses the
     * secondary views.
     */
    fun resetSelections() = with(binding){
        checkOutText.text = context.getString(R.string.dates_not_selected)
        checkInText.text = context.getString(R.string.dates_not_selected)
        presenter?.resetDates()
        calendarView?.calendarPickerView?.clearSelectedDates()
        calendarView?.scrollToPreviousMonth(true)
        calendarView?.scrollToNextMonth(true)
        setInitialViews(false)

    }

    /**
     * Clears the picker selection and both range indicators, which callers need before they select
     * again.
     */
    fun clearCalendarSelections() {
        calendarView?.calendarPickerView?.clearSelectedDates()
        calendarView?.calendarPickerView?.clearIndicatorStartDate()
        calendarView?.calendarPickerView?.clearIndicatorEndDate()
    }

    /**
     * A zero-day difference returns early and keeps the previous text; for example, 1 uses the
     * singular format and 3 the plural format with 3.
     */
    private fun updateNightsLabel(checkInCalendar: Calendar?, checkOutCalendar: Calendar?) {
        val difference = DateUtils.daysBetween(checkInCalendar, checkOutCalendar)
        if (difference == 0) return
        if (difference <= 1) {
            nightsTextView?.text = context.getString(R.string.night_caps, difference)
        } else {
            nightsTextView?.text = context.getString(R.string.nights_caps_plural, difference)
        }
    }

    // Collects the days after startDate up to the night limit; startDate is advanced in place.
    private fun buildNightDates(startDate: Date?): List<Date> {
        // With maxNights 3 the loop runs for i = 1 and 2 and yields the next two days; with null
        // or a limit of 1 or less it yields an empty list.
        val nights = ArrayList<Date>()
        if (startDate != null) {
            val limit = maxNights ?: 0
            for (i in 1 until limit) {
                val nextDate = DateUtils.nextDay(startDate)!!
                startDate.setTime(nextDate.getTime())
                nights.add(nextDate)
            }
        }
        return nights
    }

    /**
     * Gives callers the presenter created in the constructor.
     */
    override fun getCalendarPagerPresenter(): HomesCalendarView? {
        return presenter
    }

    /**
     * Replaces the submit button text, including any title set from calendarConfig.
     */
    override fun setCtaText(text: String?) {
        binding.submitButton.text = text
    }
}
