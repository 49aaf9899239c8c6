package unnamed;

/** Remembers, for this run, that the user closed the consent dialog without deciding. */
public final class ConsentPromptTracker {
    public static final ConsentPromptTracker INSTANCE = new ConsentPromptTracker();

    private volatile boolean noInteraction;

    private ConsentPromptTracker() {
    }

    public void setNoInteraction(boolean noInteraction) {
        this.noInteraction = noInteraction;
    }
}
