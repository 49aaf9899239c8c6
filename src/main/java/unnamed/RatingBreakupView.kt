package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewDataConfig

/** The hotel's rating broken up by stars: one row a rating with its count and share of all ratings. */
class RatingBreakupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** The first version's rating has no breakup: its detailed text is shown. */
    fun setData(data: HotelRatingReviewDataConfig.RatingsData?) {
        removeAllViews()
        data?.detailedText?.let { addView(TextView(context).apply { text = it }) }
    }

    fun setData(data: HotelRatingReviewDataConfig.RatingsV2Data) {
        removeAllViews()
        data.ratingBreakup?.forEach { row ->
            addView(TextView(context).apply { text = "${row.title}  ${row.count}  (${row.percent}%)" })
        }
    }
}
