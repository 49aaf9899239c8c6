package unnamed;

/**
 * The home screen that owns the side menu (HomeFragmentV2, HomeFragmentV3): the header's menu tap
 * opens the drawer on the given side (a Gravity value).
 */
public interface DrawerListener {
    void openDrawer(int gravity);
}
