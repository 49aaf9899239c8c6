/*
 * Shows one tab of the bookings list and also serves as the payment view for a presenter supplied
 * by the host activity. newInstance stores the tab index, screen name and status as arguments.
 * onCreateView inflates the layout and registers a local broadcast receiver. onViewCreated reads
 * the arguments, builds the adapter, subscribes to the view model's per-tab live data and then
 * asks it to load bookings. The view model is scoped to the activity and shared by all tabs, so
 * callbacks compare tab indexes before touching this list. Payment results are held until
 * hideProgress, and swiping a row opens a confirm dialog before deletion.
 */
package com.lormevan.consumer.booking.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.booking.BookingsListViewModel
import com.lormevan.consumer.booking.model.PaginationData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.payament.viewmodel.PaymentWalletViewModel
import unnamed.AppConfigManager
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.BaseViewModelFactory
import unnamed.BookingWidgetListener
import unnamed.BookingsListAdapter
import unnamed.BuildFlags
import unnamed.CancelDialogListener
import unnamed.CheckoutFeedbackTracker
import unnamed.FragmentBookingListBinding
import unnamed.NetBankingActionListener
import unnamed.PaginationListener
import unnamed.PaymentPresenterProvider
import unnamed.PaymentViewHelper
import unnamed.RemoveBookingDialog
import unnamed.Resource
import unnamed.ResourceUtils
import unnamed.SpacingItemDecoration
import unnamed.SwipeToDeleteCallback
import unnamed.ViewUtils
import unnamed.isTrue
import unnamed.orZero

/**
 * Receives swipe gestures from SwipeToDeleteCallback through OnSwipeListener, and loader,
 * payment-mode and result callbacks from the payment presenter through PaymentViewV2.
 */
class BookingsListFragment : BaseFragment(), SwipeToDeleteCallback.OnSwipeListener, PaymentViewV2 {

    /**
     * Stays null until initViews runs, so every use goes through a safe call.
     */
    private var bookingsAdapter: BookingsListAdapter? = null
    /**
     * Read from the "tab_position" argument and 0 when absent; it keys the per-tab live data and
     * filters out events meant for other tabs.
     */
    private var tabPosition: Int = 0
    private var sourceScreenName: String? = null
    private var bookingStatus: String? = null
    private lateinit var binding: FragmentBookingListBinding
    /**
     * Read once when the fragment is built; it picks shimmer or progress bar, whether spacing
     * decoration is added, and bottom sheet or alert for removal.
     */
    private val isNewUiEnabled = AppConfigManager.getInstance().isBookingListV2Enabled()
    /**
     * For screen name "bookings" and status "past" this is "bookings_past"; it stays null when the
     * fragment has no arguments.
     */
    private var screenNameWithStatus: String? = null
    /**
     * Created only when the header allows deletion and the remote switch is on.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    // Payment result waiting to be handed to the view model once the payment view is done
    private var pendingPaymentResult: Pair<Int, Booking?>? = null

    /**
     * Built on first use, which is the first feedback broadcast handled.
     */
    private val feedbackTrackerLazy = lazy { CheckoutFeedbackTracker("") }
    /**
     * Scoped to the activity so every tab shares one instance; it must first be read while
     * attached, since activity!! throws otherwise.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(activity!!, BaseViewModelFactory { BookingsListViewModel() })
            .get(BookingsListViewModel::class.java)
    }
    /**
     * Present only if the host activity implements PaymentPresenterProvider; the first read
     * attaches this fragment as the presenter's view, and when null every payment call below does
     * nothing.
     */
    private val paymentPresenterLazy = lazy {
        (activity as? PaymentPresenterProvider)?.getPaymentPresenter()?.apply { attachView(this@BookingsListFragment) }
    }
    private val paymentViewHelperLazy = lazy { PaymentViewHelper(mActivity) }

