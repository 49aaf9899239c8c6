package unnamed

/** The wizard widget list's diff: the widget lists' [WidgetDiffCallback], one for all. */
class WizardWidgetDiffCallback {
    companion object {
        val instance = WidgetDiffCallback()
    }
}
