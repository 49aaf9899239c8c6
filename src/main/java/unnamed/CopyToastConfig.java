package unnamed;

/**
 * What the dark copy toast shows (DeepLinkHandler's copy links): its text, an icon (a URL or an
 * icon code), the text colour as "#RRGGBB" (null keeps the default) and the background colour
 * resource.
 */
public class CopyToastConfig {
    public final String label;
    public final String iconUri;
    public final String textColor;
    public final int backgroundColorRes;

    public CopyToastConfig(String label, String iconUri, String textColor, int backgroundColorRes) {
        this.label = label;
        this.iconUri = iconUri;
        this.textColor = textColor;
        this.backgroundColorRes = backgroundColorRes;
    }
}
