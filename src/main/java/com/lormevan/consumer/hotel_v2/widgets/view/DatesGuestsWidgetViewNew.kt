/*
 * Renders a booking summary card with the stay dates, a room and guest line, a contact tile,
 * policy rows and a corporate-booking switch, all driven by the DatesGuestsConfig passed to
 * render. Each render stores the config, takes the widget plugin from it, and sends dates,
 * corporate state, contact name edits and CTA taps to that plugin. Taps on the dates or guest
 * sections go to the hosting context, but only if it is a CalendarActionListener. The guest
 * contact lives in guestObject. The first render with contact data seeds it from the logged-in
 * user, and the dialog opened from onClick can overwrite it. render may run many times:
 * firstRender, the stored watcher and the cleared switch listener stop repeat calls from resetting
 * the switch or stacking watchers.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DatesGuestBinder
import com.lormevan.consumer.widgets.shared.configs.IconTitleSubtitleCtaViewData
import com.lormevan.consumer.widgets.shared.views.IconTitleSubtitleCtaView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.BooleanUtils
import unnamed.CalendarActionListener
import unnamed.Constants
import unnamed.DateUtils
import unnamed.DatesGuestWidgetViewPlugin
import unnamed.DatesGuestsLabels
import unnamed.DatesGuestsWidgetBinding
import unnamed.GuestDetailsCallback
import unnamed.GuestDetailsDialog
import unnamed.PaymentHostPresenter
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.RtlChecker
import unnamed.SessionManager
import unnamed.StringUtils
import unnamed.UxCamAnalytics
import unnamed.createGuestDetailsDialog
import unnamed.setThrottledClickListener

/**
 * Hilt injects uxCamAnalytics into this view. The view is also an OnClickListener so render can
 * bind it as the contact tile's click handler.
 */
@AndroidEntryPoint
class DatesGuestsWidgetViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DatesGuestsWidgetViewNew(context, attrs, defStyleAttr), OffersWidgetRenderer<DatesGuestsConfig>, View.OnClickListener {

