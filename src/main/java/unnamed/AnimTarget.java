package unnamed;

/** The kind of view that an {@link OyoAnimPlayer} animates, with the scale it shrinks to while pressed. */
public enum AnimTarget {
    ICON_VIEW(0.9f);

    public final float pressedScale;

    AnimTarget(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}
