/*
 * Sends rating-flow analytics under a shared event name. Each sendEvent call is queued as a task
 * on the task manager from BackgroundExecutor.
 */
package unnamed;

public final class RatingAnalytics extends BaseAnalytics {

    /**
     * The field is not final and each task reads it only when it runs, so changing it also affects
     * events that are queued but not yet sent.
     */
    public String eventName = "RATE_BOOKING_EXP";
    public final TaskManager executor = BackgroundExecutor.getTaskManager();

    public final void reportRatingFlowComplete() {
        executor.execute(() -> {
            sendEvent(eventName, "In-App Rating Flow Complete", "Activity Paused for Rating: Yes");
        });
    }

    public final void reportBadRating(final String msg) {
        executor.execute(() -> {
            sendEvent(eventName, "Bad Rating Submitted", msg);
        });
    }

    public final void reportPlayStoreSelection(final boolean isSelected) {
        executor.execute(() -> {
            final String label = isSelected ? "Play Store Selected" : "Play Store Unselected";
            // Unlike the other reports, this one uses the two-argument sendEvent with no detail
            // text.
            sendEvent(eventName, label);
        });
    }
}
