/*
 * Shows a full-screen bottom sheet of hotel rate plans loaded from a request URL and body passed
 * in through arguments. Room categories are laid out in a horizontal, page-snapping list, and a
 * header anchor tab bar stays in step with that list. Before anything else, onViewCreated checks
 * for the URL; when it is present it starts the load in the view model, builds the list and then
 * subscribes to the view model's LiveData. When config arrives, the tabs and the adapter are
 * filled from the same category list, and an error or dismiss event closes the sheet. Detail and
 * deeplink clicks open content through the payment host presenter and are tracked by category id.
 */
package com.lormevan.consumer.hotel_v2.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import unnamed.CtaListener
import unnamed.HotelFragmentListener
import unnamed.HotelRatePlanBinding
import unnamed.PaymentHostPresenter
import unnamed.RatePlanAdapter
import unnamed.RatePlanApi
import unnamed.RatePlanNavigator
import unnamed.HotelRatePlanRepository as RatePlanRepository
import unnamed.RatePlanView
import unnamed.HotelRatePlanViewModel as RatePlanViewModel
import unnamed.ViewModelInitializer
import unnamed.setVisibleOrGone

class HotelRatePlanFragmentNew :
    BaseBottomSheetDialogFragmentCompat(),
    RatePlanView,
    HotelFragmentListener {

    private val screenName = "Rate Plans Page"

    private var listener: CtaListener? = null

    private var binding: HotelRatePlanBinding? = null

    private lateinit var adapter: RatePlanAdapter

    /**
     * Scoped to this fragment; the factory wires the view model to a repository over the API, and
     * it is created on first access in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            ViewModelInitializer {
                RatePlanViewModel(RatePlanRepository(RatePlanApi()))
            }
        ).get(RatePlanViewModel::class.java)
    }

    private val helper: PaymentHostPresenter by lazy {
        // Casts the host activity, so it throws if the host is not a BaseActivity or the fragment
        // is detached when it is first used.
        PaymentHostPresenter(activity as BaseActivity)
    }

    override fun onRetryClicked() = Unit

    override fun onCategoryRequest(categoryId: Int, item: RequestUrlBody?) = Unit

    override fun onViewDetailsClicked(categoryId: Int, url: String) {
        helper.openHotelMedia(url, null, null, null, null, false)
        viewModel.trackDetailsClick(categoryId)
    }

    override fun onDeeplinkClicked(categoryId: Int, url: String, context: Context) {
        // Source data comes from the listener given to newInstance and is null when none was
        // passed.
        RatePlanNavigator.openDeeplink(url, listener?.getSourceData(), helper)
        viewModel.trackDeeplinkClick(categoryId)
    }

    override fun onCategorySelected(categoryId: Int) {
        viewModel.trackCategorySelected(categoryId)
    }

    override fun onRequestUrl(body: RequestUrlBody?, context: Context) {}

    override fun onHeaderAnchorClicked(headerAnchorable: HeaderAnchorable) {}

    override fun onItemRequest(position: Int, categoryId: Int, item: RequestUrlBody?) = Unit

    override fun getScreenName(): String = screenName

    override fun isFullScreen(): Boolean = true

    /**
     * Does nothing when binding is null; it assigns the lateinit adapter, so it must run before
     * observeViewModel, whose config observer calls adapter.updateItems.
     */
    private fun setupRecyclerView() = binding?.run {
        adapter = RatePlanAdapter(this@HotelRatePlanFragmentNew)
        roomCategoryRv.adapter = adapter
        with(roomCategoryRv) {
            // PagerSnapHelper throws IllegalStateException if a fling listener is already set, so
            // any existing one is cleared before attaching.
            onFlingListener = null
            // attach a snap helper to the horizontal list
            PagerSnapHelper().attachToRecyclerView(roomCategoryRv)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Returns RecyclerView.NO_POSITION (-1) while nothing is laid out, and that
                    // value is passed to the tab bar unchanged.
                    val firstVisibleItemIndex: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    binding?.headerAnchorView?.selectTabAtPosition(firstVisibleItemIndex)
                }
            })
        }
        headerAnchorView.setupView(
            roomCategoryRv,
            this@HotelRatePlanFragmentNew,
            1
        )
    }

    private fun observeViewModel() {
        viewModel.getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            binding?.progressBar?.run { setVisibleOrGone(isLoading) }
        }
        // Any emission closes the sheet, and the message is shown first only when it is not blank.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
            if (message.isNotBlank()) {
                helper.showMessage(message)
            }
            dismissAllowingStateLoss()
        }
        viewModel.getDismissEvent().observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        // Each category's id is overwritten with its categoryId, or 0 when that is null, so a
        // category with no categoryId gets the tab id "0" and its name defaults to an empty header
        // text.
        viewModel.getRatePlanConfig().observe(viewLifecycleOwner) { item ->
            val tabInfoList = arrayListOf<HeaderAnchorable>()
            item.data?.mrcList?.forEach {
                it.id = it.categoryId ?: 0
                tabInfoList.add(
                    object : HeaderAnchorable {
                        override fun getHeaderText() = it.name.orEmpty()
                        override fun getStringId() = it.id.toString()
                    }
                )
            }
            binding?.headerAnchorView?.setAnchorables(item.data?.mrcList)
            binding?.headerAnchorView?.updateTabsAndAnchors(
                tabInfoList,
                (item.data?.mrcList as? List<Anchorable>).orEmpty(),
                0
            )
            setToolbarTitle(item.title)
            adapter.updateItems(item.data?.mrcList)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the context's inflater and keeps the binding for the callbacks and
        // observers that follow.
        binding = HotelRatePlanBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key newInstance writes; without it the sheet dismisses itself and nothing
        // is loaded or observed.
        val requestUrl = arguments?.getString("request_url")
        if (requestUrl != null) {
            val body = arguments?.getString("request_body")
            viewModel.loadRatePlans(requestUrl, body, listener)
            setupRecyclerView()
            observeViewModel()
        } else {
            dismiss()
        }
    }

    companion object {
        /**
         * The URL and body go into arguments, while the listener is assigned straight to the field
         * and is not part of the arguments.
         */
        fun newInstance(
            requestUrl: String,
            requestBody: String,
            listener: CtaListener?
        ): HotelRatePlanFragmentNew {
            return HotelRatePlanFragmentNew().apply {
                arguments = Bundle().apply {
                    putString("request_url", requestUrl)
                    putString("request_body", requestBody)
                }
                this.listener = listener
            }
        }
    }
}
