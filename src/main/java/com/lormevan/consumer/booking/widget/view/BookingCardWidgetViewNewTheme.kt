/*
 * Renders one hotel booking as a card: a header with name, city, dates and image, an optional
 * label, a status banner with a countdown, a partial payment panel, and primary and secondary
 * action buttons. setData is the entry point; it stores the config, plugin and action listener,
 * binds the header, then calls the status layout, secondary action, banner and partial payment
 * binders in that order. Partial payment data is either reused from the plugin or requested
 * through PartialDataPresenter with the loader shown, and setPartialData hides the loader and
 * binds the panel. Every click is routed through onCtaClicked or a listener to the plugin, the
 * action listener or widgetViewListener. The fields config, booking, pricingDetail,
 * churnLabelShown, loaderShown and holdTimer carry state between these calls.
 */
package com.lormevan.consumer.booking.widget.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetConfig
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetState
import com.lormevan.consumer.booking.model.widgets.InfoView
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState
import com.lormevan.consumer.bookingconfirmation.model.widgets.PricingDetail
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.home.v2.model.configs.InfoLabelData
import com.lormevan.consumer.home.v2.presenters.BookingCardPresenter
import com.lormevan.consumer.home.v2.presenters.PartialDataPresenter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.ui.view.UrlImageView
import java.util.concurrent.atomic.AtomicInteger
import unnamed.BaseGaTracker
import unnamed.BookingCardActionListener
import unnamed.BookingCardPlugin
import unnamed.BookingCardWidgetBinding
import unnamed.BookingInteractor
import unnamed.BookingNavigator
import unnamed.BookingUtils
import unnamed.BookingWidgetViewListener
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import unnamed.IconUtils
import unnamed.ImageLoader
import unnamed.NegativeClickListener
import unnamed.PaymentOptionsListener
import unnamed.PaymentWidgetListener
import unnamed.ResourceUtils
import unnamed.SafeUtils
import unnamed.TimeFormatter
import unnamed.TitleIconCtaAdapter
import unnamed.TitleIconCtaItemBinding
import unnamed.UiUtils
import unnamed.ViewExtensions
import unnamed.ViewUtils
import unnamed.WidgetDataListener
import unnamed.WidgetView

/**
 * A FrameLayout that inflates its binding in init, so the layout exists before any setter is
 * called; the context must be a BaseActivity for mPresenter to be built.
 */
