package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the layout named by a setting. */
public final class UiConfigFactory {
    private UiConfigFactory() {
    }

    public static PredefinedUiConfig create(String layout) {
        return PredefinedUiConfig.SheetConfig.INSTANCE.getVariant().equals(layout)
                ? PredefinedUiConfig.SheetConfig.INSTANCE : PredefinedUiConfig.PopupConfig.INSTANCE;
    }
}
