/*
 * Draws a text label as a rounded progress bar: a background round rect with text in one color,
 * then a fill round rect whose right edge is animated, with the text redrawn in a second color.
 * onLayout sizes the rects and places the text baseline. animateFill turns percentages into pixel
 * edges and drives a ValueAnimator that writes fillRight and remainingTime on each frame and
 * invalidates, and onDraw reads them. pauseAnimation cancels the animator while the paused flag
 * keeps the end listener silent. resumeAnimation then restarts from the current edge toward zero
 * over the time left.
 */
package com.lormevan.consumer.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.lormevan.app.theming.R
import unnamed.AppUtils

class OyoProgressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : OyoTextView(context, attrs, defStyleAttr) {

    private val bgViewRect by lazy { RectF() }
    private val fillViewRect by lazy { RectF() }
    private val textBoundsRect by lazy { Rect() }
    private val textPos by lazy { PointF() }

    /**
     * These are copies of the view's own paint, so they keep its typeface and size. Centered
     * alignment makes textPos.x the horizontal middle of the text rather than its left edge.
     */
    private val bgTextPaint by lazy {
        Paint(paint).apply {
            textAlign = Paint.Align.CENTER
            color = bgTextColor
        }
    }

    private val fillTextPaint by lazy {
        Paint(paint).apply {
            textAlign = Paint.Align.CENTER
            color = fillTextColor
        }
    }

    var bgColor: Int = Color.WHITE
        set(value) {
            field = value
            bgPaint.color = value
        }
    var bgTextColor = Color.WHITE
        set(value) {
            field = value
            bgTextPaint.color = value
        }

    var fillColor: Int = Color.WHITE
        set(value) {
            field = value
            fillPaint.color = value
        }

    var fillTextColor = Color.WHITE
        set(value) {
            field = value
            fillTextPaint.color = value
        }

