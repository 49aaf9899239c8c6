/*
 * Exposes three integer importance levels through a singleton Companion reachable as
 * OyoNotiChnlPriority.Companion. The constants are private, so callers read them only through the
 * getters. The values are HIGH 0, DEFAULT 1 and LOW 2.
 */
package com.lormevan.consumer.notification.channels.model;

public interface OyoNotiChnlPriority {

    Companion Companion = OyoNotiChnlPriority.Companion.INSTANCE;

    final class Companion {
        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

        private static final int IMPORTANCE_DEFAULT = 1;
        private static final int IMPORTANCE_HIGH = 0;
        private static final int IMPORTANCE_LOW = 2;

        public final int getIMPORTANCE_DEFAULT() {
            return IMPORTANCE_DEFAULT;
        }

        public final int getIMPORTANCE_HIGH() {
            return IMPORTANCE_HIGH;
        }

        public final int getIMPORTANCE_LOW() {
            return IMPORTANCE_LOW;
        }
    }

}
