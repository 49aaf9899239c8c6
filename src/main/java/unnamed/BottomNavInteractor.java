package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.navigation.model.BottomNavMenu;
import com.lormevan.consumer.navigation.model.BottomWidgetNavConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The bottom bar's menus: the bottom-navigation widget of the home page's cached bottom widgets
 * (HomePageV2FileCache). Badges that the user has cleared stay cleared for the process.
 */
public class BottomNavInteractor {

    /** Receives the current menu list. */
    public interface MenuListener {
        void onMenusLoaded(List<BottomNavMenu> menus);
    }

    private static final Set<Integer> seenBadges = new HashSet<>();
    private static List<BottomNavMenu> lastMenus;
    private static long menusUpdatedTime;

    public void loadMenus(MenuListener listener) {
        listener.onMenusLoaded(readMenus());
    }

    public BottomNavMenu findMenu(int id) {
        for (BottomNavMenu menu : readMenus()) {
            if (menu.getId() == id) {
                return menu;
            }
        }
        return null;
    }

    /** When the menu list last changed, in milliseconds; 0 before the first load. */
    public long getMenusUpdatedTime() {
        readMenus();
        return menusUpdatedTime;
    }

    public void markBadgeSeen(int id) {
        synchronized (seenBadges) {
            seenBadges.add(id);
        }
    }

    public boolean isReselectEnabled() {
        return true;
    }

    public List<BottomNavMenu> readMenus() {
        List<BottomNavMenu> menus = new ArrayList<>();
        List<OyoWidgetConfig> configs = HomePageV2FileCache.get(new CacheFileStore(AppController.getAppContext())).getBottomConfigs();
        if (configs != null) {
            for (OyoWidgetConfig config : configs) {
                if (config instanceof BottomWidgetNavConfig && ((BottomWidgetNavConfig) config).getData() != null
                        && ((BottomWidgetNavConfig) config).getData().getMenus() != null) {
                    menus.addAll(((BottomWidgetNavConfig) config).getData().getMenus());
                    break;
                }
            }
        }
        synchronized (seenBadges) {
            for (BottomNavMenu menu : menus) {
                if (seenBadges.contains(menu.getId())) {
                    menu.setShowBadge(false);
                }
            }
            if (!menus.equals(lastMenus)) {
                lastMenus = menus;
                menusUpdatedTime = System.currentTimeMillis();
            }
        }
        return menus;
    }
}
