package com.lormevan.consumer.bookingconfirmation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.R
import com.lormevan.consumer.booking.ui.BookingModificationActivity
import com.lormevan.consumer.bookingconfirmation.viewmodel.BcpFragmentViewModel
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.bookingconfirmation.widget.rating.WidgetListItemRating
import com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.BookingCancelDialog
import com.lormevan.consumer.bookingconfirmation.view.custom.GSTNSubmissionDialog
import com.lormevan.consumer.bookingconfirmation.view.custom.MapDirectionsDialog
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.ApiResult
import unnamed.BookingStore
import unnamed.BookingCancelDialogListener
import unnamed.BookingConfirmationWidgetFactory
import unnamed.BookingExtensionRepository
import unnamed.BookingManageView
import unnamed.GstnSubmitInteractor
import unnamed.BookingConfirmationWidgetMapper

/**
 * The booking confirmation page that BookingConfirmationActivity shows once it has parsed the
 * booking from its intent: it shares the activity's BcpFragmentViewModel, hands it the booking,
 * and lists the booking's widgets as the view model publishes them.
 */
class BookingConfirmationFragment : Hilt_BookingConfirmationFragment() {

    private lateinit var viewModel: BcpFragmentViewModel
    private var widgetContainer: LinearLayout? = null
    private var feedbackContainer: LinearLayout? = null
    private val gstnInteractor = GstnSubmitInteractor()
    private val extensionRepository = BookingExtensionRepository()
    private val widgetFactory = BookingConfirmationWidgetFactory(BookingConfirmationWidgetMapper())

