package unnamed

/** Whether a saved card row shows its CVV entry (expanded) or only the card (collapsed). */
class CardState(var expanded: Boolean = false, var collapsed: Boolean = true)
