package unnamed

/** Logs the plan that the user picked on a plans page. */
interface PlanSelectionLogger {
    fun logPlanSelected(plan: String)
}