    override fun getScreenName(): String = "Booking Confirmation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(BcpFragmentViewModel::class.java)
        val config = requireArguments().getParcelable<BookingDataConfig>(KEY_CONFIG) ?: BookingDataConfig()
        viewModel.setBookingConfig(config)
        viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        widgetContainer = list
        val feedback = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        feedbackContainer = feedback
        val page = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(feedback)
        }
        return NestedScrollView(inflater.context).apply { addView(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getWidgetsLive().observe(viewLifecycleOwner) { showWidgets(it) }
        viewModel.getCancelDataLive().observe(viewLifecycleOwner) { manageView.showCancelBooking(it) }
        viewModel.getDirectionsLive().observe(viewLifecycleOwner) { directions ->
            directions?.let { MapDirectionsDialog.newInstance(it).show(requireActivity().supportFragmentManager, "Map Direction Dialog") }
        }
        viewModel.getFeedbackTriggerLive().observe(viewLifecycleOwner) { showFeedback(it) }
        viewModel.getFeedbackVisibleLive().observe(viewLifecycleOwner) { visible ->
            feedbackContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        val config = requireArguments().getParcelable<BookingDataConfig>(KEY_CONFIG)
        if (savedInstanceState == null && config?.displayMode == "booking_nearby") {
            view.post { (requireActivity() as BookingConfirmationActivity).presenter.openNearbyPage(config.invoiceNumber) }
        }
        viewModel.getMealInvoiceLive().observe(viewLifecycleOwner) { (requireActivity() as BookingConfirmationActivity).presenter.openMealPage(it) }
        viewModel.getReferralInvoiceLive().observe(viewLifecycleOwner) { (requireActivity() as BookingConfirmationActivity).presenter.openReferralPage(it) }
        viewModel.getInvoiceNumberText().observe(viewLifecycleOwner) { invoice ->
            startActivity(Intent(requireContext(), BookingModificationActivity::class.java).putExtra("invoice_number", invoice))
        }
        viewModel.getCancelLoggerLive().observe(viewLifecycleOwner) { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                viewModel.onBookingCancelled(result.data)
                viewModel.refreshWidgetsData()
            }
        }
        // The notification permission screen's grant drops the page's notification nudge.
        BookingStore.onNotificationPermissionGranted(this) { viewModel.grantNotificationPermission() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshIfPending()
    }

    /** The widgets are made on the activity, which they hand on as the screen (the deal banner's nudge starts a screen for a result from it). */
    private fun showWidgets(widgets: List<OyoWidgetConfig?>?) {
        val list = widgetContainer ?: return
        list.removeAllViews()
        widgets?.filterNotNull()?.forEach { config ->
            widgetFactory.createView(requireActivity(), config, manageView, (requireActivity() as BookingConfirmationActivity).presenter)?.let { list.addView(it) }
        }
    }

    /** The stay's rating widget, under the page's widgets. */
    private fun showFeedback(config: FeedbackCollectionConfig?) {
        val container = feedbackContainer ?: return
        container.removeAllViews()
        config ?: return
        container.addView(WidgetListItemRating(container.context).apply {
            eventListener = manageView
            renderConfig(config)
        })
    }

    /**
     * The page as the manage widget acts on it: its cancel CTA opens the cancel dialog, its GST CTA the GST form; the
     * extension widget's chosen checkout extends the booking.
     */
    private val manageView = object : BookingManageView {
        override fun setBnplCta(cta: CTA?) {}
        override fun openBnplFlow() {}
        override fun notifyBnplClicked() {}
        override fun updateWidget(widgetConfig: OyoWidgetConfig?) {}
        override fun setTimerExpired(expired: Boolean) {}
        override fun showCancelBooking(data: BookingCancelData?) {
            val extras = Bundle().apply { putParcelable(BookingCancelDialog.KEY_RESTRICTIONS, viewModel.getRoomRestrictions()) }
            (requireActivity() as BookingConfirmationActivity).presenter.openCancelBookingDialog(data, extras, cancelListener)
        }
        override fun dismissPopup() {}
        override fun showCtaAction(cta: CTA?) {}
        override fun showGstnAction(gstnData: GstnData?, actionType: Int) {
            val bookingId = gstnData?.bookingId ?: return
            val dialog = GSTNSubmissionDialog().apply {
                arguments = Bundle().apply { putParcelable("gstn_detail", gstnData.details) }
            }
            dialog.setCallback(object : GSTNSubmissionDialog.GstnSubmitListener {
                override fun onSubmit(userData: UserGstnData) {
                    dialog.updateLoadingState(1)
                    gstnInteractor.saveGstDetails(bookingId, userData, {
                        dialog.updateLoadingState(2)
                        viewModel.refreshWidgetsData()
                    }, { dialog.updateLoadingState(3) })
                }
            })
            dialog.show(requireActivity().supportFragmentManager, "GSTN Submission Dialog")
        }
        override fun onFeedbackSubmit(feedbackCollectionData: FeedbackCollectionData?, index: Int?) {
            (requireActivity() as BookingConfirmationActivity).presenter.openUserFeedback(feedbackCollectionData?.bookingId, index ?: 0)
        }
        override fun onDirectionsCta() = viewModel.onDirectionsCta()
        override fun onExtensionSelected(modal: WidgetBookingExtensionModal) {
            val request = modal.cta?.ctaData?.request ?: return
            extensionRepository.requestExtension(request, { viewModel.refreshWidgetsData() }) { message ->
                (requireActivity() as BookingConfirmationActivity).showSnackbar(message ?: getString(R.string.extension_unavailable_error))
            }
        }
    }

    /** The cancel dialog's reason cancels the booking. */
    private val cancelListener = BookingCancelDialogListener { cancel, timestamp -> viewModel.cancelBooking(cancel, timestamp) }

    /** Logs the page's close; the activity then goes on with its own back. */
    override fun handleBackPress(): Boolean {
        viewModel.handleBackPress(false)
        return false
    }

    companion object {
        private const val KEY_CONFIG = "booking_data_config"

        fun newInstance(config: BookingDataConfig): BookingConfirmationFragment =
            BookingConfirmationFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            }
    }
}
