package unnamed;

import android.view.View;

/** The dialogs' snackbar of the old theme: a {@link SnackBar} that initialize() builds. */
public class OyoSnackbar extends SnackBar {

    public OyoSnackbar(View view, String message, int duration) {
        super(view, message, duration);
    }

    public void initialize() {
        build();
    }
}
