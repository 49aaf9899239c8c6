package unnamed;

/** A payment option row that may draw a divider under itself. */
public interface DividerView {
    boolean isDividerVisible();
}
