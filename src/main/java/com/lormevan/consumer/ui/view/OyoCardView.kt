/*
 * Provides a FrameLayout card that reports clicks through one stored callback. When the new theme
 * is enabled and the clickable attribute is true, it handles raw touches itself. Press and release
 * feedback go through a FeedbackController, and two atomic flags track whether a press is active
 * and whether it should still count as a click. Otherwise it falls back to a plain
 * OnClickListener. Both paths deliver the click through the same ClickDebouncer.
 */
package com.lormevan.consumer.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.use
import com.lormevan.app.theming.R
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.VersionConfigManager
import unnamed.AppLogger
import unnamed.ClickDebouncer
import unnamed.FeedbackController
import unnamed.FeedbackType
import unnamed.isInside

open class OyoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "OyoCardView"
    }

    private var clickCallback: ((View) -> Unit)? = null
    private val viewSettings = VersionConfigManager.getInstance()
    /**
     * True when a new press may start; it is cleared on ACTION_DOWN and set again when a release,
     * cancel or drag-out ends the press.
     */
    private val readyForPress = AtomicBoolean(true)
    /**
     * Starts true, so an ACTION_UP with no matching ACTION_DOWN never yields a click.
     */
    private val pressCancelled = AtomicBoolean(true)
    /**
     * The lambda reads clickCallback when it fires, so later applyClickListener calls take effect
     * without rebuilding the debouncer.
     */
    private val clickDebouncer = ClickDebouncer({ clickCallback?.invoke(this) })
    private var clickable = true
    private val feedbackController = FeedbackController(FeedbackType.CARD)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OyoCardView, defStyleAttr, 0)
            .use { ta ->
                clickable = ta.getBoolean(R.styleable.OyoCardView_clickable, true)
            }
        // Runs with a null callback, so the card is wired up at construction but clicks do nothing
        // until a listener is supplied.
        applyClickListener(clickCallback)
    }

    fun applyClickListener(callback: ((View) -> Unit)?) {
        clickCallback = callback
        // The touch path is taken only when both the new theme and the clickable attribute hold;
        // any other case uses the standard click listener.
        if (viewSettings.isNewThemeEnabled() && clickable) {
            installTouchListener()
        } else {
            super.setOnClickListener(clickDebouncer)
        }
    }

    fun setOnClickListener(clickListener: ((View) -> Unit)? = null) {
        applyClickListener(clickListener)
    }

    /**
     * Wraps the platform listener in a lambda so that Java-style callers go through
     * applyClickListener too.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        setOnClickListener {
            listener?.onClick(
                this
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun installTouchListener() {
        setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A DOWN that arrives while an earlier press is unfinished marks the gesture
                // cancelled, so its UP produces no click.
                pressCancelled.set(!readyForPress.get())
                if (readyForPress.get()) {
                    AppLogger.log(TAG, "ACTION_DOWN " + System.currentTimeMillis())
                    readyForPress.set(false)
                    feedbackController.onPress(this)
                }
                // Returning true on DOWN keeps this listener receiving the MOVE, UP and CANCEL
                // events of the same gesture.
                return@setOnTouchListener true
            }

            if (event.action == MotionEvent.ACTION_UP) {
                AppLogger.log(TAG, "ACTION_UP " + System.currentTimeMillis())
                if (!pressCancelled.get() && isInside(event)) {
                    // The block handed to onRelease re-arms both flags before forwarding the
                    // click, so the next press can start.
                    feedbackController.onRelease(this) {
                        readyForPress.set(true)
                        pressCancelled.set(true)
                        clickDebouncer.onClick(this)
                    }
                }
                return@setOnTouchListener false
            }

            if (event.action == MotionEvent.ACTION_CANCEL) {
                AppLogger.log(TAG, "ACTION_CANCEL " + System.currentTimeMillis())
                feedbackController.reset()
                feedbackController.onCancel(this) {
                    readyForPress.set(true)
                }
                return@setOnTouchListener false
            }

            if (event.action == MotionEvent.ACTION_MOVE) {
                isInside(event)
                // Dragging out of bounds during an active press drops the click, frees the card
                // for a new press and restores the feedback state.
                if (!pressCancelled.get() && !isInside(event)) {
                    pressCancelled.set(true)
                    readyForPress.set(true)
                    feedbackController.restore(this)
                }
            }

            return@setOnTouchListener false
        }
    }
}
