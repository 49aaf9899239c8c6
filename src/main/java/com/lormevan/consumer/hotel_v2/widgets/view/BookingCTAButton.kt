/*
 * Inflates the booking button layout into this linear layout and sends taps on its inner container
 * to the replaceable `function` lambda. The other methods restyle that inflated layout:
 * `setPrimaryBookBtnTitle` sets the text and picks the padding, and separate setters change the
 * color, size and padding of the title and subtitle. `function` must be assigned before taps do
 * anything.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AppUtils
import unnamed.BookingCtaBinding
import unnamed.ResourceUtils
import unnamed.setPaddings

/**
 * A custom view for the booking CTA button
 */

class BookingCTAButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr) {


    /**
     * Called on every container tap. The default does nothing, so a tap does nothing until a
     * caller assigns this.
     */
    var function: () -> Any = {}

    internal val binding by lazy {
        // The layout is inflated with attachToParent false because init attaches the root itself
        // through addView.
        BookingCtaBinding.inflate(LayoutInflater.from(context), this, false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onButtonClick(view: BookingCTAButton, v: View) {
        view.function()
    }

    init {
        addView(binding.root)
        // Passing 0 for both specs measures measureView with UNSPECIFIED mode, which gives its
        // natural size.
        binding.measureView.measure(0, 0)
        // Only the inner container listens for taps, not the whole view.
        binding.container.setOnClickListener { onButtonClick(this@BookingCTAButton, it) }
    }

    fun setPrimaryBookBtnTitle(title: String?, subTitle: String?, heading: String?) {

        // The subtitle layout is used only when both strings are non-empty. For example, title
        // "Book" with a null subtitle gets 12dp padding on every side, while a title with a
        // subtitle gets 4dp horizontal and 8dp vertical padding.
        val isSubTitle =
            !TextUtils.isEmpty(title) && !TextUtils.isEmpty(subTitle)
        val staticRightPadding =
            if (isSubTitle) AppUtils.dpToPx(4f) else AppUtils.dpToPx(12f)
        if (isSubTitle) {
            binding.container.setPaddings(
                staticRightPadding,
                AppUtils.dpToPx(8f),
                staticRightPadding,
                AppUtils.dpToPx(8f)
            )
        } else {
            binding.container.setPaddings(
                staticRightPadding,
                AppUtils.dpToPx(12f),
                staticRightPadding,
                AppUtils.dpToPx(12f)
            )
        }

        // Both texts are assigned whatever the padding choice, so a null subtitle clears any
        // earlier one.
        binding.titleText.text = title
        binding.subtitleText.text = subTitle
    }

    fun setContinueToBookPadding() {
        binding.titleText.setPadding(0, AppUtils.dpToPx(3f), 0, AppUtils.dpToPx(3f))
    }

    fun setSubTitleColor(color: Int = R.color.white) {
        // `color` is a color resource id that is resolved here, not a packed ARGB value.
        binding.subtitleText.setTextColor(ResourceUtils.getColor(color))
    }

    fun setTitleColor(color: Int = R.color.white) {
        binding.titleText.setTextColor(ResourceUtils.getColor(color))
    }

    fun setTitleTextSize(size: Float) {
        binding.titleText.textSize = size
    }
}
