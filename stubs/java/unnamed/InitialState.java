package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the layer the dialog opens on (one layer here). */
public final class InitialState {
}
