package unnamed;

/** The kinds of view that a {@link RippleHelper} animates, each with its press animation target. */
public enum RippleType {
    BUTTON(AnimTarget.ICON_VIEW);

    public final AnimTarget target;

    RippleType(AnimTarget target) {
        this.target = target;
    }
}
