package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Styles an OfferTimerView from the offer's timer data. */
public final class TimerViewStyler {
    private TimerViewStyler() {
    }

    public static void setVisible(OfferTimerView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setText(OfferTimerView view, String text) {
        view.setText(text);
    }

    public static void setTextColor(OfferTimerView view, int color) {
        view.setTextColor(color);
    }

    public static void setBackgroundColor(OfferTimerView view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setPadding(OfferTimerView view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    /** A blank glyph removes the icon; otherwise it is drawn before the text at the text's size. */
    public static void setIcon(OfferTimerView view, String icon, int color) {
        Drawable drawable = null;
        if (!StringUtils.isBlank(icon)) {
            IconDrawable iconDrawable = new IconDrawable(icon);
            iconDrawable.setIconColor(color);
            iconDrawable.setIconSize(view.getTextSize());
            drawable = iconDrawable;
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        view.setCompoundDrawablePadding(drawable == null ? 0 : AppUtils.dpToPx(4.0f));
    }
}
