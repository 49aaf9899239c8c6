package unnamed;

/** The item of a widget that was tapped, as its click event reports it (its label). */
public class ClickEventData {
    private final String label;

    public ClickEventData(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
