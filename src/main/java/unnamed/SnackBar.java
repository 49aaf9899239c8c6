package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * BaseActivity's snackbar of the old theme: built once with its colour, then shown again with each
 * new message.
 */
public class SnackBar {
    private final View view;
    private final int duration;
    private String message;
    private int backgroundColor;
    private Snackbar snackbar;

    public SnackBar(View view, String message, int duration) {
        this.view = view;
        this.message = message;
        this.duration = duration;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void build() {
        snackbar = Snackbar.make(view, message, duration);
        snackbar.getView().setBackgroundColor(backgroundColor);
    }

    public void setMessage(String message) {
        this.message = message;
        snackbar.setText(message);
    }

    public void show() {
        snackbar.show();
    }
}
