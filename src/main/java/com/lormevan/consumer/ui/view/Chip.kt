package com.lormevan.consumer.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.api.model.OyoIcon
import unnamed.AppUtils
import unnamed.IconCodes

/**
 * A rounded chip of the search pages: a label between an optional left and right icon (icon
 * codes, each icon with its own tap action). Selected chips are filled; the stroke colour can be
 * set.
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftIcon = IconView(context)
    private val label = TextView(context)
    private val rightIcon = IconView(context)
    private val shape = GradientDrawable()
    private var hasSheet = false

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    /** The chip itself, for callers that anchor a tooltip to it. */
    val view: View
        get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = AppUtils.dpToPx(12f)
        setPadding(padding, AppUtils.dpToPx(6f), padding, AppUtils.dpToPx(6f))
        shape.cornerRadius = AppUtils.dpToPx(16f).toFloat()
        shape.setStroke(AppUtils.dpToPx(1f), STROKE)
        background = shape
        addView(leftIcon)
        addView(label)
        addView(rightIcon)
        leftIcon.visibility = View.GONE
        rightIcon.visibility = View.GONE
        refreshColours()
    }

    fun getIconView(): View = rightIcon

    fun setLeftIcon(code: String, onClick: (() -> Unit)? = null) = showIcon(leftIcon, IconCodes.iconFor(code.toInt()), onClick)

    fun setRightIcon(code: String, onClick: (() -> Unit)? = null) = showIcon(rightIcon, IconCodes.iconFor(code.toInt()), onClick)

    fun setIcons(left: OyoIcon?, top: OyoIcon?, right: OyoIcon?, bottom: OyoIcon?) {
        showIcon(leftIcon, left, null)
        showIcon(rightIcon, right, null)
    }

    fun clearLeftIcon() = showIcon(leftIcon, null, null)

    fun clearIcons() {
        clearLeftIcon()
        showIcon(rightIcon, null, null)
    }

    /** Marks a chip that opens a sheet rather than toggling a filter. */
    fun setHasSheet() {
        hasSheet = true
        refreshColours()
    }

    fun setStrokeColor(color: Int) {
        shape.setStroke(AppUtils.dpToPx(1f), color)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refreshColours()
    }

    /** Code 0 (no glyph for that code) leaves the icon hidden. */
    private fun showIcon(iconView: IconView, icon: OyoIcon?, onClick: (() -> Unit)?) {
        if (icon == null || icon.iconId == 0) {
            iconView.visibility = View.GONE
            iconView.setOnClickListener(null)
            return
        }
        iconView.setIcon(icon)
        iconView.visibility = View.VISIBLE
        iconView.setOnClickListener(onClick?.let { action -> OnClickListener { action() } })
    }

    private fun refreshColours() {
        shape.setColor(if (isSelected) SELECTED_FILL else if (hasSheet) SHEET_FILL else Color.WHITE)
        label.setTextColor(if (isSelected) SELECTED_TEXT else Color.BLACK)
    }

    private companion object {
        val STROKE = Color.parseColor("#BDBDBD")
        val SELECTED_FILL = Color.parseColor("#FDECEA")
        val SHEET_FILL = Color.parseColor("#F5F5F5")
        val SELECTED_TEXT = Color.parseColor("#C62828")
    }
}
