package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.IconView;

/**
 * A message bar shown at the bottom of the given view, for the given Snackbar duration.
 */
public class SnackBarV2 {

    public final Context context;
    public final Snackbar snackbar;
    private IconDrawable icon;
    public IconView iconView;

    public SnackBarV2(Context context, View view, int duration) {
        this(context, view, duration, false);
    }

    public SnackBarV2(Context context, View view, int duration, boolean isError) {
        this.context = context;
        this.snackbar = Snackbar.make(view, "", duration);
    }

    public void showMessage(String message) {
        setMessage(message);
    }

    public void setMessage(String message) {
        snackbar.setText(message == null ? "" : message);
    }

    public void setBackgroundColorRes(int colorRes) {
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
    }

    /** The icon of the message, by its icon code, in front of the text. */
    public void setIcon(int iconCode) {
        icon = new IconDrawable();
        icon.setIcon(ResourceUtils.getString(IconMapper.fromCode(iconCode).iconId));
        icon.setMode(IconDrawable.Mode.WRAP);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        icon.setIconSize(text.getTextSize());
        text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setIconColor(int color) {
        if (icon != null) {
            icon.setIconColor(color);
        }
    }

    public void setTextColor(int color) {
        snackbar.setTextColor(color);
    }

    public void setDuration(int duration) {
        snackbar.setDuration(duration);
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    public View getView() {
        return snackbar.getView();
    }

    public void setTitle(String title) {
        setMessage(title);
    }

    /** The colour given (#RRGGBB), else the colour resource. */
    public void setBackground(String color, int defaultColorRes) {
        try {
            snackbar.getView().setBackgroundColor(Color.parseColor(color));
        } catch (RuntimeException notAColor) {
            setBackgroundColorRes(defaultColorRes);
        }
    }

    public void setTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    /** A style key such as "desc_medium_normal" (its weight). */
    public void setTextStyle(String style) {
        AppUtils.setTextByKey(snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text), style);
    }

    /** The icon font's glyph before the message. */
    public void setIconCode(String iconCode) {
        if (iconView == null) {
            iconView = new IconView(context);
            ((ViewGroup) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text).getParent()).addView(iconView, 0);
        }
        iconView.setText(iconCode);
    }

    public void setIconColor(String color) {
        if (iconView != null) {
            iconView.setTextColor(Color.parseColor(color));
        }
    }

    /** The CTA's title as the bar's action; tapping it is tapping the bar. */
    public void setCta(CTA cta) {
        if (cta.getTitle() != null) {
            snackbar.setAction(cta.getTitle(), action -> snackbar.getView().performClick());
        }
    }

    /** The icon's glyph (a string) before the message. */
    public void setIcon(String icon) {
        setIconCode(icon);
    }

    public void setMessageWithCta(int iconCode, String message, CTA cta) {
        setIcon(iconCode);
        setMessage(message);
        setCta(cta);
    }

    /** The action in the bar's text style (not capitalised). */
    public void applyCtaStyle() {
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action)).setAllCaps(false);
    }

    public void setCtaTextColor(int color) {
        snackbar.setActionTextColor(color);
    }

    /** Shows the bar above the given view. */
    public void attachTo(ViewGroup anchor) {
        snackbar.setAnchorView(anchor);
    }
}
