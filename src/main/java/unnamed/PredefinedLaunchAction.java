/*
 * Main-thread action that gets or creates the launcher's view and shows it with the chosen config.
 * It marks sheet mode by comparing the config with the sheet config singleton, and passes that
 * flag with a null toolbar height to view creation.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class PredefinedLaunchAction extends Lambda implements Function0 {
    public final PredefinedUiLauncher launcher;
    public final PredefinedUiConfig config;
    public final Context context;
    public final UiRequest request;
    public final UiFactoryHolder factory;

    public final void launch() {
        PredefinedUiLauncher launcher = this.launcher;
        Context context = this.context;
        UiRequest request = this.request;
        // The result is unused; the call only fails if the launcher is null.
        PredefinedUiLauncher.getRequestHolder(launcher);
        Integer toolbarHeight = null;
        boolean isBcpConfig = Intrinsics.areEqual(this.config, PredefinedUiConfig.SheetConfig.INSTANCE);
        // Reuses the launcher's current view if one exists, so the flag and factory only matter
        // when no view is cached yet.
        PredefinedUiView view = PredefinedUiLauncher.createView(launcher, context, request, toolbarHeight, isBcpConfig, this.factory);
        view.show(this.config);
    }

    @Override
    public Object invoke() {
        this.launch();
        return Unit.INSTANCE;
    }

    public PredefinedLaunchAction(PredefinedUiLauncher launcher, Context context, UiRequest request, PredefinedUiConfig config, UiFactoryHolder factory) {
        super(0);
        this.launcher = launcher;
        this.context = context;
        this.request = request;
        this.config = config;
        this.factory = factory;
    }
}
