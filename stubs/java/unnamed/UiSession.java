package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the consent store the dialog reads and writes, and its layout settings. */
public final class UiSession {
    private final UiRegistry registry;
    private final Data data = new Data();

    public UiSession(UiRegistry registry) {
        this.registry = registry;
    }

    public UiRegistry getRegistry() {
        return registry;
    }

    public Data getData() {
        return data;
    }

    public static final class Data {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    public static final class Settings {
        private final UiConfig uiConfig = new UiConfig();
        private final Customization customization = new Customization();
        private final General general = new General();

        public UiConfig getUiConfig() {
            return uiConfig;
        }

        public Customization getCustomization() {
            return customization;
        }

        public General getGeneral() {
            return general;
        }
    }

    public static final class UiConfig {
        private final UiSettings uiSettings = new UiSettings();

        public UiSettings getUiSettings() {
            return uiSettings;
        }
    }

    /** No colours or fonts are set: the dialog uses the platform's. */
    public static final class Customization {
    }

    public static final class General {
        /** The stand-in's setting asks for the popup layout. */
        public String getLayout() {
            return PredefinedUiConfig.PopupConfig.INSTANCE.getVariant();
        }
    }
}
