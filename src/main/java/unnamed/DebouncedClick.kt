package unnamed

import android.view.View

/** A click listener that passes on at most one click per ClickDebouncer interval, so a double tap acts once. */
fun View.setDebouncedClick(action: (View) -> Unit) {
    setOnClickListener(ClickDebouncer(action))
}