    /**
     * Each getter reads its lazy value, so the first access creates the object.
     */
    private val feedbackTracker get() = feedbackTrackerLazy.value
    private val paymentViewHelper get() = paymentViewHelperLazy.value
    private val paymentPresenter: IAttachablePaymentPresenter? get() = paymentPresenterLazy.value
    private val viewModel get() = viewModelLazy.value

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it lives as long as the
     * view.
     */
    val rateYourStayBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts are dropped while the fragment is not active.
            if (isNotActive()) return
            if (intent != null && intent.action != null) {
                when (intent.action) {
                    "checkout_feedback_submitted_status" -> {
                        // A broadcast without a booking id is ignored.
                        val bookingId = intent.getStringExtra("booking_id")
                        bookingId?.let {
                            feedbackTracker.onFeedbackSubmitted(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handed to the adapter; payment calls go to the presenter and other actions go to the shared
     * view model.
     */
    private val bookingWidgetListener = object : BookingWidgetListener {
        override fun onRateStayClicked(bookingId: String) {
            viewModel.onRateStayClicked(bookingId)
        }

        override fun getSelectedPaymentConfig(): PaymentOptionItemConfig? {
            return paymentPresenter?.getSelectedPaymentConfig()
        }

        override fun onPaymentModeSelected(data: PaymentModeData) {
            paymentPresenter?.onPaymentModeSelected(data)
        }

        override fun getSelectedPaymentMode(): String? {
            return paymentPresenter?.getSelectedPaymentMode()
        }

        // The stored result is cleared before starting so a result from an earlier payment is not
        // delivered on the next hideProgress. A null txnId becomes 0.0 through orZero.
        override fun onPayNowClicked(data: Booking?, txnId: Int?, failureMessage: String?) {
            data?.let { pData ->
                pendingPaymentResult = null
                paymentPresenter?.setBooking(pData)
                paymentPresenter?.initiatePayment(txnId?.toDouble().orZero(), failureMessage, pData.currencySymbol)
            }
        }

        // The CTA is set before the presenter starts, and the view model then gets the mode
        // selected at that moment.
        override fun onRetryPayment(cta: CTA?) {
            cta?.let { paymentPresenter?.setCta(it) }
            paymentPresenter?.start()
            viewModel.startPayment(paymentPresenter?.getSelectedPaymentMode())
        }

        override fun onPaymentDismissed() {
            viewModel.onPaymentDismissed()
        }

        // Ratings need no handling here.
        override fun onRatingSubmitted(review: Int?, bookingId: String?) {
        }
    }

    /**
     * Stores code -1 when isFromPayment is true and 0 otherwise, each with the "booking_object"
     * parcelable, which may be null; hideProgress hands it on later.
     */
    override fun setPaymentEnabled(isFromPayment: Boolean, data: Bundle) {
        if (isFromPayment) {
            pendingPaymentResult = Pair(-1, data.getParcelable("booking_object"))
        }
        else {
            pendingPaymentResult = Pair(0, data.getParcelable("booking_object"))
        }
    }

    /**
     * The loader is not shown while the fragment is hidden.
     */
    override fun showProgress() {
        if (!isVisible) return
        paymentViewHelper.showLoader()
    }

    /**
     * Hiding the loader also sends any stored result, with this tab's index, to onPaymentResult
     * once; clearing it afterwards stops a second hideProgress from sending it again.
     */
    override fun hideProgress() {
        paymentViewHelper.hideLoader()
        pendingPaymentResult?.let {
            viewModel.onPaymentResult(tabPosition, it)
            pendingPaymentResult = null
        }
    }

    /**
     * Selection is passed on keyed by this tab's index.
     */
    override fun openPaymentOption(config: PaymentOptionItemConfig?) {
        viewModel.updateSelectedPayment(tabPosition, config)
    }

    override fun updatePaymentState(vm: PaymentWalletViewModel) {
        paymentViewHelper.setPaymentViewModel(vm)
    }

    /**
     * Always reports retry as off.
     */
    override fun isPaymentRetryEnabled(): Boolean {
        return false
    }

    /**
     * Needs binding inflated and tabPosition set, so it runs from onViewCreated; it ends by
     * subscribing to the live data.
     */
    private fun initViews() {
        if (!isNewUiEnabled) {
            binding.bookingsRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    6,
                    ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_10),
                    0
                )
            )
        }

        val layoutManager =
            LinearLayoutManager(activity)
        binding.bookingsRecyclerView.layoutManager = layoutManager
        // The host activity is cast to BaseActivity, which throws if it is of another type.
        bookingsAdapter = BookingsListAdapter(
            activity as BaseActivity,
            screenName
        )
        binding.bookingsRecyclerView.adapter = bookingsAdapter
        bookingsAdapter?.setBookingActionListener(bookingWidgetListener)

        binding.retryView.setOnClickListener {
            viewModel.retry(tabPosition)
        }

        binding.errorCtaTv.setOnClickListener {
            viewModel.retry(tabPosition)
        }

        binding.errorMsgIv.setIcon(
            OyoIcon(com.my6.android.R.drawable.error_img, false)
        )
        // Hidden until setWidgets receives a non-empty list.
        binding.bookingsRecyclerView.setVisibility(View.GONE)

        observeLiveData()
    }

    /**
     * initTabData runs first so the per-tab getters have data to return; a getter returning null
     * means that observer is never added.
     */
    private fun observeLiveData() {
        viewModel.initTabData(tabPosition)

        // Widget lists for this tab reach the adapter through setWidgets.
        viewModel.getWidgetsLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer {
            setWidgets(tabPosition, it)
        })

        // Scrolls this tab's list to the requested position after a delay
        viewModel.getScrollPositionLiveData().observe(viewLifecycleOwner, Observer {
            // This live data is shared by all tabs, so the pair's first value names the tab and
            // the second is the adapter position, scrolled to after 5000 ms.
            if (it.first != tabPosition) return@Observer
            binding.bookingsRecyclerView.postDelayed({
                binding.bookingsRecyclerView.smoothScrollToPosition(it.second)
            }, 5000L)
        })

        // A blank message shows no toast; refreshItem then redraws the row, which puts a swiped
        // row back in place.
        viewModel.getDeletedWidgetLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer {
            it?.let { result ->
                AppLogger.debug(
                    "BookingListLoggingTag",
                    "widgets deleted in tab $tabPosition message -${result.message}"
                )
                if (!result.message.isBlank())
                    AppUtils.showToast(result.message, true, activity)
                refreshItem(result.tabPosition, result.position)
            }
        })

        viewModel.getHeaderLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer {
            AppLogger.debug(
                "BookingListLoggingTag",
                "header data update tab $tabPosition "
            )
            // Swipe to delete is only enabled when the header allows removing bookings
            if (AppConfigManager.getInstance().isSwipeToDeleteEnabled() && it?.isDeleteable.isTrue()) {
                AppLogger.debug(
                    "BookingListLoggingTag",
                    "swipe on list view  $tabPosition "
                )
                // Each qualifying header update makes and attaches a new helper.
                itemTouchHelper =
                    ItemTouchHelper(SwipeToDeleteCallback(0, ItemTouchHelper.LEFT, this))
                attachItemTouchHelper()
            }
        })