    //region Variables
    private val binding: DatesGuestsWidgetBinding by lazy {
        // Inflating with attachToParent true adds the layout under this view on first access, and
        // init touches it, so the layout exists once construction ends.
        DatesGuestsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Holds the open guest details dialog. onClick checks it so a tap while the dialog shows does
     * nothing, and the dialog callback clears it.
     */
    private var bottomSheet: GuestDetailsDialog? = null
    /**
     * Stays null unless the context implements CalendarActionListener; section taps then do
     * nothing.
     */
    private var listener: CalendarActionListener? = null
    /**
     * Replaced on every render from the config; before the first render it is null and every
     * plugin call is skipped.
     */
    private var plugin: DatesGuestWidgetViewPlugin? = null
    /**
     * Casts the context to BaseActivity on first use in onClick, so the view must sit in a
     * BaseActivity by the time the contact dialog opens.
     */
    private val hotelNavigator by lazy { PaymentHostPresenter(context as BaseActivity) }
    /**
     * Null until the first non-null render. render uses this to detect its first call, and section
     * taps read the data from it.
     */
    private var config: DatesGuestsConfig? = null
    /**
     * Top and bottom padding given to each policy row.
     */
    private val sectionPadding: Int = ResourceUtils.getDimension(R.dimen.padding_dp_16).toInt()
    /**
     * Created lazily by applyGuestInfo. Later renders keep its fields; only a dialog result
     * replaces them.
     */
    private var guestObject: GuestObject? = null
    /**
     * Kept so the next render can detach the watcher it added.
     */
    private var contactNameWatcher: TextWatcher? = null

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics
    //endregion

    init {
        orientation = VERTICAL
        setPadding(
            0,
            ResourceUtils.getDimension(R.dimen.padding_dp_16).toInt(),
            0,
            0
        )
        // Clicks are throttled by 2000 ms so a quick double tap opens the selector once. Section
        // index 0 marks the dates section.
        binding.layDates.setThrottledClickListener({
            notifyDatesGuestsAction(0)
            plugin?.trackEvent("dates")
        }, Constants.DELAY_2000_MS.toLong())
        binding.layGuest.setThrottledClickListener({
            // Section index 2 marks the guest section.
            notifyDatesGuestsAction(2)
            plugin?.trackEvent("guest")
        }, Constants.DELAY_2000_MS.toLong())
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The cast throws when the context is not a CalendarActionListener. The catch leaves
        // listener null.
        try {
            listener = context as CalendarActionListener
        } catch (e: Exception) {
            // Hosts that don't implement the listener leave it unset
        }

        binding.datesGuestsContainer.setSheetRadius(ResourceUtils.getThemeAttrValue(com.my6.android.R.attr.date_guests_container_corner_radius,context.theme))
    }

    /**
     * tabInfo is ignored; this behaves the same as render.
     */
    override fun renderWidget(data: DatesGuestsConfig?, tabInfo: Any?) {
        render(data)
    }

    /**
     * Passes the whole DatesGuestsData, the fixed value 5 and the section index to the listener.
     * It does nothing before the first render or when no listener is set.
     */
    private fun notifyDatesGuestsAction(sectionTapEventData: Int) {
        config?.data?.apply {
            listener?.showDateGuestSelector(this, 5, sectionTapEventData, null)
        }
    }

    /**
     * Assigns a fresh array, replacing any earlier list of sensitive views.
     */
    private fun markSensitiveViews() {
        uxCamAnalytics.sensitive = arrayOf(
            binding.tvGstin,
            binding.tvBookingName
        )
    }

    /**
     * Each non-null argument overwrites its field, and a null argument leaves that field as it is.
     * Nothing happens when guestObject is null.
     */
    private fun updateGuestContact(guestObject: GuestObject?, name: String?, phone: String?, cc: String?, cic: String?) {
        guestObject?.let { guest ->
            name?.let { guest.name = it }
            phone?.let { guest.phone = it }
            cc?.let { guest.countryCode = it }
            cic?.let { guest.countryIsoCode = it }
            markSensitiveViews()
        }
    }

    /**
     * A null data leaves both summary views unchanged.
     */
    private fun renderSummary(data: DatesGuestsData?) {
        data?.let {
            // Converts the stored yyyy-MM-dd dates to the weekday, day and short-month pattern.
            val checkInText =
                DateUtils.getTimeFormatted(it.checkinTime.orEmpty(), "yyyy-MM-dd", "EEE, d MMM")
            var checkOutText =
                DateUtils.getTimeFormatted(it.checkoutTime.orEmpty(), "yyyy-MM-dd", "EEE, d MMM")
            val rtlHelper = RtlChecker()
            val adultCount: Int
            val childCount: Int
            val roomCount: Int
            val guestsInfo: String?
            val guestCount: Int

            // A same-day stay shows a single label instead of a date range
            var dateInfo: String = if(it.checkinTime.equals(it.checkoutTime)){
                checkOutText = ""
                if (DateUtils.isToday(it.checkinTime.orEmpty(), "yyyy-MM-dd")){
                    ResourceUtils.getString(R.string.today)
                }else if(DateUtils.isTomorrow(it.checkinTime.orEmpty(), "yyyy-MM-dd")) {
                    ResourceUtils.getString(R.string.tomorrow)
                }else{
                    checkInText
                }
            }else{
                checkInText
            }
            // Left-to-right reads "check-in - check-out". Right-to-left puts the check-out first.
            // A same-day stay shows only its single label.
            val checkOutDateText =
                if (!StringUtils.isEmpty(checkOutText)) {
                    if (rtlHelper.isRtl()) {
                        "$checkOutText - $dateInfo"
                    } else {
                        "$dateInfo - $checkOutText"
                    }
                } else {
                    dateInfo
                }

            binding.dateInfo.setText(checkOutDateText)

            // With the dynamic calendar, the room count is the number of selected guest configs
            // and the guest text comes from the plugin.
            if (AppConfig.getInstance().isDynamicCalendarEnabled()) {
                guestCount = BooleanUtils.asInt(it.selectedGuestConfigList?.size)
                guestsInfo =  plugin?.getGuestSummary()
            } else {
                var guestAdults = 0
                var guestChildren = 0

                // Missing counts add zero. For example, rooms of 2 adults + 1 child and 1 adult +
                // 0 children give 3 adults and 1 child, so the guest text is built for 4.
                it.roomOccupancy?.guestList?.forEach { obj ->
                    guestAdults += obj.adultCount ?: 0
                    guestChildren += obj.childCount ?: 0
                }

                adultCount = guestAdults
                childCount = guestChildren
                roomCount = it.roomOccupancy?.roomCount ?: 0

                guestsInfo =
                    if (adultCount > 0 || childCount > 0) {
                        ResourceUtils.getQuantityString(
                            R.plurals.guest_count_cap,
                            BooleanUtils.asInt(adultCount) + BooleanUtils.asInt(childCount),
                            BooleanUtils.asInt(adultCount) + BooleanUtils.asInt(childCount)
                        )
                    } else {
                        null
                    }

                // In both branches guestCount holds rooms, not guests.
                guestCount = roomCount
            }

            // dateInfo is reused here for the room and guest line. Rooms are shown only when the
            // count is above 0 and shouldShowRoomText is true, so the line can hold only the
            // guest text.
            dateInfo =
                if (guestCount > 0 && BooleanUtils.isTrue(it.shouldShowRoomText)) {
                    ResourceUtils.getQuantityString(R.plurals.room_count, BooleanUtils.asInt(guestCount), BooleanUtils.asInt(guestCount))
                } else {
                    ""
                }
            // Example: 2 rooms with shouldShowRoomText true and guest text for 4 give the
            // room_count text for 2, the dot, then the guest text. With 0 rooms only the guest
            // text remains.
            if (!guestsInfo.isNullOrEmpty()) {

                // The dot separator appears only when room text precedes it.
                val roomDotText = if(dateInfo.isNotEmpty()) " ${ResourceUtils.getString(R.string.dot)} " else ""
                dateInfo += "$roomDotText$guestsInfo"
            }
            binding.guestCountInfo.text = dateInfo
        }
    }

    /**
     * Hides the container first, so a null list leaves it hidden and returns null. Otherwise it
     * shows the container, rebuilds every row from scratch and returns Unit.
     */
    private fun renderPolicyList(policyList: List<IconTitleSubtitleCtaViewData>?): Unit? {
        val container = binding.policyListContainer
        container.visibility = View.GONE
        return policyList?.let { nonNullIt ->
            container.run {
                visibility = View.VISIBLE
                removeAllViews()
                nonNullIt.forEach { item ->
                    val ui = IconTitleSubtitleCtaView(context)
                    with(ui) {
                        setPadding(0, sectionPadding, 0, sectionPadding)
                        setData(item)
                        setCtaListener{
                            // A row's CTA tap reaches the plugin only when that item has a cta.
                            item.cta?.let { item -> plugin?.onCtaClick(item) }
                        }
                    }
                    addView(ui)
                }
            }
        }
    }

    override fun render(data: DatesGuestsConfig?) {
        data?.let {
            // This must be read before config is overwritten on the next line.
            val firstRender = this.config == null
            this.config = data
            // The plugin is re-read from each config, so every later call here reaches the plugin
            // for the current data.
            plugin = it.widgetPlugin as DatesGuestWidgetViewPlugin
            binding.dateGuestTitle.setText(DatesGuestsLabels.title())
            binding.dateGuestSubtitle.setText(DatesGuestsLabels.subtitle())
            val isEligible = BooleanUtils.orFalse(it.data?.corporate?.isCorporateModeOn())
            val corporateMessage = it.data?.corporate?.message ?: ""
            val title = this@DatesGuestsWidgetViewNew.config?.title ?: ""
            binding.binder = DatesGuestBinder(title, corporateMessage, isEligible)
            renderSummary(it.data)
            // The plugin is set up before it receives the dates.
            plugin?.setupPlugin()
            plugin?.setDates(DateVm(it.data?.checkinTime, it.data?.checkoutTime))
            val nonNullItem = it.data?.guestDataInfo
            if (nonNullItem != null) {
                binding.contactDetailTile.visibility = View.VISIBLE

                val loggedInUser = SessionManager.getInstance().user
                // Seeds the contact with the CTA title as the name and the user's phone details.
                // override is false, so an existing guestObject, including a dialog edit, survives
                // later renders.
                applyGuestInfo(
                    nonNullItem.cta?.title,
                    loggedInUser?.phone,
                    loggedInUser?.countryCode,
                    loggedInUser?.countryIsoCode,
                    false
                )

                if (StringUtils.isEmpty(nonNullItem.subTitle)) {
                    binding.contactDetailLabel.visibility = View.GONE
                } else {
                    binding.contactDetailLabel.visibility = View.VISIBLE
                    binding.tvGstin.text = nonNullItem.subTitle
                }
                // The name comes from guestObject rather than the CTA, so an edited name persists
                // across renders.
                binding.tvBookingName.text = guestObject?.name
                // Only logged-out users get a click handler, so only they can open the contact
                // dialog from the tile.
                binding.clickHandler =
                    if (SessionManager.getInstance().isLoggedIn) null else this@DatesGuestsWidgetViewNew
            } else {
                binding.contactDetailTile.visibility = View.GONE
            }

            renderPolicyList(it.data?.policyList)

            // The listener is cleared first so that setting isChecked below does not call
            // refreshPricing.
            binding.isCorporateSwitch.setOnCheckedChangeListener(null)
            val corporate = it.data?.corporate
            if (corporate != null) {
                // Corporate data without a detail hides the list and the card but still shows the
                // switch.
                if (corporate.corporateDetail == null) {
                    binding.buListContainer.visibility = View.GONE
                    binding.corporateCard.visibility = View.GONE
                } else {
                    binding.buListContainer.visibility = View.VISIBLE
                    binding.corporateCard.visibility = View.VISIBLE
                    binding.corporateNameTv.setText(
                        ResourceUtils.getStringWithArgs(
                            R.string.this_booking,
                            corporate.corporateDetail?.managerName
                        )
                    )
                }
                binding.switchContainer.visibility = View.VISIBLE
                // On the first render the switch starts checked for logged-in users. Later renders
                // keep the user's choice.
                if (firstRender) binding.isCorporateSwitch.isChecked = SessionManager.getInstance().isLoggedIn
                plugin?.setCorporateChecked(binding.isCorporateSwitch.isChecked)
                binding.isCorporateSwitch.setOnCheckedChangeListener { _, isChecked ->
                    plugin?.setCorporateChecked(isChecked)
                    plugin?.refreshPricing()
                }
            }
            // This also runs when corporate is null, so the plugin always gets the switch state.
            if (firstRender) binding.isCorporateSwitch.isChecked = SessionManager.getInstance().isLoggedIn
            plugin?.setCorporateChecked(binding.isCorporateSwitch.isChecked)

            // The watcher from an earlier render is removed before a new one is added, so each
            // edit reaches onContactNameChanged twice.
            contactNameWatcher?.let { old -> binding.buListContainer.removeTextChangedListener(old) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Sends the whole text of buListContainer, not just the changed span.
                    plugin?.onContactNameChanged(binding.buListContainer.text.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    plugin?.onContactNameChanged(binding.buListContainer.text.toString())
                }
            }
            contactNameWatcher = watcher
            binding.buListContainer.addTextChangedListener(watcher)

            // Installed after all programmatic changes, so only user toggles update the plugin and
            // refresh pricing.
            binding.isCorporateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                plugin?.setCorporateChecked(isChecked)
                plugin?.refreshPricing()
            }
        }
    }

