package unnamed;

/** A view that holds the search field's focus (and with it the keyboard). */
public interface SearchFocusController {
    void clearSearchFocus();

    void requestSearchFocus();
}
