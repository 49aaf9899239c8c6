// Stand-in for com.google.maps.android.PolyUtil: android-maps-utils is served, but it needs the map
// engine play-services-maps, which isn't. Decodes the Encoded Polyline Algorithm Format that map
// route services send.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Polyline helpers. */
public final class PolyUtil {

    private PolyUtil() {
    }

    /** The points of an encoded polyline: each a pair of zig-zag, 5-bit chunked deltas of 1e-5 degrees. */
    public static List<LatLng> decode(String encodedPath) {
        List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encodedPath.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int result = 1;
                int shift = 0;
                int b;
                do {
                    b = encodedPath.charAt(index++) - 63 - 1;
                    result += b << shift;
                    shift += 5;
                } while (b >= 0x1f);
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }
}
