package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): hands the consent dialog's factory, over the loaded setting, to the launcher. */
public final class UiRequest {
    private final UiRegistry registry;

    public UiRequest(UiRegistry registry) {
        this.registry = registry;
    }

    public void requestFactory(String controllerId, String variant, Function1<? super UiFactoryHolder, Unit> onReady) {
        onReady.invoke(new UiFactoryHolder(new UiSession(registry), null));
    }
}
