/*
 * Shows review images in a three-column grid and opens the review detail list when an image is
 * tapped. render maps each config into grid items for the adapter and into review records that it
 * appends to the reviews field. The click listener resolves the tapped indexes against that
 * accumulated list, so grid items and reviews must be added in matching order. The host passes the
 * hotel id, the pagination total and the page name through setters, and the hotel id and total are
 * read only when an image is tapped.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import unnamed.AppUtils
import unnamed.GridAllReviewImagesBinding
import unnamed.GridCalculator
import unnamed.GridSpacingDecoration
import unnamed.PaymentHostPresenter
import unnamed.ImageMapper
import unnamed.OffersWidgetRenderer
import unnamed.PaginationListener
import unnamed.ReviewImageSelection
import unnamed.ReviewImagesAdapter
import unnamed.ReviewMapper
import unnamed.atLeast

@Suppress("unused")
class GridAllReviewImagesWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    OffersWidgetRenderer<GridAllReviewImagesConfig> {

    private val binding = GridAllReviewImagesBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageMapper = ImageMapper()
    private val reviewMapper = ReviewMapper()
    private val gridCalculator = GridCalculator()
    private val navigator by lazy { PaymentHostPresenter(context as BaseActivity) }
    private var reviews: ArrayList<ReviewData> = ArrayList()
    /**
     * Stays -1 until setHotelId is called, and is passed as is to the detail navigation.
     */
    private var hotelId: Int? = -1

    /**
     * Zero until setPaginationData runs; sent as totalCount when an image is tapped.
     */
    private var totalItemCount = 0
    /**
     * This must be declared above adapter, because the adapter's initializer takes it and member
     * initializers run in order.
     */
    private val imageClickListener = object : ReviewImagesAdapter.ImageClickListener {
        override fun onImageClick(position: Int, reviewImageIndex: Int?, imageIndex: Int?) {
            // Turns the tapped image and review-image indexes into a review position and an image
            // position within that review, over every review appended so far.
            val (reviewImgIndex, beforeImgsIndex) = gridCalculator.calculate(
                ReviewImageSelection(reviews, imageIndex, reviewImageIndex)
            )

            // reportData comes from the latest render and is null if nothing has rendered yet.
            navigator.openReviewDetailList(
                reviewData = reviews, reviewPosition = reviewImgIndex,
                imagePosition = beforeImgsIndex, reportData = reportData,
                source = "grid_review_images", totalCount = totalItemCount, hotelId = hotelId
            )
        }
    }

    /**
     * Created once here, so every later adapter call reaches this same instance.
     */
    private var adapter: ReviewImagesAdapter? = ReviewImagesAdapter(context, imageClickListener)
    private var screenWidth = AppUtils.getScreenWidth(context)
    private var reportData: ReportData? = null

    init {
        with(binding.reviewGrid){
            // The span count of 3 must match the divisor in the item width and the count given to
            // the spacing decoration.
            layoutManager = GridLayoutManager(context,3, GridLayoutManager.VERTICAL, false)
            // The qualifier is needed because inside with() a bare adapter means the
            // RecyclerView's own property.
            adapter = this@GridAllReviewImagesWidgetView.adapter
            // Width per column is (screen width − 16dp) / 3. For example, on a 1080 px screen at
            // 3x density, 16dp is 48 px, giving (1080 − 48) / 3 = 344 px.
            this@GridAllReviewImagesWidgetView.adapter?.setItemWidth((screenWidth - AppUtils.dpToPx(16f)) / 3)
            addItemDecoration(GridSpacingDecoration(3, AppUtils.dpToPx(8f) ))
        }

    }

    override fun render(config: GridAllReviewImagesConfig?) {
        config?.let {
            val data = it.data
            // Rebuilt on each render, so the report fields of the latest page win.
            reportData = ReportData(
                data?.reportSheetData,
                data?.reportCta,
                data?.reportedCta
            )

            val list = imageMapper.map(it)
            // The grid gets the size of this page's list, not the running total.
            binding.reviewGrid.setItemCount(list.size.atLeast(-1))

            adapter?.setConfigId(it.id)
            adapter?.setItems(list, true)
            // Reviews are appended on every render and never cleared, so the list grows across
            // pages as the adapter items do.
            reviews.addAll(reviewMapper.map(it))
        }
    }

    fun setHotelId(id: Int?) {
        // Stored for navigation and also pushed to the adapter; it must be set before a tap for
        // the id to reach the detail list.
        hotelId = id
        adapter?.setHotelId(id)
    }
    fun setPaginationData(totalItemCount: Int, paginationListener: PaginationListener) {
        this.totalItemCount = totalItemCount
        // The total is also kept for navigation, and the grid turns pagination on or off based on
        // it.
        binding.reviewGrid.setPaginationEnabledByItemCount(totalItemCount, paginationListener, 0)
    }

    fun setPageName(pageName: String?) {
        // Only the adapter receives the page name; navigation does not use it.
        adapter?.setPageName(pageName)
    }

    // The payload is ignored; the whole config is rendered again.
    override fun render(config: GridAllReviewImagesConfig?, payload: Any?) {
        render(config)
    }
}
