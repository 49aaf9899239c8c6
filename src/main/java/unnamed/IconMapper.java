package unnamed;

import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;

/** The same lookup as {@link IconCodes}, under the names that its callers use. */
public final class IconMapper {

    private IconMapper() {
    }

    public static OyoIcon getIcon(int code) {
        return IconCodes.getIcon(code);
    }

    public static OyoIcon fromCode(int code) {
        return IconCodes.getIcon(code);
    }

    public static OyoIcon map(int code) {
        return IconCodes.getIcon(code);
    }

    public static OyoIcon toIcon(int code) {
        return IconCodes.getIcon(code);
    }

    public static OyoIcon resolve(int code) {
        return IconCodes.getIcon(code);
    }

    public static void setIcon(int code, OyoSmartIconImageView view) {
        view.setIcon(getIcon(code));
    }
}
