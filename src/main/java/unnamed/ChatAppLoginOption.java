package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A chat app's sign-in option on the login screen: the key that names it, the button's title and
 * icon, and the extra handed back with a click.
 */
public class ChatAppLoginOption {

    private final String key;
    private final String title;
    private final Drawable icon;
    private final String extra;

    public ChatAppLoginOption(String key, String title, Drawable icon, String extra) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.extra = extra;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getExtra() {
        return extra;
    }
}
