package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import com.lormevan.consumer.hotel_v2.presenter.RatingReviewDetailPresenter
import unnamed.BooleanUtils
import unnamed.LoadMoreScrollListener
import unnamed.PaymentHostPresenter
import unnamed.RatingReviewDetailBinding
import unnamed.RatingReviewDetailView
import unnamed.RatingReviewInteractor
import unnamed.RatingReviewPresenterContract
import unnamed.ReviewListAdapter
import unnamed.SortOptionListener

/**
 * The review list of one hotel as a bottom sheet (new theme): the same presenter and paging as
 * RatingReviewDetailActivity, fed from the arguments instead of an intent.
 */
class RatingReviewDetailDialog : BaseBottomSheetDialogFragment(), RatingReviewDetailView, SortOptionListener {

    private lateinit var binding: RatingReviewDetailBinding
    private var adapter: ReviewListAdapter? = null
    private var scrollListener: LoadMoreScrollListener? = null
    private var sortOptions: List<SortOption>? = null
    private var pageNumber = 0

    private val navigator by lazy { PaymentHostPresenter(activity as BaseActivity) }

    private val presenter: RatingReviewPresenterContract by lazy {
        val intent = Intent()
        arguments?.let { intent.putExtras(it) }
        RatingReviewDetailPresenter(this, RatingReviewInteractor(), navigator, intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingReviewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.simpleIcon.setOnClickListener { dismissAllowingStateLoss() }
        presenter.start()
    }

    override fun getScreenName(): String = "Rating Review Detail Screen"

    override fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        scrollListener = object : LoadMoreScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
                pageNumber = page
                setLoading(true)
                presenter.onLoadMore()
            }
        }
        adapter = ReviewListAdapter().apply {
            setListener(object : ReviewListAdapter.Listener {
                override fun onReportClicked(review: ReviewData, position: Int, reportData: ReportData?) {
                    presenter.onReviewImageClicked(review, position, reportData)
                }
            })
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        scrollListener?.let { binding.recyclerView.addOnScrollListener(it) }
        scrollListener?.setHasMorePages(true)
        binding.progressView.startAnimation()
    }

    override fun finishLoading() {
        binding.progressView.stopAnimation()
    }

    override fun onReviewsLoaded(data: RatingReviewDetailData?) {
        scrollListener?.setHasMorePages(!BooleanUtils.isTrue(data?.isLast))
        if (data != null) {
            if (pageNumber == 0) {
                binding.titleText.text = data.title ?: ""
                sortOptions = data.sortOptions?.takeIf { it.isNotEmpty() } ?: sortOptions
                binding.headingView.setData(data.ratingsData)
                data.reviews?.let {
                    adapter?.setRatingsAndReviews(it as MutableList<ReviewData>, data.ratingsData,
                        ReportData(data.reportSheetData, data.reportCta, data.reportedCta))
                }
                setupTabs(data)
            } else {
                data.reviews?.let { adapter?.appendReviews(it as MutableList<ReviewData>) }
            }
        }
        finishLoading()
    }

    private fun setupTabs(data: RatingReviewDetailData) {
        val headers = data.navigationHeaders?.filterNotNull()
        if (binding.tabLayout.tabCount > 0 || headers.isNullOrEmpty()) {
            return
        }
        binding.tabLayout.visibility = View.VISIBLE
        headers.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.tabTitle).setTag(it.type)) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter.onFilterSelected(tab.tag as? String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun resetReviews() {
        pageNumber = 0
        adapter?.clearReviews()
        finishLoading()
    }

    override fun showReportSheet(review: ReviewData, position: Int, reportData: ReportData?) {
        navigator.openReviewImage(review, position, reportData, this)
    }

    override fun onSortClicked() {
        sortOptions?.let { navigator.showReviewSortOptions(it, this) }
        presenter.onSortClicked()
    }

    override fun onSortOptionSelected(sortOption: SortOption) {
        val type = sortOption.type ?: return
        pageNumber = 0
        adapter?.setRatingsAndReviews(null, null, null)
        presenter.onSortOptionSelected(type)
    }

    override fun onActionClicked() {}

    companion object {
        @JvmStatic
        fun newInstance(offset: String?, limit: String?, categoryGmb: String?, hotelId: Int): RatingReviewDetailDialog {
            return RatingReviewDetailDialog().apply {
                arguments = Bundle().apply {
                    putString("offset", offset)
                    putString("limit", limit)
                    putString("category_review_gmb", categoryGmb)
                    putInt("hotel_id", hotelId)
                }
            }
        }
    }
}
