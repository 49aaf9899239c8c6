package unnamed

import android.view.View
import java.util.concurrent.Executor

/** A click listener that passes a click on to [action], on [executor], at most once a [ClickDebouncer] interval. */
class ClickGuard(action: () -> Unit, executor: Executor) : View.OnClickListener {

    private val debouncer = ClickDebouncer({ executor.execute { action() } })

    fun setHapticEnabled(enabled: Boolean) = debouncer.setHapticEnabled(enabled)

    override fun onClick(view: View) = debouncer.onClick(view)
}
