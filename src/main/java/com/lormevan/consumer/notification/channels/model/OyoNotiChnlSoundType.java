/*
 * Exposes three sound-type strings through a singleton Companion reachable as
 * OyoNotiChnlSoundType.Companion. The strings are private, so callers get them only through the
 * getters, and each getter returns its fixed lowercase key unchanged.
 */
package com.lormevan.consumer.notification.channels.model;

public interface OyoNotiChnlSoundType {

    Companion Companion = OyoNotiChnlSoundType.Companion.INSTANCE;


    public final class Companion {
        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

        private static final String ALERT_GENERIC = "alert_generic";
        private static final String ALERT_OFFER = "alert_offer";
        private static final String ALERT_SALE = "alert_sale";

        public final String getALERT_GENERIC() {
            return ALERT_GENERIC;
        }

        public final String getALERT_OFFER() {
            return ALERT_OFFER;
        }

        public final String getALERT_SALE() {
            return ALERT_SALE;
        }
    }

}
