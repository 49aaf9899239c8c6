package unnamed

import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * A click listener that passes a click on to [callback] only when [minimumInterval] ms have gone
 * by since the last click it passed on, so a double tap opens a screen once.
 */
class ClickDebouncer(
    private val callback: (View) -> Unit,
    private var minimumInterval: Long = DEFAULT_MINIMUM_INTERVAL,
    private var hapticEnabled: Boolean = false
) : View.OnClickListener {

    private var lastClickTime = 0L
    private var hasClicked = false

    fun setHapticEnabled(enabled: Boolean) {
        hapticEnabled = enabled
    }

    /** Every click is passed on from now. */
    fun disableMinimumInterval() {
        minimumInterval = 0
    }

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (hasClicked && now - lastClickTime < minimumInterval) {
            return
        }
        hasClicked = true
        lastClickTime = now
        if (hapticEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        callback(view)
    }

    companion object {
        const val DEFAULT_MINIMUM_INTERVAL = 500L
    }
}

/** A click on the view runs [action], at most once in ClickDebouncer's interval. */
fun View.setOnDebouncedClick(action: (View) -> Unit) = setOnClickListener(ClickDebouncer(action))
