/*
 * Runs once a UI factory holder is ready. It picks the config, then posts a PredefinedLaunchAction
 * to the main thread to build and show the view. invoke adapts the Kotlin Function1 interface by
 * casting its argument and returning Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class FactoryReadyCallback extends Lambda implements Function1 {
    public final PredefinedUiLauncher launcher;
    public final PredefinedUiConfig config;
    public final UiRequest request;

    public final void onFactoryReady(UiFactoryHolder predefinedUIFactoryHolder) {
        Intrinsics.checkNotNullParameter(predefinedUIFactoryHolder, "predefinedUIFactoryHolder");
        // An explicit config wins. Otherwise a config is built from the layout in the session's
        // general settings.
        PredefinedUiConfig predefinedUIConfig = this.config == null ? UiConfigFactory.create(predefinedUIFactoryHolder.getSession().getData().getSettings().getGeneral().getLayout()) : this.config;
        Context context = PredefinedUiLauncher.getContextOf(this.launcher);
        // The launcher holds its context only weakly. Once that context has been collected,
        // nothing is launched and no result reaches the stored callback.
        if (context != null) {
            PredefinedUiLauncher launcher = this.launcher;
            UiRequest request = this.request;
            PredefinedLaunchAction action = new PredefinedLaunchAction(launcher, context, request, predefinedUIConfig, predefinedUIFactoryHolder);
            ToastUtils.runOnMainThread(context, action);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.onFactoryReady((UiFactoryHolder)value);
        return Unit.INSTANCE;
    }

    public FactoryReadyCallback(PredefinedUiConfig config, PredefinedUiLauncher launcher, UiRequest request) {
        super(1);
        this.config = config;
        this.launcher = launcher;
        this.request = request;
    }
}
