package unnamed;

/**
 * DaggerAppComponent calls this for the drawer's wallets item.
 */
public final class WalletsDrawerPresenterFactory {
    private WalletsDrawerPresenterFactory() {
    }

    public static WalletsDrawerPresenter provideWalletsDrawerPresenter(WalletsDrawerModule module, WalletsDrawerViewContract contract,
            ActionNavigator actionNavigator) {
        return module.provideWalletsDrawerPresenter(contract, actionNavigator);
    }
}
