package com.lormevan.consumer.search_v2.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * A slider with two thumbs that picks a min and a max between the range values (the filter page's
 * price). The thumbs keep at least [setRightLeftThumbMinNormalizedValue] of the track between them.
 */
class RangeSeekBarV2<T : Number> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnRangeSeekBarChangeListener<T : Number> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBarV2<T>, minValue: T, maxValue: T, isDragging: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = 12 * resources.displayMetrics.density
    private var absoluteMin: T? = null
    private var absoluteMax: T? = null
    private var normalizedMin = 0.0
    private var normalizedMax = 1.0
    private var minGap = 0.0
    private var pressedMin: Boolean? = null
    private var notifyWhileDragging = false
    private var listener: OnRangeSeekBarChangeListener<T>? = null
    private var currency: String? = null
    private var activeColor = 0
    private var inactiveColor = 0

    fun setRightLeftThumbMinNormalizedValue(value: Double) {
        minGap = value
    }

    fun setRangeValues(min: T, max: T) {
        absoluteMin = min
        absoluteMax = max
        invalidate()
    }

    fun setSelectedMinValue(value: T) {
        normalizedMin = normalized(value).coerceIn(0.0, normalizedMax)
        invalidate()
    }

    fun setSelectedMaxValue(value: T) {
        normalizedMax = normalized(value).coerceIn(normalizedMin, 1.0)
        invalidate()
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
        invalidate()
    }

    fun setActiveColor(color: Int) {
        activeColor = color
    }

    fun setInactiveColor(color: Int) {
        inactiveColor = color
    }

    fun setNotifyWhileDragging(notify: Boolean) {
        notifyWhileDragging = notify
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        this.listener = listener
    }

    private fun normalized(value: T): Double {
        val min = absoluteMin?.toDouble() ?: return 0.0
        val span = (absoluteMax?.toDouble() ?: min) - min
        return if (span == 0.0) 0.0 else ((value.toDouble() - min) / span).coerceIn(0.0, 1.0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun valueOf(normalized: Double): T {
        val min = absoluteMin ?: 0
        val value = min.toDouble() + normalized * ((absoluteMax?.toDouble() ?: 0.0) - min.toDouble())
        return when (min) {
            is Int -> value.roundToInt()
            is Long -> value.roundToLong()
            is Float -> value.toFloat()
            else -> value
        } as T
    }

    private fun toScreen(normalized: Double): Float = (thumbRadius + normalized * (width - 2 * thumbRadius)).toFloat()

    private fun toNormalized(x: Float): Double =
        if (width <= 2 * thumbRadius) 0.0 else ((x - thumbRadius) / (width - 2 * thumbRadius)).toDouble().coerceIn(0.0, 1.0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (5 * thumbRadius).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val y = height * 0.6f
        paint.strokeWidth = thumbRadius / 3
        paint.color = inactiveColor
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, paint)
        paint.color = activeColor
        canvas.drawLine(toScreen(normalizedMin), y, toScreen(normalizedMax), y, paint)
        canvas.drawCircle(toScreen(normalizedMin), y, thumbRadius, paint)
        canvas.drawCircle(toScreen(normalizedMax), y, thumbRadius, paint)
        paint.textSize = thumbRadius
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText("${currency ?: ""}${valueOf(normalizedMin)}", toScreen(normalizedMin), y - 1.4f * thumbRadius, paint)
        canvas.drawText("${currency ?: ""}${valueOf(normalizedMax)}", toScreen(normalizedMax), y - 1.4f * thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedMin = abs(event.x - toScreen(normalizedMin)) <= abs(event.x - toScreen(normalizedMax))
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (pressedMin != null) moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pressedMin != null) {
                moveThumb(event.x)
                pressedMin = null
                listener?.onRangeSeekBarValuesChanged(this, valueOf(normalizedMin), valueOf(normalizedMax), false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val value = toNormalized(x)
        if (pressedMin == true) {
            normalizedMin = value.coerceIn(0.0, (normalizedMax - minGap).coerceAtLeast(0.0))
        } else {
            normalizedMax = value.coerceIn((normalizedMin + minGap).coerceAtMost(1.0), 1.0)
        }
        invalidate()
        if (notifyWhileDragging) {
            listener?.onRangeSeekBarValuesChanged(this, valueOf(normalizedMin), valueOf(normalizedMax), true)
        }
    }
}
