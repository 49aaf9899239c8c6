package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner of the booking-extension widget, turning while a request runs. */
public class ExtensionLoaderView extends ProgressBar {

    public ExtensionLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void showLoader() {
        setVisibility(VISIBLE);
    }

    public void hideLoader() {
        setVisibility(GONE);
    }
}
