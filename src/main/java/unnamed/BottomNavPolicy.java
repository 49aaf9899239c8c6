package unnamed;

/**
 * Decides whether a screen shows the bottom bar: it does while one of the bar's tabs is selected,
 * the same condition that OyoBottomNavigationView.setup applies.
 */
public class BottomNavPolicy {

    public boolean shouldShowBottomNav(String screenName) {
        return screenName != null && BottomNavSelection.selectedId >= 0;
    }
}
