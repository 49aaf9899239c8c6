/*
 * Renders a date-and-guest section with an optional sideways row of stay-type cards and an
 * optional corporate-mode switch, all driven by a DateGuestsSlotConfig passed to render. render
 * stores the config, takes the plugin it carries, fills the stay adapter and binds the date-guest
 * layout, so taps do nothing until a config with date data has been rendered. Date, guest and
 * edit-icon taps go through openDateGuestSection: for date tags it either shows a popup or asks
 * the host activity to open the selector through launchDatesFlow. Stay cards report back through
 * StayClickListener, and the card bound as selected is kept in selectedStay, which launchDatesFlow
 * reads to attach a MicroStaySlot for powerbreak stays.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.Corporate
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.PopupData
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.StaySelectionBody
import com.lormevan.consumer.hotel_v2.model.StayTypeData
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DateGuestClickListener
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestLayout
import com.lormevan.consumer.ui.view.IconTextView
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoSwitch
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AlertDialogBuilder
import unnamed.AppUtils
import unnamed.BaseAdapter as BaseListAdapter
import unnamed.BooleanUtils
import unnamed.CalendarActionListener
import unnamed.DateGuestsSlotsWidgetViewPlugin
import unnamed.DrawableUtils
import unnamed.PaymentHostPresenter
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.StayTypeItemBinding
import unnamed.ViewUtils
import unnamed.setVisibleOrGone

class DateGuestsSlotsWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<DateGuestsSlotConfig> {

    /**
     * Null until render runs; openDateGuestSection returns early while it is null.
     */
    var config: DateGuestsSlotConfig? = null
    /**
     * Replaced on every render by the plugin carried in the config; every call on it is null-safe,
     * so a missing plugin just drops events.
     */
    var widgetPlugin: DateGuestsSlotsWidgetViewPlugin? = null
    private val widgetTitleTv: OyoTextView by lazy { findViewById(R.id.title_tv) }
    /**
     * Set once in init, and only when the context implements CalendarActionListener; while null,
     * launchDatesFlow opens nothing.
     */
    private var hostListener: CalendarActionListener? = null
    private val stayRecyclerView: RecyclerView by lazy { findViewById(R.id.stay_rv) }
    private val stayAdapter: StayTypeAdapter by lazy { StayTypeAdapter(context) }
    private val corporateMessageTv: OyoTextView by lazy { findViewById(R.id.corporate_mode_tv) }
    private val corporateModeSwitch: OyoSwitch by lazy { findViewById(R.id.hotel_corporate_sb) }
    private val dateGuestLayout: HotelDateGuestLayout by lazy { findViewById(R.id.date_guest_lay) }
    private val editDateGuestIcon: IconTextView by lazy { findViewById(R.id.edit_date_guest_icon) }
    /**
     * Created on first use, which happens only when a popup is shown; it casts the context to
     * BaseActivity at that moment.
     */
    private val hotelNavigator: PaymentHostPresenter by lazy { PaymentHostPresenter(context as BaseActivity) }

    /**
     * Recomputed on each render; it chooses the tracking labels for date taps and hides the edit
     * icon.
     */
    private var isVertical = false
    private var skipDateCheck = false
    /**
     * Filled while a card marked selected is bound, through onStayDetailsRequested;
     * launchDatesFlow reads it.
     */
    private var selectedStay: StayTypeDetails? = null

    /**
     * Tag 0 means check-in. In a vertical layout any other value is reported as check-out, while a
     * horizontal layout reports every date tap as "dates".
     */
    private val dateGuestClickListener = object : DateGuestClickListener {
        override fun onDateSectionClick(description: Int) {
            openDateGuestSection(description)
            when {
                isVertical -> widgetPlugin?.onSectionClicked(if (description == 0) "check in dates" else "check out dates")
                else -> widgetPlugin?.onSectionClicked("dates")
            }
        }

        // Tag 2 never matches the popup branch in openDateGuestSection, so guest taps always go to
        // launchDatesFlow.
        override fun onGuestRoomSectionClick() {
            openDateGuestSection(2)
            widgetPlugin?.onSectionClicked("guest")
        }
    }

    init {
        // Attaching to this view makes the inflated children searchable by the lazy findViewById
        // fields above.
        LayoutInflater.from(context).inflate(R.layout.hotel_date_guest_slot_view, this, true)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            AppUtils.dpToPx(16f),
            AppUtils.dpToPx(16f),
            AppUtils.dpToPx(16f),
            AppUtils.dpToPx(16f)
        )
        stayRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        stayRecyclerView.adapter = stayAdapter

        // Acts like a check-in tap, tag 0, including the popup check.
        editDateGuestIcon.setOnClickListener { view ->
            openDateGuestSection(0)
            widgetPlugin?.onSectionClicked("dates")
        }

        // A host that does not implement the interface throws ClassCastException here, which is
        // caught and leaves hostListener null.
        try {
            hostListener = context as CalendarActionListener
        } catch (_: Exception) { }
    }

    /**
     * Shows both corporate views. An empty message keeps whatever text was there, and a null mode
     * flag leaves the switch state unchanged; each later toggle notifies the plugin and then asks
     * it to refresh.
     */
    private fun setupCorporateView(corporate: Corporate) {
        corporateModeSwitch.visibility = View.VISIBLE
        corporateMessageTv.visibility = View.VISIBLE
        if (!corporate.message.isNullOrEmpty()) {
            corporateMessageTv.text = corporate.message
        }
        corporate.isCorporateModeOn?.let { corporateModeSwitch.isChecked = it }

        corporateModeSwitch.setOnCheckedChangeListener { compoundButton, isCorporate ->
            widgetPlugin?.onCorporateModeChanged(isCorporate)
            widgetPlugin?.refresh()
        }
    }

    /**
     * Null data changes nothing; otherwise styles the title and passes the check-in and check-out
     * times to the plugin.
     */
    private fun setupDateGuest(data: DatesGuestsData?) {
        if (data == null) {
            return
        }

        (widgetTitleTv as? OyoTextView)?.let { ViewUtils.setTitleStyle(it) }

        // This needs widgetPlugin, which is why render calls this method only after assigning the
        // plugin.
        widgetPlugin?.setDates(DateVm(data.checkinTime, data.checkoutTime))
    }

    /**
     * Null data hides the row. The listener is installed before setItems because each view holder
     * captures the listener when it is created.
     */
    private fun setupStayOptions(data: StayTypeData?) {
        if (data == null) {
            stayRecyclerView.visibility = View.GONE
            return
        }
        stayRecyclerView.visibility = View.VISIBLE
        stayAdapter.setStayClickListener(object : StayClickListener {
            override fun onStayPicked(stayDetails: StayTypeDetails?) {
                onStayTypeSelected(stayDetails)
                widgetPlugin?.onSectionClicked(stayDetails?.type)
            }

            override fun onStayDetailsRequested(stayDetails: StayTypeDetails?) {
                selectedStay = stayDetails
            }
        })
        stayAdapter.setItems(data.stayDetailList)
    }

    /**
     * Tags come from the callers: 0 is check-in, 1 is check-out, 2 is guests. For example, tag 1
     * with a CTA of type "popup" shows the popup, tagged "Detail Calendar", and nothing else if
     * popupData is null; tag 2 always launches the selector.
     */
    internal fun openDateGuestSection(tag: Int) {
        val data: DatesGuestsData = config?.data?.datesGuestsData ?: return
        val cta: CTA? = data.cta
        when {
            tag == 0 || tag == 1 -> {
                if (cta?.type == "popup") {
                    data.popupData?.let {
                        showPopup(it, data, tag, "Detail Calendar", selectedStay)
                        widgetPlugin?.trackPopupShown("Detail Calendar")
                    }
                } else {
                    launchDatesFlow(data, tag)
                }
            }
            else -> launchDatesFlow(data, tag)
        }
    }

    /**
     * A null stay, or a CTA type other than "popup" or "api", does nothing. For "api", a missing
     * request leaves the selection unsent, and a missing url is sent as an empty string.
     */
    private fun onStayTypeSelected(stay: StayTypeDetails?) = stay?.let {
        when (stay.cta?.type) {
            "popup" -> {
                stay.popupData?.let {
                    showPopup(
                        popupData = it,
                        dateData = null,
                        tag = -1,
                        source = "Short Stay",
                        stay = stay
                    )
                    widgetPlugin?.trackPopupShown("Short Stay")
                }
            }
            "api" -> {
                val ctaData = stay.cta?.ctaData
                val requestUrlData = ctaData?.request?.run {
                    StaySelectionBody(
                        RequestUrlBody(
                            url ?: "",
                            body?.body
                        ), stay
                    )
                }
                requestUrlData?.let {
                    widgetPlugin?.selectStay(it)
                }
            }
        }
    }

    /**
     * Example: selectedStay type "powerbreak" with tag 1 sets dateTab to 0 and builds a slot from
     * the stay's check-in time, check-out time and title. Tag 2 keeps 2 and still carries the
     * slot. Any type not containing "powerbreak" sends a null slot and the tag unchanged.
     */
    private fun launchDatesFlow(dateData: DatesGuestsData, tag: Int) {
        var dateTab = tag
        val slotData = if (selectedStay?.type?.contains("powerbreak") == true) {
            if(tag == 0 || tag == 1){
                dateTab = 0
            }
            MicroStaySlot(
                selectedStay?.checkInTime,
                selectedStay?.checkOutTime,
                selectedStay?.title
            )
        } else null

        hostListener?.showDateGuestSelector(dateData, 5, dateTab, slotData)
    }

    /**
     * The positive button sends the change CTA's request when it has one. Otherwise, for a date
     * popup (non-null dateData), it opens the selector with the original tag. Stay popups pass
     * null dateData, so with no request they only close.
     */
    private fun showPopup(
        popupData: PopupData,
        dateData: DatesGuestsData?,
        tag: Int,
        source: String,
        stay: StayTypeDetails?
    ) {
        hotelNavigator.showPopupDialog(popupData, object : AlertDialogBuilder.DialogClickListener {
            override fun onPositiveClick() {
                popupData.changeCTA?.let {
                    val ctaData = it.ctaData
                    val requestUrlData = ctaData?.request?.run {
                        StaySelectionBody(
                            RequestUrlBody(
                                url ?: "",
                                body?.body
                            ), stay
                        )
                    }
                    // handled is also null when widgetPlugin is null, so the date selector then
                    // opens even though a request was built.
                    val handled = requestUrlData?.let { body ->
                        widgetPlugin?.selectStay(body)
                        widgetPlugin?.onCtaClicked(it.title ?: "", source)
                    }
                    // Without a request to send, fall back to the date picker
                    if (handled == null && dateData != null) {
                        skipDateCheck = false
                        launchDatesFlow(dateData, tag)
                        widgetPlugin?.onCtaClicked(it.title ?: "", source)
                    }
                }
            }

            // Tracking happens only when a cancel CTA is present.
            override fun onNegativeClick() {
                popupData.cancelCTA?.let {
                    widgetPlugin?.onCtaClicked(it.title ?: "", source)
                }
            }
        })
    }

    /**
     * onStayPicked fires on a card tap, and onStayDetailsRequested fires while a selected card is
     * being bound.
     */
    interface StayClickListener {
        fun onStayPicked(stayDetails: StayTypeDetails?)
        fun onStayDetailsRequested(stayDetails: StayTypeDetails?)
    }

    /**
     * Holders get the listener that is current at creation, so a listener set afterwards reaches
     * only holders created later.
     */
    class StayTypeAdapter(
        private val context: Context,
        private val dataList: MutableList<StayTypeDetails> = mutableListOf()
    ) : BaseListAdapter<StayTypeDetails>(context, dataList) {

        private var stayClickListener: StayClickListener? = null

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val stayViewHolder = holder as StayTypeViewHolder
            stayViewHolder.bindStay(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val stayTypeItemBinding = StayTypeItemBinding.inflate(LayoutInflater.from(context))
            return StayTypeViewHolder(stayTypeItemBinding, stayClickListener)
        }

        fun setStayClickListener(stayClickListener: StayClickListener) {
            this.stayClickListener = stayClickListener
        }
    }

    class StayTypeViewHolder(
        private val binding: StayTypeItemBinding,
        private val stayClickListener: StayClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The tag appears only for the exact type "powerbreak", while launchDatesFlow accepts any
         * type containing it. A selected card reports itself during binding, so the last selected
         * card bound becomes selectedStay.
         */
        fun bindStay(stayDetails: StayTypeDetails) {
            binding.titleTv.text = stayDetails.title
            binding.durationTv.text = stayDetails.durationText
            binding.priceTv.text = stayDetails.priceText
            binding.powerbreakTagTv.visibility =
                if (TextUtils.equals(stayDetails.type, "powerbreak")) View.VISIBLE else View.GONE
            binding.titleTv.typeface = ViewUtils.titleTypeface
            binding.titleTv.typeface = ViewUtils.titleTypeface
            val cornerRadiusSmall = AppUtils.dpToPx(4f)
            val cornerRadiusLarge = AppUtils.dpToPx(25f)
            val backgroundColorLayout: Drawable = if (BooleanUtils.isTrue(stayDetails.selected)) {
                stayClickListener?.onStayDetailsRequested(stayDetails)
                DrawableUtils.createRoundedBackground(
                    ResourceUtils.getColor(R.color.payment_button_green), 0, 0,
                    cornerRadiusLarge, 0, cornerRadiusSmall, 0)
            } else {
                DrawableUtils.createRoundedBackground(
                    ResourceUtils.getColor(R.color.black_with_opacity_10), 0, 0,
                    cornerRadiusLarge, 0, cornerRadiusSmall, 0)
            }
            AppUtils.setViewBackground(binding.backgroundLayout, backgroundColorLayout)
            AppUtils.setViewBackground(
                binding.borderLayout,
                DrawableUtils.createRoundedBackground(
                    0, AppUtils.dpToPx(1f),
                    ResourceUtils.getColor(R.color.warm_grey_opacity_20),
                    cornerRadiusSmall,
                    cornerRadiusSmall,
                    cornerRadiusSmall,
                    cornerRadiusSmall
                )
            )
            // The tap passes the bound item, so a recycled holder reports whatever it was last
            // bound to.
            binding.root.setOnClickListener {
                stayClickListener?.onStayPicked(stayDetails)
            }
        }
    }

    /**
     * A null config is ignored and leaves the previous state shown. The plugin cast is unchecked:
     * a config whose plugin is of another type throws ClassCastException.
     */
    override fun render(config: DateGuestsSlotConfig?) {
        if (config == null) return
        this.config = config
        widgetTitleTv.text = config.title ?: ""
        isVertical = BooleanUtils.isTrue(config.data?.datesGuestsData?.isVertical)

        // The icon is hidden for a vertical layout and shown again for a non-vertical one.
        editDateGuestIcon.setVisibleOrGone(!isVertical)

        setupStayOptions(config.data?.stayTypeData)

        widgetPlugin = config.widgetPlugin as DateGuestsSlotsWidgetViewPlugin
        // Called on every render, not only the first.
        widgetPlugin?.onViewAttached()

        setupDateGuest(config.data?.datesGuestsData)

        // The date-guest layout listener is attached on each render.
        dateGuestLayout.bind(config.data?.datesGuestsData, true)
        dateGuestLayout.setClickListner(dateGuestClickListener)

        // Corporate views are touched only when corporate data is present.
        config.data?.datesGuestsData?.corporate?.let {
            setupCorporateView(it)
        }
    }

    /**
     * The view holder argument is ignored and the render goes through the single-argument path.
     */
    override fun render(config: DateGuestsSlotConfig?, viewHolder: Any?) {
        render(config)
    }
}
