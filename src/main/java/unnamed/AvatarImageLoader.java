package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/** A guest's picture in a view: the picture at its url, on a disc of the colour given until it loads. */
public final class AvatarImageLoader {
    private AvatarImageLoader() {
    }

    public static void load(ImageView view, String url, boolean circular, float width, float height, int color,
            float textSize, float borderWidth, String initials, int backgroundColor, Typeface typeface) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(circular ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        placeholder.setColor(backgroundColor);
        placeholder.setSize((int) width, (int) height);
        view.setImageDrawable(placeholder);
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.with(view.getContext()).load(url).into(view).build();
        }
    }
}
