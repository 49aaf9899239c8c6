package unnamed;

import com.lormevan.consumer.navigation.model.BottomNavMenu;

import java.util.List;

/** The bottom navigation bar as its presenter drives it. */
public interface BottomNavViewContract {
    void showLabels();

    void setMenus(List<BottomNavMenu> menus);

    void setVisible(boolean isVisible);

    void selectMenu(int menuId);
}
