package unnamed;

import com.lormevan.consumer.navigation.model.BottomNavMenu;

import java.util.List;

/**
 * Finds a bottom-bar tab by its menu type (BottomNavMenu.Type) among the bar's current menus:
 * its menu id, which is what BottomNavSelection holds, or its position in the bar.
 */
public class BottomNavTabMapper {

    /** The menu id of the first tab of this type; -1 when the bar has none. */
    public int getTab(String type) {
        List<BottomNavMenu> menus = new BottomNavInteractor().readMenus();
        int index = indexOf(menus, type);
        return index < 0 ? -1 : menus.get(index).getId();
    }

    /** The position of the first tab of this type in the bar; -1 when the bar has none. */
    public int getTabIndex(String type) {
        return indexOf(new BottomNavInteractor().readMenus(), type);
    }

    private static int indexOf(List<BottomNavMenu> menus, String type) {
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).getType() != null && menus.get(i).getType().equals(type)) {
                return i;
            }
        }
        return -1;
    }
}
