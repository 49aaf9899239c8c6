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

    public static final class FullConfig extends PredefinedUiConfig {
        public static final FullConfig INSTANCE = new FullConfig();

        @Override
        public String getVariant() {
            return "FULL";
        }
    }

    public static final class PopupConfig extends PredefinedUiConfig {
        public static final PopupConfig INSTANCE = new PopupConfig();
        private final PopupPosition position;

        public PopupConfig() {
            this(PopupPosition.CENTER, null, null);
        }

        public PopupConfig(PopupPosition position, Integer horizontalMarginInDp, Integer verticalMarginInDp) {
            this.position = position;
        }

        /** Kotlin's default-arguments form: the margins whose bits (2, 4) are set in the mask are left out. */
        public PopupConfig(PopupPosition position, Integer horizontalMarginInDp, Integer verticalMarginInDp, int mask,
                kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(position, (mask & 2) != 0 ? null : horizontalMarginInDp, (mask & 4) != 0 ? null : verticalMarginInDp);
        }

        @Override
        public String getVariant() {
            return "POPUP_" + position.name();
        }
    }
}
