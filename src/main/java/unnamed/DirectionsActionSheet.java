package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;

/** A sheet offering the directions to a booked hotel; its one entry asks for them. */
public class DirectionsActionSheet {

    private final Activity activity;
    private final OnDirectionsClickListener listener;

    DirectionsActionSheet(Activity activity, OnDirectionsClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{activity.getString(R.string.get_directions)}, (dialog, which) -> {
                    if (listener != null) listener.onDirectionsClicked();
                })
                .show();
    }

    public interface OnDirectionsClickListener {
        void onDirectionsClicked();
    }

    public static class Builder {
        private Activity activity;
        private OnDirectionsClickListener listener;
        private String source;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOnDirectionsClickListener(OnDirectionsClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public DirectionsActionSheet build() {
            return new DirectionsActionSheet(activity, listener);
        }
    }
}
