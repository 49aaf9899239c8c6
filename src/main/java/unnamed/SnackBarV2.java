package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar shown at the bottom of the given view, for the given Snackbar duration.
 */
public class SnackBarV2 {

    public final Context context;
    public final Snackbar snackbar;
    private IconDrawable icon;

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
}
