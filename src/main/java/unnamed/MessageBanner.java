package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A message bar over the given view: its title (an icon glyph) before the message, and an optional action. */
public class MessageBanner {

    public final Snackbar snackbar;

    public MessageBanner(View view, int duration) {
        this.snackbar = Snackbar.make(view, "", duration);
    }

    public void setContent(String title, String message, CTA cta) {
        snackbar.setText(title == null ? message : title + "  " + message);
        if (cta != null && cta.getTitle() != null) {
            snackbar.setAction(cta.getTitle(), action -> snackbar.dismiss());
        }
    }

    public void show() {
        snackbar.show();
    }
}
