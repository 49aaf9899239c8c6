/*
 * Draws one marker of a vertical step indicator: a 20dp shape with an inner frame on top, and
 * below it a 2dp-wide dotted line that fills the remaining height. setArcAngle covers part of the
 * inner frame with a white wedge, setCompleteForm swaps the marker for a larger 24dp drawable, and
 * resetDotColor makes the line transparent. setCompleteForm detaches the inner frame, so later arc
 * updates no longer show.
 */
package com.lormevan.consumer.ui.view

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.lormevan.consumer.R
import unnamed.ResourceUtils
import unnamed.ShapeUtils

class StepView : OyoLinearLayout {

    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * these sizes are ready when the body builds the children.
     */
    private val itemWidth: Int = ResourceUtils.getDimenPixelSize(R.dimen.dimen_20dp)
    private val itemHeight: Int = ResourceUtils.getDimenPixelSize(R.dimen.dimen_20dp)
    /**
     * Read only by setCompleteForm, so change it before that call.
     */
    var completeStateDrawableId = R.drawable.green_tick

    private var arcView: FrameLayout? = null
    private var circleLayout: View? = null
    private var dottedLine: DottedLine? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The line is created first but added last, so it sits below the marker; MATCH_PARENT lets
        // it stretch over this layout's height.
        dottedLine = DottedLine(context, attrs, defStyleAttr).apply {
            layoutParams =
                LinearLayoutCompat.LayoutParams(ResourceUtils.getDimen(R.dimen.margin_dp_2).toInt(),
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            setIsVertical(true)
            dottedWith = 2f
            dotColor = ResourceUtils.getColor(R.color.asphalt_plus_2)
        }

        gravity = Gravity.CENTER
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        circleLayout = OyoLinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayoutCompat.LayoutParams(itemWidth, itemHeight)
            background = ShapeUtils.createRoundedRect(
                ResourceUtils.getColor(R.color.asphalt_plus_1),
                itemWidth.toFloat())

            // The frame is shrunk by margin_dp_4 from the 20dp box and centred by the parent's
            // gravity, so the background shows around it.
            arcView = FrameLayout(context, attrs, defStyleAttr).apply {
                val inset = ResourceUtils.getDimen(R.dimen.margin_dp_4).toInt()
                layoutParams = LinearLayoutCompat.LayoutParams(
                    itemWidth - inset,
                    itemHeight - inset)
            }
            addView(arcView)
        }
        addView(circleLayout)
        addView(dottedLine)
    }

    /**
     * ArcShape takes a start angle and a sweep, measured clockwise from 3 o'clock, and fills a
     * wedge from the centre. The start is the 12 o'clock position moved on by angle, and the sweep
     * is the rest of the circle, so the first angle degrees from the top stay uncovered. For
     * example, angle 90 gives start 0 and sweep 270, leaving the top-right quarter open; 0 covers
     * everything and 360 covers nothing.
     */
    fun setArcAngle(angle: Float) {
        arcView?.foreground = ShapeDrawable().apply {
            val sweep = (270 + angle) % 360
            shape = ArcShape(sweep, 360 - angle)
            paint.color = ResourceUtils.getColor(R.color.white)
        }
    }

    /**
     * Removes the inner frame, grows the marker to a 24dp square and replaces its background with
     * completeStateDrawableId.
     */
    fun setCompleteForm() {
        val size = ResourceUtils.getDimenPixelSize(R.dimen.dimen_24dp)
        (circleLayout as OyoLinearLayout).apply {
            removeAllViews()
            layoutParams = LinearLayoutCompat.LayoutParams(size, size)
        }
        circleLayout?.background = ResourceUtils.getDrawable(completeStateDrawableId)
    }

    /**
     * 0 is the fully transparent ARGB value, so the dots are hidden without removing the line.
     */
    fun resetDotColor() {
        dottedLine?.dotColor = 0
    }
}
