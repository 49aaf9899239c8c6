package unnamed;

/** Stand-in for a part of the Usercentrics consent SDK's predefined UI (the SDK is not served): the session the dialog is built over, and its optional resource source. */
public final class UiFactoryHolder {
    private final UiSession session;
    private final UiSource source;

    public UiFactoryHolder(UiSession session, UiSource source) {
        this.session = session;
        this.source = source;
    }

    public UiSession getSession() {
        return session;
    }

    public UiSource getSource() {
        return source;
    }
}
