/*
 * Holds the soft check-in channel id both as an interface constant and in the Companion; the two
 * strings are equal, so either reference gives the same value.
 */
package com.lormevan.consumer.notification.channels.model;

public interface OyoNotificationChannelConstants {


    Companion Companion = OyoNotificationChannelConstants.Companion.INSTANCE;

    String SOFT_CHECK_IN_NOTIFICATION_CHANNEL_ID = "check_in_vibrate";

    final class Companion {
        private Companion() {
        }

        public static final String SOFT_CHECK_IN_NOTIFICATION_CHANNEL_ID = "check_in_vibrate";
        static final Companion INSTANCE = new Companion();

    }

}
