package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): what the dialog reports back to its launcher. */
public interface LaunchListener {
    void onResult(LaunchResult result);

    void onMessage(String message);

    void onInitialState(InitialState initialState);
}