    private val bgPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor } }
    private val fillPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor } }

    private var animator: ValueAnimator? = null

    /**
     * Right edge of the filled portion of the view; -1 until a fill animation has updated it
     */
    private var fillRight: Float = -1f
    /**
     * Milliseconds left in the current run, rewritten on each frame as the run's duration minus
     * the animator's play time. resumeAnimation and getTimeElapsed read it.
     */
    private var remainingTime: Long = 0L
    private var pauseTime = 0L
    private var resumeTime = 0L

    var endListener: (() -> Unit)? = null

    /**
     * animationDuration in milliseconds
     */
    var animationDuration: Long = 0L
    /**
     * Set while paused so that the onAnimationEnd fired by cancel() does not reach endListener.
     */
    private var paused = false

    init {
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs,R.styleable.OyoProgressTextView)
            try {
                if (arr != null) {
                    // Color.WHITE equals -1 as an Int, so the default returned for a missing
                    // attribute fails the check below and the property keeps its own white
                    // default. The setters also push each accepted color into the matching paint.
                    var tempColor = arr.getColor(0, Color.WHITE)
                    if (tempColor != -1) {
                        bgColor = tempColor
                    }
                    tempColor = arr.getColor(1, Color.WHITE)
                    if (tempColor != -1) {
                        bgTextColor = tempColor
                    }
                    tempColor = arr.getColor(2, Color.WHITE)
                    if (tempColor != -1) {
                        fillColor = tempColor
                    }
                    tempColor = arr.getColor(3, Color.WHITE)
                    if (tempColor != -1) {
                        fillTextColor = tempColor
                    }
                }
            } finally {
                arr.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text
        // Once a fill position is known, draw the background with the partial fill over it
        if (animationDuration > 0L && fillRight.compareTo(-1f) != 0) {
            canvas.apply {
                // The save/restore pair limits the clip below to this draw, so later drawing is
                // not cut to the filled area.
                save()
                drawRoundRect(bgViewRect, sheetCornerRadius, sheetCornerRadius, bgPaint)
                drawText(text, 0, text.length, textPos.x, textPos.y, bgTextPaint)
                fillViewRect.right = fillRight
                drawRoundRect(fillViewRect, sheetCornerRadius, sheetCornerRadius, fillPaint)
                // Clipping to the fill rect makes the second text pass show only over the filled
                // part, so the text changes color exactly at the fill edge.
                clipRect(fillViewRect)
                drawText(text, 0, text.length, textPos.x, textPos.y, fillTextPaint)
                restore()
            }
        } else {
            // Without an animated edge the view is drawn fully filled. The right edge is reset
            // here because the animated branch overwrites it.
            fillViewRect.right = measuredWidth.toFloat()
            canvas.apply {
                drawRoundRect(fillViewRect, sheetCornerRadius, sheetCornerRadius, fillPaint)
                drawText(text, 0, text.length, textPos.x, textPos.y, fillTextPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bgViewRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        fillViewRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        // Text bounds are measured relative to the baseline, so their top is negative. Subtracting
        // their exact center from the view center centers the glyphs vertically: height 40 with
        // top -10 and bottom 2 gives a baseline of 20 - (-4) = 24.
        paint.getTextBounds(text.toString(), 0, text.length, textBoundsRect)
        textPos.x = bgViewRect.centerX()
        textPos.y = bgViewRect.centerY() - textBoundsRect.exactCenterY()
    }

    fun animateFill(fromPercent: Int, toPercent: Int) {
        // Percentages outside 0..100 or a duration of zero ignore the call and leave any current
        // fill as it is.
        if ((animationDuration <= 0) || fromPercent < 0 || fromPercent > 100
                || toPercent < 0 || toPercent > 100) return
        animateFillInRange(clampFillWidth(this, fromPercent), clampFillWidth(this, toPercent))
    }

    private fun animateFillInRange(fromRight: Float, toRight: Float) {
        animator = ValueAnimator.ofFloat(fromRight, toRight).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    notifyAnimationEnd()
                }
            })
            addUpdateListener {
                // Each frame stores the edge for onDraw and the time left, e.g. duration 5000 at
                // play time 1200 leaves 3800.
                fillRight = it.animatedValue as Float
                remainingTime = animationDuration - it.currentPlayTime
                invalidate()
            }
            duration = animationDuration
            start()
        }
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // The text paints are copies, so they need the new size in pixels, which textSize returns
        // after the base class has converted the value from sp.
        bgTextPaint.textSize = textSize
        fillTextPaint.textSize = textSize
    }

    fun notifyAnimationEnd() {
        if (paused) return
        endListener?.invoke()
    }

    fun pauseAnimation() {
        paused = true
        pauseTime = AppUtils.getCurrentTimeStamp()
        // cancel() triggers onAnimationEnd, and paused, set just above, keeps that call from
        // notifying.
        animator?.cancel()
    }


    fun resumeAnimation() {
        paused = false
        resumeTime = AppUtils.getCurrentTimeStamp()
        // With no time left, no new animator is started and the end listener is not called here.
        if (remainingTime <= 0L) {
            animator?.cancel()
            return
        }
        val remTime = remainingTime
        // The resumed run starts from the edge reached before the pause and always heads to an
        // edge of 0 over the stored remaining time.
        animator = ValueAnimator.ofFloat(fillRight, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    notifyAnimationEnd()
                }
            })
            addUpdateListener {
                fillRight = it.animatedValue as Float
                // remTime is captured so each frame counts down from the time left at resume, not
                // from the full duration.
                remainingTime = remTime - it.currentPlayTime
                invalidate()
            }
            duration = remainingTime
            start()
        }
    }

    fun getTimeElapsed(): Long {
        // Because remainingTime keeps counting down across resumes, this difference is the total
        // time run so far. A negative difference returns 0.
        val elapsed = animationDuration - remainingTime
        if (elapsed < 0L) return 0L
        return elapsed
    }

    companion object {
        /**
         * Percent 100 returns the measured width exactly instead of a float product. For example,
         * 50 of width 300 gives 150, and 0 gives 0, which clampFillWidth raises to the corner
         * radius.
         */
        private fun percentToWidth(view: OyoTextView, percent: Int) = view.measuredWidth.toFloat().let { if (percent == 100) it else (percent.toFloat() / 100) * it }
        /**
         * A proportional width below sheetCornerRadius yields the radius itself as the width;
         * otherwise the proportional width, e.g. width 300, radius 8, percent 40 gives 120.
         */
        private fun clampFillWidth(view: OyoTextView, percent: Int) = view.sheetCornerRadius.let { if (percentToWidth(view, percent) < it) it else percentToWidth(view, percent) }
    }
}
