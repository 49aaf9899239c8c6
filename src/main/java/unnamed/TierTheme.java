package unnamed;

/** The colour that a tier plan's card is drawn in. */
public class TierTheme {

    private final int color;

    public TierTheme(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
