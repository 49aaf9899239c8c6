/*
 * Shows a paginated list of hotel ratings and reviews with sort options and filter tabs, and
 * leaves data loading to the presenter. onCreate inflates the binding before starting the
 * presenter. Every response goes through onReviewsLoaded into renderReviews, where pageNumber
 * decides the path. Page 0 sets the title, stores the sort options, replaces the list and builds
 * the tabs once. Later pages only append. Sorting and resetReviews set pageNumber back to 0, and
 * PaginationScrollListener raises it as the user scrolls.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewNavigationHeaders
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import com.lormevan.consumer.hotel_v2.presenter.RatingReviewDetailPresenter
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.BackgroundExecutor
import unnamed.BooleanUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.LoadMoreScrollListener
import unnamed.PaymentHostPresenter
import unnamed.RatingReviewDetailActivityBinding
import unnamed.RatingReviewInteractor
import unnamed.RatingReviewDetailView
import unnamed.RatingReviewPresenterContract
import unnamed.ReviewListAdapter
import unnamed.SortOptionListener
import unnamed.ViewUtils

class RatingReviewDetailActivity : Hilt_RatingReviewDetailActivity(), RatingReviewDetailView, SortOptionListener {

    /**
     * This is lateinit, so any method touching binding before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: RatingReviewDetailActivityBinding
    private var adapter: ReviewListAdapter? = null
    /**
     * Internal so PaginationScrollListener can flag loading through it. It stays null until
     * setupRecyclerView runs.
     */
    internal var scrollListener: LoadMoreScrollListener? = null
    private var sortOptions: List<SortOption>? = null
    internal var pageNumber: Int = 0
    /**
     * Kept so postSortSelection can mark this option as selected again after a first-page response
     * stores new options.
     */
    private var selectedSortType: String? = null
    /**
     * This instance is separate from the PaymentHostPresenter created for the presenter below.
     */
    private val helper by lazy { PaymentHostPresenter(this) }

    /**
     * Lazy, so the activity's intent is read on first use in onCreate rather than at construction.
     */
    internal val presenter: RatingReviewPresenterContract by lazy {
        RatingReviewDetailPresenter(this, RatingReviewInteractor(), PaymentHostPresenter(this), intent)
    }

    private val reviewListener = object : ReviewListAdapter.Listener {
        override fun onReportClicked(review: ReviewData, position: Int, reportData: ReportData?) {
            presenter.onReviewImageClicked(review, position, reportData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<RatingReviewDetailActivityBinding>(this, R.layout.rating_review_detail_activity)
        presenter.start()
    }

    /**
     * Null or empty options leave the earlier stored options and the sort icon untouched.
     */
    fun setTitleAndSortOptions(title: String?, sortOptions: List<SortOption>?) {
        binding.toolbar.setTitle(title ?: "")
        if (!sortOptions.isNullOrEmpty()) {
            binding.toolbar.showSortIcon()
            this.sortOptions = sortOptions
        }
    }

    /**
     * Clearing the adapter and zeroing the page makes the next response render as a fresh first
     * page. If type is null, the list is still cleared but no request is made and selectedSortType
     * keeps its old value.
     */
    override fun onSortOptionSelected(sortOption: SortOption) {
        hideLoading(null)
        adapter?.setRatingsAndReviews(null, null, null)
        pageNumber = 0
        val type = sortOption.type
        if (type != null) {
            binding.toolbar.showSortApplied()
            presenter.onSortOptionSelected(type)
            selectedSortType = type
        }
    }

    override fun onReviewsLoaded(data: RatingReviewDetailData?) {
        postSortSelection()
        val isLastPage = BooleanUtils.isTrue(data?.isLast)
        // Load-more stays enabled until a response reports its last page.
        scrollListener?.setHasMorePages(!isLastPage)
        renderReviews(data)
        finishLoading()
    }

    override fun getScreenName(): String {
        return "Rating Review Detail Screen"
    }

    override fun finishLoading() {
        binding.loaderView.stopAnimation()
    }

    override fun onActionClicked() {}

    /**
     * Same reset as sorting, so the following response replaces the list instead of appending to
     * it.
     */
    override fun resetReviews() {
        this.pageNumber = 0
        adapter?.clearReviews()
        hideLoading(null)
    }

    override fun showReportSheet(review: ReviewData, position: Int, reportData: ReportData?) {
        helper.openReviewImage(review, position, reportData, null)
    }

    override fun initViews() {
        hideLoading(null)
        setupRecyclerView()
    }

    /**
     * The sort sheet opens only when options were stored, but the presenter is told about the
     * click either way.
     */
    override fun onSortClicked() {
        if (!sortOptions.isNullOrEmpty()) {
            helper.showReviewSortOptions(sortOptions!!, this)
        }
        presenter.onSortClicked()
    }

    fun setupTabs(navigationHeaders: List<ReviewNavigationHeaders>?) {

        // Tabs are built only once, so later first-page responses after a sort or filter add no
        // duplicate tabs or listeners.
        if (binding.tabLayout.tabCount > 0) {
            return
        }

        if (!BooleanUtils.isTrue(navigationHeaders?.isEmpty())) {
            binding.tabLayout.visibility = View.VISIBLE
            navigationHeaders?.forEach { thisEntry ->
                val tab = binding.tabLayout.newTab().apply {
                    // The tag carries the header type, which tabSelectedListener reads back as the
                    // filter key.
                    setText(thisEntry.tabTitle).setTag(thisEntry.type)
                    setCustomView(R.layout.item_tablayout_rewards)
                }
                // Non-null here because setCustomView just inflated item_tablayout_rewards for
                // this tab.
                val view = tab.customView!!

                view.findViewById<OyoTextView>(android.R.id.text1)?.apply {
                    typeface = ViewUtils.DEFAULT_TYPEFACE
                    setTextColor(ContextColorUtils.getColorStateList(this@RatingReviewDetailActivity, R.color.bg_selector_white_with_gray))
                }
                binding.tabLayout.addTab(tab)
            }
            // Registering after the tabs are added keeps TabLayout's automatic selection of the
            // first tab from sending a filter request while the tabs are built.
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabType = tab.tag
            // A tag that is missing or not a String is passed as a null filter.
            presenter.onFilterSelected(if (tabType is String) tabType else null)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(unused: TabLayout.Tab) {}
    }

    fun renderReviews(data: RatingReviewDetailData?) {
        if (data == null) return
        // Page 0 covers the first load and every reset. Any other page number appends to the list.
        if (pageNumber == 0) {
            setTitleAndSortOptions(data.title, data.sortOptions)
            data.reviews?.let {
                // The report sheet data and both CTAs are bundled into a single ReportData that
                // the adapter keeps alongside the first page.
                adapter?.setRatingsAndReviews(it as MutableList<ReviewData>, data.ratingsData,
                        ReportData(data.reportSheetData, data.reportCta, data.reportedCta))
            }
            setupTabs(data.navigationHeaders?.filterNotNull())
        } else {
            data.reviews?.let { adapter?.appendReviews(it as MutableList<ReviewData>) }
        }
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        // The listener shares the RecyclerView's layout manager, so it reads the same visible
        // positions when deciding to load more.
        scrollListener = PaginationScrollListener(layoutManager, this)
        adapter = ReviewListAdapter().apply { setListener(reviewListener) }
        binding.reviewsRecyclerView.layoutManager = layoutManager
        binding.reviewsRecyclerView.adapter = adapter
        scrollListener?.let { binding.reviewsRecyclerView.addOnScrollListener(it) }
        enableLoadMore()
    }

    fun enableLoadMore() {
        scrollListener?.setHasMorePages(true)
    }

    /**
     * errMsg is ignored, and this only stops the loader, the same as finishLoading.
     */
    fun hideLoading(errMsg: String?) {
        binding.loaderView.stopAnimation()
    }

    // Marks the last applied sort type as selected again in the sort options
    fun postSortSelection() {
        if (selectedSortType == null) return

        // runOnUiThread runs immediately when already on the main thread and otherwise posts to
        // it.
        runOnUiThread { this.selectSortOption() }
    }

    private fun selectSortOption() {
        // Only the first option whose type matches is marked. Other options keep their current
        // selected flags.
        sortOptions?.forEach { option ->
            if (TextUtils.equals(option.type, selectedSortType)) {
                option.selected = true
                return
            }
        }
    }
}
