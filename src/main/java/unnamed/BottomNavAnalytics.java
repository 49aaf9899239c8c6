package unnamed;

/** The bottom bar's analytics: which tabs were shown and tapped, on which screen. */
public interface BottomNavAnalytics {
    void setSource(String source);

    void logTabClicked(String tabName);

    void logMenusShown(String menuTexts);

    void logMenuClicked(String text, String cta, int iconId);
}
