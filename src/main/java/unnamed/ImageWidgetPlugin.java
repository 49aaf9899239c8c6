package unnamed;

/** The plugin of an older image widget (ImageWidgetOldContainer): hears its images load, scroll by and get tapped. */
public interface ImageWidgetPlugin {
    void onImageLoaded();

    void setSelectedIndex(int position);

    void openDeepLink(String url);

    void onItemScrolled(int position);

    void onBindComplete();
}
