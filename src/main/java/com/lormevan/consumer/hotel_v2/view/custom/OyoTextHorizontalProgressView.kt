/*
 * Draws a horizontal bar with a rounded background, an optional border, a filled rounded rectangle
 * sized by a 0–100 progress value, and centred text. Construction runs setDefaults, then reads XML
 * attributes and copies the values into four paints through updatePaints. onMeasure sizes the view
 * and works out how many characters fit, and onLayout places the outer and inner rectangles. When
 * animate is on, a ValueAnimator moves the fill edge through the companion's updateProgress, and
 * onDraw draws the inner rectangle as left. An RTL locale or the flipped flag mirror the fill to
 * the right edge.
 */
package com.lormevan.consumer.hotel_v2.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.lormevan.app.theming.R
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import unnamed.AnimationEndListener
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.DimensionUtils
import unnamed.ViewUtils

class OyoTextHorizontalProgressView : View {

    var animate = false
    var animationDuration = 1500
    var progressDirectionFlipped = false
    var cornerRadius = 0
    private var rtl = false
    private var animator: ValueAnimator? = null
    var borderWidth = 0F
    var textPaddingHorizontal = 0
    var textPaddingVertical = 0

    /**
     * Values are clamped to 0..100, so 150 becomes 100 and -5 becomes 0. Setting this does not
     * invalidate, so a redraw or animateFromProgress is needed to show it.
     */
    var progressValue: Int = 0
        set(value) {
            field = when {
                value > 100 -> 100
                value < 0 -> 0
                else -> value
            }
        }

    var progressTextColor: Int = 0
        set(value) {
            field = value
            textPaint.color = field
        }

    /**
     * The border shares the fill colour; there is no separate border colour.
     */
    var progressFilledColor: Int = 0
        set(value) {
            field = value
            filledPaint.color = field
            borderPaint.color = field
        }

    var progressBackgroundColor: Int = 0
        set(value) {
            field = value
            backgroundPaint.color = field
        }

    var progressTextSize: Float = 0F
        set(value) {
            field = value
            textPaint.textSize = field
        }

    // Number of characters that fit into the bar, computed in onMeasure; 0 disables truncation
    private var maxTextLength: Int? = 0

    var text: String = ""
        set(value) {
            // maxTextLength is only set in onMeasure, so text set before the first measure, such
            // as from XML, is kept whole. With a limit of 10, a 14-character value becomes its
            // first 10 characters plus "..", 12 in all. Text is not truncated again when the limit
            // later changes.
            field = if (maxTextLength!! <= 0 || value.length <= maxTextLength!!) {
                value
            } else {
                value.substring(0, maxTextLength!!) + ".."
            }
            invalidate()
        }

