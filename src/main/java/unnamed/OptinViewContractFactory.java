package unnamed;

import android.view.View;

/** DaggerAppComponent's binding of the opt-in view contract. */
public final class OptinViewContractFactory {
    private OptinViewContractFactory() {
    }

    public static OptinViewContract provideOptinViewContract(OptinModule module, View view) {
        return module.provideOptinViewContract(view);
    }
}
