package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import unnamed.ImageLoader

/**
 * One review's image, opened from a review's photo: the review at "review_data_positio" of
 * "review_data_list" (or "review_data" alone), its writer and text, and its image at
 * "image_position_in_review". A review or image position that is out of range closes the screen.
 * With the report sheet's data ("review_image_report_data"), an image not yet reported has the
 * report CTA, which opens ImageReportBottomSheetFragment for it.
 */
class ReviewDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reviews = intent.getParcelableArrayListExtra<ReviewData>("review_data_list")
        val reviewPosition = intent.getIntExtra("review_data_positio", 0)
        val review = reviews?.getOrNull(reviewPosition)
            ?: intent.getParcelableExtra("review_data")
        val imagePosition = intent.getIntExtra("image_position_in_review", 0)
        val image = review?.images?.getOrNull(imagePosition)
        if (review == null || image == null) {
            finish()
            return
        }
        val imageView = ImageView(this).apply { adjustViewBounds = true }
        val reportData = intent.getParcelableExtra<ReportData>("review_image_report_data")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(imageView)
            addView(TextView(context).apply { text = review.userName })
            addView(TextView(context).apply { text = review.reviewText })
            val sheet = reportData?.reportSheetData
            if (sheet != null && image.reportStatus != true) {
                addView(TextView(context).apply {
                    text = reportData.reportCta?.title
                    setOnClickListener {
                        ImageReportBottomSheetFragment().apply {
                            arguments = bundleOf(
                                "report sheet data" to sheet, "review_data" to review,
                                "image_position_in_review" to imagePosition, "review_data_positio" to reviewPosition
                            )
                        }.show(supportFragmentManager, ImageReportBottomSheetFragment::class.java.canonicalName)
                    }
                })
            }
        })
        ImageLoader.with(this).setUrl(image.url).into(imageView).load()
    }

    override fun getScreenName(): String = "Review Detail"
}
