package unnamed;

/** Called when the navigation (back or cross) button of an OyoToolbar is tapped. */
public interface NavigationClickListener {
    void onNavigationClick();
}
