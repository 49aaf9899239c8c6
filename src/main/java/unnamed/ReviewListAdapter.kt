package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView

/**
 * The reviews of the reviews screen, one RatingReviewRowView each; a tap on a review's image goes
 * to the listener with the review, the image's position and the report sheet's data.
 */
class ReviewListAdapter : RecyclerView.Adapter<ReviewListAdapter.ReviewHolder>() {

    interface Listener {
        fun onReportClicked(review: ReviewData, position: Int, reportData: ReportData?)
    }

    class ReviewHolder(val row: RatingReviewRowView) : RecyclerView.ViewHolder(row)

    private val reviews = mutableListOf<ReviewData>()
    private var reportData: ReportData? = null
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Replaces the list; null reviews empty it. The rating summary is not a row of this list. */
    fun setRatingsAndReviews(reviews: MutableList<ReviewData>?, ratingsData: RatingsData?, reportData: ReportData?) {
        this.reviews.clear()
        reviews?.let { this.reviews.addAll(it) }
        this.reportData = reportData
        notifyDataSetChanged()
    }

    fun appendReviews(reviews: MutableList<ReviewData>) {
        val start = this.reviews.size
        this.reviews.addAll(reviews)
        notifyItemRangeInserted(start, reviews.size)
    }

    fun clearReviews() {
        reviews.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder {
        val row = RatingReviewRowView(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ReviewHolder(row)
    }

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        holder.row.setData(reviews[position], reportData)
        holder.row.listener = object : ReviewRowListener {
            override fun onReviewImageClicked(reviewData: ReviewData, position: Int, reportData: ReportData?) {
                listener?.onReportClicked(reviewData, position, reportData)
            }
        }
    }
}
