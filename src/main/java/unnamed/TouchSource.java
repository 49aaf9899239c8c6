package unnamed;

/** Where a touch feedback is shown, which sets how far the pressed view shrinks. */
public enum TouchSource {
    NAVBAR(0.9f);

    public final float pressedScale;

    TouchSource(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}
