package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;

/**
 * The bottom bar's state for a screen that shows it: the tab that the user last opened stays
 * selected (home, the home tab itself, selects none, so that it opens no tab again), and the screen
 * names itself as the source.
 */
public class BottomNavConfigFactory {

    public BottomNavConfig create(BaseActivity activity) {
        return new BottomNavConfig(activity instanceof HomeActivityV2 ? -1 : BottomNavSelection.selectedId,
                activity.getScreenName());
    }
}
