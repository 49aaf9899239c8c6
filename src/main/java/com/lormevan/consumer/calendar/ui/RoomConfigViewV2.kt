/*
 * Shows hotel room selection either as one category view or as a tabbed pager with one page per
 * room category, and reports changes to a RoomConfigPresenter. Guest and room counts from each
 * RoomsConfig are written into the comparator format from the trip-type config. The resulting
 * strings are matched against each trip type's pax combinations, and the matching TripData is
 * pushed to the presenter. The inclusion rules are built once during construction.
 * selectedTripData is cleared and refilled on every recalculation, and isRoomConfigLocked can stop
 * recalculation. Presenter calls use safe calls, so they do nothing until setPresenter has run.
 */
package com.lormevan.consumer.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.calendar.triptype.TripTypeWidgetConfig
import com.lormevan.consumer.core.api.model.TripData
import com.lormevan.consumer.core.api.model.TripTypeConfig
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm
import com.lormevan.consumer.ui.view.Chip
import com.lormevan.consumer.ui.view.OyoViewPager
import com.lormevan.consumer.ui.view.RoomCategoryConfigViewV2
import com.lormevan.consumer.ui.view.RoomCategoryView
import com.lormevan.consumer.ui.view.RoomWidgetV2
import com.lormevan.consumer.ui.view.RoomsLayoutV2
import unnamed.BasePagerAdapter
import unnamed.BookingFlowDataMapper
import unnamed.CategoryViewHelper
import unnamed.EmptyRoomViewBinding
import unnamed.MessageBanner
import unnamed.ResourceUtils
import unnamed.RoomConfigPresenter
import unnamed.RoomConfigViewContract
import unnamed.RoomConfigViewV2Binding
import unnamed.SnackBarV2
import unnamed.VersionConfigManager
import unnamed.orZero
import unnamed.setVisibleOrGone

class RoomConfigViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    RoomConfigViewContract,
    RoomsLayoutV2.RoomAddedListener {

    // Data structures to hold trip-type inclusion/exclusion rules and selected trips
    private val tripTypeInclusionRules = HashMap<String, Pair<String, HashSet<String>>>()
    /**
     * Read once at construction. Every use is a null-safe chain, so a null config leaves
     * tripTypeInclusionRules empty and selects no trip types. buildTripTypeRules fills
     * tripTypeInclusionRules from this config, mapping each trip type to its inclusion type and
     * set of pax strings.
     */
    private val tripTypeConfig = VersionConfigManager.getInstance().tripTypeConfig
    /**
     * Cleared in buildGuestComparator and refilled by filterTripTypes. The same list instance is
     * passed to presenter.onTripTypesChanged each time.
     */
    private val selectedTripData: MutableList<TripData> = ArrayList()

    // View binding and reusable components
    private val binding = RoomConfigViewV2Binding.inflate(LayoutInflater.from(context), this, true)
    private val roomTabs: TabLayout = binding.roomTabs
    private val viewPager: OyoViewPager = binding.viewPager
    /**
     * One helper is shared by every pager page created in instantiateItem.
     */
    private val viewHelper = CategoryViewHelper(context)
    /**
     * Created lazily, on first use when the adapter builds its first page.
     */
    private val bookingFlowDataMapper: BookingFlowDataMapper by lazy { BookingFlowDataMapper() }

    // Snackbar variants for short and long durations
    private val shortSnackbar = SnackBarV2(
        context,
        binding.root,
        1500
    )
    /**
     * The short snackbar shows warnings with a CTA, and this one shows errors. Both are built once
     * and reused for every message.
     */
    private val longSnackbar = SnackBarV2(
        context,
        binding.root,
        2750
    )

    /**
     * Assigned in init and kept as a field, so setUpRoomCategories can remove and re-add this
     * exact instance. Selecting a tab moves the pager to the tab's position.
     */
    val tabSelectListener: TabLayout.OnTabSelectedListener
    private var categoryAdapter: RoomCategoryPagerAdapter? = null
    /**
     * Position of the tab whose chip is shown as selected. populateCategoryTabs and onPageSelected
     * update it, and it gives the starting pager item and the chip to deselect on the next page
     * change.
     */
    private var selectedCategoryIndex: Int = 0
    /**
     * Initialized at the end of setupListeners during init, so it is set before any contract
     * method can run.
     */
    private lateinit var emptyRoomBinding: EmptyRoomViewBinding
    private var dataChangeListener: RoomsLayoutV2.RoomsLayoutListener? = null
    private var travelChildCheckListener: RoomsLayoutV2.TravelChildCheckListener? = null

    // State management
    private var presenter: RoomConfigPresenter? = null
    private var doneClickListener: RoomWidgetV2.DoneClickListener? = null
    /**
     * When true, a config change still reaches presenter.onRoomsConfigChanged, but trip types are
     * neither recomputed nor pushed.
     */
    private var isRoomConfigLocked: Boolean = false

    init {
        // Set default layout params
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Property initializers run before this init block, so binding, the snackbars and
        // tripTypeConfig already exist when setupListeners uses them.
        setupListeners()
        tabSelectListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { viewPager.currentItem = it.position }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        }
    }

    /**
     * Builds the trip-type rules, then creates the listener objects that setUpCategoryView and the
     * pager adapter pass to child views.
     */
    private fun setupListeners() {
        buildTripTypeRules(tripTypeConfig)
        dataChangeListener = object : RoomsLayoutV2.RoomsLayoutListener {
            override fun showWarning(string: String) {
                shortSnackbar.setMessageWithCta(
                    1206,
                    string,
                    CTA(ResourceUtils.getString(R.string.got_it_case_sensitive))
                )
                shortSnackbar.applyCtaStyle()
                shortSnackbar.setCtaTextColor(ResourceUtils.getColor(R.color.white))
                shortSnackbar.show()
            }

            override fun showError(string: String) {
                longSnackbar.setMessage(string)
                longSnackbar.setBackgroundColor(ResourceUtils.getColor(R.color.asphalt_minus_1))
                longSnackbar.show()
            }

            // A null config is ignored entirely. Otherwise the presenter always sees it, and trip
            // types are recomputed and pushed without a title only while unlocked.
            override fun onRoomConfigChanged(config: RoomsConfig?) {
                if (config != null) {
                    presenter?.onRoomsConfigChanged(config)
                    if (!isRoomConfigLocked) {
                        applyGuestCounts(config)
                        presenter?.onTripTypesChanged(selectedTripData, false)
                    }
                }
            }

            override fun onGuestCountChanged(
                adultCount: Int,
                childCount: Int,
                config: RoomsConfig?
            ) {
                // no-op (not used here)
            }
        }

        travelChildCheckListener = object : RoomsLayoutV2.TravelChildCheckListener {
            override fun onTrackEvent(
                gaDimensions: GaDimensionMap?,
                gaAction: String,
                index: Int
            ) {
                // Tracking events from child views are forwarded unchanged to the presenter.
                presenter?.trackEvent(gaDimensions, gaAction, index)
            }
        }

        binding.roomLimitView.apply {
            setIcon(context.getString(R.string.icon_cash))
            setCloseButtonVisible(false)
            setIconSize(22)
        }

        // Inflated without a parent and then added as this FrameLayout's last child, so the empty
        // view is drawn above the bound layout.
        emptyRoomBinding = EmptyRoomViewBinding.inflate(LayoutInflater.from(context))
        addView(emptyRoomBinding.root)
    }

    /**
     * title is passed as an icon string by the callers. With the new theme it goes to
     * SnackBarV2.setIcon; otherwise it goes to MessageBanner as its title.
     */
    private fun showMessageDialog(title: String, message: String) {
        if (VersionConfigManager.getInstance().isNewThemeEnabled) {
            SnackBarV2(context, this, 0).apply {
                setIcon(title)
                setMessage(message)
                show()
            }
        } else {
            MessageBanner(this, 0).apply {
                setContent(title, message, null)
                show()
            }
        }
    }

    /**
     * Reports the selection first, then asks the presenter to select the category by id, with the
     * two flags false and true.
     */
    private fun onCategorySelected(vm: RoomCategoryVm, index: Int) {
        presenter?.onRoomCategorySelected(vm, index)
        presenter?.selectRoomCategory(vm.id, false, true)
    }

    /**
     * The scroll is posted with a 500 ms delay, so it runs after the current layout pass rather
     * than during this callback.
     */
    override fun onRoomAdded(adultPosition: Int) {
        binding.scrollView.postDelayed(
            { scrollDownBy(binding.scrollView, adultPosition) },
            500L
        )
    }

    /**
     * Targets a vertical position equal to the scroll view's bottom edge plus the offset. For
     * example, a bottom of 800 and an offset of 120 give a target y of 920.
     */
    private fun scrollDownBy(nestedScrollView: NestedScrollView, offset: Int) {
        nestedScrollView.smoothScrollTo(
            0,
            nestedScrollView.bottom + offset
        )
    }

    /**
     * Walks the tabs that setupWithViewPager created, one per adapter page, so list must be at
     * least as long as the tab count. The loop stops at the first tab that already has a custom
     * view. If no id equals selectedId, selectedCategoryIndex keeps its old value. For example,
     * ids [11, 12, 13] with selectedId 12 select tab 1 and store index 1.
     */
    private fun populateCategoryTabs(list: List<RoomCategoryVm>, selectedId: Int) {
        for (index in 0 until roomTabs.tabCount) {
            val tab: TabLayout.Tab = roomTabs.getTabAt(index)!!
            if (tab.customView != null) break

            val chip = Chip(context).apply {
                text = list[index].name
                isSelected = list[index].id == selectedId
            }
            if (chip.isSelected) {
                selectedCategoryIndex = index
                tab.select()
            }
            tab.setCustomView(chip)
            tab.setTag(list[index].id)
        }
    }

    /**
     * Receives three values: the comparator filled with real counts, the n/0 pattern and the
     * per-trip m/n/0 patterns. For example, a comparator "%d-%d" with 2 adults, 0 children and
     * minLimit 1 gives "2-0", "n-0" and "m-0". An include_only set {"m-0"} then selects the trip.
     * Inclusion types other than the two handled here select nothing.
     */
    private fun filterTripTypes(
        adults: String?,
        rooms: String?,
        map: List<Pair<String?, String?>>
    ) {
        // Iterates a HashMap, so the order of selectedTripData follows hash order, not the order
        // of the trip types in the config.
        tripTypeInclusionRules.forEach { (tripKey, value) ->
            val inclusionType = value.first
            val allowedPax = value.second

            val isInclude = inclusionType == "include_only"
            if (isInclude) {
                if (allowedPax.contains(adults) || allowedPax.contains(rooms)) {
                    tripTypeConfig?.data?.tripData?.firstOrNull { it.tripType == tripKey }?.let {
                        selectedTripData.add(it)
                    }
                    return@forEach
                }

                // Only the first pax comparator recorded for this trip type is checked
                if (allowedPax.contains(map.firstOrNull { tripKey == it.first }?.second)) {
                    tripTypeConfig?.data?.tripData?.firstOrNull { it.tripType == tripKey }?.let {
                        selectedTripData.add(it)
                    }
                    return@forEach
                }
            } else if (inclusionType == "exclude_only") {
                // For exclude_only, a match on either count string rules the trip out. Otherwise
                // the trip is kept unless its own pattern is listed.
                if (allowedPax.contains(adults) || allowedPax.contains(rooms)) {
                    return@forEach
                }

                if (!allowedPax.contains(map.firstOrNull { tripKey == it.first }?.second)) {
                    tripTypeConfig?.data?.tripData?.firstOrNull { it.tripType == tripKey }?.let {
                        selectedTripData.add(it)
                    }
                }
            }
        }
    }

    /**
     * With a title, the whole widget is reconfigured with the config's title and subtitle. Without
     * one, only the trip list is replaced.
     */
    override fun updateTripTypes(
        list: List<TripData>?,
        withTitle: Boolean
    ) {
        if (withTitle) {
            binding.tripTypeView.setWidgetConfig(
                TripTypeWidgetConfig(
                    tripTypeConfig?.title,
                    tripTypeConfig?.subTitle,
                    list
                )
            )
        } else {
            binding.tripTypeView.showTrips(list)
        }
    }

    /**
     * Null pax combinations are dropped. If two entries share a trip type, the later one
     * overwrites the earlier. Entries missing a trip type or an inclusion type are skipped.
     */
    private fun buildTripTypeRules(config: TripTypeConfig?) {
        config?.data?.tripData?.forEach { tripModel ->
            val inclusionSet = HashSet<String>().apply {
                tripModel.paxCombinations?.forEach { combo ->
                    if (combo != null) add(combo)
                }
            }

            val tripType = tripModel.tripType
            val inclusionType = tripModel.inclusionType
            if (tripType != null && inclusionType != null) {
                tripTypeInclusionRules[tripType] = Pair(inclusionType, inclusionSet)
            }
        }
    }

    /**
     * With no tabs the pager is not in use, so the requested position is ignored.
     */
    override fun setCategoryViewPager(selectedCategoryPosition: Int) {
        if (roomTabs.tabCount == 0) {
            return
        }
        viewPager.currentItem = selectedCategoryPosition
    }

    override fun setRoomLimitViewVisibility(isVisible: Boolean) {
        setVisibleOrGone(binding.roomLimitView, isVisible)
    }

    /**
     * Single-category mode. Tabs and pager are hidden, and the restriction, category, image
     * listener and zero-PAH arguments are not read here. If roomDate is null, the view is shown
     * but gets no data, and no trip types are computed.
     */
    override fun setUpCategoryView(
        roomsConfig: RoomsConfig?,
        roomDate: RoomDateVm?,
        roomRestrictionVm: RoomRestrictionVm?,
        roomCategoryVm: RoomCategoryVm?,
        imagesListener: RoomCategoryView.ImagesListener?,
        isTravelMode: Boolean,
        zeroPAHMessage: String?,
        zeroPAHCtaText: String?
    ) {
        hideCategoryTabsAndPager()
        binding.singleCategoryView.apply {
            visibility = View.VISIBLE
            // Listeners are copied in before setData, so the view has them when it is populated.
            // The done listener is whatever setDoneClickListener stored before this call.
            dataChangeListener = this@RoomConfigViewV2.dataChangeListener
            doneClickListener = this@RoomConfigViewV2.doneClickListener
            setOnTravelChildCheckListener(this@RoomConfigViewV2.travelChildCheckListener)
        }

        if (roomDate != null) {
            binding.singleCategoryView.setData(
                roomsConfig,
                roomDate,
                presenter?.getCategoryDataProvider(),
                isTravelMode,
                0,
                this
            )
            if (!isRoomConfigLocked) {
                roomsConfig?.let { applyGuestCounts(it) }

                binding.tripTypeView.apply {
                    visibility = View.VISIBLE
                    setInitialProperties(
                        this@RoomConfigViewV2.presenter,
                        roomsConfig?.tripTypeFilter?.tripType
                    )
                }
                // Trip types are recomputed and pushed with a title, so the widget gets its full
                // config, and only while unlocked.
                presenter?.onTripTypesChanged(selectedTripData, true)
            }
        }
    }

    override fun setUpRoomCategories(
        roomCategoryVmList: List<RoomCategoryVm>,
        currentTabPosition: Int,
        roomsConfig: RoomsConfig,
        selectedId: Int,
        roomDateVm: RoomDateVm,
        roomRestriction: RoomRestrictionVm?,
        imagesListener: RoomCategoryView.ImagesListener?,
        travelMode: Boolean
    ) {
        // Page listeners from earlier calls are removed first, so repeated setups do not stack
        // several onPageSelected handlers.
        viewPager.clearOnPageChangeListeners()

        setEmptyStateVisibility(false, false)
        roomTabs.visibility = View.VISIBLE

        viewPager.apply {
            visibility = View.VISIBLE
            pageMargin = ResourceUtils.getDimension(R.dimen.margin_small).toInt()
            setCustomDurationEnabled()
            setScrollDurationFactor(1.25)
        }

        // A new adapter is built on each call. bindData runs before setAdapter because
        // instantiateItem reads the bound roomDate.
        categoryAdapter = RoomCategoryPagerAdapter(roomCategoryVmList).apply {
            bindData(
                roomsConfig,
                roomDateVm,
                roomRestriction,
                imagesListener,
                travelMode
            )
        }

        viewPager.setAdapter(categoryAdapter)
        // Creates one tab per adapter page, which populateCategoryTabs then decorates with chips.
        roomTabs.setupWithViewPager(viewPager)
        // The listener is removed while chips are added and selected, then added again, so tab.select()
        // during setup does not move the pager.
        roomTabs.removeOnTabSelectedListener(tabSelectListener)
        populateCategoryTabs(roomCategoryVmList, selectedId)
        roomTabs.addOnTabSelectedListener(tabSelectListener)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no-op
            }

            // If the page view is cached, it gets the roomsConfig captured by this setup call, the
            // category selection is reported, and the chips swap selection before
            // onCategoryPageChanged runs. If the page has not been instantiated, only
            // onCategoryPageChanged runs.
            override fun onPageSelected(position: Int) {
                categoryAdapter?.getCategoryView(position)?.let { roomConfigView ->
                    roomConfigView.setRoomConfig(roomsConfig)
                    categoryAdapter?.getCategories()?.get(position)?.let { onCategorySelected(it, position) }

                    if (selectedCategoryIndex != position) {
                        val tab = roomTabs.getTabAt(position) ?: return
                        val selectedChip = tab.customView as? Chip
                        selectedChip?.isSelected = true
                        tab.setCustomView(selectedChip)
                        tab.select()

                        // Clears the chip on the tab that was selected before, found through the
                        // stored index, before that index is overwritten.
                        roomTabs.getTabAt(selectedCategoryIndex)?.let { previousTab ->
                            val deselectedChip = previousTab.customView as? Chip
                            deselectedChip?.isSelected = false
                            previousTab.setCustomView(deselectedChip)
                        }

                        selectedCategoryIndex = position
                    }

                    presenter?.onCategoryPageChanged()
                } ?: presenter?.onCategoryPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }
        })

        // Opens the pager on the tab chosen in populateCategoryTabs. The single-category and
        // trip-type views are then hidden.
        viewPager.currentItem = selectedCategoryIndex
        hideCategoryViews()
    }

    override fun setUpRoomLimitsView(messagePAH: String) {
        binding.roomLimitView.apply {
            setMessage(messagePAH)
            visibility = View.VISIBLE
        }
    }

    /**
     * Builds vars from the counts in order, one entry per order key found in guestMap, then
     * derives the three kinds of comparator string. The per-trip-type string is built for every
     * trip type in the config.
     */
    private fun buildGuestComparator(order: List<String>?, guestMap: HashMap<String, Int>) {
        val vars = ArrayList<Int>()
        order?.forEach { key ->
            guestMap[key]?.let { vars.add(it) }
        }

        // Formats the comparator with the real counts, so "%d-%d" with [2, 0] becomes "2-0". It is
        // null when the config has no comparator.
        val rule1 = tripTypeConfig?.data?.guestMetaData?.comparator?.let {
            String.format(it, *vars.toTypedArray())
        }

        // rule2 folds the counts into the same comparator, replacing every %d with "n" when a
        // count is positive and "0" otherwise; each count fills the next placeholder in order,
        // so 2 adults and 0 children turn "%d-%d" into "n-0".
        val rule2 = vars.fold(
            tripTypeConfig?.data?.guestMetaData?.comparator
        )
        { acc, value ->
            val configValue = if (value > 0) "n" else "0"
            acc?.replaceFirst("%d", configValue)
        }

        val rule3 = tripTypeConfig?.data?.guestMetaData?.comparator
        var rule4 = tripTypeConfig?.data?.guestMetaData?.comparator
        val rule6 = ArrayList<Pair<String?, String?>>()
        // Used for any trip type that has no minLimit of its own.
        val defaultMinLimit = orZero(tripTypeConfig?.data?.guestMetaData?.minLimit)

        // Each trip type starts from the raw comparator and each guest count fills the next placeholder
        tripTypeConfig?.data?.tripData?.forEach { tripModel ->
            rule4 = rule3
            for (value in vars) {
                val minLimit = tripModel.minLimit ?: defaultMinLimit
                // A count above the minimum gives "m", a positive count at or below it gives "n",
                // and zero gives "0". With minLimit 1, the counts [2, 1, 0] turn "%d-%d-%d" into
                // "m-n-0".
                val configValue = if (value > minLimit) "m" else if (value > 0) "n" else "0"
                rule4 = rule4?.replaceFirst("%d", configValue)
            }
            rule6.add(Pair(tripModel.tripType, rule4))
        }

        // Cleared first, so the selection reflects only the current counts and not an earlier
        // calculation.
        selectedTripData.clear()
        // rule1 and rule2 arrive in the parameters named adults and rooms, and rule6 is the
        // per-trip list.
        filterTripTypes(rule1, rule2, rule6)
    }

    /**
     * Always reports that prices are shown.
     */
    override fun isPriceHidden(): Boolean {
        // no-op
        return false
    }

    /**
     * Type 1 shows the removal message and type 2 shows the not-available message, both with a bed
     * icon and the category id. Other types show nothing.
     */
    override fun showCategoryMessage(type: Int, categoryId: Int) {
        when (type) {
            1 -> showMessageDialog(
                ResourceUtils.getString(R.string.icon_bed),
                ResourceUtils.getString(R.string.category_removal_message, categoryId)
            )
            2 -> showMessageDialog(
                ResourceUtils.getString(R.string.icon_bed),
                ResourceUtils.getString(R.string.category_not_available_message, categoryId)
            )
            else -> {
                // no-op
            }
        }
    }

    override fun onCategoryMapUpdated(updated: Boolean, roomCategoryVmMap: Map<Int, RoomCategoryVm>) {
        // no-op
    }

    /**
     * Only keys listed in the configured order are added. adult, child and room take the given
     * counts, and any other key is 0. With the order [adult, child, room] and counts 2, 1, 1, vars
     * becomes [2, 1, 1].
     */
    private fun buildGuestMap(adultsCount: Int, childrenCount: Int, roomCount: Int) {
        val guestMap = HashMap<String, Int>().apply {
            val order = tripTypeConfig?.data?.guestMetaData?.order ?: listOf()
            for (key in order) {
                when (key) {
                    "adult" -> put("adult", adultsCount)
                    "child" -> put("child", childrenCount)
                    "room" -> put("room", roomCount)
                    else -> put(key, 0)
                }
            }
        }

        buildGuestComparator(
            tripTypeConfig?.data?.guestMetaData?.order,
            guestMap
        )
    }

    /**
     * The dynamic-calendar flag decides whether counts come from the per-category map or from the
     * fixed adult and child fields.
     */
    private fun applyGuestCounts(config: RoomsConfig) {
        if (VersionConfigManager.getInstance().isDynamicCalendarEnabled) {
            buildGuestMapFromCounts(config.guestCategoryViseCount, config.roomCount)
        } else {
            buildGuestMap(config.adultsCount, config.childrenCount, config.roomCount)
        }
    }

    override fun hideCategoryViews() {
        binding.singleCategoryView.visibility = View.GONE
        binding.tripTypeView.visibility = View.GONE
    }

    override fun setPriceText(isPriceHidden: Boolean, priceText: String) {
        // no-op
    }

    /**
     * room takes roomCount. Every other key is read from the per-category map, and a missing key
     * counts as 0.
     */
    private fun buildGuestMapFromCounts(
        guestCategoryViseCount: HashMap<String, Int>,
        roomCount: Int
    ) {
        val guestMap = HashMap<String, Int>().apply {
            val order = tripTypeConfig?.data?.guestMetaData?.order ?: listOf()
            for (key in order) {
                if (key == "room") {
                    put("room", roomCount)
                } else {
                    put(key, orZero(guestCategoryViseCount[key]))
                }
            }
        }

        buildGuestComparator(
            tripTypeConfig?.data?.guestMetaData?.order,
            guestMap
        )
    }

    /**
     * The action text appears only when the view is both empty and for a dynamic hotel.
     */
    override fun setEmptyStateVisibility(isEmpty: Boolean, isDynamicHotel: Boolean) {
        emptyRoomBinding.run {
            roomsEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            emptyStateActionTv.visibility = if (isEmpty && isDynamicHotel) View.VISIBLE else View.GONE
        }
    }

    private fun hideCategoryTabsAndPager() {
        roomTabs.visibility = View.GONE
        viewPager.visibility = View.GONE
    }

    /**
     * Only read when config changes or single-category setup happen. Changing it does not undo or
     * trigger a recalculation.
     */
    override fun setRoomConfigLocked(flag: Boolean) {
        isRoomConfigLocked = flag
    }

    /**
     * Only read by setUpCategoryView, so it must be set before that call. Pager pages are not
     * given it.
     */
    fun setDoneClickListener(listener: RoomWidgetV2.DoneClickListener?) {
        doneClickListener = listener
    }

    /**
     * Until a non-null presenter is set, every presenter call in this view does nothing.
     */
    override fun setPresenter(presenter: RoomConfigPresenter?) {
        this.presenter = presenter
    }

    /**
     * Inner class, so pages can reach this view's listeners, presenter, mapper and view helper.
     */
    inner class RoomCategoryPagerAdapter(
        private val categories: List<RoomCategoryVm>?
    ) : BasePagerAdapter() {

        /**
         * Caches live page views by position. Entries are added in instantiateItem and dropped in
         * destroyItem, so getCategoryView returns null for pages not currently built.
         */
        private val categoryViews = SparseArray<RoomCategoryConfigViewV2>()

        /**
         * Reuses a cached view if one exists. A new view is filled only when bindData has supplied
         * a room date, and is tagged with its position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var categoryView = getCategoryView(position)

            if (categoryView == null) {
                categoryView = RoomCategoryConfigViewV2(context).apply {
                    dataChangeListener = this@RoomConfigViewV2.dataChangeListener
                    this@RoomCategoryPagerAdapter.roomDate?.let {
                        setData(
                            this@RoomCategoryPagerAdapter.roomsConfig,
                            it,
                            presenter?.getCategoryDataProvider(),
                            travelMode,
                            position,
                            this@RoomConfigViewV2,
                            bookingFlowDataMapper.mapRoomCategory(categories?.get(position)),
                            viewHelper
                        )
                    }
                    setTag(position)
                }
                container.addView(categoryView)
                categoryViews.put(position, categoryView)
            }

            return categoryView
        }

        /**
         * Removing the cache entry makes the next instantiateItem for this position build a fresh
         * view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            categoryViews.remove(position)
        }

        /**
         * Pages are their own keys, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean =
            view === o

        /**
         * A null category list gives zero pages.
         */
        override fun getCount(): Int = categories?.size ?: 0

        /**
         * Stores the data that instantiateItem reads for each new page. Pages built before this
         * call would see the defaults.
         */
        fun bindData(
            roomsConfig: RoomsConfig?,
            roomDateVm: RoomDateVm,
            roomRestriction: RoomRestrictionVm?,
            categoryImagesListener: RoomCategoryView.ImagesListener?,
            travelMode: Boolean
        ) {
            this.roomsConfig = roomsConfig
            this.roomDate = roomDateVm
            this.roomRestriction = roomRestriction
            this.categoryViewListener = categoryImagesListener
            this.travelMode = travelMode
        }

        fun getCategories(): List<RoomCategoryVm>? = categories

        fun getCategoryView(position: Int): RoomCategoryConfigViewV2? =
            categoryViews[position]

        /**
         * These fields start as null or false and are only changed through bindData.
         */
        private var roomsConfig: RoomsConfig? = null
        private var roomDate: RoomDateVm? = null
        private var roomRestriction: RoomRestrictionVm? = null
        private var categoryViewListener: RoomCategoryView.ImagesListener? = null
        private var travelMode: Boolean = false
    }

    companion object
}