class BookingCardWidgetViewNewTheme @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), WidgetView<BookingCardWidgetConfig>, TitleIconCtaAdapter.Listener,
    WidgetDataListener, PaymentOptionsListener, NegativeClickListener {

    /**
     * Taken from the config's widgetPlugin on each new config; null when that plugin is not a
     * BookingCardPlugin, in which case all plugin callbacks are skipped.
     */
    private var plugin: BookingCardPlugin? = null
    private var config: BookingCardWidgetConfig? = null

    /**
     * Mirrors the visibility of the partial payment card's loader so showLoader and hideLoader
     * only touch the view when the state changes.
     */
    private var loaderShown = false

    /**
     * Read once, when mPresenter is first created, so setScreenName has to be called before
     * forwardCancelCta is first used.
     */
    private var screenName: String? = null

    /**
     * Set by setData from the config and replaced by setPartialData only when that call passes a
     * non-null booking.
     */
    private var booking: Booking? = null
    /**
     * Reset to null by setData and filled by the first statusKey 18 config in setPartialData;
     * showPriceBreakup builds its rows from it.
     */
    private var pricingDetail: PricingDetail? = null
    /**
     * Holds the last breakup built by showPriceBreakup; its heading is reused as the heading of
     * the next one.
     */
    private var priceBreakupData: BcpPriceBreakupData? = null

    /**
     * True while the churned label from setData is on screen, so bindInfoViews does not replace it
     * with infoData.
     */
    private var churnLabelShown = false

    /**
     * At most one countdown per card: bindOnHoldBanner cancels and clears it before it may start a
     * new one.
     */
    private var holdTimer: CountDownTimer? = null

    /**
     * Built by setCancelCta and passed to showCancelDialog when the cancel text is tapped; it
     * stays null until a cancel CTA carrying dialog data is bound.
     */
    private var cancelDialog: CancelDialogModel? = null
    private var actionListener: BookingCardActionListener? = null

    var widgetViewListener: BookingWidgetViewListener? = null

    /**
     * Inflated on first access, which happens in init; it is not attached to a parent at inflation
     * and is added with addView instead.
     */
    private val binding: BookingCardWidgetBinding by lazy {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        BookingCardWidgetBinding.inflate(inflater)
    }

    private val bookingUtils: BookingUtils by lazy {
        BookingUtils()
    }

    /**
     * Builds a new inflater from the current context on each read.
     */
    private val layoutInflater: LayoutInflater
        get() {
            return LayoutInflater.from(context)
        }

    /**
     * Receives this view as its listener; it is used only to fetch partial payment data.
     */
    private val presenter: PartialDataPresenter by lazy {
        PartialDataPresenter(this)
    }

    /**
     * Created on first use with the screen name held at that moment and a navigator that casts the
     * context to BaseActivity.
     */
    private val mPresenter: BookingCardPresenter by lazy {
        BookingCardPresenter(
            this,
            BookingNavigator(context as BaseActivity),
            BookingInteractor(BaseGaTracker()),
            screenName
        )
    }

    private var requestCounter = AtomicInteger()

    /**
     * These two getters expose the background and container views of the binding to callers that
     * handle the card's layers.
     */
    val backGroundView: View
        get() = binding.deleteBackground

    val foreGroundView: View
        get() = binding.bookingInfoContainer

    init {
        // Full width and wrapped height inside a LinearLayout parent; a parent of another type may
        // replace these params.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        this.addView(binding.root)
        UiUtils.setStateListAnimator(this, R.animator.hotel_card_state_list_animator)

        // The partial payment panel gets a white background and no padding; bindingStatusLayout
        // later adds padding for statusKey 18.
        binding.partialPaymentCard.binding.apply {
            root.background = ContextCompat.getDrawable(context, R.color.white)
            paymentContainer.setPadding(0, 0, 0, 0)

            // The dialog uses whatever cancelDialog holds at tap time, then the plugin is told
            // about the tap.
            tvCancelBooking.setOnClickListener {
                actionListener?.showCancelDialog(this@BookingCardWidgetViewNewTheme, cancelDialog)
                plugin?.onCancelClicked()
            }

            // Shows the panel's own loader, which is separate from the loaderShown flag, then asks
            // the plugin to start paying.
            tvContinueUrl.setOnClickListener {
                binding.partialPaymentCard.showLoader()
                plugin?.onPayNowClicked()
            }
        }

        binding.rvCardActions.apply {
            // Orientation 0 is DividerItemDecoration.HORIZONTAL; the drawable adds a 16 unit
            // transparent gap between horizontal items.
            this.addItemDecoration(
                DividerDecoration(context, 0).apply {
                    this.setDrawable(ViewUtils.createSpaceDrawable(context, 16, R.color.transparent))
                }
            )
        }
    }

    /**
     * Passes the CTA to BookingCardPresenter; first use builds mPresenter, fixing screenName and
     * requiring a BaseActivity context.
     */
    fun forwardCancelCta(cta: CTA?) {
        mPresenter.onCtaClicked(cta)
    }

    /**
     * Sets the cancel text and rebuilds the dialog model only when the CTA carries dialog data;
     * otherwise the previous model is kept.
     */
    private fun setCancelCta(cta: CTA?) {
        binding.partialPaymentCard.binding.tvCancelBooking.text = cta?.title

        cta?.cancelDialog?.let {
            // Each of the four dialog texts is paired with a resource string passed as its
            // default.
            cancelDialog = CancelDialogModel(
                SafeUtils.stringOrDefault(it.title, ResourceUtils.getString(R.string.are_you_sure)),
                SafeUtils.stringOrDefault(
                    it.subTitle,
                    ResourceUtils.getString(R.string.once_cancelled_this_booking_will_be_removed)
                ),
                SafeUtils.stringOrDefault(it.positiveText, ResourceUtils.getString(R.string.yes_cancel)),
                SafeUtils.stringOrDefault(it.negativeText, ResourceUtils.getString(R.string.do_not_cancel))
            )
        }
    }


    private fun setPaymentCta(cta: CTA?) {
        binding.partialPaymentCard.binding.apply {
            this.tvContinueUrl.text = cta?.title
            this.tvContinueUrlDesc.text = cta?.subtitle
        }
    }

    /**
     * Fills the amount bar from one InfoView; a null InfoView leaves all three texts empty, but
     * the click listener is still set.
     */
    private fun setUpAmountBar(infoView: InfoView?) {
        binding.partialPaymentCard.binding.apply {
            tvLeftTitle.text = infoView?.leftTitle
            tvPaidAmount.text = infoView?.slasherPrice
            // Tapping the pay-at-hotel card opens the price breakup and then notifies the plugin.
            cvPayAtHotel.setOnClickListener {
                onAmountBarClicked(it)
            }
            tvHotelAmount.text = infoView?.rightTitle
        }
    }

    /**
     * fun setLoading Set loading visibility
     * @param isLoading: visible if isLoading true else gone
     */
    fun setLoading(isLoading: Boolean?) {
        // Only a result of true from isTrue shows the loader; any other result hides it.
        if (SafeUtils.isTrue(isLoading)) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    /**
     * fun updatePartialPaymentState binds the partial payment data and applies the given state
     * @param paymentWidgetConfig: BookingPartialPaymentWidgetConfig
     * @param state: BookingCardWidgetState<*>?
     */
    fun updatePartialPaymentState(
        paymentWidgetConfig: BookingPartialPaymentWidgetConfig?,
        state: BookingCardWidgetState<*>?
    ) {
        //Set Static Ui state
        setPartialData(paymentWidgetConfig, this.booking)

        state?.let {
            handlePaymentStateUpdate(paymentWidgetConfig, it)
        }
    }

    /**
     * Shows the status banner when the config has an onHoldObject with a bookingBanner, and hides
     * it in every other case.
     */
    fun bindOnHoldBanner() {
        // Cancelling before rebinding stops a timer left from an earlier config from firing for
        // this card.
        holdTimer?.cancel()
        holdTimer = null
        val onHoldObject = this.config?.data?.onHoldObject
        onHoldObject?.bookingBanner?.also {
            binding.apply {
                clStatusBanner.visibility = View.VISIBLE
                //Color
                val bannerColor = UiUtils.parseColor(it.bg_color, ResourceUtils.getColor(R.color.amber_plus_3))
                clStatusBanner.setSheetColor(bannerColor)

                val headingIconColor =
                    UiUtils.parseColor(it.headingIconColor, ResourceUtils.getColor(R.color.amber_minus_2))
                val headingIcon = SafeUtils.intOrDefault(it.headingIcon, 1206)
                ivStatusBannerIcon.setIcon(IconUtils.getIcon(headingIcon))
                ivStatusBannerIcon.setIconColor(headingIconColor)

                val headingTextColor =
                    UiUtils.parseColor(it.headingTxtColor, ResourceUtils.getColor(R.color.amber_minus_2))
                tvStatusBannerHeading.text = it.heading
                tvStatusBannerHeading.setTextColor(headingTextColor)

                // The description is used as a format string filled with the formatted expiry
                // time; without an expiryTime it is shown as given.
                var timeText = this@BookingCardWidgetViewNewTheme
                    .config?.data?.onHoldObject?.bookingBanner?.description
                    ?: ""
                this@BookingCardWidgetViewNewTheme.config?.data?.onHoldObject?.expiryTime?.also { time ->
                    val date =
                        TimeFormatter.parseToMillis(time.time, "yyyy-MM-dd'T'HH:mm:ss")
                    val timeAsString = TimeFormatter.formatTime(date)
                    timeText = String.format(timeText, timeAsString)

                    // A new timer starts on every call and replaces any earlier one. If diff is
                    // not positive, CountDownTimer runs onFinish straight from start().
                    val diff = SafeUtils.millisUntil(date)

                    // The one-second interval has no effect because onTick is empty; only onFinish
                    // acts, telling the listener and hiding the banner.
                    holdTimer = object : CountDownTimer(diff, 1000) {
                        override fun onTick(p1: Long) {}
                        override fun onFinish() {
                            widgetViewListener?.onBookingHoldExpired()
                            ViewExtensions.setVisible(binding.clStatusBanner, false)
                        }
                    }.start()
                }

                tvStatusBannerDesc.text = timeText
                tvStatusBannerDesc.setTextColor(
                    UiUtils.parseColor(
                        it.descriptionTxtColor,
                        ResourceUtils.getColor(R.color.amber_minus_2)
                    )
                )

                // A banner CTA sets the button text, text colour, stroke colour and click
                // handling; without one the button is set to GONE.
                it.cta?.also { cta ->
                    tvStatusBannerActionBtn.text = cta.title
                    tvStatusBannerActionBtn.setTextColor(
                        UiUtils.parseColor(
                            cta.titleColor,
                            ResourceUtils.getColor(R.color.amber_minus_2)
                        )
                    )
                    tvStatusBannerActionBtn.setStrokeColor(
                        UiUtils.parseColor(
                            cta.bgColor,
                            ResourceUtils.getColor(R.color.amber_minus_2)
                        )
                    )
                    tvStatusBannerActionBtn.setOnClickListener {
                        onCtaClicked(cta)
                    }
                } ?: kotlin.run {
                    tvStatusBannerActionBtn.visibility = View.GONE
                }

            }
            // Returns here so the hide call below runs only when there is no banner.
            return
        }
        ViewExtensions.setVisible(binding.clStatusBanner, false)
    }

    /**
     * With a partial payment CTA in the config, data is reused or fetched; without one the loader
     * is hidden and the info row and primary CTA are bound straight from the config.
     */
    fun bindPartialPaymentCta() {
        this.config?.data?.partialPaymentCta?.also {
            handlePartialPaymentClick(
                it,
                this.config?.state
            )
        } ?: run {
            hideLoader()
            bindInfoAndPrimaryCta()
        }
    }


    /**
     * Only updates with updateType 1 reach the panel. For example, a state with updateType 0
     * returns at once, so neither the panel nor the plugin is touched.
     */
    fun handlePaymentStateUpdate(
        paymentWidgetConfig: BookingPartialPaymentWidgetConfig?,
        state: BookingCardWidgetState<*>?
    ) {
        val isStateUpdate = state?.updateType == 1

        if (isStateUpdate.not()) {
            return
        }

        // State data of any type other than BookingPaymentWidgetCtaState is passed as null to the
        // diff config.
        paymentWidgetConfig?.also { pData ->
            val sData = state?.data as? BookingPaymentWidgetCtaState
            binding.partialPaymentCard.updateData(
                pData,
                DiffWidgetConfig(pData.type, sData)
            )
        }

        // Runs for every state update, including when paymentWidgetConfig is null and the panel is
        // left unchanged.
        plugin?.onPaymentStateUpdated()
    }

    /**
     * Reads both parts from the current config, so config must already be set; bindInfoViews and
     * bindPrimaryCta check statusKey 18 on the config's bookingData.
     */
    fun bindInfoAndPrimaryCta() {
        val infoView: List<InfoView>? = config?.data?.infoViews
        val infoData: InfoLabelData? = config?.data?.infoData

        bindInfoViews(infoView, infoData)
        bindPrimaryCta(config?.data?.primaryCta)
    }

    /**
     * Rebinds only when the new config is not equal to the stored one, so passing an equal config
     * again does nothing.
     */
    override fun setData(data: BookingCardWidgetConfig?) {
        if (this.config != data) {
            this.config = data
            // Cleared here so the first pricing detail of the new config can be kept by
            // setPartialData.
            pricingDetail = null
            val plugin = data?.widgetPlugin as? BookingCardPlugin
            this.plugin = plugin
            actionListener = plugin?.getActionListener()

            // When the config or its data is null, it returns after storing the plugin and action
            // listener; the views keep their old content and onDataBound is not called.
            val cData = data?.data ?: return
            val bookingData = cData.bookingData
            booking = bookingData
            // The whole card opens booking details except for statusKey 18; a listener set by an
            // earlier config is not removed here.
            if (bookingData != null && bookingData.statusKey != 18) {
                binding.root.setOnClickListener {
                    onViewBookingClicked()
                }
            }

            binding.apply {
                tvHotelName.text = cData.hotelName
                tvHotelLocation.text = cData.hotelCity
                tvBookingDate.text = cData.checkinCheckout

                // The image URL is resized with the small preset and loaded with 8dp rounded
                // corners and a placeholder.
                val imageUrl = UrlImageView.resizeUrl(cData.hotelImageUrl, "small")
                ImageLoader.with(context)
                    .setUrl(imageUrl)
                    .setPlaceholder(R.drawable.image_placeholder_small_square)
                    .setRoundedCorners(true)
                    .setCornerRadius(UiUtils.dpToPx(8f))
                    .into(ivHotelImage)
                    .load()
            }

            //Churned Ui
            val churnedData = cData.churnedData
            // churnLabelShown stops bindInfoViews from overwriting this label with infoData.
            // It is set back to false when the bound booking is not churned.
            if (churnedData != null) {
                churnLabelShown = true
                showChurnedLabel(churnedData)
                ViewUtils.applyGrayscale(binding.ivHotelImage)
            } else {
                churnLabelShown = false
                ViewExtensions.setVisible(binding.llHotelStatusLabel, false)
            }

            // Must run before bindPartialPaymentCta, which may show views that this method hides.
            bindingStatusLayout(cData.bookingData)

            binding.apply {
                //RV
                llCardActions.removeAllViews()
                // Both action containers are cleared before bindSecondaryCtas picks which one to
                // fill.
                rvCardActions.removeAllViews()
                bindSecondaryCtas(cData.secondaryCtas)

                bindOnHoldBanner()
                // Runs after churnLabelShown is set because it may reach bindInfoViews, which
                // reads that flag.
                bindPartialPaymentCta()
            }

            //Notify plugin data consumed
            plugin?.onDataBound()
        }
    }

    /**
     * The element argument is ignored; the update is handled as a full setData, including the
     * equality check.
     */
    override fun updateData(data: BookingCardWidgetConfig?, element: Any?) {
        setData(data)
    }

    /**
     * Hides the reference id, address and check-in texts for every booking; for statusKey 18 it
     * also adds padding and hides the amount views, otherwise it hides the status and amount-info
     * views.
     */
    fun bindingStatusLayout(bookingData: Booking?) {
        val isOnHold = (bookingData?.statusKey == 18)
        binding.partialPaymentCard.binding.apply {
            ViewExtensions.setVisible(tvBookingRefId, false)
            ViewExtensions.setVisible(tvHotelAddress, false)
            ViewExtensions.setVisible(tvHotelCheckinCheckout, false)

            if (!isOnHold) {
                ViewExtensions.setVisible(hqHotelOca, false)
                ViewExtensions.setVisible(tvHotelStatus, false)
                ViewExtensions.setVisible(ivHotelCheckinCheckout, false)
                ViewExtensions.setVisible(clAmountInfo, false)

            } else {
                //Make Padding
                binding.clStatusBanner.setPadding(
                    0,
                    UiUtils.dpToPx(12.0f),
                    UiUtils.dpToPx(12.0f),
                    UiUtils.dpToPx(12.0f)
                )
                paymentContainer.setPadding(
                    UiUtils.dpToPx(16.0f),
                    0,
                    UiUtils.dpToPx(16.0f),
                    UiUtils.dpToPx(16.0f)
                )

                ViewExtensions.setVisible(amountDivider, false)
                ViewExtensions.setVisible(clPaidAmount.root, false)
                ViewExtensions.setVisible(clAmountInfo, false)
                // Hidden here; setPartialData shows it again for a statusKey 18 booking.
                ViewExtensions.setVisible(cvPayAtHotel, false)

            }
        }
    }

    /**
     * Binds the partial payment panel; the branch depends on the statusKey of the booking
     * argument, not the config's booking.
     */
    override fun setPartialData(
        paymentWidgetConfig: BookingPartialPaymentWidgetConfig?,
        booking: Booking?
    ) {
        //Set to true at start
        plugin?.setWidgetType(true)
        setLoading(false)

        // A null config binds only the info row and primary CTA from the main config, then the
        // button visibility.
        if (paymentWidgetConfig == null) {
            bindInfoAndPrimaryCta()
            updateButtonVisibility()
            return
        }
        plugin?.setPartialPaymentData(
            paymentWidgetConfig,
            booking
        )
        // A null booking keeps the booking already stored by setData.
        booking?.also {
            this.booking = it
        }

        binding.partialPaymentCard.setPaySelectViewListener(paySelectListener)

        // For statusKey 18 the first payment option drives the pay CTA text, the payment option
        // and mode data and the pay button; with no options only the info row and pricing are
        // bound.
        if (booking?.statusKey == 18) {
            bindInfoAndPrimaryCta()
            paymentWidgetConfig.data?.paymentOptionData?.getOrNull(0)?.let {
                setPaymentCta(it.cta)

                binding.partialPaymentCard.apply {
                    setPaymentOptionData(it)
                    setPaymentModeData(paymentWidgetConfig.data?.paymentModeData)
                    updatePayButton(it)
                }
            }

            val pd = paymentWidgetConfig.data?.pricingDetails
            // Only the first pricing detail per bound card is kept. Later configs for the same
            // card do not replace it, and showPriceBreakup reads this value.
            if (pricingDetail == null) {
                pricingDetail = pd
            }

            ViewExtensions.setVisible(binding.partialPaymentCard.binding.cvPayAtHotel, true)
        } else if (booking?.statusKey == 1 ||
            booking?.statusKey == 0
        ) {
            binding.partialPaymentCard.binding.apply {
                ViewExtensions.setVisible(tvBookingRefId, true)
                ViewExtensions.setVisible(tvHotelAddress, true)
                ViewExtensions.setVisible(tvHotelCheckinCheckout, true)
                ViewExtensions.setVisible(hqHotelOca, false)

                ViewExtensions.setVisible(tvHotelStatus, true)
                ViewExtensions.setVisible(ivHotelCheckinCheckout, true)
                ViewExtensions.setVisible(clAmountInfo, true)

                ViewExtensions.setVisible(buttons, false)
            }

            binding.partialPaymentCard.setData(paymentWidgetConfig)
        }

        // Runs after every branch, including statuses other than 0, 1 and 18, which change nothing
        // else here.
        updateButtonVisibility()
    }

    /**
     * Uses the stored booking's statusKey, so it has to run after setPartialData has stored its
     * booking.
     */
    fun updateButtonVisibility() {
        val isOnHold = (booking?.statusKey == 18)
        //Buttons are shown only when isOnHold
        binding.partialPaymentCard.binding.buttons.visibility = if (isOnHold) View.VISIBLE else View.GONE

        // A visible divider is never hidden here. For example, statusKey 1 with a GONE divider
        // leaves it GONE, while statusKey 18 always makes it visible.
        val showDivider = binding.partialPaymentCard.binding.amountDivider.visibility == View.VISIBLE || isOnHold
        binding.partialPaymentCard.binding.amountDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the row with one inflated item per non-null entry; each item is attached to
     * llCardActions during inflation.
     */
    fun bindCircularCtas(listData: List<TitleIconCtaInfo>) {
        binding.llCardActions.let {
            it.removeAllViews()
            listData.forEach { data ->
                if (data != null) {
                    val dataBinding = TitleIconCtaItemBinding.inflate(layoutInflater, it, true)
                    val iconCode = SafeUtils.intOrZero(data.iconCode)
                    dataBinding.ibCardAction.setIcon(IconUtils.getIcon(iconCode))
                    // A null title leaves the text from the layout in place.
                    data.title?.let { title ->
                        dataBinding.tvCardAction.text = title
                    }
                    // Clicks are throttled, then routed through onCtaClicked like the other CTAs.
                    ViewExtensions.setThrottledClickListener(dataBinding.ubvActionLay, {
                        onCtaClicked(data.cta)
                    })
                }
            }
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Both containers start hidden; statusKey 18 keeps them hidden, and any type other than
     * circular, including null, uses the rectangular list.
     */
    fun bindSecondaryCtas(secondaryCtas: List<TitleIconCtaInfo>?) {
        ViewExtensions.setVisible(binding.llCardActions, false)
        ViewExtensions.setVisible(binding.rvCardActions, false)

        if (this.config?.data?.bookingData?.statusKey == 18) {
            return
        }

        secondaryCtas?.also {
            if (this.config?.data?.secondaryCtasBtnType == "circular") {
                bindCircularCtas(it)
            } else if (this.config?.data?.secondaryCtasBtnType == "rectangular") {
                bindRectangularCtas(it)
            } else {
                bindRectangularCtas(it)
            }

        }
    }


    /**
     * Also clears primaryCta in the config, so a later bindPrimaryCta with that config finds no
     * CTA and keeps the button hidden.
     */
    override fun hidePrimaryCta() {
        binding.btnPrimaryCta.visibility = View.GONE
        this.config?.data?.primaryCta = null
    }

    /**
     * When the plugin reports its partial payment as loaded, the cached config is rebound;
     * otherwise, including when there is no plugin, the loader is shown and the presenter fetches
     * data with this CTA.
     */
    fun handlePartialPaymentClick(
        cta: CTA,
        state: BookingCardWidgetState<*>?
    ) {
        val isStateAvailableAndCompleted =
            plugin?.isPartialPaymentLoaded() == true
        if (isStateAvailableAndCompleted) {
            updatePartialPaymentState(
                plugin?.getPartialPaymentConfig(),
                state
            )
        } else {
            setLoading(true)
            presenter.fetchPartialData(cta)
        }
    }

    /**
     * Maps a CTA category to a plugin callback; directions and both feedback categories return
     * early, while every other case then opens the CTA's actionUrl when one is present.
     */
    fun onCtaClicked(cta: CTA?) {
        when (cta?.category) {
            "directions" -> {
                plugin?.onDirectionsClicked()
                openDirections()
                return
            }
            "oyo_assist" -> plugin?.onOyoAssistClicked()
            "bcp_claim_refund" -> {
                // The booking's claimRefund flag is set before the plugin is told, so the plugin
                // sees the new value.
                booking?.claimRefund = true
                plugin?.onRefundCtaClicked(true)
            }
            "bcp_check_refund" -> {
                booking?.claimRefund = false
                plugin?.onRefundCtaClicked(false)
            }
            "book_again" -> plugin?.onBookAgainClicked()
            "feedback_collection" -> {
                plugin?.onFeedbackClicked()
                showFeedbackError(cta)
                return
            }
            "feedback_collection_l1" -> {
                plugin?.onFeedbackClicked()
                forwardCancelCta(cta)
                return
            }
            "neighbouring_oyos" -> plugin?.onNeighbouringOyosClicked()
            "pay_now" -> plugin?.onPayNowClicked()
            else -> plugin?.onCtaClicked(cta?.category)
        }

        cta?.ctaData?.actionUrl?.also {
            actionListener?.openDeeplink(it)
        }
    }

    override fun onNegativeClicked() {}

    fun openDirections() {
        // Does nothing when the config has no hotel; otherwise the hotel's directions and
        // coordinates are passed on as doubles.
        val hotel = config?.data?.bookingData?.hotel ?: return
        actionListener?.openDirections(
            BookingInfoDirectionsData(
                hotel.directions, hotel.latitude.toDouble(),
                hotel.longitude.toDouble()
            )
        )
    }

    /**
     * Opens feedback for the CTA together with a generic error message from resources.
     */
    fun showFeedbackError(cta: CTA?) {
        actionListener?.openFeedback(
            cta,
            ResourceUtils.getString(R.string.message_error_occurred)
        )
    }

    override fun showLoader() {
        if (!loaderShown) {
            loaderShown = true
            ViewExtensions.setVisible(binding.partialPaymentCard.binding.clLoaderCard, loaderShown)
        }
    }

    override fun hideLoader() {
        if (loaderShown) {
            loaderShown = false
            ViewExtensions.setVisible(binding.partialPaymentCard.binding.clLoaderCard, loaderShown)
        }
    }

    /**
     * Adapter clicks from the rectangular list go through the same routing as every other CTA.
     */
    override fun onItemClicked(title: TitleIconCtaInfo?, position: Int) {
        onCtaClicked(title?.cta)
    }

    /**
     * Used for both churned data and infoData; each colour falls back to a crimson resource colour
     * and the icon falls back to a fixed code.
     */
    fun showChurnedLabel(churnedData: InfoLabelData) {
        binding.llHotelStatusLabel.let {
            it.visibility = View.VISIBLE
            val sheetColor =
                UiUtils.parseColor(
                    churnedData.bgColor,
                    ResourceUtils.getColor(R.color.crimson_plus_3)
                )
            it.setSheetColor(sheetColor)
        }
        binding.tvHotelStatusLabel.let {
            val textColor =
                UiUtils.parseColor(
                    churnedData.txtColor,
                    ResourceUtils.getColor(R.color.crimson_minus_1)
                )
            it.setTextColor(textColor)
            it.text = churnedData.text
        }
        binding.infoIcon.let {
            val color = UiUtils.parseColor(
                churnedData.iconColor,
                ResourceUtils.getColor(R.color.crimson)
            )
            it.setColor(color)
            val icon = SafeUtils.intOrDefault(churnedData.iconCode, 1206)
            it.loadIcon(IconUtils.getIcon(icon))
        }
    }

    /**
     * Details open first with the stored booking, then the plugin is told about the tap.
     */
    fun onViewBookingClicked() {
        actionListener?.openBookingDetails(booking)
        plugin?.onViewBookingClicked()
    }

    private fun onAmountBarClicked(view: View) {
        showPriceBreakup()
        plugin?.onAmountBarClicked()
    }

    /**
     * Merges the breakup rows with the first option's extra rows, moves the final amount row out
     * into its own entry, and recolours discount rows. For example, rows base, type_discount,
     * type_final_amount end up as base and a recoloured discount, with the final amount held
     * separately.
     */
    fun showPriceBreakup() {
        val priceBreakups = pricingDetail?.priceBreakupList?.filterNotNull()?.toMutableList()
        val optionWiseBreakups = pricingDetail?.optionWisePriceBreakup
        // Only the first option-wise entry contributes extra rows; the rest are not read.
        if (!optionWiseBreakups.isNullOrEmpty()) {
            pricingDetail?.optionWisePriceBreakup?.get(0)?.additionalPriceBreakupList?.filterNotNull()?.let {
                priceBreakups?.addAll(it)
            }
        }

        var finalAmountInfo: TitleIconCtaInfo? = null
        // With no pricing detail the list and the final amount are both null, and the breakup is
        // still opened.
        if (priceBreakups != null) {
            // Iterator lets the final amount row be dropped while looping
            val iterator = priceBreakups.iterator()
            while (iterator.hasNext()) {
                val priceBreakUp = iterator.next()
                when (priceBreakUp.type) {
                    "type_final_amount" -> {
                        finalAmountInfo = TitleIconCtaInfo(priceBreakUp.title, null, priceBreakUp.price)
                        iterator.remove()
                    }
                    "type_prepaid_amount", "type_prepaid_discount", "type_discount" ->
                        priceBreakUp.amountColor = pricingDetail?.discountColour
                }
            }
        }

        val data = BcpPriceBreakupData(priceBreakupData?.heading, priceBreakups, finalAmountInfo)
        priceBreakupData = data
        actionListener?.openPriceBreakup(data)
    }

    override fun onPositiveClicked() {
        // Uses the stored booking's id as text; with no booking the text is the string null.
        widgetViewListener?.onCancelBooking(booking?.id.toString())
    }

    override fun onPaymentOptionSelected(config: PaymentOptionItemConfig?) {}

    override fun onPaymentOptionsToggled(isExpanded: Boolean) {}

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    /**
     * Each call sets a new horizontal layout manager and adapter with this view as the item
     * listener.
     */
    fun bindRectangularCtas(listData: List<TitleIconCtaInfo>) {
        binding.rvCardActions.let { rv ->
            rv.visibility = View.VISIBLE
            val linearLayoutManager =
                LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.layoutManager = linearLayoutManager

            val titleIconCtaAdapter = TitleIconCtaAdapter(
            ).apply {
                setData(listData)
                setListener(this@BookingCardWidgetViewNewTheme)
            }
            rv.adapter = titleIconCtaAdapter


            // On a move event it asks the parent not to intercept, so a parent does not take
            // horizontal drags; returning false leaves the event to the RecyclerView.
            val disablingScrollInsideList = object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        val rvParent = rv.parent
                        rvParent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
            }

            rv.addOnItemTouchListener(disablingScrollInsideList)
        }
    }

    /**
     * Passed to the panel in setPartialData; it forwards payment events and queries to
     * widgetViewListener. It is initialised after init, so init must not use it.
     */
    private val paySelectListener = object : PaymentWidgetListener {

        override fun onPaymentCtaClicked(cta: CTA?) {
            this@BookingCardWidgetViewNewTheme.widgetViewListener?.onPaymentCtaClicked(cta)
        }

        // The payment is started with the booking stored at the moment of the request.
        override fun onPaymentRequested(requestId: Int?, navigationUrl: String?) {
            widgetViewListener?.initiatePayment(this@BookingCardWidgetViewNewTheme.booking, requestId, navigationUrl)
        }

        override fun getPaymentSource(): String? {
            return this@BookingCardWidgetViewNewTheme.widgetViewListener?.getPaymentSource()
        }

        override fun getSelectedPaymentOption(): PaymentOptionItemConfig? {
            return this@BookingCardWidgetViewNewTheme.widgetViewListener?.getSelectedPaymentOption()
        }

        override fun onPaymentModeSelected(paymentModeData: PaymentModeData) {
            widgetViewListener?.onPaymentModeSelected(paymentModeData)
        }
    }

    /**
     * For statusKey 18 the first InfoView fills the amount bar; otherwise infoData is shown as the
     * label unless the churned label is already shown.
     */
    fun bindInfoViews(
        infoView: List<InfoView>?,
        infoData: InfoLabelData?
    ) {
        //show amount bar or churn label
        val isAmountBar = (config?.data?.bookingData?.statusKey == 18)

        if (isAmountBar) {
            setUpAmountBar(infoView?.get(0))
        } else if (churnLabelShown.not() && infoData != null) {
            showChurnedLabel(infoData)
        }
    }

    /**
     * For statusKey 18 the CTAs fill the partial payment panel by category; otherwise the panel is
     * hidden and the first CTA is styled as the primary button.
     */
    fun bindPrimaryCta(cta: List<CTA>?) {
        val isSuccessfullyBooked =
            (config?.data?.bookingData?.statusKey == 18)

        if (isSuccessfullyBooked) {
            bindCtasByCategory(cta)
        } else {
            binding.partialPaymentCard.visibility = View.GONE
            binding.apply {
                val ctaZero = cta?.get(0)
                if (ctaZero != null) {
                    btnPrimaryCta.visibility = View.VISIBLE
                    btnPrimaryCta.setText(ctaZero.title)

                    val icon = bookingUtils.getIconString(ctaZero.iconCode)
                    // The leading space separates the title from the icon built in front of it.
                    val title = " ${ctaZero.title}"
                    val iconColor =
                        UiUtils.parseColor(
                            ctaZero.iconColor,
                            ResourceUtils.getColor(R.color.asphalt_minus_3)
                        )
                    // The plain title set above is replaced by this text with an 18dp icon; the
                    // two smaller sizes are passed as its spacing.
                    val botText = ViewUtils.buildIconText(
                        title,
                        icon,
                        iconColor,
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18dp),
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4dp),
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_2dp)
                    )
                    btnPrimaryCta.setText(botText)

                    val bgColor =
                        UiUtils.parseColor(
                            ctaZero.bgColor,
                            ResourceUtils.getColor(R.color.white)
                        )
                    btnPrimaryCta.setSheetColor(bgColor)
                    val borderColor =
                        UiUtils.parseColor(
                            ctaZero.strokeColor,
                            ResourceUtils.getColor(R.color.asphalt)
                        )
                    btnPrimaryCta.setStrokeColor(borderColor)
                    btnPrimaryCta.setStrokeWidth(UiUtils.dpToPx(1f))
                    val textColor =
                        UiUtils.parseColor(
                            ctaZero.titleColor,
                            ResourceUtils.getColor(R.color.asphalt_minus_3)
                        )
                    btnPrimaryCta.setTextColor(textColor)
                    btnPrimaryCta.setOnClickListener {
                        onCtaClicked(ctaZero)
                    }
                } else {
                    btnPrimaryCta.visibility = View.GONE
                    btnPrimaryCta.setOnClickListener()
                }

            }
        }
    }

    /**
     * Only pay_now and cancel_booking are bound; when a category repeats, the later CTA overwrites
     * the earlier one.
     */
    fun bindCtasByCategory(ctas: List<CTA>?) {
        ctas?.forEach {
            when (it?.category) {
                "pay_now" -> setPaymentCta(it)
                "cancel_booking" -> setCancelCta(it)
            }
        }
    }

}
