/*
 * Forwards each load-more trigger to the review screen. It records the page, flags loading on the
 * activity's listener, then asks the presenter for the next batch.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LoadMoreScrollListener

class PaginationScrollListener(
        layoutManager: LinearLayoutManager,
        private val activity: RatingReviewDetailActivity
) : LoadMoreScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
        // A non-zero page makes renderReviews append the response instead of replacing the list.
        activity.pageNumber = page
        activity.scrollListener?.setLoading(true)
        activity.presenter.onLoadMore()
    }
}
