/*
 * Holds string constants for the city, locality and search route types, with the same text as the
 * matching constants in RouteResolverData. The Companion instance has no members of its own here.
 */
package com.lormevan.consumer.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RouteResolverType {
    public static final int $stable = 0;
    public static final String CITY = "city";
    public static final Companion Companion = new Companion(null);
    public static final String LOCALITY = "locality";
    public static final String SEARCH = "search";

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
