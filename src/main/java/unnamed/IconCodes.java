package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;

/**
 * The icon for an icon code that the server or a screen passes. The first commit holds no table
 * from code to glyph, so every code resolves to the unknown icon, id 0, which the callers read as
 * "no icon" (they hide the icon view or keep their default); the user's avatar (1031), which the
 * drawer's header reads as a glyph, the close mark (1013) that a chip's remove tap sits on and
 * the place pin (1102) that the booking page's nearby map marks its places with are plain glyphs, and so is the
 * back arrow (1092, 1099) that the deal page's back button turns to as its header collapses.
 */
public final class IconCodes extends OyoIcon {

    private IconCodes(int iconId, int rtlIconId) {
        super(iconId, rtlIconId, true);
    }

    public static IconCodes forCode(int code) {
        return new IconCodes(code == 1031 ? R.string.icon_user : code == 1013 ? R.string.icon_close
                : code == 1102 ? R.string.icon_location : code == 1092 || code == 1099 ? R.string.icon_back : 0, 0);
    }

    public static OyoIcon getIcon(int code) {
        IconCodes icon = forCode(code);
        return new OyoIcon(icon.iconId, icon.rtlIconId, true);
    }

    public static IconCodes fromCode(int code) {
        return forCode(code);
    }

    public static OyoIcon iconFor(int code) {
        return getIcon(code);
    }

    public static OyoIcon lookup(int code) {
        return getIcon(code);
    }

    /** The icon of a place near a hotel, by its location type and sub-categories: the unknown icon, as for any code. */
    public static int resolveIcon(int locationType, java.util.List<String> subCategories) {
        return forCode(locationType).iconId;
    }
}
