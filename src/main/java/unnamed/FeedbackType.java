package unnamed;

/** The kinds of view that a {@link FeedbackController} animates, each with its press animation target. */
public enum FeedbackType {
    CARD(AnimTarget.ICON_VIEW);

    public final AnimTarget target;

    FeedbackType(AnimTarget target) {
        this.target = target;
    }
}
