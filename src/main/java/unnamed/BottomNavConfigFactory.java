package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The bottom bar's state for a screen that shows it: the tab that the user last opened stays
 * selected, and the screen names itself as the source.
 */
public class BottomNavConfigFactory {

    public BottomNavConfig create(BaseActivity activity) {
        return new BottomNavConfig(BottomNavSelection.selectedId, activity.getScreenName());
    }
}
