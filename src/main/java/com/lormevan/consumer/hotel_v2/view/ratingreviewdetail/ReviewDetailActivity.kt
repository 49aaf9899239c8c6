package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import unnamed.ImageLoader

/**
 * One review's image, opened from a review's photo: the review at "review_data_positio" of
 * "review_data_list" (or "review_data" alone), its writer and text, and its image at
 * "image_position_in_review". A review or image position that is out of range closes the screen.
 */
class ReviewDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reviews = intent.getParcelableArrayListExtra<ReviewData>("review_data_list")
        val review = reviews?.getOrNull(intent.getIntExtra("review_data_positio", 0))
            ?: intent.getParcelableExtra("review_data")
        val image = review?.images?.getOrNull(intent.getIntExtra("image_position_in_review", 0))
        if (review == null || image == null) {
            finish()
            return
        }
        val imageView = ImageView(this).apply { adjustViewBounds = true }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(imageView)
            addView(TextView(context).apply { text = review.userName })
            addView(TextView(context).apply { text = review.reviewText })
        })
        ImageLoader.with(this).setUrl(image.url).into(imageView).load()
    }

    override fun getScreenName(): String = "Review Detail"
}
