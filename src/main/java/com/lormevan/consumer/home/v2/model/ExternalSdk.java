/*
 * Lists the external SDKs as an enum and, through the EssentialSDK singleton, marks three of them
 * as essential: Crashlytics, UserCentric and OyoAnalytics.
 */
package com.lormevan.consumer.home.v2.model;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExternalSdk {
    public enum SDK {
        Crashlytics, UserCentric, OyoAnalytics, Moengage, Singular, Branch, Facebook, Firebase,
        WeChat, Hive, UxCam
    };


    // Denote which SDK is essential
    public static final class EssentialSDK {

        public static final EssentialSDK INSTANCE = new EssentialSDK();
        private static final ArrayList<SDK> essentialSDK = new ArrayList<>(Arrays.asList(
                SDK.Crashlytics,
                SDK.UserCentric,
                SDK.OyoAnalytics
        ));

        private EssentialSDK() { }

        /**
         * Returns the shared static list itself, not a copy.
         */
        public ArrayList<SDK> getEssentialSDK() {
            return essentialSDK;
        }
    }
}
