package unnamed;

/** The cash wallet page as its presenter sees it. */
public interface OyoMoneyView {
    /** The wallet could not be had: tell the user and close the page. */
    void showError();
}