        viewModel.getErrorLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer { errorModel ->

            binding.errorMsgTv.setText(errorModel?.errorMessage ?: "")
            // Custom CTA text is applied only when non-empty; otherwise the text already on the
            // view stays.
            errorModel?.errorCtaText?.let { ctaText ->
                if (ctaText.isNotEmpty()) binding.errorCtaTv.text = ctaText
            }
            // The error view is shown only when showErrorView is true, and hidden for a null
            // model.
            ViewUtils.setVisible(binding.errorView, errorModel?.showErrorView.isTrue())
        })

        viewModel.getLoadingLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading!! && viewModel.getPageCount(tabPosition) == 0) {
                binding.shimmerView.post {
                    ViewUtils.setVisible(binding.shimmerView, isNewUiEnabled)
                }
                ViewUtils.setVisible(binding.progressBar, !isNewUiEnabled)
            }
            else {
                binding.shimmerView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        })

        viewModel.getPaginationLiveData(tabPosition)?.observe(viewLifecycleOwner, Observer {
            setPagination(tabPosition, it)
        })

        // Shared by all tabs; any status other than SUCCESS shows the generic error toast.
        viewModel.getActionResultLiveData().observe(viewLifecycleOwner, Observer {
            if (it.status != Resource.Status.SUCCESS) {
                AppUtils.showErrorToast(
                    ResourceUtils.getString(R.string.generic_error_message),
                    activity,
                    true,
                    true
                )
            }
        })
    }

    private fun setWidgets(
        tab: Int,
        widgetConfigList: List<OyoWidgetConfig>?
    ) {
        // A null or empty list is ignored, leaving the current list in view.
        if (widgetConfigList.isNullOrEmpty()) return
        AppLogger.debug(
            "BookingListLoggingTag",
            "widgets in view tab $tab fragment tab $tabPosition"
        )
        // Lists for another tab are logged but not shown.
        if (tabPosition == tab) {
            ViewUtils.setVisible(binding.bookingsRecyclerView, true)
            bookingsAdapter?.setWidgetList(widgetConfigList)
            AppLogger.debug(
                "BookingListLoggingTag",
                "${widgetConfigList.size} widgets passed to fragment list."
            )
        }
    }

    private fun registerFeedbackReceiver() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(mActivity)
        val intentFilter = IntentFilter()
        intentFilter.addAction("checkout_feedback_submitted_status")
        localBroadcastManager.registerReceiver(rateYourStayBroadcastReceiver, intentFilter)
    }

    private fun setPagination(
        tab: Int,
        paginationData: PaginationData?
    ) {
        // Pagination is skipped entirely when BuildFlags.IS_MY6 is set.
        if (BuildFlags.IS_MY6) {
            return
        }
        paginationData?.let {
            if (tabPosition == tab)
                // The list gets the total and current page; scrolling to the end calls loadPage
                // for this tab with the next page number.
                binding.bookingsRecyclerView.setPaginationEnabled(
                    it.totalPages,
                    (object : PaginationListener {
                        override fun onPaginationEnd() {
                        }

                        override fun onLoadMore(currentPage: Int) {
                            viewModel.loadPage(currentPage, tabPosition)
                        }
                    }),
                    it.currentPage
                )
        }
    }

    // Removes the swiped item from the list of the given tab
    private fun removeItem(tab: Int?, index: Int?) {
        // Null tab or index, another tab's index, or an index outside the adapter list leaves the
        // list untouched.
        tab?.let {
            if (tabPosition == tab) {
                index?.let {
                    if (AppUtils.isValidIndex(bookingsAdapter?.getDataList(), it)) {
                        (bookingsAdapter?.getDataList() as? MutableList<OyoWidgetConfig>)?.removeAt(it)
                        bookingsAdapter?.notifyItemRemoved(it)
                    }
                }
            }
        }
    }

    // Redraws the item of the given tab, e.g. to bring back a swiped row
    private fun refreshItem(tab: Int?, index: Int?) {
        tab?.let {
            if (tabPosition == tab) {
                index?.let {
                    if (AppUtils.isValidIndex(bookingsAdapter?.getDataList(), it)) {
                        // Only that row is rebound, so the rest of the list keeps its state.
                        bookingsAdapter?.notifyItemChanged(it)
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the tab stays 0 and both names and screenNameWithStatus stay null;
        // with arguments but missing keys the names become "" and the combined name becomes "_".
        if (arguments != null) {
            tabPosition = arguments?.getInt("tab_position").orZero()
            sourceScreenName = arguments?.getString("screen_name").orEmpty()
            bookingStatus =
                arguments?.getString("booking_status").orEmpty()
            screenNameWithStatus = "${sourceScreenName}_${bookingStatus}"
        }

        // Observers are subscribed before loadBookings so the first results are seen.
        initViews()
        viewModel.loadBookings(tabPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_list,
            container,
            false
        )

        // Registering here pairs with unregistering in onDestroyView, once per created view.
        registerFeedbackReceiver()

        return binding.root
    }

    /**
     * Calls BaseFragment's implementation by name.
     */
    override fun onResume() = super<BaseFragment>.onResume()

    override fun onStop() = super<BaseFragment>.onStop()

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(rateYourStayBroadcastReceiver)
    }

    override fun getScreenName(): String? {
        // Null until onViewCreated has read arguments.
        return screenNameWithStatus
    }

    override fun refreshPaymentOptions() {
        // Clears the payment state held by the helper.
        paymentViewHelper.resetPaymentState()
    }

    override fun shouldTrackScreen(): Boolean {
        return true
    }

    override fun finishPayment() {
        // Runs the retry path with no CTA: presenter start, then startPayment on the view model.
        bookingWidgetListener.onRetryPayment()
    }

    override fun showNetBankingOptions(
        netBankingData: NetBankingData,
        actionListener: NetBankingActionListener
    ) {
        paymentViewHelper.checkForRetryViaNetBanking(netBankingData, actionListener)
    }

    override fun getPaymentVerificationStatusListener(): PaymentVerificationStatusListener? {
        return paymentViewHelper.getPaymentLister()
    }

    /**
     * No widget events are supplied.
     */
    override fun getWidgetEventsData(): HashMap<String, List<EventsData>>? {
        return null
    }

    override fun onPaymentConfigSelected(itemConfig: PaymentOptionItemConfig) {

    }

    /**
     * A swipe deletes nothing on its own; the dialog decides, and cancel restores the row.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder?,
        direction: Int,
        position: Int
    ) {
        showRemoveBookingDialog(position)
    }

    private fun showRemoveBookingDialog(position: Int) {
        // Arguments are title, message, confirm text and cancel text, all from string resources.
        val cancelDialogModel = CancelDialogModel(
            ResourceUtils.getString(R.string.remove_booking_from_history),
            ResourceUtils.getString(R.string.never_see_booking_again),
            ResourceUtils.getString(R.string.confirm),
            ResourceUtils.getString(R.string.cancel)
        )
        if (isNewUiEnabled) {
            showRemoveBookingBottomSheet(
                cancelDialogModel,
                position
            )
        }
        else {
            showRemoveBookingAlert(
                cancelDialogModel,
                position
            )
        }
    }

    private fun showRemoveBookingBottomSheet(
        cancelDialogModel: CancelDialogModel,
        position: Int
    ) {
        paymentViewHelper.showCancelDialog(object : CancelDialogListener {
            override fun onPositiveClicked() {
                // The row leaves the list at once and the delete request follows 300 ms later on
                // the main thread.
                removeItem(tabPosition, position)
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.deleteBooking(tabPosition, position)
                }, 300L)
            }

            override fun onNegativeClicked() {
                // Cancel redraws the row so the swiped item returns.
                refreshItem(tabPosition, position)
            }
        }, cancelDialogModel)
    }

    private fun attachItemTouchHelper() {
        itemTouchHelper?.attachToRecyclerView(binding.bookingsRecyclerView)
    }

    private fun showRemoveBookingAlert(
        cancelDialogModel: CancelDialogModel,
        position: Int
    ) {
        val confirmCancellationDialog =
            RemoveBookingDialog(mContext)
        confirmCancellationDialog.setData(cancelDialogModel)
        confirmCancellationDialog.setListener(object : RemoveBookingDialog.Listener {
            override fun onCancelClicked() {
                // Cancel restores the row and closes the dialog.
                refreshItem(tabPosition, position)
                confirmCancellationDialog.dismiss()
            }

            override fun onConfirmClicked() {
                // Here no local removal happens; deleteBooking is called straight away with this
                // tab and position.
                viewModel.deleteBooking(tabPosition, position)
            }
        })
        confirmCancellationDialog.show()
    }

    companion object Helpers {

        /**
         * The argument keys match those read in onViewCreated, so a fragment made here gets its
         * tab, screen name and status.
         */
        fun newInstance(tabPosition: Int, screenName: String?, bookingStatus: String?): BookingsListFragment {
            val bookingsListFragment =
                BookingsListFragment()
            val bundle = Bundle()
            bundle.putInt("tab_position", tabPosition)
            bundle.putString("screen_name", screenName)
            bundle.putString("booking_status", bookingStatus)
            bookingsListFragment.setArguments(bundle)
            return bookingsListFragment
        }
    }
}