    private val textPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val filledPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val borderPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE } }
    private val backgroundPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * mRect is the whole bar inside the padding and is set in onLayout. mRectInner is the filled
     * part, written by updateInnerRect.
     */
    private val mRect: RectF by lazy { RectF() }
    private val mRectInner: RectF by lazy { RectF() }

    /**
     * textRectBounds gives the text height used for vertical centring. minTextRectBounds gives the
     * one-character width used for the truncation limit.
     */
    private val textRectBounds: Rect by lazy { Rect() }
    private val minTextRectBounds: Rect by lazy { Rect() }

    var animationEndListener: AnimationEndListener? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun animateProgress(currentProgress: Int, progress: Int) {
        // Negative values, a zero duration or animate being off make this a no-op, with no redraw.
        if (!animate || animationDuration <= 0 || currentProgress < 0 || progress < 0) {
            return
        }

        startProgressAnimation(currentProgress, progress)
    }

    /**
     * Maps 0–100 onto the width inside the horizontal padding. With measuredWidth 220 and 10 px
     * padding on each side, the bar is 200 wide, so 37 maps to 74 + 10 = 84. 100 returns the right
     * edge exactly rather than going through float truncation. Before the first measure,
     * measuredWidth is 0.
     */
    fun progressToX(progress: Int): Int {
        val progressBarWidth = measuredWidth - paddingRight - paddingLeft
        return if (progress == 100) {
            progressBarWidth + paddingLeft
        } else {
            (progress.toFloat() / 100 * progressBarWidth).toInt() + paddingLeft
        }
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Defaults run first, so a view built without attributes still has colours and sizes. XML
        // values then override them.
        setDefaults()
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.OyoTextHorizontalProgressView)
            try {
                animationDuration = array.getInt(R.styleable.OyoTextHorizontalProgressView_progress_anim_duration, 1500)
                cornerRadius = array.getDimension(R.styleable.OyoTextHorizontalProgressView_progress_cornerRadius, DimensionUtils.dpToPx(4f).toFloat()).toInt()
                borderWidth = array.getDimension(R.styleable.OyoTextHorizontalProgressView_progress_borderWidth, 0F)
                progressTextSize = array.getDimension(R.styleable.OyoTextHorizontalProgressView_progress_text_size, DimensionUtils.spToPx(11f))
                textPaddingVertical = array.getDimension(R.styleable.OyoTextHorizontalProgressView_progress_text_padding_vertical, DEFAULT_TEXT_PADDING_VERTICAL.toFloat()).toInt()
                textPaddingHorizontal = array.getDimension(R.styleable.OyoTextHorizontalProgressView_progress_text_padding_horizontal, DEFAULT_TEXT_PADDING_HORIZONTAL.toFloat()).toInt()
                progressValue = array.getInt(R.styleable.OyoTextHorizontalProgressView_progress_value, 0)
                progressTextColor = array.getColor(R.styleable.OyoTextHorizontalProgressView_progress_text_color, ContextColorUtils.getColor(this.context, com.lormevan.consumer.R.color.white))
                progressBackgroundColor = array.getColor(R.styleable.OyoTextHorizontalProgressView_progress_background_color, ContextColorUtils.getColor(this.context, com.lormevan.consumer.R.color.gray_opacity_40))
                progressFilledColor = array.getColor(R.styleable.OyoTextHorizontalProgressView_progress_filled_color, ContextColorUtils.getColor(this.context, com.lormevan.consumer.R.color.gray))
                text = array.getString(R.styleable.OyoTextHorizontalProgressView_progress_text) ?: ""
                animate = array.getBoolean(R.styleable.OyoTextHorizontalProgressView_progress_animate, false)
                progressDirectionFlipped = array.getBoolean(R.styleable.OyoTextHorizontalProgressView_progress_flipped, false)
            } finally {
                // The typed array is recycled in finally, so it is released even if a lookup
                // throws.
                array.recycle()
            }
        }
        // Paints and the rtl flag are refreshed after the fields are set. Call this again after
        // changing borderWidth, which has no setter that reaches the paint.
        updatePaints()
    }

    fun updatePaints() {
        // Direction comes from the default locale, not from the view's own layout direction.
        rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        textPaint.apply {
            color = progressTextColor
            typeface = ViewUtils.typeface
            textSize = progressTextSize
            // CENTER alignment makes the x passed to drawText the horizontal centre of the text.
            textAlign = Paint.Align.CENTER
        }

        filledPaint.color = progressFilledColor

        borderPaint.apply {
            strokeWidth = borderWidth
            color = progressFilledColor
        }

        backgroundPaint.color = progressBackgroundColor
    }

    fun pauseAnimation() {
        // Pause and resume do nothing until an animation has been started.
        animator?.pause()
    }

    fun resumeAnimation() {
        animator?.resume()
    }

    fun stopAnimation() {
        // Clearing animate first makes the next onDraw rebuild the fill from progressValue. It
        // also makes any still-running update callback detach itself.
        this.animate = false
        this.animator?.cancel()
        invalidate()
    }

    val currentProgress: Int
        get() {
            // Derived from the drawn widths: an inner width of 100 in an outer width of 200 gives
            // 50. A zero-width bar reports 0.
            if (mRect.width().toInt() == 0) return 0
            return ((mRectInner.width() / mRect.width()) * 100).toInt()
        }

    fun setDefaults() {
        cornerRadius = DimensionUtils.dpToPx(4f)
        progressTextSize = DimensionUtils.spToPx(11f)
        progressTextColor = ContextColorUtils.getColor(context, com.lormevan.consumer.R.color.white)
        progressBackgroundColor = ContextColorUtils.getColor(context, com.lormevan.consumer.R.color.gray_opacity_40)
        progressFilledColor = ContextColorUtils.getColor(context, com.lormevan.consumer.R.color.gray)
    }

    fun updateInnerRect(startX: Int, endX: Int) {
        // Fill from the right edge when exactly one of RTL layout and flipped direction applies
        if (rtl xor progressDirectionFlipped) {
            // X values are mirrored about the full measured width. With measuredWidth 220, startX
            // 10 and endX 84, the fill spans 136..210.
            mRectInner.set((measuredWidth - endX).toFloat(), paddingTop.toFloat(), (measuredWidth - startX).toFloat(),
                    (measuredHeight - paddingBottom).toFloat())
            return
        }
        mRectInner.set(startX.toFloat(), paddingTop.toFloat(), endX.toFloat(), (measuredHeight - paddingBottom).toFloat())
    }

    fun startProgressAnimation(currentProgress: Int, progress: Int) {
        // A value of 0 maps to paddingLeft plus cornerRadius, so an empty bar still shows a fill
        // cornerRadius pixels wide. The animated values are pixel x positions, not percentages.
        val propertyValuesHolder = PropertyValuesHolder.ofInt("PROPERTY_PROGRESS",
                if (currentProgress == 0) progressToX(0) + cornerRadius else progressToX(currentProgress),
                if (progress == 0) progressToX(0) + cornerRadius else progressToX(progress))
        // Any running animator is cancelled, so two animators never write mRectInner at once.
        animator?.cancel()
        val progressBarAnimator = ValueAnimator()
        progressBarAnimator.setValues(propertyValuesHolder)
        progressBarAnimator.interpolator = LinearInterpolator()
        progressBarAnimator.duration = animationDuration.toLong()

        progressBarAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndListener?.onAnimationEnd()
            }
        })
        progressBarAnimator.addUpdateListener { updateProgress(this, it) }
        progressBarAnimator.start()
        // The animator is kept so pause, resume and stop can reach it.
        animator = progressBarAnimator
    }

    fun animateFromProgress(progress: Int) {
        invalidate()
        // Animates from the given value to the already-set progressValue, so set progressValue
        // first.
        animateProgress(progress, progressValue)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw order is background, border, fill, then text, and each layer paints over the one
        // before.
        canvas.drawRoundRect(mRect, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)

        if (borderWidth > 0) {
            canvas.drawRoundRect(mRect, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
        }

        // While animating, the fill is drawn where the animator, or onLayout, last put it.
        // Otherwise it is recomputed from progressValue on every frame.
        if (animate) {
            canvas.drawRoundRect(mRectInner, cornerRadius.toFloat(), cornerRadius.toFloat(), filledPaint)
        } else {
            updateInnerRect(paddingLeft, progressToX(progressValue))
            canvas.drawRoundRect(mRectInner, cornerRadius.toFloat(), cornerRadius.toFloat(), filledPaint)
        }

        if (rtl) {
            // The baseline sits half the text height below the bar's centre. That height is
            // measured from "Z", so the centring is based on the capital height rather than on the
            // actual text.
            canvas.drawText(text, mRect.width() / 2F + paddingRight,
                    mRect.height() / 2F + textRectBounds.height() / 2F + paddingTop, textPaint)
        } else {
            canvas.drawText(text, mRect.width() / 2F + paddingLeft,
                    mRect.height() / 2F + textRectBounds.height() / 2F + paddingTop, textPaint)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The outer rectangle is the same size in both directions; only which padding leads
        // changes.
        if (rtl) {
            mRect.set(paddingRight.toFloat(), paddingTop.toFloat(), (measuredWidth - paddingLeft).toFloat(),
                    (measuredHeight - paddingBottom).toFloat())
        } else {
            mRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (measuredWidth - paddingRight).toFloat(),
                    (measuredHeight - paddingBottom).toFloat())
        }
        // The fill is placed for progressValue, so a non-animated bar is correct before its first
        // draw.
        updateInnerRect(paddingLeft, progressToX(progressValue))
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The text paddings can raise but never lower the defaults.
        val textVerticalPadding = max(textPaddingVertical, DEFAULT_TEXT_PADDING_VERTICAL)
        val textHorizontalPadding = max(textPaddingHorizontal, DEFAULT_TEXT_PADDING_HORIZONTAL)

        var maxW = 0
        var maxH = 0

        textPaint.getTextBounds("Z", 0, 1, minTextRectBounds)
        val charWidth = minTextRectBounds.width()
        // The character budget is the width left after two inner gaps and the padding, divided by
        // the width of "Z". For example, 300 px wide with 8 px gaps and no padding, at 10 px per
        // character, gives (300 − 16) / 10 = 28.
        maxTextLength = ((widthSize - INNER_GAP - INNER_GAP - paddingLeft - paddingRight) / charWidth)

        // text is never null, so this block always runs. It measures "Z", not the text, so the
        // desired size is one character plus the padding on each side.
        text?.let {
            textPaint.getTextBounds("Z", 0, 1, textRectBounds)

            maxW += (textRectBounds.width() + paddingLeft + paddingRight + textHorizontalPadding + textHorizontalPadding)
            maxH += (textRectBounds.height() + paddingTop + paddingBottom + textVerticalPadding + textVerticalPadding)
        }

        // EXACTLY keeps the given size, AT_MOST takes the smaller of the desired size and the
        // limit, and UNSPECIFIED uses the desired size.
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                min(maxW, widthSize)
            }
            else -> {
                maxW
            }
        }

        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                min(maxH, heightSize)
            }
            else -> {
                maxH
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    companion object {
        val SEGMENT_COUNT = 8
        /**
         * These dp values are converted to pixels once, when the companion is first loaded.
         */
        val DEFAULT_TEXT_PADDING_HORIZONTAL = DimensionUtils.dpToPx(14f)
        val INNER_GAP = DimensionUtils.dpToPx(4f)
        val DEFAULT_TEXT_PADDING_VERTICAL = DimensionUtils.dpToPx(8f)

        // Moves the filled edge to the animated x position; drops the animation once animate is turned off
        private fun updateProgress(progressBar: OyoTextHorizontalProgressView, animation: ValueAnimator) {
            if (!progressBar.animate) {
                animation.removeAllUpdateListeners()
                animation.cancel()
                return
            }
            // The animated value is the fill's right x in pixels, which updateInnerRect mirrors
            // when needed.
            val progress = animation.getAnimatedValue("PROPERTY_PROGRESS") as Int
            progressBar.updateInnerRect(progressBar.paddingLeft, progress)
            progressBar.invalidate()
        }
    }
}
