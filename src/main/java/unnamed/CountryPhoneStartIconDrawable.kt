package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A phone field's start icon: the country's flag, as tall as the text, then the country code in
 * the field's text size, typeface and colour (black when none is given), then [contentPadding]
 * before the number.
 */
class CountryPhoneStartIconDrawable(
    context: Context,
    textSize: Float,
    private val contentPadding: Float,
    private val startPadding: Float,
    private val endPadding: Float,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val countryCode: String,
    private val flag: Bitmap?,
    typeface: Typeface?,
    textColor: Int? = null
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.typeface = typeface
        color = textColor ?: Color.BLACK
    }
    private val flagHeight = textSize
    private val flagWidth = if (flag == null || flag.height == 0) 0f else flagHeight * flag.width / flag.height
    private val flagGap = if (flag == null) 0f else context.resources.displayMetrics.density * 4
    private val flagRect = RectF()

    override fun getIntrinsicWidth(): Int =
        (startPadding + flagWidth + flagGap + paint.measureText(countryCode) + contentPadding + endPadding).toInt()

    override fun getIntrinsicHeight(): Int =
        (topPadding + maxOf(flagHeight, paint.fontMetrics.descent - paint.fontMetrics.ascent) + bottomPadding).toInt()

    override fun draw(canvas: Canvas) {
        val centerY = bounds.exactCenterY()
        val left = bounds.left + startPadding
        flag?.let {
            flagRect.set(left, centerY - flagHeight / 2, left + flagWidth, centerY + flagHeight / 2)
            canvas.drawBitmap(it, null, flagRect, paint)
        }
        val baseline = centerY - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(countryCode, left + flagWidth + flagGap, baseline, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
