package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.lormevan.consumer.hotel_v2.model.HotelImageReviewReportConfig
import com.lormevan.consumer.ui.view.UrlImageView

/** A row of the images of the hotel's reviews, as the report config lists them. */
class HorizontalReviewImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /** The page the row is shown on. */
    var pageName: String? = null

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        addView(row)
    }

    fun setImageReviewsConfig(config: HotelImageReviewReportConfig) {
        row.removeAllViews()
        val size = AppUtils.dpToPx(72f)
        config.data?.imageReviewReportData?.reviews?.filterNotNull()?.forEach { review ->
            review.images?.forEach { image ->
                val view = UrlImageView(context)
                row.addView(view, LinearLayout.LayoutParams(size, size))
                ImageLoader.with(context).loadUrl(image.url).into(view).start()
            }
        }
    }
}
