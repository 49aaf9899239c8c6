/*
 * Holds one process-wide map from string keys to triples of an integer, a boolean and a string.
 * The map lives in a static field, so everyone using INSTANCE sees the same map, and setMap
 * replaces it for all of them.
 */
package com.lormevan.consumer.navigation.model;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class BottomNavigationMap {
    public static final BottomNavigationMap INSTANCE = new BottomNavigationMap();
    public static final int $stable = 8;
    private static HashMap<String, Triple<Integer, Boolean, String>> map = new HashMap<>();

    private BottomNavigationMap() {
    }

    public final HashMap<String, Triple<Integer, Boolean, String>> getMap() {
        return map;
    }

    public final void setMap(HashMap<String, Triple<Integer, Boolean, String>> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        map = hashMap;
    }
}
