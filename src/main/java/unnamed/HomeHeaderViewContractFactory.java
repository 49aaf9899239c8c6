package unnamed;

import android.view.View;

/** DaggerAppComponent calls this for the home header's view contract. */
public final class HomeHeaderViewContractFactory {
    private HomeHeaderViewContractFactory() {
    }

    public static HomeHeaderContract provideHomeHeaderViewContract(HomeViewModule module, View view) {
        return module.provideHomeHeaderViewContract(view);
    }
}
