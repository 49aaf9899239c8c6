/*
 * Draws a horizontal row of tappable Lottie stars, each inflated from an item layout with an
 * optional tag text under it. Tapping a star sets the rating to that star's position. Size,
 * spacing, padding and the animated flag are read from XML attributes at construction. A tag list
 * replaces the star count and rebuilds the row. setRating swaps full and empty drawables and
 * notifies the listener, and setStarAnimation plays an animation on the star at the current
 * rating, loaded from a URL or from a bundled file.
 */
package com.lormevan.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.model.widgets.Items
import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.ErrorReporter

class RatingAnimStarLayout @JvmOverloads constructor(
    context: Context?,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        private val STAR_EMPTY_RES = R.drawable.ic_star_blank
        private val STAR_FULL_RES = R.drawable.ic_star_full
        /**
         * One bundled animation per rating from 1 to 5, looked up by rating minus one in
         * setStarAnimation.
         */
        private val RAW_ANIMATIONS = intArrayOf(
            R.raw.star_1,
            R.raw.star_2,
            R.raw.star_3,
            R.raw.star_4,
            R.raw.star_5
        )
    }

    private var rating = 0
    private var listener: OnRatingChangeListener? = null
    private var starTags: List<Items>? = null
    /**
     * Kept in star order so the list index matches the rating position; an entry is null when the
     * lookup fails, which is why reads use getOrNull.
     */
    private val starViews = ArrayList<LottieAnimationView?>()
    private var starSize = AppUtils.dpToPx(44f)
    private var starSpacing = 0
    private var starCount = 5
    private var starPadding = 0
    private var animated = false

    /**
     * Attributes are read by their position in the styleable array; with a null context none are
     * read, and the defaults stay: 44 dp stars, with no spacing, no padding and no animation.
     */
    init {
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            com.lormevan.app.theming.R.styleable.RatingAnimStarLayout
        )
        if (typedArray != null) {
            try {
                starSize = typedArray.getDimensionPixelSize(
                    3,
                    AppUtils.dpToPx(44f)
                )
                starSpacing = typedArray.getDimensionPixelSize(
                    1,
                    0
                )
                starPadding = typedArray.getDimensionPixelSize(
                    2,
                    0
                )
                animated = typedArray.getBoolean(
                    0,
                    false
                )
            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                typedArray.recycle()
            }
        }
        orientation = HORIZONTAL
        rebuildStars()
    }

    /**
     * Clears the list and the child views together so they stay in step, and ends with
     * setRating(0), which resets the rating and reports 0 to the listener.
     */
    private fun rebuildStars() {
        starViews.clear()
        removeAllViews()
        for (index in 0 until starCount) {
            val layout =
                LayoutInflater.from(context).inflate(
                    R.layout.item_rating_star,
                    this,
                    false
                ) as LinearLayout?
            val starView = layout?.findViewById<LottieAnimationView>(R.id.star_animView)
            val starText = layout?.findViewById<OyoTextView>(R.id.star_tags)
            // Without tags, the text is set to null; after setOnStarTagsList the index always
            // fits, because starCount equals the list size.
            starText?.setText(starTags?.get(index)?.title)
            starView?.setOnClickListener {
                // Maps the zero-based index to a rating from 1 to starCount, so the third star
                // gives 3.
                setRating(index + 1)
            }
            starView?.repeatCount = LottieDrawable.INFINITE
            val layoutParams = LayoutParams(starSize, starSize)
            if (starSpacing > 0) {
                applySpacing(index, starSpacing, layoutParams, animated, starCount - 1)
            }
            if (starPadding > 0) {
                starView?.setPadding(starPadding, starPadding, starPadding, starPadding)
            }
            starView?.layoutParams = layoutParams
            addView(layout)
            starViews.add(starView)
        }
        setRating(0)
    }

    /**
     * When not animated, every star gets the spacing on both sides. When animated, the row's outer
     * edges get none, and a single star gets only a right margin. For example, spacing 8 with 5
     * stars adds 80 px of margins in the first case and 64 px in the second.
     */
    private fun applySpacing(
        index: Int,
        spacing: Int,
        layoutParams: LayoutParams,
        animated: Boolean,
        lastIndex: Int
    ) {
        if (!animated) {
            layoutParams.setMargins(spacing, 0, spacing, 0)
        } else {
            when (index) {
                0 -> layoutParams.setMargins(0, 0, spacing, 0)
                lastIndex -> layoutParams.setMargins(spacing, 0, 0, 0)
                else -> layoutParams.setMargins(spacing, 0, spacing, 0)
            }
        }
    }

    fun setOnStarTagsList(list: List<Items>) {
        starTags = list
        // The star count follows the list, so an empty list leaves no stars.
        starCount = list.count()
        rebuildStars()
    }

    fun setRating(value: Int, triggerCallback: Boolean = true) {
        // Values outside 0 to starCount are ignored; 0 empties every star. With 5 stars, a value
        // of 6 or -1 changes nothing.
        if (value !in (0..starCount)) {
            return
        }
        rating = value
        for (index in 0 until rating) {
            starViews.getOrNull(index)?.setImageResource(STAR_FULL_RES)
        }
        for (index in rating until starCount) {
            starViews.getOrNull(index)?.setImageResource(STAR_EMPTY_RES)
        }

        // Passing false lets callers restore a rating without notifying the listener.
        if (triggerCallback)
            listener?.onRatingChanged(rating)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setStarAnimation(animationUrl: String? = null) {
        // Targets the star at the current rating; at rating 0 the index is -1, getOrNull returns
        // null, and nothing plays.
        starViews.getOrNull(rating - 1)?.apply {
            // fall back to the bundled animation when there is no usable url
            BooleanUtils.validStringOrNull(animationUrl)?.let {
                setAnimationFromUrl(it)
            } ?: setAnimation(RAW_ANIMATIONS[rating - 1])
            setFailureListener { e ->
                ErrorReporter.logException(e)
            }
            playAnimation()
        }
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int)
    }
}
