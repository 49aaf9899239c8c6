package unnamed;

/** The tag a logger's lines carry: the screen they were logged on. */
public final class TagBuilder {

    public String build() {
        return ScreenNameHolder.screenName;
    }
}
