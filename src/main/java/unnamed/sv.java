package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/** Hilt's ApplicationContextModule_ProvideApplicationFactory under the short names that the generated component calls. */
public final class sv {
    private sv() {
    }

    public static Application a(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
