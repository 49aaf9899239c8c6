package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the setting's UI options (none are kept). */
public final class UiSettings {
}
