package unnamed

/** One choice of the week picker: its label and whether it is the chosen one. */
data class BookingWeek(val title: String, val isSelected: Boolean)
