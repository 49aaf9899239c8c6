package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.OyoToolbar
import unnamed.RatingReviewDetailView

/**
 * The reviews screen's toolbar: back, the title and a "Sort" button that shows once the page
 * has sort options and is highlighted while a sort is applied. Taps go to the screen
 * (RatingReviewDetailView) that hosts it.
 */
class ReviewListToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OyoToolbar(context, attrs) {
    private val sortButton = OyoTextView(context)

    init {
        setNavigationTypeBack()
        setNavigationOnClickListener { (context as? Activity)?.onBackPressed() }
        sortButton.text = context.getString(R.string.sort)
        sortButton.visibility = GONE
        sortButton.setOnClickListener { (context as? RatingReviewDetailView)?.onSortClicked() }
        val padding = (16 * resources.displayMetrics.density).toInt()
        sortButton.setPadding(padding, padding, padding, padding)
        addView(sortButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) {
        super.setTitle(title)
    }

    fun showSortIcon() {
        sortButton.visibility = VISIBLE
    }

    fun showSortApplied() {
        sortButton.isSelected = true
        sortButton.setTextColor(ContextCompat.getColor(context, R.color.review_sort_applied))
    }
}