    override fun onClick(view: View?) {
        // The dialog is built only when none is showing.
        if (bottomSheet == null || !bottomSheet?.isShowing!!) {
            run {
                    val failure: GuestDetailsCallback = object : GuestDetailsCallback {
                        // Dismisses and forgets the dialog. A non-null result overrides the
                        // contact and reports "updated"; null reports "discarded".
                        override fun onResult(updatedGuest: GuestObject?) {
                            bottomSheet?.dismiss()
                            bottomSheet = null

                            if(updatedGuest != null) {
                                applyGuestInfo(updatedGuest.name, updatedGuest.phone, updatedGuest.countryCode,
                                    updatedGuest.countryIsoCode, true)

                                plugin?.onContactUpdated("updated")
                            } else {
                                plugin?.onContactUpdated("discarded")
                            }
                            updatedGuest?.name?.let { binding.tvBookingName.text = it }
                        }
                    }

                    // With the safe cast, a result that is not a GuestDetailsDialog leaves
                    // bottomSheet null, so the next tap builds another dialog.
                    bottomSheet = hotelNavigator.createGuestDetailsDialog(
                        guestObject,
                        failure,
                        uxCamAnalytics = uxCamAnalytics
                    ) as? GuestDetailsDialog
            }
            // Reported whenever the tap passes the check, whether or not a dialog was created.
            plugin?.onContactDialogOpened()
            plugin?.trackEvent("change Contact clicked")
        }
    }

    /**
     * The first call creates guestObject and fills it. Later calls change it only when override is
     * true, so render's seeding never replaces a dialog edit.
     */
    private fun applyGuestInfo(
        name: String?,
        phone: String?,
        cc: String?,
        its: String?,
        override: Boolean,
    ) {
        if (guestObject == null) {
            guestObject = GuestObject()
            updateGuestContact(guestObject, name, phone, cc, its)
        } else if (override) {
            updateGuestContact(guestObject, name, phone, cc, its)
        }
    }
}
