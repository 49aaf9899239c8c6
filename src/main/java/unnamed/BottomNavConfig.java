package unnamed;

/** The bottom bar's state for one screen: the tab shown as selected and the screen's name for analytics. */
public class BottomNavConfig {
    public int selectedId;
    public String source;

    public BottomNavConfig(int selectedId, String source) {
        this.selectedId = selectedId;
        this.source = source;
    }
}
