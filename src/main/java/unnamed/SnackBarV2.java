package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar shown at the bottom of the given view, for the given Snackbar duration.
 */
public class SnackBarV2 {

    public final Context context;
    public final Snackbar snackbar;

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
