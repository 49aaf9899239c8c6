package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the dialog's layout, a bottom sheet or a popup. */
public abstract class PredefinedUiConfig {
    public abstract String getVariant();

    public static final class SheetConfig extends PredefinedUiConfig {
        public static final SheetConfig INSTANCE = new SheetConfig();

        @Override
        public String getVariant() {
            return "SHEET";
        }
    }

    public static final class PopupConfig extends PredefinedUiConfig {
        public static final PopupConfig INSTANCE = new PopupConfig();

        @Override
        public String getVariant() {
            return "POPUP_CENTER";
        }
    }
}
