package com.lormevan.consumer.bookingconfirmation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.booking.ui.BookingModificationActivity
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData
import com.lormevan.consumer.bookingconfirmation.viewmodel.DesignBcpViewModel
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BCPMapper
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.view.custom.MapDirectionsDialog
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import unnamed.ApiResult
import unnamed.BookingStore
import unnamed.BcpNavigator
import unnamed.BookingConfirmationPresenter
import unnamed.CheckoutFeedbackLogger
import unnamed.NetBankingActionListener
import unnamed.BookingConfirmationWidgetFactory
import unnamed.WidgetActionHandler
import unnamed.WidgetViewFactory

/**
 * The booking confirmation page: its view model loads the booking's widgets, the widget factory
 * turns each into its view, and the navigator acts on the view model's dialog and navigation
 * events. The widgets call the page back through BCPDelegation, which hands each call to
 * BookingConfirmationPresenter or to the page. The hosting DesignBookingConfirmationActivity hands
 * its results on through BCPCallbackToFragment.
 */
class DesignBookingConfirmationFragment : Hilt_DesignBookingConfirmationFragment(), BCPCallbackToFragment {

    @JvmField
    var bcpNavigator: BcpNavigator? = null

    @JvmField
    var baseActivity: BaseActivity? = null

    @JvmField
    var widgetFactory: BookingConfirmationWidgetFactory? = null

    @JvmField
    var widgetViewFactory: WidgetViewFactory? = null

    @JvmField
    var viewModelFactory: DesignBcpViewModel.AssistedFactory? = null

    private lateinit var viewModel: DesignBcpViewModel
    private lateinit var presenter: BookingConfirmationPresenter
    private lateinit var delegation: BCPDelegation
    private var widgetContainer: LinearLayout? = null

    val widgetActionHandler: WidgetActionHandler by lazy { WidgetActionHandler(baseActivity ?: requireActivity() as BaseActivity) }

    override fun getScreenName(): String = "Booking Confirmation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = requireArguments().getParcelable<BookingDataConfig>(KEY_CONFIG) ?: BookingDataConfig()
        viewModel = ViewModelProvider(this, DesignBcpViewModel.provideFactory(viewModelFactory!!, config))
            .get(DesignBcpViewModel::class.java)
        (activity as? DesignBookingConfirmationActivity)?.setCallbackToFragment(this)
        presenter = BookingConfirmationPresenter(viewModel, bcpNavigator!!, this, CheckoutFeedbackLogger(), null)
        delegation = BCPDelegation({ guest -> guest?.name?.let { viewModel.onGuestNameModify(it) } }, this,
            { cancel, timestamp -> viewModel.cancelBooking(cancel, timestamp) }, paymentView, presenter, viewModel, bcpNavigator!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        widgetContainer = list
        return NestedScrollView(inflater.context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.modalState.observe(viewLifecycleOwner) { modal -> showWidgets(modal.widgetList) }
        viewModel.getWidgetsLiveData().observe(viewLifecycleOwner) { showWidgets(it) }
        viewModel.dialogEvents.observe(viewLifecycleOwner) { event -> onPageEvent(event.first, event.second) }
        viewModel.getCancelResult().observe(viewLifecycleOwner) { result ->
            if (result.status == ApiResult.Status.SUCCESS) delegation.onCancelComplete()
        }
        viewModel.getInvoiceNumber().observe(viewLifecycleOwner) { invoice ->
            startActivity(Intent(requireContext(), BookingModificationActivity::class.java).putExtra("invoice_number", invoice))
        }
        viewModel.loadData()
        // The notification permission screen's grant drops the page's notification nudge.
        BookingStore.onNotificationPermissionGranted(this) { viewModel.onNotificationPermissionGranted() }
    }

    /** The widgets are made on the activity, which they hand on as the screen (the deal banner's nudge starts a screen for a result from it). */
    private fun showWidgets(widgets: List<OyoWidgetConfig?>?) {
        val list = widgetContainer ?: return
        list.removeAllViews()
        widgets?.filterNotNull()?.forEach { config ->
            widgetFactory?.createView(requireActivity(), config, delegation, bcpNavigator)?.let { list.addView(it) }
        }
    }

    /** The view model's page events, by the codes of BCPMapper. */
    private fun onPageEvent(code: Int, data: Any?) {
        val navigator = bcpNavigator ?: return
        when (code) {
            BCPMapper.BCP_NAVIGATION_MEAL -> navigator.openMealPage(data as? String)
            BCPMapper.BCP_NAVIGATION_HOMEPAGE -> navigator.closeScreen()
            BCPMapper.BCP_NAVIGATION_CANCEL -> (data as? BookingCancelData)?.let { delegation.onCancelBookingClick(it) }
            BCPMapper.BCP_NAVIGATION_DIRECTION -> (data as? BookingInfoDirectionsData)?.let {
                MapDirectionsDialog.newInstance(it).show(requireActivity().supportFragmentManager, "Map Direction Dialog")
            }
        }
    }

    override fun closeBookingScreen() {
        viewModel.handleBackPress(false)
    }

    override fun onCancelComplete() {
        viewModel.handleNewBooking(true)
    }

    override fun onPaymentResult() {
        viewModel.onPaymentResult()
    }

    override fun retryLoad() {
        viewModel.onLocationPermissionGranted()
    }

    override fun showBookingStatus(bookingStatusData: BookingStatusData?) {
    }

    /** The page takes no payment of its own (its presenter has no payment presenter): nothing to show or enable. */
    private val paymentView = object : PaymentViewV2 {
        override fun getPaymentVerificationStatusListener(): PaymentVerificationStatusListener? = null
        override fun showNetBankingOptions(netBankingData: NetBankingData?, netBankingActionListener: NetBankingActionListener?) {}
        override fun onPaymentConfigSelected(selectedooOptionItemConfig: PaymentOptionItemConfig?) {}
        override fun setPaymentEnabled(enable: Boolean, bundle: Bundle?) {}
        override fun getWidgetEventsData(): HashMap<String, List<EventsData>>? = null
    }

    companion object {
        private const val KEY_CONFIG = "booking_data_config"

        fun newInstance(config: BookingDataConfig): DesignBookingConfirmationFragment =
            DesignBookingConfirmationFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            }
    }
}
