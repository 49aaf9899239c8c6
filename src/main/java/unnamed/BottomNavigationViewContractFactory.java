package unnamed;

import android.view.View;

/** DaggerAppComponent's provider of the bottom bar's view contract. */
public final class BottomNavigationViewContractFactory {
    private BottomNavigationViewContractFactory() {
    }

    public static BottomNavViewContract provideBottomNavigationViewContract(BottomNavigationModule module, View view) {
        return module.provideViewContract(view);
    }
}
