package unnamed;

import android.view.View;

public final class HapticFeedbackHandler implements HapticFeedback {
    public final View view;

    public HapticFeedbackHandler(View view) {
        this.view = view;
    }

    /**
     * Only the two matched types trigger feedback; any other value is ignored.
     */
    @Override
    public void performHapticFeedback(int typ) {
        if (do4.b(typ, do4.a.a())) {
            this.view.performHapticFeedback(0);
        } else if (do4.b(typ, do4.a.b())) {
            this.view.performHapticFeedback(9);
        }
    }
}
