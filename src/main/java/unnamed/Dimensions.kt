package unnamed

/** A length in dp as whole pixels of the screen. */
val Float.dp: Int
    get() = AppUtils.dpToPx(this)
