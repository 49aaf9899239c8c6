package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/** Makes the notification builders of local notifications, one per channel. */
public final class NotificationBuilderFactory {

    private NotificationBuilderFactory() {
    }

    public static Builder create(Context context, String channelId) {
        return new Builder(new NotificationCompat.Builder(context, channelId));
    }

    /** A notification being built, with the extras that the tap hands on to the app. */
    public static final class Builder {
        private final NotificationCompat.Builder builder;
        private Bundle extras = new Bundle();

        Builder(NotificationCompat.Builder builder) {
            this.builder = builder;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            builder.setExtras(extras);
            return this;
        }

        public Bundle getExtras() {
            return extras;
        }

        public NotificationCompat.Builder getBuilder() {
            return builder;
        }
    }
}
