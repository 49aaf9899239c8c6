package unnamed

import android.view.View

/** A click listener that passes on at most one click per ClickDebouncer interval, so a double tap acts once. */
fun View.setDebouncedClick(action: (View) -> Unit) {
    setOnClickListener(ClickDebouncer(action))
}

/** setDebouncedClick under the name the price-saving list gives it. */
fun View.setOnSafeClickListener(action: (View) -> Unit) = setDebouncedClick(action)
