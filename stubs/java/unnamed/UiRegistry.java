package unnamed;

import android.app.Application;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Usercentrics consent SDK's core (the SDK and its consent service are not
 * served): keeps the setting's services and the consents given locally, in memory, no network.
 */
public final class UiRegistry {
    private static final UiRegistry INSTANCE = new UiRegistry();

    private Data data;
    private final List<UsercentricsServiceConsent> consents = new ArrayList<>();

    public static UiRegistry getInstance() {
        return INSTANCE;
    }

    public static void initialize(Application app, UsercentricsOptions options) {
        synchronized (INSTANCE) {
            if (INSTANCE.data == null || !INSTANCE.data.settings.settingsId.equals(options.getSettingsId())) {
                INSTANCE.data = new Data(new Settings(options.getSettingsId()));
                INSTANCE.consents.clear();
            }
        }
    }

    /** Answers at once: ready once initialize ran, else the failure callback. */
    public static void isReady(Function1<? super ReadyStatus, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure) {
        boolean shouldCollectConsent;
        synchronized (INSTANCE) {
            if (INSTANCE.data == null) {
                onFailure.invoke(new IllegalStateException("Usercentrics is not initialized"));
                return;
            }
            shouldCollectConsent = INSTANCE.consents.isEmpty();
        }
        onSuccess.invoke(new ReadyStatus(shouldCollectConsent));
    }

    public static UiRequest getRequest() {
        return new UiRequest(INSTANCE);
    }

    /** The loaded setting. */
    public synchronized Data f() {
        return data;
    }

    /** The consents given so far, one per service of the setting. */
    public synchronized List<UsercentricsServiceConsent> g() {
        return new ArrayList<>(consents);
    }

    /** Records the same decision for every service of the setting and returns the consents. */
    public synchronized List<UsercentricsServiceConsent> saveConsents(boolean given) {
        consents.clear();
        for (UsercentricsService service : data.services) {
            consents.add(new UsercentricsServiceConsent(service.A(), given));
        }
        return new ArrayList<>(consents);
    }

    public static final class ReadyStatus {
        private final boolean shouldCollectConsent;

        ReadyStatus(boolean shouldCollectConsent) {
            this.shouldCollectConsent = shouldCollectConsent;
        }

        /** Whether the user has yet to decide (the dialog is due). */
        public boolean b() {
            return shouldCollectConsent;
        }
    }

    public static final class Data {
        final List<UsercentricsService> services = new ArrayList<>();
        final Settings settings;

        Data(Settings settings) {
            this.settings = settings;
        }

        /** The setting's services; the consent service would fill them, here the caller adds them. */
        public List<UsercentricsService> a() {
            return services;
        }

        public Settings b() {
            return settings;
        }
    }

    public static final class Settings {
        final String settingsId;

        Settings(String settingsId) {
            this.settingsId = settingsId;
        }

        public String z() {
            return settingsId;
        }
    }
}
