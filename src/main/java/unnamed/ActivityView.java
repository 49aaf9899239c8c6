package unnamed;

/** The screen a modification presenter drives: it closes, shows its content and opens the picker. */
public interface ActivityView {
    void closeScreen();

    void showContent(boolean show);

    void openSearch(int searchRequestType, SearchRequest request);
}
