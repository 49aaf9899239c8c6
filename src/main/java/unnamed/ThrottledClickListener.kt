package unnamed

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click on only when at least interval milliseconds have gone by
 * since the last click it passed on, so a double tap acts once.
 */
class ThrottledClickListener(
    private val listener: (View) -> Unit,
    private val interval: Long,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            listener(view)
        }
    }
}
