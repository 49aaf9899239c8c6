/*
 * Shows a full-size overlay with a hotel's category details that slides up from below and slides
 * back down when dismissed. bindHotelInfo stores the hotel, wires the call-to-action button and
 * the toolbar back arrow, rounds the content container, then calls show. Both handlers end in
 * hide(true), and the call-to-action first publishes event 7 with the stored hotel. show and hide
 * share the view's translationY: hide moves it down by its own height, and show animates it back
 * to 0.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.hotel_card

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.api.model.RoomCategoryInfo
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.DrawableUtils
import unnamed.HotelCategoryInfoBinding
import unnamed.HotelInfoWrapper
import unnamed.SearchEventHub

class HotelCategoryInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child during
     * construction.
     */
    private val binding = HotelCategoryInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val interpolator = DecelerateInterpolator()

    @JvmField
    var info: RoomCategoryInfo? = null

    @JvmField
    var pageSource: String? = null

    @JvmField
    var hotelInfo: HotelInfoWrapper? = null

    var callback: SearchEventHub? = null

    /**
     * Rebuilt on each read, and cd150 falls back to "N/A" when info or its one-liner text is null.
     */
    private val categoryGaDimension: GaDimensionMap
        get() = GaDimensionMap()
            .putNonNull("cd130", screenName)
            .putNonNull("cd149", pageSource)
            .putNonNull("cd150", info?.oneLiner?.text ?: "N/A")

    init {
        // MATCH_PARENT in both directions lets the overlay cover its parent.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onDetailsClicked(view: View) {
        // hotelInfo is null unless bindHotelInfo ran first, and a null callback publishes nothing
        // but the view still hides.
        callback?.publish(7, hotelInfo)
        hide(true)
    }

    fun hide(isAnimate: kotlin.Boolean) {
        if (isAnimate) {
            // Moving down by the view's own height, for example 800 for an 800-pixel view, takes
            // it fully out of its bounds.
            animate().translationY(height.toFloat()).setInterpolator(interpolator)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // GONE is set only when the slide finishes, and a cancelled slide leaves
                        // visibility unchanged.
                        visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }
                })
        } else {
            visibility = View.GONE
        }
    }

    fun show() {
        // Start below the view (or the parent when not laid out yet) before sliding in
        if (translationY == 0f) {
            // A translationY of 0 means the view was never hidden or was hidden without animation,
            // so it is first placed below. The parent's height is used while this view is not yet
            // measured.
            translationY = ((if (height != 0) height else (parent as View).height)).toFloat()
        }
        visibility = View.VISIBLE
        // Clearing the listener keeps the hide listener from setting GONE when this slide ends.
        animate().translationY(0f).setInterpolator(interpolator).setListener(null)
    }

    fun bindHotelInfo(hotelInfoWrapper: HotelInfoWrapper) {
        hotelInfo = hotelInfoWrapper
        // Each bind replaces the previous click listeners.
        binding.ctaButton.setOnClickListener { onDetailsClicked(it) }
        binding.toolbar.setNavigationClickListener { onNavigationClick() }

        val bgDrawable = DrawableUtils.getRoundedCornerDrawable(4f)
        AppUtils.setViewBackground(binding.contentContainer, bgDrawable)
        binding.contentContainer.clipToOutline = true
        show()
    }

    private fun onNavigationClick() {
        hide(true)
    }

    private val screenName: String
        get() = "Hotel category detail page"

    /**
     * Still true while the hide animation runs, since GONE comes only at its end.
     */
    fun isShowing(): Boolean = visibility == View.VISIBLE
}
