package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An image into a view, as SearchPage1DealCityView names the call: without an image URL the view
 * shows the placeholder drawable.
 */
public final class ImageLoadHelper {
    public static final ImageLoadHelper INSTANCE = new ImageLoadHelper();

    private ImageLoadHelper() {
    }

    public static void loadWithInitials(ImageLoadHelper helper, ImageView view, String url, boolean circle, float width,
            float height, int textColor, float textSize, float elevation, String initials, int backgroundColor,
            Object listener, Drawable placeholder, int mask, Object marker) {
        if (StringUtils.isNullOrBlank(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        ImageLoader.loadImage(ImageLoader.INSTANCE, view, url, circle, width, height, textColor, textSize, elevation,
                initials, backgroundColor, listener, placeholder, mask, marker);
    }
}
