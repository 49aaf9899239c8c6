package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the look the dialog is launched with (the platform's, here). */
public final class LaunchParams {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public LaunchParams from(UiSession.Customization customization, Object overrides) {
            return new LaunchParams();
        }
    }
}
